/*
 * Tests the traffic server end to end. A SocketServer is built by ObjectRepository from a Server
 * element naming TrafficTransport and XmlRequestHandler, then started on a free port. The first
 * test sends two requests over one TestTrafficSender connection and gets a framed reply to each,
 * an Error response for text that is not XML. The second test uses a small MaxDataSize. A request
 * over the limit gets an empty reply, and each raw frame written on a fresh socket makes the
 * server close without answering.
 */
package ericsson.ere.integration.receiver.transport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ericsson.ere.integration.receiver.server.SocketServer;
import ericsson.ere.integration.sender.TestTrafficSender;
import ericsson.ere.integration.util.ObjectRepository;
import ericsson.ere.xml.XMLUtil;

import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;

/**
 * The traffic server as a PoolServer ServerList entry starts it: length-framed requests over one
 * connection, each answered with a framed reply.
 */
class TrafficTransportTest
{
    private static final String PKG = "ericsson.ere.integration.receiver.";

    /**
     * Binding port 0 lets the system pick a free port, which is released before the server binds
     * it.
     */
    private static int startTrafficServer(int maxDataSize) throws Exception
    {
        int port;
        try (ServerSocket free = new ServerSocket(0))
        {
            port = free.getLocalPort();
        }
        // The transport handler and the request handler are nested Argument elements carrying a
        // Class, and PKG completes each class name.
        String config = "<Server Name=\"Traffic\" Class=\"" + PKG + "server.SocketServer\">"
                + "<Argument Name=\"Port\" Value=\"" + port + "\"/>"
                + "<Argument Name=\"TransportHandler\" Class=\"" + PKG + "transport.TrafficTransport\">"
                + "<Argument Name=\"MaxDataSize\" Value=\"" + maxDataSize + "\"/>"
                + "<Argument Name=\"RequestHandler\" Class=\"" + PKG + "requesthandler.XmlRequestHandler\"/>"
                + "</Argument></Server>";
        SocketServer server = (SocketServer) ObjectRepository.getInstance()
                .getObject(XMLUtil.buildDocumentFromString(config).getDocumentElement());
        server.startServer();
        return port;
    }

    @Test
    void answersEachFramedRequestOnTheSameConnection() throws Exception
    {
        TestTrafficSender sender = new TestTrafficSender("localhost", startTrafficServer(1024));
        // The bad request gets an Error response but leaves the connection open, so the second
        // send reuses it.
        String first = sender.send("this is no XML");
        assertTrue(first.startsWith("<Response>\n<Error>"), first);
        assertTrue(first.endsWith("</Error>\n</Response>"), first);
        String second = sender.send("<Request MO=\"Echo\" Operation=\"Get\"/>");
        assertTrue(second.startsWith("<Response>") && second.endsWith("</Response>"), second);
    }

    @Test
    void closesTheConnectionOnABadFrame() throws Exception
    {
        // The limit of 10 bytes is below the 36 characters of the Echo request, so the sender
        // reads an empty reply.
        int port = startTrafficServer(10);
        TestTrafficSender sender = new TestTrafficSender("localhost", port);
        assertEquals("", sender.send("<Request MO=\"Echo\" Operation=\"Get\"/>"));
        // Each byte array is written unchanged on its own connection, outside the sender's
        // framing.
        byte[][] frames = { { 0, 0, 0, 0 }, { (byte) 0x80, 0, 0, 1, 'x' }, { 0, 0, 0, 8, '<', 'R' } };
        for (byte[] frame : frames)
        {
            try (Socket socket = new Socket("localhost", port))
            {
                socket.getOutputStream().write(frame);
                // Shutting the output tells the server no more bytes will come. A read of -1 then
                // means the server closed the connection without sending any reply byte.
                socket.shutdownOutput();
                assertEquals(-1, socket.getInputStream().read());
            }
        }
    }
}
