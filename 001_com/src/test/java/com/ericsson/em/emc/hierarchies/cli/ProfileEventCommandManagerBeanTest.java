/*
 * Checks the listing of a profile's change events. Events are written directly through the logger
 * DAO, then read back through the command manager and through the "profilechangeevent print"
 * command. The date given is a lower bound on the day, results come newest first up to a count
 * limit, and the printed text is checked by substring.
 */
package com.ericsson.em.emc.hierarchies.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.emc.hierarchies.persistence.ProfileEventEntity;
import com.ericsson.em.emc.hierarchies.persistence.ProfileEventEntity.ProfileEvent;
import com.ericsson.em.emc.hierarchies.persistence.ProfileEventLoggerDAO;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import org.junit.jupiter.api.Test;

class ProfileEventCommandManagerBeanTest {

    @Test
    void listsTheChangesOfAProfileSinceADayNewestFirst() throws Exception {
        final StandInHost host = HostedDatabase.host();
        // A name unique to the run keeps events logged for other profiles, or by earlier runs, out
        // of the results.
        final String profile = "profile" + System.nanoTime();
        final ProfileEventLoggerDAO log = host.get(ProfileEventLoggerDAO.class);
        // Three events fall on three separate days; the query day lies between the import and the
        // clone, so the import is the one left out.
        final LocalDateTime imported = LocalDateTime.of(2024, 5, 1, 8, 0);
        final LocalDateTime cloned = LocalDateTime.of(2024, 5, 3, 9, 15);
        final LocalDateTime edited = LocalDateTime.of(2024, 5, 4, 17, 45);
        log.create(ProfileEventEntity.newBuilder().timestamp(imported).profileEvent(ProfileEvent.IMPORTED).profileName(profile)
                .userIdentity("ID:ann/ADMIN").profileIdentity(1L).build());
        log.create(ProfileEventEntity.newBuilder().timestamp(cloned).profileEvent(ProfileEvent.CLONED).profileName(profile)
                .userIdentity("ID:bob/ADMIN").profileIdentity(1L).build());
        log.create(ProfileEventEntity.newBuilder().timestamp(edited).profileEvent(ProfileEvent.EDITED).profileName(profile)
                .userIdentity("ID:ann/ADMIN").profileIdentity(1L).build());

        final ProfileEventCommandManager manager = host.get(ProfileEventCommandManager.class);
        // The limit of 10 is above the two matching events, so the list is decided by the date and
        // the newest-first order, not by the limit.
        final List<ProfileEventEntity> events = manager.printProfileEvents(profile, LocalDate.of(2024, 5, 2), 10);
        assertEquals(List.of(ProfileEvent.EDITED, ProfileEvent.CLONED), events.stream().map(ProfileEventEntity::getProfileEvent).toList());
        assertEquals("ID:ann/ADMIN", events.get(0).getUserIdentity());
        // With a limit of 1, only one of the two matching events comes back.
        assertEquals(1, manager.printProfileEventsNoUserId(profile, LocalDate.of(2024, 5, 2), 1).size());
        // The last update is the timestamp of the latest event, the edit.
        assertEquals(edited, manager.getLastUpdateForProfile(profile));

        final StringWriter text = new StringWriter();
        // Exit code 0 means the command succeeded; the date option is written as year, month and
        // day digits without separators and names the same day as above.
        assertEquals(0, host.run(new PrintWriter(text, true), "profilechangeevent", "print", "--name=" + profile, "--date=20240502"));
        assertTrue(text.toString().contains("Found profile events") && text.toString().contains("20240504 17:45:00.0000"), text.toString());
        // Event kinds are printed in lower case, and the printed list holds no user identity.
        assertTrue(text.toString().contains("cloned") && !text.toString().contains("imported"), text.toString());
        assertFalse(text.toString().contains("ID:ann/ADMIN"), text.toString());
    }

    @Test
    void eachPrintShowsOnlyTheEventsItFinds() throws Exception {
        final StandInHost host = HostedDatabase.host();
        final String profile = "profile" + System.nanoTime();
        host.get(ProfileEventLoggerDAO.class).create(ProfileEventEntity.newBuilder().timestamp(LocalDateTime.of(2024, 6, 1, 8, 0))
                .profileEvent(ProfileEvent.IMPORTED).profileName(profile).userIdentity("ID:ann/ADMIN").profileIdentity(1L).build());

        // Each pass prints into a new StringWriter, so the count below sees only that pass's
        // output.
        for (int run = 0; run < 2; run++) {
            final StringWriter text = new StringWriter();
            assertEquals(0, host.run(new PrintWriter(text, true), "profilechangeevent", "print", "--name=" + profile, "--date=20240601"));
            // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is
            // the number of times the timestamp appears, even when it ends the text.
            assertEquals(1, text.toString().split("20240601 08:00:00.0000", -1).length - 1, text.toString());
        }
    }
}
