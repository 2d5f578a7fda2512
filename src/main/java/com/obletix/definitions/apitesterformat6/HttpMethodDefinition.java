package com.obletix.definitions.apitesterformat6;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The custom and requestBody flags are written only when true, because NON_DEFAULT drops false.
 */
public class HttpMethodDefinition {

    /**
     * link starts as an empty string rather than null.
     */
    public String link = "";
    public String name;

    /**
     * Is the method being POST, GET, DELETE? or a different method/verb name.
     */
    @JsonProperty("custom")
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public boolean isCustom;

    /**
     * Can the HTTP request with current {@link #name} could have a body?
     */
    @JsonProperty("requestBody")
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public boolean isRequestBody;

    public HttpMethodDefinition setLink(String link) {
        this.link = link;
        return this;
    }

    public HttpMethodDefinition setName(String name) {
        this.name = name;
        return this;
    }

    public HttpMethodDefinition setCustom(boolean custom) {
        isCustom = custom;
        return this;
    }

    public HttpMethodDefinition setRequestBody(boolean requestBody) {
        isRequestBody = requestBody;
        return this;
    }
}
