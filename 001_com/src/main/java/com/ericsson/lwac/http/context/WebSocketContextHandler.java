package com.ericsson.lwac.http.context;

import com.ericsson.lwac.net.http.HttpConnectorService;
import com.ericsson.lwac.net.ws.server.WebSocketEndpoint;
import com.ericsson.lwac.net.ws.server.WebSocketMessageProtocol;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import javax.naming.NamingException;

/**
 * A class defining and building all the elements of a web socket handler service: its name and filters as well as the operations.
 */
@SuppressWarnings({"PMD.LinguisticNaming", "CheckReturnValue"})
public class WebSocketContextHandler extends HttpContextHandler implements WebSocketMessageProtocol {

    private final List<WebSocketEndpoint> endpoints;

    // Keeps the builder's endpoint list as given, so a null list or later changes to it are seen
    // by this handler.
    WebSocketContextHandler(final Builder builder) throws NamingException {
        super(builder);
        endpoints = builder.endpoints;
    }

    @Override
    public Collection<WebSocketEndpoint> getEndPoints() {
        return endpoints;
    }

    @Override
    protected final void registerProtocol(final HttpConnectorService httpConnectorService) {
        httpConnectorService.registerProtocol(this);
    }

    /**
     * Creates a new empty Builder instance
     *
     * @return the new Builder instance
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Concrete sub-class of the Builder pattern implementation.
     */
    public static final class Builder extends HttpContextHandler.Builder<Builder> {
        private List<WebSocketEndpoint> endpoints;

        public Builder endpoints(final List<WebSocketEndpoint> endpoints) {
            this.endpoints = endpoints;
            return this;
        }

        @Override
        protected Builder self() {
            return this;
        }

        /**
         * Builds the WebSocketContextHandler as defined by its builder
         *
         * @return a new WebSocketContextHandler with all input parameters
         * @throws NamingException if the context or the operations could not be registered
         */
        @Override
        public WebSocketContextHandler build() throws NamingException {
            return new WebSocketContextHandler(this);
        }
    }

    /**
     * Compares current WebSocketContextHandler instance with provided object based on the context name.
     *
     * @param obj the object to be compared
     * @return true if the instances are the same, false otherwise
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        // Exact class match, so subclasses never equal a WebSocketContextHandler.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        WebSocketContextHandler that = (WebSocketContextHandler) obj;

        // Equality depends only on the context name; hashCode comes from the parent, so the parent
        // must hash consistently with this rule.
        return Objects.equals(contextName, that.contextName);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
