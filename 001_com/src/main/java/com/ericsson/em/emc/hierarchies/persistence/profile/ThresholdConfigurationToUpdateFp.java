/*
 * Threshold configuration that also carries the raw service foreign key, so fingerprint updates
 * can write rows without a loaded service; unknown fields are ignored.
 */
package com.ericsson.em.emc.hierarchies.persistence.profile;

/**
 * Sub-class of {@link ThresholdConfiguration} used when updating fingerprints.
 */
public class ThresholdConfigurationToUpdateFp extends ThresholdConfiguration {

    private long fk_service;

    @Override
    public void handleUnknownField(final String fieldName, final String fieldValue) {
    }

    public long getFk_service() {
        return fk_service;
    }

    public void setFk_service(final long fk_service) {
        this.fk_service = fk_service;
    }
}
