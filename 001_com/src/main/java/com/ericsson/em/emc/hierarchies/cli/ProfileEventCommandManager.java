/*
 * Remote contract for reading profile change events. It offers two list queries from a start date
 * with a row limit, one returning entries without user ids, and a lookup of the latest update
 * time. The shown implementation treats the profileId parameters as profile names.
 */
package com.ericsson.em.emc.hierarchies.cli;

import com.ericsson.em.emc.hierarchies.persistence.ProfileEventEntity;
import com.ericsson.em.emc.hierarchies.persistence.SafeProfileEventEntity;

import jakarta.ejb.Remote;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

@Remote
public interface ProfileEventCommandManager {

    List<ProfileEventEntity> printProfileEvents(final String profileId, final LocalDate localDate, final int limit);

    List<SafeProfileEventEntity> printProfileEventsNoUserId(final String profileId, final LocalDate localDate, final int limit);

    LocalDateTime getLastUpdateForProfile(final String profileId);
}
