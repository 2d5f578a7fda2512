/*
 * Provides the format-6 per-media-type object mappers through one shared instance, reusing
 * GenericObjectMapperProvider's setup unchanged.
 */
package com.obletix.definitions.apitesterformat6.serializer;

import com.obletix.definitions.utils.mapper.GenericObjectMapperProvider;

public class ApiTesterFormat6ObjectMapperProvider extends GenericObjectMapperProvider {

    public static ApiTesterFormat6ObjectMapperProvider API_TESTER_FORMAT_6_OBJECT_MAPPER_PROVIDER = new ApiTesterFormat6ObjectMapperProvider();

    private ApiTesterFormat6ObjectMapperProvider() {
        super();
    }

}
