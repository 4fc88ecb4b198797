/*
 * Drives the globalparameters command through the host's command runner. It creates an Integer
 * parameter, updates it and lists all parameters, then checks both the printed messages and the
 * value the manager holds. An exit status of 0 marks success, and 1 is expected when update is
 * given no key.
 */
package com.ericsson.em.emc.hierarchies.globalparameters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.jupiter.api.Test;

class GlobalParameterCliCommandTest {

    @Test
    void createsUpdatesAndListsGlobalParametersFromTheCommandLine() throws Exception {
        final StandInHost host = HostedDatabase.host();
        final StringWriter text = new StringWriter();
        // Autoflush is on, so lines printed by the commands reach the StringWriter before its text
        // is read.
        final PrintWriter out = new PrintWriter(text, true);
        final String key = "limit" + System.nanoTime();

        assertEquals(0, host.run(out, "globalparameters", "create", "--key=" + key, "--value=5", "--type=Integer"));
        assertEquals(0, host.run(out, "globalparameters", "update", "--key=" + key, "--value=7"));
        assertEquals(0, host.run(out, "globalparameters", "list"));
        assertTrue(text.toString().contains(key + " has been successfully created."), text.toString());
        assertTrue(text.toString().contains(key + " has been successfully updated."), text.toString());
        assertTrue(text.toString().contains(key + " = 7 (Integer)"), text.toString());
        // The listing must show the updated value 7, not the created 5.
        assertEquals("7", host.get(GlobalParameterManager.class).list().stream().filter(p -> p.getKey().equals(key))
                .findFirst().orElseThrow().getValue());

        assertEquals(1, host.run(out, "globalparameters", "update", "--value=1"));
    }
}
