/*
 * Represents a form body as an ordered list of form items plus an encoding string.
 */
package com.obletix.definitions.apitesterformat6;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

public class Form {
    /**
     * Left out of the JSON when empty.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public List<FormItem> items = new ArrayList<>();

    /**
     * The content-type / body parser/deserialization strategy to use when sending
     */
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public String encoding;

    /**
     * Copies into the existing list, so the caller's list is not kept and later changes to it have
     * no effect.
     */
    public Form setItems(List<FormItem> items) {
        this.items.clear();
        this.items.addAll(items);
        return this;
    }

    public Form setEncoding(String encoding) {
        this.encoding = encoding;
        return this;
    }
}
