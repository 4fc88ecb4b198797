/*
 * Tests XMLRequestSender.main against the example PoolServer that PoolServerTest.startExample
 * starts. Each test writes the example XMLRequestSender.cfg with the server's actual port and a
 * requests file into a temporary folder, then runs main with -r and -c. The first test captures
 * standard output and checks the echo, time and logout replies and that no error came back. The
 * second passes -o and reads the replies of text outside ASCII from that file.
 */
package ericsson.ere.integration.sender;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ericsson.ere.integration.receiver.PoolServerTest;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Year;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * XMLRequestSender as its users start it, with the README example's XMLRequestSender.cfg, against
 * the example PoolServer: it logs in, sends each request with the login's session id, logs the
 * replies (LogLevel 4) and logs out.
 */
class XMLRequestSenderTest
{
    @TempDir
    Path dir;

    @Test
    void logsInSendsEachRequestWithTheSessionIdAndLogsOut() throws Exception
    {
        int port = PoolServerTest.startExample();
        Path cfgFile = dir.resolve("XMLRequestSender.cfg");
        // This only works if the example file holds the port as the exact text >9000<; the free
        // port from startExample replaces it.
        Files.writeString(cfgFile, PoolServerTest.example("XMLRequestSender.cfg").replace(">9000<", ">" + port + "<"));
        Path requests = dir.resolve("requests.xml");
        // The SessionId values "0" and "an old one" need not be valid, since each request goes out
        // with the login's session id.
        Files.writeString(requests, "<Requests>\n"
                + "  <Request MO=\"Echo\" Operation=\"Get\" SessionId=\"0\"><Hello/></Request>\n"
                + "  <Request MO=\"Time\" Operation=\"Get\" SessionId=\"an old one\"><Time Format=\"'year' yyyy\"/></Request>\n"
                + "</Requests>\n");

        // The sender logs to System.out, so the stream is swapped for a buffer and auto-flush
        // keeps every line. The finally block restores it even if main throws.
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

        String out = log.toString();
        assertTrue(out.contains("<Echo>\n<Hello/>\n</Echo>"), out);
        // The format "'year' yyyy" prints the word year followed by the current year, which
        // Year.now() supplies.
        assertTrue(out.contains("<Response>\nyear " + Year.now() + "\n</Response>"), out);
        // (?s) lets . match line breaks, so the logout reply is found anywhere in the log, with a
        // numeric session id.
        assertTrue(out.matches("(?s).*<Response>\n SessionId =  \\d+ removed\n</Response>.*"), out);
        assertFalse(out.contains("<Error>"), out);
    }

    /**
     * Running in a separate thread lets a hung main fail the test after 60 seconds instead of
     * blocking the whole run.
     */
    @Test
    @Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void writesTheRepliesOfTextOutsideAsciiToTheOutputFile() throws Exception
    {
        int port = PoolServerTest.startExample();
        Path cfgFile = dir.resolve("XMLRequestSender.cfg");
        Files.writeString(cfgFile, PoolServerTest.example("XMLRequestSender.cfg").replace(">9000<", ">" + port + "<"));
        Path requests = dir.resolve("requests.xml");
        Files.writeString(requests, "<Requests>\n"
                + "  <Request MO=\"Echo\" Operation=\"Get\" SessionId=\"0\"><Hello>Grüße</Hello></Request>\n"
                + "</Requests>\n");
        Path outFile = dir.resolve("replies.xml");

        XMLRequestSender.main(new String[] { "-r", requests.toString(), "-c", cfgFile.toString(), "-o", outFile.toString() });

        // Files.readString decodes UTF-8, so Grüße matches only if the sender wrote the file in
        // UTF-8.
        String out = Files.readString(outFile);
        assertTrue(out.contains("<Echo>\n<Hello>Grüße</Hello>\n</Echo>"), out);
    }
}
