/*
 * Lists the supported HTTP versions, each with a short label such as v1.1 and a protocol string
 * such as HTTP/1.1, and looks up a version by either form.
 */
package com.obletix.definitions.apitesterformat6;

import java.util.Arrays;
import java.util.Objects;

public enum HttpVersion {

    V11("v1.1", "HTTP/1.1"),
    V10("v1.0", "HTTP/1.0"),
    V09("v0.9", "HTTP/0.9"),
    ;

    private final String asString;
    public final String httpVersion;

    HttpVersion(String version, String httpVersion) {
        this.asString = version;
        this.httpVersion = httpVersion;
    }

    /**
     * Returns the short label, so V10 prints as "v1.0" while name() stays "V10".
     */
    @Override
    public String toString() {
        return asString;
    }

    /**
     * Matches either form exactly: "HTTP/1.0" and "v1.0" both give V10, while anything else,
     * including null or "V10", falls back to V11.
     */
    public static HttpVersion lookup(String version) {
        return Arrays.stream(values())
                .filter(httpVersion -> Objects.equals(version, httpVersion.asString) || Objects.equals(version, httpVersion.httpVersion))
                .findFirst()
                .orElse(V11);
    }

}
