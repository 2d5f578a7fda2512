/*
 * Lists six kinds of change: update, create, move, import, delete or none.
 */
package com.obletix.definitions.apitesterformat6;

public enum UpdateType {
    Update,
    Create,
    Move,
    Import,
    Delete,
    None
}
