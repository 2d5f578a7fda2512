/*
 * Two header editing modes, whose names HttpRequest stores in its headersType string.
 */
package com.obletix.definitions.apitesterformat6;

public enum RequestHeadersType {

    Form,
    Raw
}
