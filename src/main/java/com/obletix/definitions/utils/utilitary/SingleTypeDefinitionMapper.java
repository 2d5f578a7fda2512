/*
 * Contract for turning a definition of type T into text in the requested serialization.
 */
package com.obletix.definitions.utils.utilitary;

/**
 * Prints definitions of one type in a chosen serialization.
 */
public interface SingleTypeDefinitionMapper<T> {

    String print(T definition, MediaType mediaType);
}
