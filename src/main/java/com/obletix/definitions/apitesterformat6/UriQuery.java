package com.obletix.definitions.apitesterformat6;

import java.util.ArrayList;
import java.util.List;

public class UriQuery {

    /**
     * Usually the delimiter is either &. However, in some implementations it can be anything, such as |
     */
    public Character delimiter;
    /**
     * Parameters keep their list order; setItems copies into this list rather than keeping the
     * argument.
     */
    public List<UriQueryParam> items = new ArrayList<>();

    /**
     * The delimiter is a boxed Character, so null is allowed.
     */
    public UriQuery setDelimiter(Character delimiter) {
        this.delimiter = delimiter;
        return this;
    }

    public UriQuery setItems(List<UriQueryParam> items) {
        this.items.clear();
        this.items.addAll(items);
        return this;
    }
}
