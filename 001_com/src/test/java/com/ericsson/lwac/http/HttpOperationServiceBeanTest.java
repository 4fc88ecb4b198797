/*
 * Drives the xml context over HTTP. The host is set up once with one user, a feature module and
 * the properties naming the connector, authentication provider, login operation and one operation
 * class, and requests are then posted to the connector's address. Login returns a session cookie
 * that later requests send back. The tests check permissions, features, context details, logout,
 * cookie attributes, and the status codes for refused and malformed requests.
 */
package com.ericsson.lwac.http;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.lwac.http.xml.GetContextDetailsOperation;
import com.ericsson.lwac.http.xml.XmlLoginOperation;
import com.ericsson.lwac.net.http.HttpConnectorService;
import com.ericsson.lwac.registry.Registry;
import com.ericsson.lwac.security.Permission;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;
import com.ericsson.lwac.standin.StandInHttp;
import com.ericsson.lwac.standin.StandInUsers;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The HTTP operations of context "xml", served by HttpOperationServiceBean on the stand-in host's loopback connector. */
class HttpOperationServiceBeanTest {

    private static final String LWAC = "xmlns:l=\"http://www.ericsson.com/lwac\"";
    /**
     * A single client serves all tests. It keeps no cookies of its own, so the session travels
     * only in the explicit Cookie header.
     */
    private static final HttpClient client = HttpClient.newHttpClient();
    /**
     * Set once in serveContext; each operation name is appended to it.
     */
    private static String base;

    @BeforeAll
    static void serveContext() throws Exception {
        final StandInHost host = HostedDatabase.host();
        final StandInUsers users = new StandInUsers();
        // The channel permission holds http-xml inside it, and the permissions response is
        // expected to list the outer name, the nested one and emc_view.
        users.addUser("operator", "s3cret!", new Permission("ROLE_ALLOWED_COMMUNICATION_CHANNELS", Set.of(new Permission("http-xml"))),
                new Permission("emc_view"));
        host.bind("java:/StandInUsers", users);
        // The notification module registered here is what the getfeatures response is expected to
        // contain.
        host.get(Registry.class).addKey("modules", "notification");
        // All properties are set before the bean is fetched from the host. The connector is read
        // only after that, to build the base path of the xml context.
        host.setProperty("HttpOperationServiceBean.httpConnectorName", StandInHttp.CONNECTOR_NAME);
        host.setProperty("HttpOperationServiceBean.authenticationProviderName", "java:/StandInUsers");
        host.setProperty("HttpOperationServiceBean.loginOperationClass", XmlLoginOperation.class.getName());
        host.setProperty("HttpOperationServiceBean.operationClasses", GetContextDetailsOperation.class.getName());
        host.get(HttpOperationServiceBean.class);
        final StandInHttp.Connector connector = (StandInHttp.Connector) host.get(HttpConnectorService.class);
        base = "http://" + connector.getHost() + ":" + connector.getPort() + "/xml/";
    }

    private static HttpResponse<String> post(final String operation, final String cookie, final String body) throws Exception {
        final HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(base + operation)).POST(HttpRequest.BodyPublishers.ofString(body));
        // Without a session the Cookie header is left off entirely, which is how the tests send
        // unauthenticated calls.
        if (cookie != null) {
            request.header("Cookie", cookie);
        }
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    private static String login(final String user, final String password) throws Exception {
        final HttpResponse<String> response = post("login", null, "<l:loginrequest " + LWAC + "><identity>" + user + "</identity><credential><secret>"
                + password + "</secret><type>password</type></credential></l:loginrequest>");
        assertEquals(200, response.statusCode(), response.body());
        // Set-Cookie holds name=value followed by attributes. Cutting from the first semicolon
        // keeps only name=value, the form a Cookie request header takes, and orElseThrow fails the
        // test if login set no cookie.
        return response.headers().firstValue("Set-Cookie").orElseThrow().replaceFirst(";.*", "");
    }

    @Test
    void logsInReadsPermissionsFeaturesAndContextDetailsAndLogsOut() throws Exception {
        final String session = login("operator", "s3cret!");

        final HttpResponse<String> permissions = post("getpermissions", session, "<l:getpermissionsrequest " + LWAC + "/>");
        assertEquals(200, permissions.statusCode(), permissions.body());
        assertTrue(permissions.body().contains("ROLE_ALLOWED_COMMUNICATION_CHANNELS") && permissions.body().contains("http-xml")
                && permissions.body().contains("emc_view"), permissions.body());

        final HttpResponse<String> features = post("getfeatures", session, "<l:getfeaturesrequest " + LWAC + "/>");
        assertEquals(200, features.statusCode(), features.body());
        assertTrue(features.body().contains("notification"), features.body());

        final HttpResponse<String> details = post("getcontextdetails", session,
                "<l:getcontextdetailsrequest " + LWAC + "><context><context>xml</context></context></l:getcontextdetailsrequest>");
        assertEquals(200, details.statusCode(), details.body());
        assertTrue(details.body().contains(GetContextDetailsOperation.class.getName()), details.body());

        // Logout returns 200 and ends the session, so the same cookie is then refused with 401.
        assertEquals(200, post("logout", session, "").statusCode());
        assertEquals(401, post("getpermissions", session, "<l:getpermissionsrequest " + LWAC + "/>").statusCode());
    }

    @Test
    void logsInWithASecureHttpOnlySessionCookie() throws Exception {
        final HttpResponse<String> response = post("login", null, "<l:loginrequest " + LWAC + "><identity>operator</identity><credential><secret>"
                + "s3cret!</secret><type>password</type></credential></l:loginrequest>");
        assertEquals(200, response.statusCode(), response.body());
        final String cookie = response.headers().firstValue("Set-Cookie").orElseThrow();
        // matches needs the whole header to match, hence .* at both ends. (?i) ignores case, and
        // \b makes each attribute name end there.
        assertTrue(cookie.matches("(?i).*;\\s*secure\\b.*") && cookie.matches("(?i).*;\\s*httponly\\b.*"), cookie);
    }

    @Test
    void refusesWrongLoginsAndCallsWithoutSession() throws Exception {
        final String wrongPassword = "<l:loginrequest " + LWAC + "><identity>operator</identity><credential><secret>guess</secret>"
                + "<type>password</type></credential></l:loginrequest>";
        final HttpResponse<String> refused = post("login", null, wrongPassword);
        assertEquals(401, refused.statusCode());
        // A refused login sets no cookie, and an unknown user gets the same 401 as a wrong
        // password.
        assertTrue(refused.headers().firstValue("Set-Cookie").isEmpty());
        assertEquals(401, post("login", null, wrongPassword.replace(">operator<", ">nobody<")).statusCode());
        // Calls without a session, logout included, are refused with 401.
        assertEquals(401, post("getpermissions", null, "<l:getpermissionsrequest " + LWAC + "/>").statusCode());
        assertEquals(401, post("logout", null, "").statusCode());
    }

    @Test
    void answersBadRequestsWithTheirErrors() throws Exception {
        final String session = login("operator", "s3cret!");
        // With a valid session, an unknown operation gives 404, an unclosed request element gives
        // 400, and details of a context other than xml give 403.
        assertEquals(404, post("nosuchoperation", session, "").statusCode());
        assertEquals(400, post("getpermissions", session, "<l:getpermissionsrequest " + LWAC + ">").statusCode());
        assertEquals(403, post("getcontextdetails", session,
                "<l:getcontextdetailsrequest " + LWAC + "><context><context>admin</context></context></l:getcontextdetailsrequest>").statusCode());
    }
}
