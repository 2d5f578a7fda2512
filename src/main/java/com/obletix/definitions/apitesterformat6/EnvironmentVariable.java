/*
 * Holds one environment variable's name and value, plus enabled and private flags that default to
 * true and false.
 */
package com.obletix.definitions.apitesterformat6;

import com.fasterxml.jackson.annotation.JsonProperty;

public class EnvironmentVariable {

    public String name;

    public String value;

    public boolean enabled = true;

    /**
     * The JSON key is "private", which Java cannot use as a field name; isPrivate() reads this
     * same flag.
     */
    @JsonProperty("private")
    public boolean isPrivate = false;

    public EnvironmentVariable setName(String name) {
        this.name = name;
        return this;
    }

    public EnvironmentVariable setValue(String value) {
        this.value = value;
        return this;
    }

    public EnvironmentVariable setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public EnvironmentVariable setPrivate(boolean aPrivate) {
        this.isPrivate = aPrivate;
        return this;
    }
}
