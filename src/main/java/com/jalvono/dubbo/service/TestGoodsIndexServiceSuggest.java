/*
 * JUnit test that sends a raw SolrJ query for the term 新款 to the Solr server's /suggest handler.
 * It prints the query time and each suggestion token with its alternatives. The HttpSolrServer is
 * autowired from the Spring context in the META-INF/spring XML files.
 */
package com.jalvono.dubbo.service;

import java.util.List;

import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.impl.HttpSolrServer;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.client.solrj.response.SpellCheckResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:/META-INF/spring/*.xml")
public class TestGoodsIndexServiceSuggest {

    @Autowired
    private HttpSolrServer httpSolrServer;

    @Test
    public void searchGoods() {

        SolrQuery query = new SolrQuery();
        query.set("qt", "/suggest");// 设置请求由 /suggest 处理
        query.set("q", "新款");

        query.set("spellcheck.build", true);//重新生成拼写检查索引
        query.set("spellcheck.count", 10);// 指定返回的拼写检查提示的条数

        // 查询获得查询响应信息
        QueryResponse rep = null;
        try {
            // On a SolrServerException the message goes to stderr and the rethrow fails the test,
            // so rep is never null past this block.
            rep = httpSolrServer.query(query);
            System.out.println("查询耗时: " + rep.getQTime());
        } catch (SolrServerException e) {
            System.err.println(e.getMessage());
            throw new RuntimeException(e);
        }

        SpellCheckResponse spellCheckResponse = rep.getSpellCheckResponse();
        // The response has no spellcheck section when the handler returns none; in that case
        // nothing more is printed.
        if (spellCheckResponse != null) {
            List<SpellCheckResponse.Suggestion> suggestionList = spellCheckResponse.getSuggestions();// 获取自动纠错提示
            // Each suggestion pairs one input token with up to spellcheck.count alternatives.
            for (SpellCheckResponse.Suggestion suggestion : suggestionList) {
                System.out.println("Suggestions NumFound: " + suggestion.getNumFound());
                System.out.println("Suggestions Token: " + suggestion.getToken());
                List<String> alternatives = suggestion.getAlternatives();
                for (String string : alternatives) {
                    System.out.println("word: " + string);
                }
            }
        }

    }

}
