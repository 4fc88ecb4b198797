/*
 * Stores CredentialOwnerReference rows, which have only an id and fingerprint columns, so the
 * fingerprint is computed over an empty value list. The TableColumn enum defines both the column
 * list and the statement parameter positions. Rows written now carry fingerprint version 2. Rows
 * still on version 1 can be fetched in batches and handed to a result set processor, or rewritten
 * one at a time through updateDefaultFingerprint.
 */
package com.ericsson.em.emc.credential.persistence;

import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintUpdateResultSetProcessor;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;

import jakarta.ejb.Singleton;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;

@Updatable
@Validatable
@Singleton
@CryptoKeys(keyAliases = { CredentialOwnerReferenceDAOBean.FINGERPRINT_KEY })
public class CredentialOwnerReferenceDAOBean extends
        CryptoExtendedBaseEntityDAOBean<CredentialOwnerReference> implements CredentialOwnerReferenceDAO {

    // Version 1 marks older rows; both versions read back as the same empty value list.
    private static final int DEFAULT_FINGERPRINT_VERSION = 1;
    private static final int CURRENT_FINGERPRINT_VERSION = 2;

    static final String FINGERPRINT_KEY = "emm.credentialownerreference.S";

    private static final String TABLE_NAME = "emm$credentialownerreference";
    private static final String TABLE_SEQUENCE_NAME = "emm$credentialownerref_seq";

    // Declaration order matters: getColumns lists the names in this order, and index() uses the
    // ordinal as a parameter position.
    private enum TableColumn {
        ID, FINGERPRINT, FINGERPRINTVERSION, FINGERPRINTKEYGENERATION;

        /**
         * Ordinals are zero-based, so ID maps to 0 and FINGERPRINT to 1, the first JDBC parameter;
         * assign leaves ID unbound.
         */
        int index() {
            return ordinal();
        }
    }

    @Override
    public CredentialOwnerReference create(CredentialOwnerReference credentialOwnerReference) {
        return super.create(credentialOwnerReference);
    }

    @Override
    public CredentialOwnerReference update(CredentialOwnerReference credentialOwnerReference) {
        return super.update(credentialOwnerReference);
    }

    @Override
    public void delete(CredentialOwnerReference credentialOwnerReference) {
        super.delete(credentialOwnerReference);
    }

    public String[] getColumns() {
        return Arrays.stream(TableColumn.values()).map(TableColumn::name).toArray(String[]::new);
    }

    protected String getEntitySimpleName() {
        return CredentialOwnerReference.class.getSimpleName();
    }

    protected String getFingerprintKeyAlias() {
        return FINGERPRINT_KEY;
    }

    protected int getFingerprintVersion() {
        return CURRENT_FINGERPRINT_VERSION;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    public String getSequenceName() {
        return TABLE_SEQUENCE_NAME;
    }

    // The table is not versioned, so update and delete call the base class's plain operations
    // rather than the version-checked ones.
    public boolean isVersionable() {
        return false;
    }

    public boolean isUpdatable() {
        return true;
    }

    protected int assign(BaseEntity baseEntity, PreparedStatement preparedStatement) throws SQLException {
        // With no data columns, the fingerprint is the first parameter bound, computed over an
        // empty array.
        int fingerprintIndex = TableColumn.FINGERPRINT.index();
        return assignFingerprint(preparedStatement, fingerprintIndex, new Object[] {  });
    }

    protected Object[] getFingerprintedObjectsFromResultSet(final int fingerprintVersion, final ResultSet resultSet) throws SQLException {

        Object[] objects = null;

        // Both known versions rebuild the same empty list, so version 1 and version 2 rows are
        // checked against identical inputs; any other version gets null.
        switch (fingerprintVersion) {
        case DEFAULT_FINGERPRINT_VERSION:
        case CURRENT_FINGERPRINT_VERSION:
            objects = new Object[] {};
            break;
        }
        return objects;
    }

    @Override
    protected CredentialOwnerReference createManagedEntity() {
        return new CredentialOwnerReference();
    }

    @Override
    public CredentialOwnerReference updateDefaultFingerprint(CredentialOwnerReference entry) {
        // Passes the default version 1 to the base class's fingerprint-version-checked update,
        // while new fingerprints are written with version 2 from getFingerprintVersion.
        return updateWithFingerprintVersionCheck(entry,
                DEFAULT_FINGERPRINT_VERSION);
    }

    public long updateDefaultFingerprintUsingResultSetProcessor(
            long batchSize,
            FingerprintUpdateResultSetProcessor fpResultSetProcessor) {

        // Selects up to batchSize rows still on fingerprint version 1, ordered by ID, using a
        // rownum filter on the outer query. For batchSize 500, the processor sees at most the 500
        // lowest-id such rows.
        String sql = "select * from (" + getSelectStatement()
                + " where " + TableColumn.FINGERPRINTVERSION + "= ?"
                + " order by " + TableColumn.ID
                + ") WHERE rownum <= ?";

        return processEntityResultSet(sql, fpResultSetProcessor, new Object[] { DEFAULT_FINGERPRINT_VERSION, batchSize });
    }
}
