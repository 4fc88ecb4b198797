/*
 * Exercises HashManager together with the key generations kept by CredentialKeyDomainServiceBean.
 * A credential is hashed under the current generation, then a rollover moves to the next one.
 * After that, validate must accept each HMACSHA512DB hash only with the generation it was made
 * under. The SHA512 hash version is then hashed and validated with no generation at all.
 */
package com.ericsson.em.emc.credential.hash;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.emc.credential.CredentialKeyDomainServiceBean;
import com.ericsson.lwac.security.HashVersion;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class HashManagerBeanTest {

    @Test
    void hashesUnderTheCurrentKeyGenerationAndValidatesHashesOfEarlierGenerationsAfterARollover() throws Exception {
        final StandInHost host = HostedDatabase.host();
        final HashManager hashes = host.get(HashManager.class);
        final CredentialKeyDomainServiceBean keys = host.get(CredentialKeyDomainServiceBean.class);
        // The host is started before the generation is read, and the first hash is checked against
        // that generation.
        host.start();
        final long id = System.nanoTime();
        final int generation = keys.getCredentialKeyGeneration();

        final byte[] before = hashes.getHashedCredential(id, "Summer2024");
        assertEquals(HashVersion.HMACSHA512DB, hashes.getCurrentHashVersion());
        // 64 bytes is the output length of HMAC-SHA-512.
        assertEquals(64, before.length);
        assertArrayEquals(before, hashes.getHashedCredential(id, "Summer2024", HashVersion.HMACSHA512DB, generation));
        // The id enters the hash, so the same password under id + 1 gives different bytes.
        assertFalse(Arrays.equals(before, hashes.getHashedCredential(id + 1, "Summer2024")));

        // After the rollover the current generation is generation + 1, which the checks below pass
        // for the new hash.
        keys.rollover();
        final byte[] after = hashes.getHashedCredential(id, "Summer2024");
        assertFalse(Arrays.equals(before, after));
        assertTrue(hashes.validate(id, "Summer2024", HashVersion.HMACSHA512DB, before, generation));
        // A hash is accepted only with its own generation: before fails under generation + 1 even
        // though id and password match.
        assertFalse(hashes.validate(id, "Summer2024", HashVersion.HMACSHA512DB, before, generation + 1));
        assertTrue(hashes.validate(id, "Summer2024", HashVersion.HMACSHA512DB, after, generation + 1));
        assertFalse(hashes.validate(id, "Winter2024", HashVersion.HMACSHA512DB, after, generation + 1));
        // A null id gives false rather than an exception.
        assertFalse(hashes.validate(null, "Summer2024", HashVersion.HMACSHA512DB, after, generation + 1));

        // SHA512 is hashed and validated without a generation argument, unlike HMACSHA512DB.
        final byte[] legacy = hashes.getHashedCredential(id, "Summer2024", HashVersion.SHA512);
        assertTrue(hashes.validate(id, "Summer2024", HashVersion.SHA512, legacy));
        assertFalse(hashes.validate(id, "Winter2024", HashVersion.SHA512, legacy));
    }
}
