/*
 * Holds one query parameter as a name, a value and an enabled flag.
 */
package com.obletix.definitions.apitesterformat6;

public class UriQueryParam {

    public String name;

    public String value;

    /**
     * Starts disabled, like RequestHeader, until setEnabled(true) is called.
     */
    public boolean enabled = false;

    public UriQueryParam setName(String name) {
        this.name = name;
        return this;
    }

    public UriQueryParam setValue(String value) {
        this.value = value;
        return this;
    }

    public UriQueryParam setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
