package com.obletix.definitions.apitesterformat6;

public class UriScheme {

    /**
     * These shared instances have public mutable fields, and valueOf returns them; a change to one
     * is seen by every caller.
     */
    public static final UriScheme HTTPS_SCHEME = new UriScheme().setName("https").setVersion(HttpVersion.V11).setSecure(true);
    public static final UriScheme HTTP_SCHEME = new UriScheme().setName("http").setVersion(HttpVersion.V11).setSecure(false);

    /**
     * "http" and "https", in any letter case, return the shared constants. Any other value gets a
     * new scheme with a null version that is not secure.
     */
    public static UriScheme valueOf(String value) {
        if ("http".equalsIgnoreCase(value)) {
            return HTTP_SCHEME;
        } else if ("https".equalsIgnoreCase(value)) {
            return HTTPS_SCHEME;
        }
        return new UriScheme().setName(value);
    }

    public boolean secure = false;
    /**
     * The raw form of the scheme, e.g. https, http
     */
    public String name;

    /**
     * The http version or null if not a http scheme, e.g. V11, V10, V09, etc..
     */
    public String version;

    public UriScheme setSecure(boolean secure) {
        this.secure = secure;
        return this;
    }

    public UriScheme setName(String name) {
        this.name = name;
        return this;
    }

    public UriScheme setVersion(String version) {
        this.version = version;
        return this;
    }

    /**
     * Stores the constant name, for example V11, not the toString form v1.1.
     */
    public UriScheme setVersion(HttpVersion version) {
        this.version = version.name();
        return this;
    }

}
