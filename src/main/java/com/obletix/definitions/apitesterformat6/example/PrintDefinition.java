/*
 * Command-line example that loads one definition and writes it back to standard output in the
 * serialization named by its second argument.
 */
package com.obletix.definitions.apitesterformat6.example;

import com.obletix.definitions.apitesterformat6.ApiTesterFormat;
import com.obletix.definitions.utils.utilitary.MediaType;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Path;
import java.util.Locale;

import static com.obletix.definitions.apitesterformat6.serializer.ApiTesterFormat6Mapper.API_TESTER_FORMAT_6_MAPPER;

/**
 * Example: reads a definition from a file path or an http(s) URL and prints it as JSON or YAML.
 */
public class PrintDefinition {

    public static void main(String[] args) throws MalformedURLException {
        // With fewer than two arguments it prints the usage line and returns without reading
        // anything.
        if (args.length < 2) {
            System.out.println("usage: PrintDefinition <file path or http(s) URL> <json|yaml>");
            return;
        }
        final ApiTesterFormat definition = args[0].startsWith("http://") || args[0].startsWith("https://")
                ? API_TESTER_FORMAT_6_MAPPER.fromUrl(new URL(args[0])).getDefinition()
                : API_TESTER_FORMAT_6_MAPPER.fromPath(Path.of(args[0])).getDefinition();
        // The format name is upper-cased with a locale-independent rule, so "yaml" and "Yaml" both
        // map to YAML; a name that matches no constant makes valueOf throw
        // IllegalArgumentException.
        System.out.println(API_TESTER_FORMAT_6_MAPPER.print(definition, MediaType.valueOf(args[1].toUpperCase(Locale.ROOT))));
    }
}
