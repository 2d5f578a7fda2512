/*
 * Immutable holder for a definition that has been read; the constructor is private, so instances
 * come only from of, and getDefinition returns the held value.
 */
package com.obletix.definitions.utils.validation;

/**
 * Carries a definition read by a mapper back to its caller.
 */
public class TranslationResult<T> {

    private final T definition;

    private TranslationResult(T definition) {
        this.definition = definition;
    }

    public static <T> TranslationResult<T> of(T definition) {
        return new TranslationResult<>(definition);
    }

    public T getDefinition() {
        return definition;
    }
}
