/*
 * Extends a WebSocket operation with XML conversion and typed session callbacks. newSessionBuilder
 * hands the operation itself to an endpoint session builder, and that session converts frames
 * through unmarshal and marshal and invokes the callbacks. The subprotocol combines getName with a
 * version parsed from the implementing class name.
 */
package com.ericsson.lwac.http.ws.xml;

import com.ericsson.lwac.http.types.Version;
import com.ericsson.lwac.http.ws.WebSocketOperation;
import com.ericsson.lwac.http.ws.WebSocketOperationSessionData;
import com.ericsson.lwac.net.ws.core.WebSocketSubProtocol;
import com.ericsson.lwac.net.ws.exchange.WebSocketMessage;
import com.ericsson.lwac.net.ws.server.WebSocketEndpointSessionBuilder;

import jakarta.xml.bind.JAXBException;

import java.io.IOException;

public interface XmlWebSocketOperation<T extends WebSocketOperationSessionData,Mi,Mo> extends WebSocketOperation<T>{

    Mi unmarshal(WebSocketMessage message) throws JAXBException, IOException;

    WebSocketMessage marshal(Mo message) throws JAXBException;

    void onSessionOpen(T sessionData, XmlWebSocketMessagingChannel<Mo> channel);

    void onSessionClose(T sessionData);

    void onMessage(T sessionData, XmlWebSocketMessagingChannel<Mo> channel, Mi message);

    @Override
    default WebSocketEndpointSessionBuilder newSessionBuilder(final T sessionData) {
        return XmlWebSocketOperationEndpointSession.<T,Mi,Mo>newBuilder(sessionData).operation(this);
    }

    @Override
    default WebSocketSubProtocol getSubProtocol() {
        // The version is read from the runtime class's fully qualified name, so how an
        // implementation's package or class is named decides the advertised subprotocol version.
        Version version = Version.fromClassName(getClass().getName());
        return WebSocketSubProtocol.ewpXmlWithSuffix(getName()).withVersion(version.toString());
    }

}
