/*
 * Seeds the legacy fingerprint control table through its DAO during upgrade. The public method
 * reads the entry count and, only at zero, creates one record per listed table, each marked not
 * fingerprinted or on hold. Because of that count check, calls after a successful fill add
 * nothing.
 */
package com.ericsson.em.emc.activator;

import com.ericsson.lwac.crypto.fingerprint.persistence.FingerprintStatus;
import com.ericsson.lwac.crypto.fingerprint.persistence.LegacyFingerPrintControl;
import com.ericsson.lwac.crypto.fingerprint.persistence.LegacyFingerPrintControlDAO;

import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.util.Arrays;
import java.util.List;

/**
 * Fills the legacy fingerprint control table with the tables to be fingerprinted
 * and the tables on hold, if the control table is still empty.
 */

@Singleton
public class LegacyFingerPrintActivationManagerBean implements LegacyFingerPrintActivationManager {

    @EJB
    private LegacyFingerPrintControlDAO legacyFingerPrintControlDAO;

    /**
     * Each of these 28 tables gets a record with status NOT_FINGERPRINTED; Arrays.asList gives a
     * fixed-size list, so the set cannot grow at runtime.
     */
    private static final List<String> TABLES_TO_BE_FINGERPRINTED = Arrays.asList("ahc$scope",
                    "emm$accountsupervisor",
                    "emm$agentinformation",
                    "emm$auth_question",
                    "emm$balancebucket",
                    "emm$credentialtype",
                    "emm$ftexemption",
                    "emm$nettedcatrans",
                    "emm$nettedcatschedule",
                    "emm$notification_message",
                    "emm$onaggregatedcommission",
                    "emm$pendingbonus",
                    "emm$persistenttask",
                    "hier$counterconfiguration",
                    "hier$countermatchrule",
                    "hier$globalparameter",
                    "hier$modifierconfiguration",
                    "hier$modifiermatchrule",
                    "hier$profile",
                    "hier$profilecounterrelation",
                    "hier$properties",
                    "hier$service",
                    "hier$sharedcounterconfig",
                    "hier$thresholdmatchrule",
                    "ovdr$ruleprofilereference",
                    "qm$quota",
                    "sp$pendingfrilink",
                    "hier$thresholdconfig");

    /**
     * These 5 tables get status FINGERPRINT_ONHOLD, so a full fill writes 33 records.
     */
    private static final List<String> TABLES_ON_HOLD = Arrays.asList("er$keepalive",
                    "emm$credentialownerreference",
                    "hier$counterbalance",
                    "hier$counterbalreserv",
                    "hier$profilereference");

    @Override
    public void insertIntoLegacyFingerprintRecordsWithValidFingerprint() {
        // Any non-zero count skips the fill, so the table is seeded only when it holds no entries.
        if (this.legacyFingerPrintControlDAO.getNrOfEntries() == 0) {
            try {
                createRecordsWithValidFingerprint();
            } catch (Exception e) {
                // Any failure from the DAO is rethrown unchecked with the original as its cause,
                // and so propagates out of EmcActivator.onActivate.
                throw new RuntimeException("Insertion of records into legacy control table failed.", e);
            }
        }
    }

    private void createRecordsWithValidFingerprint() {
        // Records are created one at a time, the tables to fingerprint first and the on-hold
        // tables after.
        TABLES_TO_BE_FINGERPRINTED.forEach(tableName -> {
            this.legacyFingerPrintControlDAO.create(new LegacyFingerPrintControl(tableName, FingerprintStatus.NOT_FINGERPRINTED));
        });

        TABLES_ON_HOLD.forEach(tableName -> {
            this.legacyFingerPrintControlDAO.create(new LegacyFingerPrintControl(tableName, FingerprintStatus.FINGERPRINT_ONHOLD));
        });

    }
}
