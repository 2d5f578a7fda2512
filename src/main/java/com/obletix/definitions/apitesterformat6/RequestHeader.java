/*
 * Holds one request header as a name, a value and an enabled flag.
 */
package com.obletix.definitions.apitesterformat6;

public class RequestHeader {

    /**
     * A new header starts disabled until setEnabled(true) is called.
     */
    public boolean enabled = false;
    public String name;
    public String value;

    public RequestHeader setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public RequestHeader setName(String name) {
        this.name = name;
        return this;
    }

    public RequestHeader setValue(String value) {
        this.value = value;
        return this;
    }
}
