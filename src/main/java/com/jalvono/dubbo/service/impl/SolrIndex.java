/*
 * Shared base for Solr indexes, typed by the document class T and the database row class E.
 * Subclasses supply find, which loads a row by id, and model, which turns a row into a document.
 * The index methods chain find, model and write. page and searchSuggest turn query errors into
 * IllegalStateException, while contains and order help subclasses build query text and sort
 * direction.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.utils.pagehelper.PageInfo;

import java.io.IOException;
import java.util.*;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.solr.client.solrj.*;
import org.apache.solr.client.solrj.response.*;
import org.apache.solr.client.solrj.util.ClientUtils;

/** What the goods and store indexes share: writes that commit, paged queries and the core's /suggest handler. */
abstract class SolrIndex<T, E> {

    /**
     * Rows per result page in page(); it also sets the page count.
     */
    static final int PAGE_SIZE = 20;
    /**
     * Status value passed to the goods count when a store document is built.
     */
    static final int ON_SALE = 0;

    private static final Logger log = Logger.getLogger(SolrIndex.class);

    /**
     * Class that page() asks Solr to map result documents into.
     */
    private final Class<T> type;
    private final SolrServer server;

    SolrIndex(Class<T> type, SolrServer server) {
        this.type = type;
        this.server = server;
    }

    /**
     * Loads one row by id; a null return makes index skip that id.
     */
    abstract E find(Long id);

    abstract T model(E row);

    /**
     * Lets write() take lambdas that throw Solr's checked exceptions.
     */
    interface Write {
        void to(SolrServer server) throws SolrServerException, IOException;
    }

    /**
     * Runs one change and then commits it. A failure in either is logged and returns false instead
     * of throwing.
     */
    private boolean write(Write write) {
        try {
            write.to(server);
            server.commit();
            return true;
        } catch (SolrServerException | IOException e) {
            log.error("solr write failed", e);
            return false;
        }
    }

    /**
     * A missing row gives false without contacting Solr.
     */
    boolean index(Long id) {
        E row = find(id);
        return row != null && index(Arrays.asList(row));
    }

    /**
     * Ids whose rows are missing are dropped; if none is found, the empty list still leads to a
     * commit and true.
     */
    boolean index(Long[] ids) {
        return index(Arrays.stream(ids).map(this::find).filter(Objects::nonNull).collect(Collectors.toList()));
    }

    /**
     * Rows are turned into documents before write runs, so an exception inside model leaves this
     * method instead of becoming false.
     */
    boolean index(List<E> rows) {
        List<T> models = rows.stream().map(this::model).collect(Collectors.toList());
        return write(s -> {
            if (!models.isEmpty()) {
                s.addBeans(models);
            }
        });
    }

    /**
     * Ids are sent as strings, matching the String id that the store model sets.
     */
    boolean delete(Long... ids) {
        return write(s -> s.deleteById(Arrays.stream(ids).map(String::valueOf).collect(Collectors.toList())));
    }

    public boolean deleteAll() {
        return write(s -> s.deleteByQuery("*:*"));
    }

    /**
     * A null or non-positive page means page 1. Page 3 starts at document 40 and takes 20, and
     * pages round up, so 41 hits give 3 pages.
     */
    PageInfo<T> page(SolrQuery query, Integer pageNum) {
        int page = pageNum == null || pageNum < 1 ? 1 : pageNum;
        query.setStart((page - 1) * PAGE_SIZE).setRows(PAGE_SIZE);
        QueryResponse response = run(query);
        PageInfo<T> info = new PageInfo<>(response.getBeans(type));
        long total = response.getResults().getNumFound();
        info.setTotal(total);
        info.setPageNum(page);
        info.setPageSize(PAGE_SIZE);
        info.setPages((int) ((total + PAGE_SIZE - 1) / PAGE_SIZE));
        return info;
    }

    public List<String> searchSuggest(String word) {
        List<String> words = new ArrayList<>();
        if (StringUtils.isBlank(word)) {
            return words;
        }
        // Sends the word to the /suggest handler and gathers the alternatives of all suggestions
        // in the order returned; with no spellcheck section, the list stays empty.
        SpellCheckResponse spell = run(new SolrQuery(word).setRequestHandler("/suggest")).getSpellCheckResponse();
        if (spell != null) {
            spell.getSuggestions().forEach(s -> words.addAll(s.getAlternatives()));
        }
        return words;
    }

    /** Every blank-separated word of {@code words} within the field's value; all documents when there is none. */
    static String contains(String field, String words) {
        if (StringUtils.isBlank(words)) {
            return "*:*";
        }
        // Each word is escaped, wrapped in wildcards, and joined to the others with AND, so field
        // storeName with words "red tea" gives storeName:*red* AND storeName:*tea*.
        return Arrays.stream(StringUtils.split(words))
                .map(w -> field + ":*" + ClientUtils.escapeQueryChars(w) + "*")
                .collect(Collectors.joining(" AND "));
    }

    static SolrQuery.ORDER order(String order) {
        // Anything other than asc, in any letter case and including null, sorts descending.
        return "asc".equalsIgnoreCase(order) ? SolrQuery.ORDER.asc : SolrQuery.ORDER.desc;
    }

    /**
     * A query failure leaves as IllegalStateException carrying the query text.
     */
    private QueryResponse run(SolrQuery query) {
        try {
            return server.query(query);
        } catch (SolrServerException e) {
            throw new IllegalStateException("solr query failed: " + query, e);
        }
    }
}
