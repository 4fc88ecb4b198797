/*
 * Local contract returning a named profile's serialized text.
 */
package com.ericsson.em.emc.hierarchies;

import jakarta.ejb.Local;

@Local
public interface ProfileExportManager {
    String exportProfile(final String profileName);
}
