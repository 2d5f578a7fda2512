/*
 * Converts ApiTesterFormat definitions to and from text using the format-6 object-mapper provider,
 * which supplies a mapper for each media type. Each reader (string, file path or URL) first
 * detects the media type from its source. It then parses into ApiTesterFormat and returns the
 * result through setupAndValidateDefinition. Callers use the single shared instance.
 */
package com.obletix.definitions.apitesterformat6.serializer;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.obletix.definitions.apitesterformat6.ApiTesterFormat;
import com.obletix.definitions.utils.exceptions.MalformedDefinitionException;
import com.obletix.definitions.utils.utilitary.MediaType;
import com.obletix.definitions.utils.utilitary.SingleTypeDefinitionMapper;
import com.obletix.definitions.utils.utilitary.UrlUtils;
import com.obletix.definitions.utils.validation.TranslationResult;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Path;

public class ApiTesterFormat6Mapper implements SingleTypeDefinitionMapper<ApiTesterFormat> {

    /**
     * The only instance, since the constructor is private; the class has no fields, so one object
     * can serve every caller.
     */
    public static final ApiTesterFormat6Mapper API_TESTER_FORMAT_6_MAPPER = new ApiTesterFormat6Mapper();

    private ApiTesterFormat6Mapper() {
        // singleton
    }

    @Override
    public String print(final ApiTesterFormat definition, final MediaType mediaType) {
        try {
            return ApiTesterFormat6ObjectMapperProvider.API_TESTER_FORMAT_6_OBJECT_MAPPER_PROVIDER
                    .getMapper(mediaType)
                    .writeValueAsString(definition);
        } catch (final JsonProcessingException e) {
            // Serialization failures are rethrown unchecked, so callers of print handle no checked
            // exception.
            throw new RuntimeException(e);
        }
    }

    public TranslationResult<ApiTesterFormat> fromString(final String serializedDefinition) {
        // A bare string has no file name or URL, so the media type is detected from the content
        // itself.
        final MediaType mediaType = MediaType.detectFromString(serializedDefinition);

        try {
            final ApiTesterFormat genericDefinition = ApiTesterFormat6ObjectMapperProvider.API_TESTER_FORMAT_6_OBJECT_MAPPER_PROVIDER
                    .getMapper(mediaType)
                    .readValue(serializedDefinition, ApiTesterFormat.class);

            return setupAndValidateDefinition(genericDefinition);
        } catch (final IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This is the common final step of all three readers; it wraps the parsed definition unchanged
     * with TranslationResult.of.
     */
    private static TranslationResult<ApiTesterFormat> setupAndValidateDefinition(final ApiTesterFormat definition) {
        return TranslationResult.of(definition);
    }

    public TranslationResult<ApiTesterFormat> fromPath(final Path serializedDefinitionPath) {
        final MediaType mediaType = MediaType.detectFromPath(serializedDefinitionPath);

        try {
            final ApiTesterFormat genericDefinition = ApiTesterFormat6ObjectMapperProvider.API_TESTER_FORMAT_6_OBJECT_MAPPER_PROVIDER
                    .getMapper(mediaType)
                    .readValue(serializedDefinitionPath.toFile(), ApiTesterFormat.class);

            return setupAndValidateDefinition(genericDefinition);
        } catch (final JsonProcessingException e) {
            throw new MalformedDefinitionException("Can't parse  ApiTesterFormat6 definition", e);
        } catch (final IOException e) {
            throw new RuntimeException("Can't parse  ApiTesterFormat6 definition", e);
        }
    }

    public TranslationResult<ApiTesterFormat> fromUrl(final URL serializedDefinitionUrl) {
        final MediaType mediaType = MediaType.detectFromURL(serializedDefinitionUrl);

        try {
            final ApiTesterFormat genericDefinition = ApiTesterFormat6ObjectMapperProvider.API_TESTER_FORMAT_6_OBJECT_MAPPER_PROVIDER
                    .getMapper(mediaType)
                    .readValue(UrlUtils.getSecureUrlInputStream(serializedDefinitionUrl), ApiTesterFormat.class);

            return setupAndValidateDefinition(genericDefinition);
        } catch (final JsonProcessingException e) {
            throw new MalformedDefinitionException("Can't parse  ApiTesterFormat6 definition", e);
        } catch (final IOException e) {
            throw new RuntimeException("Can't parse  ApiTesterFormat6 definition", e);
        }
    }
}
