/*
 * Container-managed activation hook called with the previous and new application versions. It
 * seeds credential types on a fresh install and refreshes the global parameter cache on every
 * activation. On an upgrade from a release older than a feature's introduction, it also runs that
 * feature's one-off data migration through its activation manager.
 */
package com.ericsson.em.emc.activator;

import com.ericsson.em.emc.credential.CredentialTypeManager;
import com.ericsson.em.emc.hierarchies.globalparameters.GlobalParameterActivationManager;
import com.ericsson.lwac.ObjectHelperFactory;
import com.ericsson.lwac.application.ActivationException;
import com.ericsson.lwac.application.Activator;
import com.ericsson.lwac.versions.Version;

import jakarta.ejb.EJB;
import jakarta.ejb.Local;
import jakarta.ejb.Singleton;

@Singleton
@Local(Activator.class)
public class EmcActivator implements Activator {

    /**
     * Versions in which legacy fingerprinting and the admin team permission first appeared; an
     * upgrade from any earlier version triggers the matching migration.
     */
    private static final String FINGERPRINT_INTRODUCTION_VERSION = "11.3.0-rc1";

    private static final String ADMINTEAMS_INTRODUCTION_VERSION = "11.11.0-rc1";

    @EJB
    private GlobalParameterActivationManager globalParameterActivationManager;

    @EJB
    private LegacyFingerPrintActivationManager legacyFingerPrintActivationManager;

    @EJB
    private CredentialTypeManager credentialTypeManager;

    @EJB
    private ProfileServiceActivationManager profileServiceActivatonManager;

    /*
     * On a new installation the 'password' and 'pincode' credential types are created.
     * On an upgrade from an older version, legacy fingerprint records and the new admin
     * permission are inserted.
     */
    @Override
    public void onActivate(Version previousVersion,
                           Version newVersion) throws ActivationException {
        // A null previous version together with a known new version marks a new installation.
        if (previousVersion == null && newVersion != null) {
            this.credentialTypeManager.createCredentialTypes("password", "pincode");
        }

        this.globalParameterActivationManager.updateGlobalParameterCache();

        Version introducedFingerPrint = ObjectHelperFactory.createVersionFactory().create(FINGERPRINT_INTRODUCTION_VERSION);
        // compareTo above zero means the previous version predates 11.3.0-rc1; an upgrade from
        // that version or later skips the migration, and a new installation never runs it.
        if ((previousVersion != null) && (introducedFingerPrint.compareTo(previousVersion) > 0)) {
            this.legacyFingerPrintActivationManager.insertIntoLegacyFingerprintRecordsWithValidFingerprint();
        }

        Version introducedAdminTeams = ObjectHelperFactory.createVersionFactory().create(ADMINTEAMS_INTRODUCTION_VERSION);
        // Same rule against 11.11.0-rc1, checked independently, so an upgrade from a very old
        // release runs both migrations, fingerprints first.
        if ((previousVersion != null) && (introducedAdminTeams.compareTo(previousVersion) > 0)) {
            this.profileServiceActivatonManager.insertIntoProfileServicesWithNewAdminPermission();
        }
    }
}
