// Stand-in for the application container's fingerprint API (the container is a host program, not in the tree):
// one row of the legacy fingerprint control table, a table name and its fingerprint status.
package com.ericsson.lwac.crypto.fingerprint.persistence;

import com.ericsson.lwac.database.persistence.BaseEntity;

public class LegacyFingerPrintControl extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private final String tableName;
    private final FingerprintStatus status;

    public LegacyFingerPrintControl(final String tableName, final FingerprintStatus status) {
        this.tableName = tableName;
        this.status = status;
    }

    public String getTableName() {
        return tableName;
    }

    public FingerprintStatus getStatus() {
        return status;
    }
}
