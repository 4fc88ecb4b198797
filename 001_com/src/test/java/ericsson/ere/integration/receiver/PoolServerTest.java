/*
 * Runs the pool server through its command-line main and talks to it only by HTTP POST of XML
 * request strings. startExample starts one in-process server per JVM on the port chosen by
 * writeExample; post and login build on it, so most tests share that server and what it stores.
 * Tests that need a restart or a failed start copy the example into a fresh temporary folder and
 * launch the server in a child process, on their own ports. The example's requests.xml is parsed
 * into Request elements, each stamped with a session id from login before it is sent. Replies are
 * parsed back with XMLUtil to look for errors and read rate values.
 */
package ericsson.ere.integration.receiver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ericsson.ere.xml.DomWriter;
import ericsson.ere.xml.XMLUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.w3c.dom.Element;

/**
 * PoolServer as its main starts it, with the README example's serverConfig.xml (its ports made free
 * ones) and RatingManager.xml, answering the example's requests.xml over HTTP.
 */
public class PoolServerTest
{
    /**
     * Classpath folder holding the example's serverConfig.xml, RatingManager.xml and requests.xml;
     * example() resolves names against it.
     */
    private static final String EXAMPLE = "/ericsson/ere/integration/example/";

    /**
     * Zero until the shared server has started; startExample uses it both as the started flag and
     * as its answer.
     */
    private static int httpPort;

    /** Starts the example PoolServer once in this JVM (its objects are kept in one repository). */
    public static synchronized int startExample() throws Exception
    {
        // With synchronized, concurrent callers start the server only once; if main throws, the
        // port stays zero and the next call tries again.
        if (httpPort == 0)
        {
            Path dir = Files.createTempDirectory("poolserver");
            int port = writeExample(dir);
            // The config comes from -c, the working folder from -w, and -r names the rating
            // manager file, written into that same folder by writeExample.
            PoolServer.main(new String[] { "-c", dir.resolve("serverConfig.xml").toString(), "-w", dir.toString(), "-r", "RatingManager.xml" });
            // The port is recorded only after main returns, so no caller gets a port before the
            // start call has ended.
            httpPort = port;
        }
        return httpPort;
    }

    /** Writes the example's server config, on free ports, and rating manager into dir; returns the HTTP port. */
    static int writeExample(Path dir) throws Exception
    {
        // Each port comes from binding a socket to port 0, which lets the OS choose a free one,
        // and closing it again before the server binds it.
        int[] ports = new int[2];
        for (int i = 0; i < 2; i++)
        {
            try (ServerSocket free = new ServerSocket(0))
            {
                ports[i] = free.getLocalPort();
            }
        }
        // Only attributes written exactly as Value="9000" and Value="9001" are rewritten, to the
        // first and second free port; the first is returned as the HTTP port.
        Files.writeString(dir.resolve("serverConfig.xml"), example("serverConfig.xml")
                .replace("Value=\"9000\"", "Value=\"" + ports[0] + "\"").replace("Value=\"9001\"", "Value=\"" + ports[1] + "\""));
        Files.writeString(dir.resolve("RatingManager.xml"), example("RatingManager.xml"));
        return ports[0];
    }

