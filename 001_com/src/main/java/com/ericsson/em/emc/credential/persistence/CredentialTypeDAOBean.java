/*
 * Stores credential types and keeps an in-memory map from id to entity alongside the table.
 * create, update and find by id keep the map filled, while findAll and findByName always query the
 * table and leave the map untouched. The TableColumn enum supplies both the column names and the
 * parameter positions used by the two assign methods. The fingerprint covers name and description.
 * New rows get fingerprint version 2, and rows on version 1 can be reprocessed in batches or one
 * at a time.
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
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The DAO maintains a local cache of CredentialType entities.
 */
@Singleton
@Updatable
@Validatable
@CryptoKeys(keyAliases = { CredentialTypeDAOBean.FINGERPRINT_KEY })
public class CredentialTypeDAOBean extends CryptoExtendedBaseEntityDAOBean<CredentialType> implements CredentialTypeDAO {

    private static final String TABLE_NAME = "emm$credentialtype";

    private static final int DEFAULT_FINGERPRINT_VERSION = 1;
    private static final int CURRENT_FINGERPRINT_VERSION = 2;

    static final String FINGERPRINT_KEY = "emm.credentialtype.S";

    // Ordinals set the parameter positions: NAME is 1, DESCRIPTION 2 and FINGERPRINT 3, while ID
    // at 0 is left unbound by assign.
    private enum TableColumn {
        ID, NAME, DESCRIPTION, FINGERPRINT, FINGERPRINTVERSION, FINGERPRINTKEYGENERATION;

        int index() {
            return ordinal();
        }
    }

    // Keyed by entity id, this map holds the very instances handed back to callers, so a change
    // made to a returned object is seen by later finds by id.
    private final Map<Long, CredentialType> localCache = new ConcurrentHashMap<>();

    @Override
    public CredentialType create(CredentialType credentialType) {
        // The instance returned by the base create is the one cached, keyed by its id.
        credentialType = super.create(credentialType);
        localCache.put(credentialType.getId(), credentialType);
        return credentialType;
    }

    @Override
    public CredentialType find(final long id) {
        // A cache hit returns without touching the database. On a miss the row is loaded and
        // cached. A missing row returns null without caching anything, so a later find queries the
        // table again.
        CredentialType credentialType = localCache.get(id);
        if (null == credentialType) {
            credentialType = super.find(id);
            if (null != credentialType) {
                localCache.put(credentialType.getId(), credentialType);
            }
        }
        return credentialType;
    }

    @Override
    public List<CredentialType> findAll() {
        // Always reads the whole table and does not fill the cache.
        return findMultiple(getSelectStatement(), new Object[0]);
    }

    @Override
    public CredentialType findByName(final String name) {
        // Bypasses the cache and matches the NAME column exactly; the result is not cached.
        return find(getSelectStatement()
                + " where " + TableColumn.NAME.name() + " = ?", new Object[] { name });
    }

    @Override
    public CredentialType update(CredentialType credentialType) {
        // Replaces the cached entry with the updated instance so that find by id returns the new
        // values.
        credentialType = super.update(credentialType);
        localCache.put(credentialType.getId(), credentialType);
        return credentialType;
    }

    @Override
    public CredentialType updateDefaultFingerprint(CredentialType credentialType) {
        return updateWithFingerprintVersionCheck(credentialType, DEFAULT_FINGERPRINT_VERSION);
    }

    public long updateDefaultFingerprintUsingResultSetProcessor(long batchSize,
            FingerprintUpdateResultSetProcessor fpResultSetProcessor) {

        // Fetches at most batchSize rows still on fingerprint version 1, ordered by ID, via an
        // outer rownum filter. For example, batchSize 100 gives the processor up to 100 rows per
        // call.
        String sql = "select * from (" + getSelectStatement()
                + " where " + TableColumn.FINGERPRINTVERSION + "= ?"
                + " order by " + TableColumn.ID
                + ") WHERE rownum <= ?";

        return processEntityResultSet(sql, fpResultSetProcessor, new Object[] { DEFAULT_FINGERPRINT_VERSION, batchSize });
    }

    protected int assign(BaseEntity baseEntity, PreparedStatement preparedStatement) throws SQLException {
        CredentialType credentialType = (CredentialType) baseEntity;

        // Positions come from the enum ordinals: name is parameter 1 and description is parameter
        // 2.
        preparedStatement.setString(TableColumn.NAME.index(), credentialType.getName());
        preparedStatement.setString(TableColumn.DESCRIPTION.index(), credentialType.getDescription());

        // The fingerprint goes to parameter 3 and covers name and description, the same two values
        // getFingerprintedObjectsFromResultSet rebuilds from a row.
        return assignFingerprint(preparedStatement, TableColumn.FINGERPRINT.index(),
                new Object[] { credentialType.getName(), credentialType.getDescription() });
    }

    @Override
    protected void assign(BaseEntity baseEntity, ResultSet resultSet) throws SQLException {
        super.assign(baseEntity, resultSet);

        CredentialType credentialType = (CredentialType) baseEntity;

        // Columns are read by enum name, so renaming a constant renames the column both here and
        // in getColumns.
        credentialType.setName(resultSet.getString(TableColumn.NAME.name()));
        credentialType.setDescription(resultSet.getString(TableColumn.DESCRIPTION.name()));
    }

    @Override
    protected CredentialType createManagedEntity() {
        return new CredentialType();
    }

    public String[] getColumns() {
        return Arrays.stream(TableColumn.values()).map(TableColumn::name).toArray(String[]::new);
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    public String getSequenceName() {
        return "emm$credentialtype_seq";
    }

    public boolean isVersionable() {
        return false;
    }

    public boolean isUpdatable() {
        return true;
    }

    protected String getEntitySimpleName() {
        return CredentialType.class.getSimpleName();
    }

    protected String getFingerprintKeyAlias() {
        return FINGERPRINT_KEY;
    }

    protected int getFingerprintVersion() {
        return CURRENT_FINGERPRINT_VERSION;
    }

    protected Object[] getFingerprintedObjectsFromResultSet(final int fingerprintVersion, final ResultSet resultSet) throws SQLException {

        // Both known versions fingerprint name and description the same way; unknown versions
        // return null.
        switch (fingerprintVersion) {
        case DEFAULT_FINGERPRINT_VERSION:
        case CURRENT_FINGERPRINT_VERSION:
            return new Object[] { resultSet.getString(TableColumn.NAME.name()), resultSet.getString(TableColumn.DESCRIPTION.name()) };
        default:
            return null;
        }
    }
}
