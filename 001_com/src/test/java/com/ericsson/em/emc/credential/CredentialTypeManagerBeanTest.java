/*
 * Checks that creating a credential type by name stores it with a description built from that
 * name. It also checks that the manager can load the type back by the id the DAO assigned.
 * CredentialTypeManager and CredentialTypeDAO are both taken from one host, so they see the same
 * rows.
 */
package com.ericsson.em.emc.credential;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ericsson.em.emc.credential.persistence.CredentialType;
import com.ericsson.em.emc.credential.persistence.CredentialTypeDAO;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;

import org.junit.jupiter.api.Test;

class CredentialTypeManagerBeanTest {

    @Test
    void createsCredentialTypesAndFindsThemAgain() throws Exception {
        final StandInHost host = HostedDatabase.host();
        // The System.nanoTime() suffix keeps the name apart from rows of earlier runs, so
        // findByName returns this run's type.
        final String name = "TYPE" + System.nanoTime();
        host.get(CredentialTypeManager.class).createCredentialTypes(name);

        final CredentialType stored = host.get(CredentialTypeDAO.class).findByName(name);
        final CredentialType found = host.get(CredentialTypeManager.class).find(stored.getId());
        assertEquals(name, found.getName());
        // The description is the name prefixed with "Credential Type ", e.g. TYPE123 gives
        // "Credential Type TYPE123".
        assertEquals("Credential Type " + name, found.getDescription());
    }
}
