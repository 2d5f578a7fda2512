/*
 * Holds a request body as a body type plus either a text body or a form body, and each body field
 * is left out of the JSON when null. bodyType is stored independently of which body field is set.
 */
package com.obletix.definitions.apitesterformat6;

import com.fasterxml.jackson.annotation.JsonInclude;

public class RequestBody {

    public RequestBodyType bodyType;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String textBody;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Form formBody;

    public RequestBody setBodyType(RequestBodyType bodyType) {
        this.bodyType = bodyType;
        return this;
    }

    public RequestBody setTextBody(String textBody) {
        this.textBody = textBody;
        return this;
    }

    public RequestBody setFormBody(Form formBody) {
        this.formBody = formBody;
        return this;
    }
}
