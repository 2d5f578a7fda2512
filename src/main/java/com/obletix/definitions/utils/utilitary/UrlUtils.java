/*
 * Static helper that opens a URL stream only after it has checked the protocol.
 */
package com.obletix.definitions.utils.utilitary;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class UrlUtils {

    private UrlUtils() {
        // static helpers only
    }

    /**
     * Opens http and https URLs only; any other protocol (file:, jar:, ftp: …) is refused.
     */
    public static InputStream getSecureUrlInputStream(URL url) throws IOException {
        final String protocol = url.getProtocol();
        // The check runs before any connection is made, so a file: URL fails with IOException and
        // its target is never read.
        if (!"http".equals(protocol) && !"https".equals(protocol)) {
            throw new IOException("Only http and https URLs are opened, not: " + url);
        }
        return url.openStream();
    }
}
