/*
 * Tests the "context" command of the command line on a StandInHost rooted at a temporary
 * application folder. host() writes one template services file under templates/, binds an extra
 * authentication service and hands the host to run(). run() executes one command line, checks its
 * exit code and returns what the command printed. The first test covers create and create-all: the
 * file each writes, the options it rewrites, and the cases it refuses. The second test covers the
 * output of list, with and without a context filter.
 */
package com.ericsson.lwac.http.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;
import com.ericsson.lwac.standin.StandInUsers;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The CLI command "context" through the stand-in host, on the service settings files of an application folder. */
class HttpContextCommandTest {

    /**
     * The first service names java:/Users as its provider, and the second refers to the first by
     * name in OperationServices. The tests expect both that name and the reference to it to get
     * the context suffix, such as java:/Template-shop.
     */
    private static final String TEMPLATE = """
            <services xmlns="urn:lwac:services">
              <service name="java:/Template" bean-class="com.ericsson.lwac.http.HttpOperationServiceBean">
                <property name="Context" value="template"/>
                <property name="HttpConnectorName" value="java:/HttpConnector"/>
                <property name="AuthenticationProviderName" value="java:/Users"/>
              </service>
              <service name="java:/TemplateOperations" bean-class="com.ericsson.lwac.http.HttpOperationContainerBean">
                <property name="OperationServices" value="java:/Template"/>
                <property name="OperationClasses"><property value="com.ericsson.lwac.http.xml.GetContextDetailsOperation"/></property>
              </service>
            </services>""";

    /**
     * JUnit gives each test a fresh folder, so each test starts with only templates/shop.xml and
     * no services folder.
     */
    @TempDir
    Path root;

    /**
     * The template is written before the host exists, so every command finds it. Binding
     * StandInUsers is what lets --auth-provider=java:/StandInUsers resolve; java:/NoSuchService is
     * never bound.
     */
    private StandInHost host() throws Exception {
        Files.createDirectories(root.resolve("templates"));
        Files.writeString(root.resolve("templates/shop.xml"), TEMPLATE);
        final StandInHost host = HostedDatabase.host();
        host.setApplicationRoot(root.toFile());
        host.bind("java:/StandInUsers", new StandInUsers());
        return host;
    }

    /**
     * out::toString is read only if the exit code differs, so the command's own output becomes the
     * failure message.
     */
    private static String run(final StandInHost host, final int exitCode, final String... commandLine) {
        final StringWriter out = new StringWriter();
        assertEquals(exitCode, host.run(new PrintWriter(out), commandLine), out::toString);
        return out.toString();
    }

    @Test
    void createsContextsFromTemplates() throws Exception {
        final StandInHost host = host();
        run(host, 0, "context", "create", "--context=shop", "--template=shop.xml", "--auth-provider=java:/StandInUsers", "--comment=for the shop");
        final String shop = Files.readString(root.resolve("services/shop/shop.xml"));
        assertTrue(shop.contains("<!-- for the shop -->") && shop.contains("name=\"java:/Template-shop\"")
                && shop.contains("value=\"java:/Template-shop\"") && shop.contains("value=\"java:/StandInUsers\""), shop);
        // The provider given on the command line replaces every java:/Users of the template, not
        // just one of them.
        assertFalse(shop.contains("java:/Users"), shop);

        // Creating a context that already exists exits with 1 and names --force; the next line
        // shows that --force overwrites the file with exit code 0.
        assertTrue(run(host, 1, "context", "create", "--context=shop", "--template=shop.xml").contains("--force"));
        run(host, 0, "context", "create", "--context=shop", "--template=shop.xml", "--force");
        // A context name starting with a digit is refused.
        assertTrue(run(host, 1, "context", "create", "--context=1shop", "--template=shop.xml").contains("should be an ASCII string"));
        assertTrue(run(host, 1, "context", "create", "--context=mall", "--template=shop.xml", "--auth-provider=java:/NoSuchService")
                .contains("No service java:/NoSuchService"));
        // An unknown provider fails before anything is written, so no services/mall folder is left
        // behind.
        assertFalse(Files.exists(root.resolve("services/mall")));

        // create-all takes no options; its file lands under services/template and keeps the
        // template's own java:/Users provider.
        run(host, 0, "context", "create-all");
        assertTrue(Files.readString(root.resolve("services/template/shop.xml")).contains("value=\"java:/Users\""));
    }

    @Test
    void listsTheContextsOfTheServiceFiles() throws Exception {
        final StandInHost host = host();
        run(host, 0, "context", "create", "--context=shop", "--template=shop.xml", "--auth-provider=java:/StandInUsers");
        // mall gets no --auth-provider, so it keeps the template's java:/Users.
        run(host, 0, "context", "create", "--context=mall", "--template=shop.xml");

        // A plain list names the services of each context but not their operation classes.
        final String all = run(host, 0, "context", "list");
        assertTrue(all.contains("java:/Template-shop") && all.contains("java:/Template-mall"), all);
        assertFalse(all.contains("GetContextDetailsOperation"), all);
        // The filter narrows the list to shop and adds its operation container, its operation
        // classes and its provider, with nothing of mall.
        final String shop = run(host, 0, "context", "list", "--operations-for-context=shop");
        assertTrue(shop.contains("java:/TemplateOperations-shop") && shop.contains("GetContextDetailsOperation")
                && shop.contains("java:/StandInUsers"), shop);
        assertFalse(shop.contains("mall"), shop);
    }
}
