/*
 * Unchecked exception that keeps the underlying parse failure as its cause, so callers can inspect
 * what failed.
 */
package com.obletix.definitions.utils.exceptions;

/**
 * Thrown when a serialized definition can't be parsed.
 */
public class MalformedDefinitionException extends RuntimeException {

    public MalformedDefinitionException(String message, Throwable cause) {
        super(message, cause);
    }
}
