package com.ericsson.lwac.http.xml;

import java.util.Locale;

/**
 * Constructs an XML header<em>&lt;?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?&gt;</em> to return to the client.
 * <p>
 * The static utility methods provided in this class support variations on the header for the XML that is being constructed. BEWARE: <b> Do not use unless
 * you are below this abstract XML protocol layer. If you think you need to then you should re-think and revisit the existing framework. </b>
 */
public final class XmlHeader {

    private XmlHeader() {
        // No constructor for this utility class
    }

    public static String withUtf8() {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>";
    }

    /**
     * See the overload; uses version 1.0 and a standalone document.
     *
     * @param encoding the encoding specification.
     * @return the header.
     */
    public static String with(final String encoding) {
        return with(1.0d, encoding, true);
    }

    /**
     * Constructs an XML header<em>&lt;?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?&gt;</em> to return to the client.
     *
     * @param version    the version to specify.
     * @param encoding   the encoding to specify.
     * @param standalone a value that will indicate that a particular xml document is not dependent on any external markup declarations.
     * @return the header.
     */
    public static String with(final double version, final String encoding, final boolean standalone) {
        // A double quote would close the attribute early and produce malformed XML, so such an
        // encoding is rejected. A null encoding throws a NullPointerException.
        if (encoding.contains("\"")) {
            throw new IllegalArgumentException("Invalid encoding: " + encoding);
        }
        // Locale.ROOT keeps the decimal point as a full stop in every locale, so the header never
        // reads version="1,0". The %.1f format rounds the version, so 1.15 prints as 1.2, or as
        // 1.1 because of binary floating-point rounding.
        return String.format(Locale.ROOT, "<?xml version=\"%.1f\" encoding=\"%s\" standalone=\"%s\"?>", version, encoding, (standalone ? "yes" : "no"));
    }
}
