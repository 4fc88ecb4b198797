/*
 * Adapts a raw WebSocket endpoint session to an XML operation: incoming frames are unmarshalled
 * and passed to onMessage, and outgoing typed messages are marshalled by a wrapper channel before
 * being sent. The Builder collects session data, the raw channel and the operation, and build
 * creates the session, whose constructor at once calls onSessionOpen. A conversion failure in
 * either direction closes the raw channel with a protocol-error code, and a failure during that
 * close is only logged at debug level.
 */
package com.ericsson.lwac.http.ws.xml;

import com.ericsson.lwac.http.ws.WebSocketOperationSessionData;
import com.ericsson.lwac.net.ws.WebSocketMessagingChannel;
import com.ericsson.lwac.net.ws.core.WebSocketCloseCode;
import com.ericsson.lwac.net.ws.core.WebSocketSubProtocol;
import com.ericsson.lwac.net.ws.exchange.WebSocketMessage;
import com.ericsson.lwac.net.ws.server.WebSocketEndpointSession;
import com.ericsson.lwac.net.ws.server.WebSocketEndpointSessionBuilder;
import com.ericsson.lwac.net.ws.server.WebSocketServerHandler;
import com.google.common.base.Preconditions;

import jakarta.xml.bind.JAXBException;

import java.io.IOException;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class XmlWebSocketOperationEndpointSession<S extends WebSocketOperationSessionData,In,Out> implements WebSocketServerHandler, WebSocketEndpointSession {
    private final static Logger logger = LoggerFactory.getLogger(XmlWebSocketOperationEndpointSession.class);

    private final XmlWebSocketOperation<S,In,Out> operation;

    private final S sessionData;

    private final XmlWebSocketMessagingChannel<Out> xmlChannel;

    /**
     * Builder fields are used without checks, so channel and operation must be set before build; a
     * missing operation fails here with NullPointerException when onSessionOpen is called.
     */
    public XmlWebSocketOperationEndpointSession(Builder<S,In,Out> builder) {
        this.operation = builder.operation;
        this.sessionData = builder.sessionData;
        this.xmlChannel = createWrapperOutputXmlChannel(builder.channel);
        operation.onSessionOpen(sessionData, xmlChannel);
    }

    @Override
    public Optional<WebSocketServerHandler> getHandler() {
        return Optional.of(this);
    }

    @Override
    public void onClose(WebSocketMessagingChannel channel, WebSocketCloseCode webSocketCloseCode) {
        operation.onSessionClose(sessionData);
    }

    @Override
    public void onReceivedMessage(WebSocketMessagingChannel channel, WebSocketMessage message) {
        // Only JAXB and I/O failures are handled, whether they come from unmarshalling or from
        // onMessage itself; any other exception from the operation propagates to the caller.
        try {
            operation.onMessage(sessionData, xmlChannel, operation.unmarshal(message));
        }catch (JAXBException | IOException e){
            try {
                channel.close(WebSocketCloseCode.PROTOCOL_ERROR);
            }catch (Exception ex){
                logger.debug("Failure while closing channel due to unmarshalling errors", ex);
            }
        }
    }

    /**
     * Only the session data is checked here; channel and operation are set afterwards on the
     * returned builder.
     */
    public static <T extends WebSocketOperationSessionData,Mi,Mo> Builder<T,Mi,Mo> newBuilder(T sessionData) {
        Preconditions.checkNotNull(sessionData, "'sessionData' is invalid, can not be null");
        return new Builder<>(sessionData);
    }

    private XmlWebSocketMessagingChannel<Out> createWrapperOutputXmlChannel(WebSocketMessagingChannel channel) {
        // Each send marshals on the caller's thread before handing the frame to the raw channel; a
        // marshalling error closes the channel instead of reaching the caller.
        return xmlMessage -> {
            try {
                WebSocketMessage message = operation.marshal(xmlMessage);
                channel.sendMessage(message);
            } catch (JAXBException e) {
                try {
                    channel.close(WebSocketCloseCode.PROTOCOL_ERROR);
                } catch (Exception ex) {
                    logger.debug("Failure while closing channel due to marshalling errors",ex);
                }
            }
        };
    }

    public static final class Builder<T extends WebSocketOperationSessionData,Mi,Mo> implements WebSocketEndpointSessionBuilder {

        private final T sessionData;
        private WebSocketMessagingChannel channel;
        private XmlWebSocketOperation<T,Mi,Mo> operation;

        private Builder(T sessionData) {
            this.sessionData = sessionData;
        }

        @Override
        public Builder<T,Mi,Mo> channel(WebSocketMessagingChannel channel) {
            this.channel = channel;
            return this;
        }

        @Override
        public Builder<T,Mi,Mo> subProtocol(WebSocketSubProtocol ignored) {
            return this;
        }

        public Builder<T,Mi,Mo> operation(XmlWebSocketOperation<T,Mi,Mo> operation){
            this.operation = operation;
            return this;
        }

        @Override
        public WebSocketEndpointSession build() {
            return new XmlWebSocketOperationEndpointSession<>(this);
        }
    }
}
