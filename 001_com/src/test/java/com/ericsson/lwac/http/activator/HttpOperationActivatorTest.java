/*
 * Checks that activating an upgrade moves HTTP context settings from the services config map into
 * the database. Each test puts a config map in place, runs activate with a from and a to version,
 * then reads the persisted contexts and what the config map still holds. One test then starts the
 * host and logs in to the moved context; the other checks that a context already persisted is kept
 * as it was. Both clear all contexts before and after.
 */
package com.ericsson.lwac.http.activator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.lwac.ObjectHelperFactory;
import com.ericsson.lwac.http.context.HttpContextConfigurationService;
import com.ericsson.lwac.http.context.persistence.ContextDetails;
import com.ericsson.lwac.http.context.persistence.OperationDetails;
import com.ericsson.lwac.kubernetes.ConfigMap;
import com.ericsson.lwac.kubernetes.KubernetesApiClient;
import com.ericsson.lwac.kubernetes.MetaData;
import com.ericsson.lwac.net.http.HttpConnectorService;
import com.ericsson.lwac.security.Permission;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHttp;
import com.ericsson.lwac.standin.StandInUsers;
import com.ericsson.lwac.standin.StandInHost;
import com.ericsson.lwac.standin.StandInKubernetes;
import com.ericsson.lwac.transaction.TransactionManager;
import com.ericsson.lwac.transaction.UnstartedTransaction;
import com.ericsson.lwac.versions.VersionFactory;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Set;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;

/**
 * The upgrade across 21.0.0 as the host runs HttpOperationActivator: the contexts of the services config map move to
 * the database, and HttpContextConfigurationServiceBean serves them once the host starts.
 */
class HttpOperationActivatorTest {

    /**
     * ShopContext defines context shop with its connector, authentication provider and login
     * operation. ShopOperations attaches one operation class to it through OperationServices, and
     * Other has an unrelated bean class and is expected to stay in the config map.
     */
    private static final String SERVICES = """
            <services xmlns="urn:lwac:services">
              <service name="java:/ShopContext" bean-class="com.ericsson.lwac.http.HttpOperationServiceBean">
                <property name="Context" value="shop"/>
                <property name="HttpConnectorName" value="java:/HttpConnector"/>
                <property name="AuthenticationProviderName" value="java:/StandInUsers"/>
                <property name="LoginOperationClass" value="com.ericsson.lwac.http.xml.XmlLoginOperation"/>
              </service>
              <service name="java:/ShopOperations" bean-class="com.ericsson.lwac.http.HttpOperationContainerBean">
                <property name="OperationServices" value="java:/ShopContext"/>
                <property name="OperationClasses"><property value="com.ericsson.lwac.http.xml.GetContextDetailsOperation"/></property>
              </service>
              <service name="java:/Other" bean-class="com.ericsson.em.emc.OtherBean"/>
            </services>""";

    private static final String LWAC = "xmlns:l=\"http://www.ericsson.com/lwac\"";

    private static HttpResponse<String> post(final String uri, final String cookie, final String body) throws Exception {
        final HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(uri)).POST(HttpRequest.BodyPublishers.ofString(body));
        if (cookie != null) {
            request.header("Cookie", cookie);
        }
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    private static final VersionFactory versions = ObjectHelperFactory.createVersionFactory();

