package com.ericsson.em.emc.hierarchies.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterConfigurationBuilder;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterConfigurationDAO;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;
import com.ericsson.lwac.transaction.TransactionManager;
import com.ericsson.lwac.transaction.UnstartedTransaction;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class SharedCounterCliTaskTest {

    @Test
    void listsAndExportsSharedCounterConfigurationsFromTheCommandLine() throws Exception {
        final StandInHost host = HostedDatabase.host();
        final String name = "shared" + System.nanoTime();
        final SharedCounterConfiguration configuration = new SharedCounterConfigurationBuilder().name(name)
                .counterType(CounterConfiguration.NoCounterType.NONE).defaultValue(BigDecimal.TEN).get();
        host.get(TransactionManager.class).invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(),
                () -> host.get(SharedCounterConfigurationDAO.class).create(configuration));
        final StringWriter text = new StringWriter();
        final PrintWriter out = new PrintWriter(text, true);

        assertEquals(0, host.run(out, "sharedcounterconfiguration", "list"));
        assertTrue(text.toString().contains(name), text.toString());
        assertEquals(0, host.run(out, "sharedcounterconfiguration", "export", "--name=" + name));
        assertTrue(text.toString().contains("\"name\": \"" + name + "\"") && text.toString().contains("\"defaultValue\": 10"),
                text.toString());

        assertEquals(1, host.run(out, "sharedcounterconfiguration", "export"));
    }
}
