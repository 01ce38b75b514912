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
    private EasyrecService easyrecService;

    private void view(String type, String item, String user) {
        EasyrecParams view = new EasyrecParams();
        view.setItemid(item);
        view.setItemtype(type);
        view.setItemdescription("goods " + item);
        view.setItemurl("/goods_" + item + ".htm");
        view.setSessionid("s" + user);
        view.setUserid(user);
        assertEquals(item, JSON.parseObject(easyrecService.action(view, EasyrecMethod.VIEW)).getString("itemid"));
    }

    @Test
    public void recordsViewsAndAnswersTheMostViewed() {
        String type = "T" + UUIDGenerator.getUUID().substring(0, 8);
        view(type, "1", "u1");
        view(type, "2", "u1");
        view(type, "2", "u2");
        EasyrecCommunityRankingsParams ask = new EasyrecCommunityRankingsParams();
        ask.setRequesteditemtype(type);
        ask.setNumberOfResults("5");
        JSONArray items = JSON.parseObject(easyrecService.action(ask, EasyrecMethod.MOST_VIEWED_ITEMS))
                .getJSONObject("recommendeditems").getJSONArray("item");
        assertEquals(2, items.size());
        assertEquals("2", items.getJSONObject(0).getString("id"));
        assertEquals(2, items.getJSONObject(0).getIntValue("value"));
        EasyrecParams wrong = new EasyrecParams();
        wrong.setItemid("1");
        assertEquals("9xx", JSON.parseObject(easyrecService.action(wrong, EasyrecMethod.VIEW))
                .getJSONObject("error").getString("@code"));
    }
}
