package com.jalvono.dubbo.service;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.jalvono.dubbo.enums.EasyrecMethod;
import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.dubbo.vo.EasyrecCommunityRankingsParams;
import com.jalvono.dubbo.vo.EasyrecParams;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class EasyrecServiceTest extends BaseTest {

    @Autowired
    private EasyrecService easyrec;

    private String view(String fields) {
        return easyrec.action(JSON.parseObject("{" + fields + "}", EasyrecParams.class), EasyrecMethod.VIEW);
    }

    @Test
    public void recordsViewsAndAnswersTheMostViewed() {
        String type = "T" + UUIDGenerator.getUUID().substring(0, 8);
        for (String seen : new String[]{"1,u1", "2,u1", "2,u2"}) {
            String[] item = seen.split(",");
            String answer = view("itemid:'" + item[0] + "',itemtype:'" + type + "',itemdescription:'d',itemurl:'/g',"
                    + "sessionid:'s',userid:'" + item[1] + "'");
            assertEquals(item[0], JSON.parseObject(answer).getString("itemid"));
        }
        EasyrecCommunityRankingsParams ask = new EasyrecCommunityRankingsParams();
        ask.setRequesteditemtype(type);
        ask.setNumberOfResults("5");
        JSONArray items = JSON.parseObject(easyrec.action(ask, EasyrecMethod.MOST_VIEWED_ITEMS))
                .getJSONObject("recommendeditems").getJSONArray("item");
        assertEquals(2, items.size());
        assertEquals("2", items.getJSONObject(0).getString("id"));
        assertEquals(2, items.getJSONObject(0).getIntValue("value"));
        assertEquals("9xx", JSON.parseObject(view("itemid:'1'")).getJSONObject("error").getString("@code"));
    }
}
