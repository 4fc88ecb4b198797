/*
 * Starts the Jetty class in a child JVM whose environment points JETTY_HOME, TLS_DIR and
 * KEYSTORE_DIR at a temp folder. That folder holds a one-page WAR, two web descriptors and a tls
 * folder. The tests then talk to the server over raw sockets and check for the page over HTTP or
 * TLS, or for a failed start on a bad PORT. The child is kept in a field so the AfterEach hook can
 * stop it. All of its output goes to out.log, which failure messages quote.
 */
package com.ericsson.em.emm.web.ere.rma;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** Starts the launcher in a child JVM on a free port, with JETTY_HOME, TLS_DIR and KEYSTORE_DIR in a temp folder. */
@Timeout(120)
class JettyTest {

    /**
     * Served as index.html of root.war; the tests look for this exact text in the raw response.
     */
    private static final String PAGE = "<html><body>Rating management</body></html>";

    /**
     * Also the child's java.io.tmpdir, so nothing the server writes lands outside this folder.
     */
    @TempDir
    Path dir;
    /**
     * Set by start or launch and stopped after each test, so no child JVM outlives its test.
     */
    private Process process;

    @BeforeEach
    void makeJettyHome() throws IOException {
        // A WAR is a ZIP archive; this one holds only index.html.
        try (ZipOutputStream war = new ZipOutputStream(Files.newOutputStream(dir.resolve("root.war")))) {
            war.putNextEntry(new ZipEntry("index.html"));
            war.write(PAGE.getBytes(UTF_8));
        }
        // A Jakarta EE 5.0 descriptor declaring nothing, written under both descriptor names the
        // server folder carries.
        final String descriptor = "<web-app xmlns=\"https://jakarta.ee/xml/ns/jakartaee\" version=\"5.0\"/>\n";
        Files.writeString(dir.resolve("web.xml"), descriptor);
        Files.writeString(dir.resolve("web-ssl.xml"), descriptor);
        // Stays empty in the plain HTTP test; the TLS test writes its PEM files here.
        Files.createDirectories(dir.resolve("tls"));
    }

    @AfterEach
    void stop() throws InterruptedException {
        // destroy asks the child to end normally; only if it is still running after 10 seconds is
        // it killed outright.
        if (process != null && process.isAlive()) {
            process.destroy();
            if (!process.waitFor(10, SECONDS)) {
                process.destroyForcibly().waitFor();
            }
        }
    }

    @Test
    void servesTheWarPageOverPlainHttp() throws Exception {
        final int port = start();
        assertTrue(awaitGet(port, false, PAGE).startsWith("HTTP/1.1 200"));
    }

    @Test
    void servesOverTlsAndReloadsTheReplacedCertificateWithoutRestart() throws Exception {
        // Written before the start so the first handshake can already present CN=first.
        writeCertificate("first");
        final int port = start();
        // Doubles as the wait for the server to come up: it retries until the subject line shows
        // CN=first.
        awaitGet(port, true, "CN=first");
        // Replaced while the server runs; awaitGet keeps reconnecting until CN=second appears,
        // with the page following it.
        writeCertificate("second");
        assertTrue(awaitGet(port, true, "CN=second").contains(PAGE));
    }

    @Test
    void missingOrNonNumericPortStopsTheStart() throws Exception {
        // null leaves PORT unset and "http" is not a number. Each launch truncates out.log, so
        // each read sees only that run's output.
        for (final String port : new String[] { null, "http" }) {
            process = launch(port);
            // waitFor returns false if the child is still running after 60 seconds, which fails
            // the test.
            assertTrue(process.waitFor(60, SECONDS));
            assertNotEquals(0, process.exitValue());
            assertTrue(Files.readString(dir.resolve("out.log")).contains("java.lang.NumberFormatException"));
        }
    }

    private int start() throws IOException {
        final int port;
        // Port 0 makes the system pick a free port; the socket is closed again so the child can
        // bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        process = launch(String.valueOf(port));
        return port;
    }

    private Process launch(final String port) throws IOException {
        // Uses the same java binary and class path as the test JVM, so the child finds Jetty and
        // its libraries.
        final ProcessBuilder builder = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Djava.io.tmpdir=" + dir, "-cp", System.getProperty("java.class.path"), Jetty.class.getName());
        final Map<String, String> environment = builder.environment();
        // Removed first so a PORT inherited from the test's own environment cannot reach the child
        // in the null case.
        environment.remove("PORT");
        if (port != null) {
            environment.put("PORT", port);
        }
        environment.put("JETTY_HOME", dir.toString());
        environment.put("TLS_DIR", dir.resolve("tls").toString());
        environment.put("KEYSTORE_DIR", dir.toString());
        // stderr is merged into stdout, and both go to out.log.
        return builder.redirectErrorStream(true).redirectOutput(dir.resolve("out.log").toFile()).start();
    }

