package ericsson.ere.integration.sender;

import org.w3c.dom.NodeList;

/**
 * A connection to a rating server, chosen by XMLRequestSender from the ServerType of its
 * configuration: each send is followed by getResponse, which returns the answer to it.
 */
public interface ServerSender
{
    void init(NodeList config) throws Exception;

    void connect() throws Exception;

    void disconnect() throws Exception;

    void send(String request) throws Exception;

    String getResponse() throws Exception;
}
