/*
 * Builds XML declaration strings. It rejects an encoding that contains a double quote, because
 * that would end the attribute.
 */
package com.ericsson.lwac.utilities;

import java.util.Locale;

public final class XmlHeader {

    private XmlHeader() {}

    public static String withUtf8() {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>";
    }

    public static String with(String encoding) {
        return with(1d, encoding, true);
    }

    public static String with(double version, String encoding, boolean standalone) {

        if(encoding.contains("\"")) {
            throw new IllegalArgumentException("Invalid encoding: " + encoding);
        }

        // Locale.ROOT keeps '.' as the decimal point, so 1d prints as 1.0 whatever the default
        // locale.
        return String.format(Locale.ROOT, "<?xml version=\"%.1f\" encoding=\"%s\" standalone=\"%s\"?>", version, encoding, standalone ? "yes" : "no");
    }
}
