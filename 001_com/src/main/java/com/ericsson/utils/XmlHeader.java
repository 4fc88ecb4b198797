package com.ericsson.utils;

import java.util.Locale;

public final class XmlHeader {
    /**
     * Returns a UTF-8 encoded XML header as a {@link String} for version 1.0 and standalone set to
     * "yes".
     *
     * @return An UTF-8 encoding XML header.
     */
    public static String withUtf8() {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>";
    }

    /**
     * Returns a XML header as a {@link String} for version 1.0 and standalone set to "yes".
     *
     * @param encoding The encoding to be used in the XML header.
     * @return An XML header.
     */
    public static String with(final String encoding) {
        return with(1.0, encoding, true);
    }

    /**
     * Returns a XML header as a {@link String}.
     *
     * @param version The XML version.
     * @param encoding The encoding to use in the XML header.
     * @param standalone Standalone flag.
     * @return An XML header.
     */
    public static String with(final double version, final String encoding, final boolean standalone) {
        // A double quote would end the attribute early, so it is rejected. Other characters pass
        // unchecked.
        if (encoding.contains("\"")) {
            throw new IllegalArgumentException("Invalid encoding: " + encoding);
        }
        // Locale.ROOT keeps '.' as the decimal separator. %.1f rounds the version, so 1.05 becomes
        // "1.1".
        return String.format(Locale.ROOT, "<?xml version=\"%.1f\" encoding=\"%s\" standalone=\"%s\"?>", version, encoding, standalone ? "yes" : "no");
    }
}
