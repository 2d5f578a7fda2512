/*
 * Kinds of form item: a plain text value or a file.
 */
package com.obletix.definitions.apitesterformat6;

public enum FormItemType {
    Text,
    File
}
