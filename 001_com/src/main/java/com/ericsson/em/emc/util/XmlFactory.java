package com.ericsson.em.emc.util;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;

/**
 * The one place the XML parser and transformer factories are made, so every caller gets a new,
 * unshared factory from the JDK's default implementation.
 */
public final class XmlFactory {

    private XmlFactory() {
    }

    public static DocumentBuilderFactory newDocumentBuilderFactory() {
        // A new factory on each call with default settings, so callers set any features they need
        // themselves.
        return DocumentBuilderFactory.newInstance();
    }

    public static TransformerFactory newTransformerFactory() {
        return TransformerFactory.newInstance();
    }
}
