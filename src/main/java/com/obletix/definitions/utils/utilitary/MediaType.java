/*
 * Names the two supported serializations and guesses one from text content, a file name or a URL
 * path.
 */
package com.obletix.definitions.utils.utilitary;

import java.net.URL;
import java.nio.file.Path;

/**
 * The serializations a definition mapper chooses between.
 */
public enum MediaType {

    JSON,
    YAML;

    /**
     * JSON when the first non-blank character is { or [, else YAML.
     */
    public static MediaType detectFromString(String serialized) {
        // Leading whitespace is skipped, so " \n\t[]" counts as JSON; a null argument throws
        // NullPointerException.
        final String content = serialized.stripLeading();
        return content.startsWith("{") || content.startsWith("[") ? JSON : YAML;
    }

    public static MediaType detectFromPath(Path path) {
        // Only the last path element is checked, so dir.yaml/definition is JSON.
        return detectFromName(path.getFileName().toString());
    }

    public static MediaType detectFromURL(URL url) {
        // getPath leaves out the query string, so a URL ending in ?format=.yaml still reads as
        // JSON.
        return detectFromName(url.getPath());
    }

    /**
     * Names ending in .yaml or .yml are YAML; any other name is JSON.
     */
    private static MediaType detectFromName(String name) {
        // The suffix match is case-sensitive, so a name ending in .YAML counts as JSON.
        return name.endsWith(".yaml") || name.endsWith(".yml") ? YAML : JSON;
    }
}
