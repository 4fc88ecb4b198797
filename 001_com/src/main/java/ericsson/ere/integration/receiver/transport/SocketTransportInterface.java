/*
 * Runnable transport whose configured prototype creates a fresh per-connection handler, which is
 * then run.
 */
package ericsson.ere.integration.receiver.transport;

import java.net.Socket;

/**
 * Socket transport mechanism interface.
 */
public interface SocketTransportInterface extends Runnable
{
    /**
     * Shown implementations copy their settings onto a new instance bound to this socket.
     */
    public SocketTransportInterface getSocketTransportObject(Socket socket);
}
