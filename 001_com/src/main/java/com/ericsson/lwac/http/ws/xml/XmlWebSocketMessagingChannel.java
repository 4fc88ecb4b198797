/*
 * Typed outbound side of a session, delivering one message object to the client.
 */
package com.ericsson.lwac.http.ws.xml;

public interface XmlWebSocketMessagingChannel<M>{

    void sendMessage(M messageToClient);

}
