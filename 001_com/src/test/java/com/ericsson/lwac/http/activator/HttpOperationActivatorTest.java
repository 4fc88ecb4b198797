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
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;
import com.ericsson.lwac.standin.StandInKubernetes;
import com.ericsson.lwac.transaction.TransactionManager;
import com.ericsson.lwac.transaction.UnstartedTransaction;
import com.ericsson.lwac.versions.VersionFactory;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** The upgrade across 21.0.0 as the host runs HttpOperationActivator: the contexts of the services config map move to the database. */
class HttpOperationActivatorTest {

    private static final String SERVICES = """
            <services xmlns="urn:lwac:services">
              <service name="java:/ShopContext" bean-class="com.ericsson.lwac.http.HttpOperationServiceBean">
                <property name="Context" value="shop"/>
                <property name="HttpConnectorName" value="java:/HttpConnector"/>
                <property name="AuthenticationProviderName" value="java:/StandInUsers"/>
              </service>
              <service name="java:/ShopOperations" bean-class="com.ericsson.lwac.http.HttpOperationContainerBean">
                <property name="OperationServices" value="java:/ShopContext"/>
                <property name="OperationClasses"><property value="com.ericsson.lwac.http.xml.GetContextDetailsOperation"/></property>
              </service>
              <service name="java:/Other" bean-class="com.ericsson.em.emc.OtherBean"/>
            </services>""";

    @Test
    void anUpgradeAcross21MovesTheConfigMapContextsToTheDatabase() throws Exception {
        final StandInHost host = HostedDatabase.host();
        final HttpContextConfigurationService contexts = host.get(HttpContextConfigurationService.class);
        final TransactionManager transactions = host.get(TransactionManager.class);
        transactions.invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(), () -> {
            contexts.deleteAllContexts();
            return null;
        });
        final StandInKubernetes kubernetes = (StandInKubernetes) host.get(KubernetesApiClient.class);
        kubernetes.put(ConfigMap.newBuilder().metadata(MetaData.valueOf("emc-services")).data("shop.xml", SERVICES).build());
        final VersionFactory versions = ObjectHelperFactory.createVersionFactory();
        try {
            host.activate(versions.create("21.0.0"), versions.create("21.1.0"));
            assertTrue(contexts.getAllContextData().isEmpty());

            host.activate(versions.create("20.4.0"), versions.create("21.1.0"));
            final Map<ContextDetails, List<OperationDetails>> migrated = contexts.getAllContextData();
            assertEquals(List.of("shop"), migrated.keySet().stream().map(ContextDetails::getContextName).toList());
            final ContextDetails shop = migrated.keySet().iterator().next();
            assertEquals("java:/StandInUsers", shop.getAuthenticationProviderName());
            assertEquals(List.of("com.ericsson.lwac.http.xml.GetContextDetailsOperation"),
                    migrated.get(shop).stream().map(OperationDetails::getOperationName).toList());
            final String left = kubernetes.getConfigMap("emc-services").orElseThrow().getData().get("shop.xml");
            assertTrue(left.contains("java:/Other"), left);
            assertFalse(left.contains("java:/Shop"), left);
        } finally {
            transactions.invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(), () -> {
                contexts.deleteAllContexts();
                return null;
            });
        }
    }
}