    private static void deleteAllContexts(final StandInHost host) throws Exception {
        // Deleting runs inside a transaction with the default timeout. The lambda returns null
        // because the task passed here must return a value.
        host.get(TransactionManager.class).invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(), () -> {
            host.get(HttpContextConfigurationService.class).deleteAllContexts();
            return null;
        });
    }

    private static StandInKubernetes servicesConfigMap(final StandInHost host, final String services) {
        final StandInKubernetes kubernetes = (StandInKubernetes) host.get(KubernetesApiClient.class);
        // The services text becomes entry shop.xml of config map emc-services, which the tests
        // later read back to see what the activation left there.
        kubernetes.put(ConfigMap.newBuilder().metadata(MetaData.valueOf("emc-services")).data("shop.xml", services).build());
        return kubernetes;
    }

    @Test
    void anUpgradeAcross21MovesTheConfigMapContextsToTheDatabase() throws Exception {
        final StandInHost host = HostedDatabase.host();
        final HttpContextConfigurationService contexts = host.get(HttpContextConfigurationService.class);
        deleteAllContexts(host);
        final StandInKubernetes kubernetes = servicesConfigMap(host, SERVICES);
        try {
            // Activating from 21.0.0 moves nothing. The database stays empty, and the config map
            // still holds the context for the next activation.
            host.activate(versions.create("21.0.0"), versions.create("21.1.0"));
            assertTrue(contexts.getAllContextData().isEmpty());

            // Activating from 20.4.0 moves context shop, with the authentication provider from its
            // properties and the operation class of the container that points at it.
            host.activate(versions.create("20.4.0"), versions.create("21.1.0"));
            final Map<ContextDetails, List<OperationDetails>> migrated = contexts.getAllContextData();
            assertEquals(List.of("shop"), migrated.keySet().stream().map(ContextDetails::getContextName).toList());
            final ContextDetails shop = migrated.keySet().iterator().next();
            assertEquals("java:/StandInUsers", shop.getAuthenticationProviderName());
            assertEquals(List.of("com.ericsson.lwac.http.xml.GetContextDetailsOperation"),
                    migrated.get(shop).stream().map(OperationDetails::getOperationName).toList());
            // Both Shop services leave the config map, since both names start with java:/Shop,
            // while Other stays.
            final String left = kubernetes.getConfigMap("emc-services").orElseThrow().getData().get("shop.xml");
            assertTrue(left.contains("java:/Other"), left);
            assertFalse(left.contains("java:/Shop"), left);

            final StandInUsers users = new StandInUsers();
            // The user needs channel http-shop for the moved context, and the users are bound
            // under the provider name that the migrated context holds.
            users.addUser("operator", "s3cret!", new Permission("ROLE_ALLOWED_COMMUNICATION_CHANNELS", Set.of(new Permission("http-shop"))));
            host.bind("java:/StandInUsers", users);
            // The host is started after the move, and the context read from the database must then
            // answer logins on its own path.
            host.start();
            final StandInHttp.Connector connector = (StandInHttp.Connector) host.get(HttpConnectorService.class);
            final String base = "http://" + connector.getHost() + ":" + connector.getPort() + "/shop/";
            final HttpResponse<String> login = post(base + "login", null, "<l:loginrequest " + LWAC + "><identity>operator</identity><credential><secret>"
                    + "s3cret!</secret><type>password</type></credential></l:loginrequest>");
            assertEquals(200, login.statusCode(), login.body());
            final String session = login.headers().firstValue("Set-Cookie").orElseThrow().replaceFirst(";.*", "");
            final HttpResponse<String> permissions = post(base + "getpermissions", session, "<l:getpermissionsrequest " + LWAC + "/>");
            assertEquals(200, permissions.statusCode(), permissions.body());
            assertTrue(permissions.body().contains("http-shop"), permissions.body());
            assertEquals(401, post(base + "getpermissions", null, "<l:getpermissionsrequest " + LWAC + "/>").statusCode());
        } finally {
            // Runs whether the asserts pass or fail, so contexts persisted here do not remain
            // after the test.
            deleteAllContexts(host);
        }
    }

    @Test
    void aContextAlreadyInTheDatabaseIsKeptAndOperationsOfNoContextStayInTheConfigMap() throws Exception {
        final StandInHost host = HostedDatabase.host();
        final HttpContextConfigurationService contexts = host.get(HttpContextConfigurationService.class);
        deleteAllContexts(host);
        host.get(TransactionManager.class).invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(), () -> {
            // A context named shop is persisted first, with a different authentication provider
            // and no operations.
            contexts.persistContextDetailsAndOperations(ContextDetails.newBuilder().contextName("shop").httpConnectorName("java:/HttpConnector")
                    .authenticationProviderName("java:/Earlier").build(), List.of(), Optional.empty());
            return null;
        });
        // An extra container named Orphans is inserted before Other. Its OperationServices names
        // java:/Nowhere, which no service in the map defines.
        final StandInKubernetes kubernetes = servicesConfigMap(host, SERVICES.replace("<service name=\"java:/Other\"",
                "<service name=\"java:/Orphans\" bean-class=\"com.ericsson.lwac.http.HttpOperationContainerBean\">"
                + "<property name=\"OperationServices\" value=\"java:/Nowhere\"/></service><service name=\"java:/Other\""));
        try {
            host.activate(versions.create("20.4.0"), versions.create("21.1.0"));
            final Map<ContextDetails, List<OperationDetails>> kept = contexts.getAllContextData();
            // The earlier context keeps its own provider rather than the config map's, and gains
            // no operation from ShopOperations.
            assertEquals(List.of("java:/Earlier"), kept.keySet().stream().map(ContextDetails::getAuthenticationProviderName).toList());
            assertEquals(List.of(), kept.values().iterator().next());
            final String left = kubernetes.getConfigMap("emc-services").orElseThrow().getData().get("shop.xml");
            // The Shop services are still removed, but Orphans, which points at no context, stays
            // in the config map beside Other.
            assertTrue(left.contains("java:/Orphans") && left.contains("java:/Other"), left);
            assertFalse(left.contains("java:/Shop"), left);
        } finally {
            deleteAllContexts(host);
        }
    }
}
