/*
 * Two visibility levels: shared and private.
 */
package com.obletix.definitions.apitesterformat6;

public enum Visibility {

    SHARED,

    PRIVATE
}
