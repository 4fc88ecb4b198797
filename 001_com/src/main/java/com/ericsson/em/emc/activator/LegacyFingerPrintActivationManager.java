/*
 * Local EJB contract EmcActivator uses to seed legacy fingerprint control records.
 */
package com.ericsson.em.emc.activator;

import jakarta.ejb.Local;

@Local
public interface LegacyFingerPrintActivationManager {
    void insertIntoLegacyFingerprintRecordsWithValidFingerprint();
}
