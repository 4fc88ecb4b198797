package ericsson.ere.integration.sender;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ericsson.ere.xml.XMLUtil;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * XMLRequestSender as its users start it, with the README example's XMLRequestSender.cfg, against
 * an HTTP peer on loopback that records each request and answers a login with a session id.
 */
class XMLRequestSenderTest
{
    private static final String SESSION = "1234567890";

    @TempDir
    Path dir;

    @Test
    void logsInSendsEachRequestWithTheSessionIdAndLogsOut() throws Exception
    {
        List<String> received = new CopyOnWriteArrayList<>();
        try (ServerSocket peer = new ServerSocket(0))
        {
            Thread server = new Thread(() -> answer(peer, received));
            server.setDaemon(true);
            server.start();

            String cfg;
            try (InputStream in = getClass().getResourceAsStream("/ericsson/ere/integration/example/XMLRequestSender.cfg"))
            {
                cfg = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Path cfgFile = dir.resolve("XMLRequestSender.cfg");
            Files.writeString(cfgFile, cfg.replace(">9000<", ">" + peer.getLocalPort() + "<"));
            Path requests = dir.resolve("requests.xml");
            Files.writeString(requests, "<Requests>\n"
                    + "  <Request MO=\"Echo\" Operation=\"Get\" SessionId=\"0\"><Hello/></Request>\n"
                    + "  <Request MO=\"Time\" Operation=\"Get\" SessionId=\"9876543210\"/>\n"
                    + "</Requests>\n");

            PrintStream stdout = System.out;
            ByteArrayOutputStream log = new ByteArrayOutputStream();
            System.setOut(new PrintStream(log, true));
            try
            {
                XMLRequestSender.main(new String[] { "-r", requests.toString(), "-c", cfgFile.toString() });
            }
            finally
            {
                System.setOut(stdout);
            }

            assertEquals(4, received.size(), received.toString());
            assertEquals("Login", XMLUtil.buildDocumentFromString(received.get(0)).getDocumentElement().getAttribute("Operation"));
            for (int i = 1; i < 4; i++)
            {
                assertEquals(SESSION, XMLUtil.buildDocumentFromString(received.get(i)).getDocumentElement().getAttribute("SessionId"));
            }
            assertTrue(received.get(1).contains("<Hello/>"), received.get(1));
            assertEquals("Logout", XMLUtil.buildDocumentFromString(received.get(3)).getDocumentElement().getAttribute("Operation"));
            assertTrue(log.toString().contains("<Reply n=\"3\"/>"), log.toString());
        }
    }

    /** Reads HTTP requests until the socket closes, answering request n with a Reply n. */
    private static void answer(ServerSocket peer, List<String> received)
    {
        try
        {
            while (true)
            {
                try (Socket socket = peer.accept())
                {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    int length = 0;
                    for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine())
                    {
                        if (line.toLowerCase().startsWith("content-length:"))
                        {
                            length = Integer.parseInt(line.substring(15).trim());
                        }
                    }
                    char[] body = new char[length];
                    for (int read = 0; read < length;)
                    {
                        read += in.read(body, read, length - read);
                    }
                    received.add(new String(body));
                    String reply = received.size() == 1 ? "<Response>\n<SessionId>" + SESSION + "</SessionId>\n</Response>"
                            : "<Response>\n<Reply n=\"" + received.size() + "\"/>\n</Response>";
                    byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
                    OutputStream out = socket.getOutputStream();
                    out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/xml\r\nContent-Length: " + bytes.length + "\r\n\r\n")
                            .getBytes(StandardCharsets.US_ASCII));
                    out.write(bytes);
                    out.flush();
                }
            }
        }
        catch (Exception closed)
        {
            // the test closed the peer
        }
    }
}
