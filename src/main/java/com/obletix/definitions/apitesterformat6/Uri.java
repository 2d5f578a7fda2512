/*
 * Splits a URI into a scheme, host, path and optional query, each set by a chainable setter.
 */
package com.obletix.definitions.apitesterformat6;

import com.fasterxml.jackson.annotation.JsonInclude;

public class Uri {

    public UriScheme scheme;
    public String host;
    public String path;

    /**
     * Left out of the JSON when null, while scheme, host and path are written even when null.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public UriQuery query;

    public Uri setScheme(UriScheme scheme) {
        this.scheme = scheme;
        return this;
    }

    public Uri setHost(String host) {
        this.host = host;
        return this;
    }

    public Uri setPath(String path) {
        this.path = path;
        return this;
    }

    public Uri setQuery(UriQuery query) {
        this.query = query;
        return this;
    }
}
