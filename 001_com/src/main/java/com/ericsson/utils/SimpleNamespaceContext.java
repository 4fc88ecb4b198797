/*
 * Resolves XML namespace prefixes to URIs and URIs back to prefixes from two maps filled by
 * addNamespace; unregistered lookups return null.
 */
package com.ericsson.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.NamespaceContext;

/**
 * Namespace context backed by prefix to URI and URI to prefix maps.
 */
public class SimpleNamespaceContext implements NamespaceContext {
    private final Map<String, String> mPrefixUri = new HashMap<>();

    private final Map<String, String> mUriPrefix = new HashMap<>();

    /**
     * Both maps are overwritten, so the last call wins for each key; remapping prefix "p" to a new
     * URI leaves the old URI still pointing to "p".
     */
    public void addNamespace(final String prefix, final String uri) {
        mPrefixUri.put(prefix, uri);
        mUriPrefix.put(uri, prefix);
    }

    /** {@inheritDoc} */
    @Override
    public String getNamespaceURI(final String prefix) {
        return mPrefixUri.get(prefix);
    }

    /** {@inheritDoc} */
    @Override
    public String getPrefix(final String namespaceURI) {
        return mUriPrefix.get(namespaceURI);
    }

    /** {@inheritDoc} */
    @Override
    public Iterator<String> getPrefixes(final String namespaceURI) {
        // Iterates every registered prefix, whatever namespaceURI is passed.
        return mPrefixUri.keySet().iterator();
    }

}
