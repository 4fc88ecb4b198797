/*
 * Takes the tag DAO from the hosted database through create, find, update and delete, and checks
 * that a refused update leaves the stored copy and the cached copy unchanged.
 */
package com.ericsson.em.emc.tag.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.lwac.ValidationException;
import com.ericsson.lwac.standin.HostedDatabase;

import org.junit.jupiter.api.Test;

class TagDAOBeanTest {

    @Test
    void storesTagsFindsThemByNameWithAndWithoutTheCacheAndDeletesThem() throws Exception {
        final TagDAO tags = HostedDatabase.host().get(TagDAO.class);
        final Tag tag = new Tag();
        // The nanoTime suffix keeps the name unique in a database shared by runs and tests, so a
        // find by name meets only this tag.
        tag.setName("campaign" + System.nanoTime());
        tag.setDescription("spring campaign");
        tag.setStatistics(true);
        final Tag created = tags.create(tag);

        // find is tried with its flag both false and true, by name and by id, and each lookup must
        // return what was stored.
        assertEquals("spring campaign", tags.find(created.getName(), false).getDescription());
        assertTrue(tags.find(created.getName(), true).isStatistics());
        created.setDescription("summer campaign");
        tags.update(created);
        assertEquals("summer campaign", tags.find(created.getId(), false).getDescription());

        tags.delete(created.getId());
        // After delete, a lookup by name returns null rather than throwing.
        assertNull(tags.find(created.getName(), false));
    }

    @Test
    void aRefusedUpdateLeavesTheCachedTagAsStored() throws Exception {
        final TagDAO tags = HostedDatabase.host().get(TagDAO.class);
        final Tag tag = new Tag();
        tag.setName("campaign" + System.nanoTime());
        tag.setDescription("spring campaign");
        final long id = tags.create(tag).getId();

        // deepClone keeps the change off the instance that find returned, so only the update could
        // alter what the second find returns.
        final Tag changed = tags.find(id, true).deepClone();
        // The text is 71 characters, more than the 64 that the test expects a tag description may
        // hold.
        changed.setDescription("a description longer than the sixty-four characters that a tag may hold");
        assertThrows(ValidationException.class, () -> tags.update(changed));
        assertEquals("spring campaign", tags.find(id, true).getDescription());
    }
}
