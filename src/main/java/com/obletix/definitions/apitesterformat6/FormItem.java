/*
 * Describes one form field: its name, an optional value, whether it is enabled, and whether it is
 * text or a file.
 */
package com.obletix.definitions.apitesterformat6;

import com.fasterxml.jackson.annotation.JsonInclude;

public class FormItem {

    /**
     * Defaults to false, so a new item is disabled until setEnabled(true) is called.
     */
    public boolean enabled;
    public String name;

    /**
     * A null value is left out of the JSON, but an empty string is still written.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String value;
    public FormItemType type;

    public FormItem setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public FormItem setName(String name) {
        this.name = name;
        return this;
    }

    public FormItem setValue(String value) {
        this.value = value;
        return this;
    }

    public FormItem setType(FormItemType type) {
        this.type = type;
        return this;
    }
}
