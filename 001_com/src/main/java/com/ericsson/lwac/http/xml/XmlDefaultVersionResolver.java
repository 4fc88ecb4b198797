package com.ericsson.lwac.http.xml;

import com.ericsson.lwac.deployer.service.Service;
import com.ericsson.lwac.http.VersionResolver;
import com.ericsson.lwac.http.types.Version;

import jakarta.servlet.http.HttpServletRequest;

/**
 * The default XML operation version resolver.
 * <p>
 * This resolver always returns version 1.0 of an XML operation.
 */
@Service(serviceInterface = VersionResolver.class)
public class XmlDefaultVersionResolver implements VersionResolver {

    /**
     * Constructs the {@link XmlDefaultVersionResolver}
     */
    public XmlDefaultVersionResolver() {
        // The empty constructor
    }

    /**
     * {@inheritDoc}
     * 
     * This implementation returns version 1.0.
     */
    @Override
    public Version resolve(final HttpServletRequest request) {
        // The incoming request is ignored, and every operation resolves to version 1.0.
        return DEFAULT_VERSION;
    }

    // A single shared instance is returned on every call.
    private static final Version DEFAULT_VERSION = new Version(1, 0);
}