    public static String example(String name) throws Exception
    {
        // getResourceAsStream gives null for a missing resource, so a wrong name fails with a
        // NullPointerException at readAllBytes.
        try (InputStream in = PoolServerTest.class.getResourceAsStream(EXAMPLE + name))
        {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static String post(String request) throws Exception
    {
        return post(startExample(), request);
    }

    static String post(int port, String request) throws Exception
    {
        // Posts to the root path; a refused connection or a status of 400 or above makes the
        // connection throw an IOException, which loginWhenListening and the failed-start test rely
        // on.
        HttpURLConnection connection = (HttpURLConnection) URI.create("http://localhost:" + port + "/").toURL().openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream())
        {
            out.write(request.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream())
        {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static String login() throws Exception
    {
        return login(startExample());
    }

    static String login(int port) throws Exception
    {
        String reply = post(port, "<Request MO=\"Session\" Operation=\"Login\"><User Name=\"admin\" Pwd=\"secret\"/></Request>");
        // The session id is the text of the first SessionId element anywhere in the reply; a reply
        // without one passes null on to getFirstTextContent.
        return XMLUtil.getFirstTextContent(XMLUtil.buildDocumentFromString(reply).getElementsByTagName("SessionId").item(0));
    }

    private static String rateValue(Element reply, String name)
    {
        // Looks among the reply element's direct children for the RateValue with this Name and
        // returns its Value attribute, so callers compare text such as 1.2, not numbers.
        return ((Element) XMLUtil.getElementWithNameAndAttribute("RateValue", "Name", name, reply.getChildNodes())).getAttribute("Value");
    }

    @Test
    void setsUpAServiceProviderPlanAndPeriodAndRatesACall() throws Exception
    {
        String sessionId = login();
        List<String> replies = new ArrayList<>();
        List<Element> requests = XMLUtil.getElementNodesNamed("Request",
                XMLUtil.buildDocumentFromString(example("requests.xml")).getDocumentElement().getChildNodes());
        // Requests go in file order on the shared server, each with its SessionId attribute
        // replaced by the id from this login.
        for (Element request : requests)
        {
            request.setAttribute("SessionId", sessionId);
            replies.add(post(DomWriter.nodeToString(request, false)));
        }

        // Every reply but the last must be free of errors; reply 8 is checked below to be an error
        // instead.
        for (int i = 0; i < requests.size() - 1; i++)
        {
            assertFalse(replies.get(i).contains("<Error>"), replies.get(i));
        }
        // Indices follow the order of requests.xml: reply 6 rates a call at price 1.2 for 60 of
        // duration, 7 lists the Always period and 8 names an unknown MO.
        Element rate = XMLUtil.buildDocumentFromString(replies.get(6)).getDocumentElement();
        assertEquals("1.2", rateValue(rate, "Price"), replies.get(6));
        assertEquals("60", rateValue(rate, "Duration"));
        assertTrue(replies.get(7).contains("<RatingPeriod Name=\"Always\""), replies.get(7));
        assertTrue(replies.get(8).startsWith("<Response>\n<Error>MO=\"NoSuchMO\""), replies.get(8));
    }

    @Test
    @Timeout(120)
    void aRestartedServerStillRatesOnThePlanByItsNameAndSavesThatName() throws Exception
    {
        // the example server in a process of its own, stopped and started again on its working folder
        Path dir = Files.createTempDirectory("restart");
        int port = writeExample(dir);
        List<Element> requests = XMLUtil.getElementNodesNamed("Request",
                XMLUtil.buildDocumentFromString(example("requests.xml")).getDocumentElement().getChildNodes());
        // after the restart a new provider (a change, so the manager is saved again), then the same rate
        Element change = XMLUtil.buildDocumentFromString("<Request MO=\"ServiceProvider\" Operation=\"Create\"><ServiceProvider Name=\"Other\"/></Request>").getDocumentElement();
        // Two runs on the same folder. The first sends requests 2 to 6 (subList's end is
        // exclusive) and rates once. The second, in a new process, creates one more provider and
        // repeats request 6, which can only price at 1.2 if the rating manager saved by the first
        // run is loaded again.
        for (List<Element> run : List.of(requests.subList(2, 7), List.of(change, requests.get(6))))
        {
            Process process = startServerProcess(dir);
            try
            {
                // A new process needs time before it listens, so login is retried until the
                // connection stops being refused.
                String sessionId = loginWhenListening(port);
                String reply = null;
                for (Element request : run)
                {
                    // setAttribute changes the shared Element, so in the second run request 6 is
                    // stamped again with the new process's session id.
                    request.setAttribute("SessionId", sessionId);
                    reply = post(port, DomWriter.nodeToString(request, false));
                    assertFalse(reply.contains("<Error>"), reply);
                }
                // reply holds the last reply of the run, which is the rate request in both runs.
                assertEquals("1.2", rateValue(XMLUtil.buildDocumentFromString(reply).getDocumentElement(), "Price"), reply);
            }
            finally
            {
                // destroy followed by waitFor makes the first process end before the second is
                // started on the same port and folder.
                process.destroy();
                process.waitFor();
            }
        }
        String saved = Files.readString(dir.resolve("RatingManager.xml"));
        // The saved manager must carry the plan name Standard as written, with no text in which
        // Standard is followed by a percent sign.
        assertTrue(saved.contains("Name=\"Standard\"") && !saved.contains("Standard%"), saved);
    }

    @Test
    @Timeout(120)
    void keepsAFileOfAnotherNameWhenItPrunesTheRatingManagersRevisions() throws Exception
    {
        Path dir = Files.createTempDirectory("prune");
        int port = writeExample(dir);
        // A file in the working folder whose name ends like the rating manager's but is not one of
        // its revisions; it has to outlive the pruning.
        Files.writeString(dir.resolve("OldRatingManager.xml"), "<Manager Name=\"Old\"/>");
        Process process = startServerProcess(dir);
        try
        {
            String sessionId = loginWhenListening(port);
            // four changes, each keeping the former rating manager as a revision; three are kept
            for (Element request : XMLUtil.getElementNodesNamed("Request",
                    XMLUtil.buildDocumentFromString(example("requests.xml")).getDocumentElement().getChildNodes()).subList(2, 6))
            {
                request.setAttribute("SessionId", sessionId);
                String reply = post(port, DomWriter.nodeToString(request, false));
                assertFalse(reply.contains("<Error>"), reply);
            }
        }
        finally
        {
            process.destroy();
            process.waitFor();
        }
        assertTrue(Files.exists(dir.resolve("OldRatingManager.xml")));
    }

    /** Starts the server of the example in the folder in a process of its own. */
    private static Process startServerProcess(Path dir) throws IOException
    {
        // Starts the same java executable and classpath this test runs on; inheritIO sends the
        // child's output to the test's console.
        return new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
                System.getProperty("java.class.path"), PoolServer.class.getName(), "-c", dir.resolve("serverConfig.xml").toString(),
                "-w", dir.toString(), "-r", "RatingManager.xml").inheritIO().start();
    }

    /** Logs in once the server on the port listens. */
    private static String loginWhenListening(int port) throws Exception
    {
        // There is no retry limit here; the @Timeout of 120 seconds on each calling test ends a
        // wait for a server that never listens.
        while (true)
        {
            try
            {
                return login(port);
            }
            catch (IOException notYetListening)
            {
                Thread.sleep(100);
            }
        }
    }

    @Test
    void answersEachBadRequestWithAnError() throws Exception
    {
        String sessionId = login();
        // Each string is rejected for a different reason: a wrong root element, unfinished XML, no
        // session id, an id never issued, no Operation, an unknown Operation, a wrong password, an
        // unknown MO name with an escaped ampersand, an unknown service, and a rate for an unknown
        // provider.
        String[] requests = {
            "<Foo MO=\"Echo\" Operation=\"Get\"/>",
            "<Request MO=\"Time\"",
            "<Request MO=\"Time\" Operation=\"Get\"><Time Format=\"yyyy\"/></Request>",
            "<Request MO=\"Time\" Operation=\"Get\" SessionId=\"123\"><Time Format=\"yyyy\"/></Request>",
            "<Request MO=\"Time\" SessionId=\"" + sessionId + "\"/>",
            "<Request MO=\"Time\" Operation=\"Fly\" SessionId=\"" + sessionId + "\"/>",
            "<Request MO=\"Session\" Operation=\"Login\"><User Name=\"admin\" Pwd=\"wrong\"/></Request>",
            "<Request MO=\"Salt &amp; Pepper\" Operation=\"Get\" SessionId=\"" + sessionId + "\"/>",
            "<Request MO=\"Service\" Operation=\"Get\" SessionId=\"" + sessionId + "\"><Service Name=\"Nobody\"/></Request>",
            "<Request MO=\"Rate\" Operation=\"Action\" SessionId=\"" + sessionId + "\"><Rate ServiceProvider=\"Nobody\" RatingPlan=\"X\""
                + " Date=\"20240101T120000\" Duration=\"1000\" Cost=\"100:2\"><calldatarecord><cdr/></calldatarecord></Rate></Request>" };
        for (String request : requests)
        {
            String reply = post(request);
            // The first child element of the reply's root must be Error, so a reply that only ends
            // in an error does not pass.
            Element first = (Element) XMLUtil.getElementChildren(XMLUtil.buildDocumentFromString(reply).getDocumentElement()).get(0);
            assertEquals("Error", first.getTagName(), request + " -> " + reply);
        }
    }

    @Test
    void givesEachLoginASessionIdOfAtLeast64RandomBits() throws Exception
    {
        String sessionId = login();
        // The check is on length only: 20 digits span 10^20 values, more than 2^64, about 1.8 ×
        // 10^19, so an id of this form has room for 64 bits.
        assertTrue(sessionId.matches("\\d{20,}"), sessionId);
    }

    @Test
    void writesTheFileItIsSentAndReadsItBack() throws Exception
    {
        String sessionId = login();
        // Dir is sent with a trailing slash, so Dir and Name together give the path read back
        // below.
        String dir = Files.createTempDirectory("files").toString() + "/";
        String file = "<File Name=\"note.xml\" Dir=\"" + dir + "\">";
        // A create answers with an empty Response, and the File element's child becomes the file's
        // content, compared after trimming.
        assertEquals("<Response>\n</Response>",
                post("<Request MO=\"File\" Operation=\"Create\" SessionId=\"" + sessionId + "\">" + file + "<Note Id=\"1\">hi</Note></File></Request>"));
        assertEquals("<Note Id=\"1\">hi</Note>", Files.readString(Path.of(dir, "note.xml")).trim());
        String reply = post("<Request MO=\"File\" Operation=\"Get\" SessionId=\"" + sessionId + "\">" + file + "</File></Request>");
        assertTrue(reply.contains("<Note Id=\"1\">hi</Note>"), reply);
    }

    @Test
    void aSetOfAPeriodWithoutATreeKeepsItsTree() throws Exception
    {
        String sessionId = login();
        // Renaming Operator and Voice throughout gives names that the other tests on the shared
        // server do not create, so these objects do not clash with theirs.
        List<Element> requests = XMLUtil.getElementNodesNamed("Request",
                XMLUtil.buildDocumentFromString(example("requests.xml").replace("Operator", "Keeper").replace("Voice", "Kept")).getDocumentElement().getChildNodes());
        // Requests 2 to 5 are sent; their replies are not checked here.
        for (Element request : requests.subList(2, 6))
        {
            request.setAttribute("SessionId", sessionId);
            post(DomWriter.nodeToString(request, false));
        }
        // This Set gives the plan's Always period only a StartDate and no child tree; the rate
        // sent after it must still price at 1.2, which holds only if the period's former tree is
        // kept.
        String reply = post("<Request MO=\"RatingPeriod\" Operation=\"Set\" SessionId=\"" + sessionId + "\"><ServiceProvider Name=\"Keeper\">"
                + "<RatingPlan Name=\"Standard\"><RatingPeriod Name=\"Always\" StartDate=\"20200101T000000\"/></RatingPlan></ServiceProvider></Request>");
        assertFalse(reply.contains("<Error>"), reply);
        requests.get(6).setAttribute("SessionId", sessionId);
        reply = post(DomWriter.nodeToString(requests.get(6), false));
        assertEquals("1.2", rateValue(XMLUtil.buildDocumentFromString(reply).getDocumentElement(), "Price"), reply);
    }

    @Test
    @Timeout(120)
    void startsNoServerOnARatingManagerFileThatCannotBeRead() throws Exception
    {
        Path dir = Files.createTempDirectory("broken");
        int port = writeExample(dir);
        // Removing the closing Manager tag leaves the rating manager file unparseable.
        Files.writeString(dir.resolve("RatingManager.xml"), example("RatingManager.xml").replace("</Manager>", ""));
        Path out = dir.resolve("out.txt");
        // Output and error both go to out.txt so the loop can watch for the failure message.
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
                System.getProperty("java.class.path"), PoolServer.class.getName(), "-c", dir.resolve("serverConfig.xml").toString(),
                "-w", dir.toString(), "-r", "RatingManager.xml").redirectErrorStream(true).redirectOutput(out.toFile()).start();
        try
        {
            // until the start reports its failure, no server may answer
            do
            {
                // On every pass no server may answer: a login that succeeded would mean a server
                // started on a manager it could not read.
                assertThrows(IOException.class, () -> login(port), "a server runs on a rating manager that could not be read");
                Thread.sleep(100);
            }
            while (!Files.readString(out).contains("start server. Reason"));
            // Once the failure is reported, the port must still refuse a login.
            assertThrows(IOException.class, () -> login(port));
        }
        finally
        {
            process.destroy();
            process.waitFor();
        }
    }
}
