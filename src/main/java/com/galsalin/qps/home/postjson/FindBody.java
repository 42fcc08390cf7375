/*
 * Search request: a key word, the kind of item searched as a string, and a page number.
 */
package com.galsalin.qps.home.postjson;

/**
 * /Common Search: type "product"/"secondcar", "accessories" or "supplier".
 */
public class FindBody {

    private String key_word;
    private String type;
    /**
     * Stays 0 unless setPage is called.
     */
    private int page;

    public void setKey_word(String key_word) {
        this.key_word = key_word;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
