/*
 * Names the easyrec API methods; each constant carries the lower-case method name, so
 * MOST_VIEWED_ITEMS gives "mostvieweditems".
 */
package com.jalvono.dubbo.enums;

/**
 * easyrec api 中需要调用的方法
 */
public enum EasyrecMethod {
    /**
     * easyrec api 中需要调用的方法
     */
    VIEW("view"),
    BUY("buy"),
    RATE("rate"),
    OTHER_USERS_ALSO_VIEWED("otherusersalsoviewed"),
    OTHER_USERS_ALSO_BOUGHT("otherusersalsobought"),
    ITEMS_RATED_GOOD_BY_OTHER_USERS("itemsratedgoodbyotherusers"),
    RECOMMENDATIONS_FOR_USER("recommendationsforuser"),
    RELATED_ITEMS("relateditems"),
    ACTION_HISTORY_FOR_USER("actionhistoryforuser"),
    MOST_VIEWED_ITEMS("mostvieweditems"),
    MOST_BOUGHT_ITEMS("mostboughtitems"),
    MOST_RATED_ITEMS("mostrateditems"),
    BEST_RATED_ITEMS("bestrateditems"),
    WORST_RATED_ITEMS("worstrateditems");
    
    private String value;
    
    EasyrecMethod(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Changes the name for this constant everywhere in the JVM, since each enum constant is a
     * single shared instance.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
