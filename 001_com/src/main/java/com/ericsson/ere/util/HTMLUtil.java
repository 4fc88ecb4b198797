package com.ericsson.ere.util;

import ericsson.ere.xml.XMLUtil;

public class HTMLUtil {

	/**
	 * XML hex code for forward slash character.
	 */
	public static final String XML_FORWARD_SLASH_HEX_CODE = "&#x2F;";
	
    /**
     * Escapes a string to be suitable for writing to XML document.
     * 
     * <p>
     * Note that this method escapes apostrophe as a numeric character reference.
     * 
     * @param src the source.
     * @return the escaped string.
     * @throws NullPointerException if src is null
     */
    public static String escape(String src) {
    	// Apostrophe is rewritten to a numeric reference, e.g. "it's" becomes "it&#039;s".
    	String escapedSrc = XMLUtil.escape(src);
    	return escapedSrc.replace("&apos;", "&#039;");
    }
}
