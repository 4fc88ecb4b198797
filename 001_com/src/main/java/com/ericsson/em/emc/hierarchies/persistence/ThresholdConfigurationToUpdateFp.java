/*
 * Adds the raw service foreign key to ThresholdConfiguration for the fingerprint DAO and ignores
 * unknown fields silently.
 */
package com.ericsson.em.emc.hierarchies.persistence;

public class ThresholdConfigurationToUpdateFp extends ThresholdConfiguration {

    private long fk_service;

    /**
     * Unknown fields are ignored.
     */
    @Override
    public void handleUnknownField(String fieldName, String fieldValue) {}

    public long getFk_service() {
        return fk_service;
    }

    public void setFk_service(final long fk_service) {
        this.fk_service = fk_service;
    }
}
