/*
 * Kinds of request body: text, file or form.
 */
package com.obletix.definitions.apitesterformat6;

public enum RequestBodyType {

    Text,

    File,

    Form
}
