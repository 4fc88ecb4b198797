package com.ericsson.lwac.net.http;

import com.ericsson.lwac.Incubating;
import com.ericsson.lwac.deployer.service.ServiceLifecycle;
import com.ericsson.lwac.domain.DomainObjectCollection;

/**
 * Plumb HttpProtocolHandlers, new protocols here.
 * 
 *
 */
public interface HttpConnectorService extends ServiceLifecycle {

    /**
     * Registers a protocol for service.
     */
    void registerProtocol(HttpMessageProtocol httpp);

    /**
     * Unregisters a protocol.
     */
    void unregisterProtocol(HttpMessageProtocol httpp);

    /**
     * Registers an object handling HTTP requests. Does nothing by default.
     */
    @Incubating
    default void registerProtocol(final Object httpAnnotated) {
    }

    /**
     * @return the protocols currently registered
     */
    public DomainObjectCollection<HttpMessageProtocol> getProtocols();

}
