/*
 * Calls the easyrec endpoint named by the method under the configured URL, with a query string
 * built from the API key, tenant and each non-null parameter field.
 */
package com.jalvono.dubbo.service.impl;

import com.alibaba.fastjson.*;
import com.jalvono.dubbo.enums.EasyrecMethod;
import com.jalvono.dubbo.service.EasyrecService;
import com.jalvono.dubbo.utils.HttpUtil;
import com.jalvono.dubbo.vo.EasyrecParams;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("easyrecService")
public class EasyrecServiceImpl implements EasyrecService {

    @Value("${easyrec.url}")
    private String url;
    @Value("${easyrec.apikey}")
    private String apikey;
    @Value("${easyrec.tenant}")
    private String tenant;

    @Override
    public String action(EasyrecParams params, EasyrecMethod method) {
        StringBuilder query = new StringBuilder("apikey=").append(encode(apikey)).append("&tenantid=")
                .append(encode(tenant));
        // Fields come from fastjson's bean-to-JSON conversion; easyrecMethod is removed so it is
        // not sent, and null values are skipped.
        JSONObject fields = (JSONObject) JSON.toJSON(params);
        fields.remove("easyrecMethod");
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            if (field.getValue() != null) {
                // Values are URL-encoded as UTF-8 but keys are appended as is; a field x with
                // value "a b" adds "&x=a+b".
                query.append('&').append(field.getKey()).append('=')
                        .append(encode(field.getValue().toString()));
            }
        }
        return HttpUtil.get(url + "/" + method.getValue(), query.toString());
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
