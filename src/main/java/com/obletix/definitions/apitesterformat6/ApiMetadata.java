/*
 * Holds an endpoint string, set through a chainable setter that returns the same object.
 */
package com.obletix.definitions.apitesterformat6;

public class ApiMetadata {

    public String endpoint;

    public ApiMetadata setEndpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }
}