    /** Repeats GET / on new connections until the answer (with the server certificate's subject first over TLS) holds the text. */
    private String awaitGet(final int port, final boolean tls, final String expected) throws Exception {
        // nanoTime keeps the 60-second deadline immune to clock changes. The loop also stops once
        // the child has died, so a crash is reported at once with its log.
        final long deadline = System.nanoTime() + SECONDS.toNanos(60);
        String answer = "";
        while (System.nanoTime() < deadline && process.isAlive()) {
            try {
                answer = get(port, tls);
                if (answer.contains(expected)) {
                    return answer;
                }
            } catch (IOException e) {
                // The last error is kept so the failure message shows why the final attempt
                // failed.
                answer = e.toString();
            }
            Thread.sleep(200);
        }
        // fail always throws; the return only lets the call stand as the method's result.
        return fail("no " + expected + " in: " + answer + "\n" + Files.readString(dir.resolve("out.log")));
    }

    private static String get(final int port, final boolean tls) throws Exception {
        // TLS sockets come from the trust-all context, so the self-signed test certificates are
        // accepted.
        try (Socket socket = tls ? trustingAll().getSocketFactory().createSocket("127.0.0.1", port) : new Socket("127.0.0.1", port)) {
            // A server that never answers raises an IOException after 5 seconds, and awaitGet
            // retries.
            socket.setSoTimeout(5000);
            final OutputStream output = socket.getOutputStream();
            // Connection: close makes the server end the stream after one response, so
            // readAllBytes returns.
            output.write("GET / HTTP/1.1\r\nHost: localhost\r\nConnection: close\r\n\r\n".getBytes(UTF_8));
            output.flush();
            final String answer = new String(socket.getInputStream().readAllBytes(), UTF_8);
            // Over TLS the result starts with the leaf certificate's subject, e.g.
            // "CN=second\nHTTP/1.1 200 ...". A plain contains check therefore tests both the
            // certificate and the page.
            return tls ? ((X509Certificate) ((SSLSocket) socket).getSession().getPeerCertificates()[0]).getSubjectX500Principal().getName() + "\n" + answer : answer;
        }
    }

    /** A new context each time, so no TLS session is resumed. */
    private static SSLContext trustingAll() throws Exception {
        final SSLContext context = SSLContext.getInstance("TLS");
        // All three methods accept anything, which the self-signed certificates need.
        context.init(null, new TrustManager[] { new X509TrustManager() {
            @Override
            public void checkClientTrusted(final X509Certificate[] chain, final String authType) {
            }

            @Override
            public void checkServerTrusted(final X509Certificate[] chain, final String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        } }, null);
        return context;
    }

    /** A self-signed EC certificate and its PKCS#8 key; each file is moved into place, key first, as a new file. */
    private void writeCertificate(final String name) throws Exception {
        final KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        final KeyPair pair = generator.generateKeyPair();
        final X500Name subject = new X500Name("CN=" + name);
        // The nanoTime serial differs between the two certificates. The validity runs one day:
        // 86,400,000 ms is 24 hours.
        final byte[] certificate = new JcaX509v3CertificateBuilder(subject, BigInteger.valueOf(System.nanoTime()), new Date(),
                new Date(System.currentTimeMillis() + 86_400_000L), subject, pair.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withECDSA").build(pair.getPrivate())).getEncoded();
        writePem("srvprivkey.pem", "PRIVATE KEY", pair.getPrivate().getEncoded());
        writePem("srvcert.pem", "CERTIFICATE", certificate);
    }

    private void writePem(final String file, final String type, final byte[] der) throws IOException {
        // Written to a .next sibling first and then moved atomically, so the final name only ever
        // holds a complete file, old or new.
        final Path next = Files.writeString(dir.resolve("tls").resolve(file + ".next"),
                "-----BEGIN " + type + "-----\n" + Base64.getMimeEncoder().encodeToString(der) + "\n-----END " + type + "-----\n");
        Files.move(next, dir.resolve("tls").resolve(file), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }
}
