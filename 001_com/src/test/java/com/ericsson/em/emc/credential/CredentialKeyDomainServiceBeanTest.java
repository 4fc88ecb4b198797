/*
 * Rolls the credential key over once and checks three things: the generation rises by one, the
 * current alias is the new generation's, and a host started afterwards reads the same generation.
 */
package com.ericsson.em.emc.credential;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;

import org.junit.jupiter.api.Test;

class CredentialKeyDomainServiceBeanTest {

    @Test
    void rollsTheCredentialKeyOverToANewGenerationThatTheNextStartFinds() throws Exception {
        final StandInHost host = HostedDatabase.host();
        final CredentialKeyDomainServiceBean keys = host.get(CredentialKeyDomainServiceBean.class);
        host.start();
        final int generation = keys.getCredentialKeyGeneration();

        keys.rollover();
        assertEquals(generation + 1, keys.getCredentialKeyGeneration());
        assertEquals(keys.getCredentialKeyAliasWithGeneration(generation + 1), keys.getCurrentCredentialKeyAlias());

        // A second host, reached through the CredentialKeyDomainService interface, must find the
        // rolled generation after its own start.
        final StandInHost restarted = HostedDatabase.host();
        final CredentialKeyDomainService restartedKeys = restarted.get(CredentialKeyDomainService.class);
        restarted.start();
        assertEquals(generation + 1, restartedKeys.getCredentialKeyGeneration());
    }
}
