/*
 * Picks a Jackson ObjectMapper for each serialization; both mappers are built once per provider
 * instance and reused on every call.
 */
package com.obletix.definitions.utils.mapper;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;
import com.fasterxml.jackson.dataformat.yaml.YAMLGenerator;
import com.obletix.definitions.utils.utilitary.MediaType;

/**
 * Holds one Jackson mapper for JSON and one for YAML.
 */
public class GenericObjectMapperProvider {

    private final ObjectMapper jsonMapper = new ObjectMapper();

    /**
     * Native type ids are off, so YAML entities carry their "type" property and no !&lt;Type&gt; tag.
     */
    private final ObjectMapper yamlMapper = new ObjectMapper(YAMLFactory.builder()
            .disable(YAMLGenerator.Feature.USE_NATIVE_TYPE_ID)
            .build());

    public ObjectMapper getMapper(MediaType mediaType) {
        // Any value other than YAML, null included, gets the JSON mapper.
        return mediaType == MediaType.YAML ? yamlMapper : jsonMapper;
    }
}
