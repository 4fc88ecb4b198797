/*
 * Persists GlobalParameter rows in hier$globalparameter, fingerprinting key, value and data type,
 * and keeps a cache keyed by id with a secondary index by key. postConstruct creates that cache,
 * and every cache use below depends on it. create and update write the row first and the cache
 * afterwards; findByKey tries the cache, falls back to a query and caches what it finds; findAll
 * always queries. Rows still at fingerprint version 1 are migrated through
 * updateDefaultFingerprint and the batched result-set method.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.cache.Cache;
import com.ericsson.lwac.cache.CacheService;
import com.ericsson.lwac.cache.LockingType;
import com.ericsson.lwac.cache.SecondaryCache;
import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintUpdateResultSetProcessor;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.deployer.ApplicationContext;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.Singleton;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.stream.Stream;

@Updatable
@Singleton
@Validatable
@CryptoKeys(keyAliases = GlobalParameterDAOBean.FINGERPRINT_KEY)
public class GlobalParameterDAOBean extends CryptoExtendedBaseEntityDAOBean<GlobalParameter> implements GlobalParameterDAO {
    @Resource
    private ApplicationContext applicationContext;

    @Resource
    private CacheService cacheService;

    private Cache<Long, GlobalParameter> cache;

    /**
     * Returned by getFingerprintVersion and used by updateCacheForAllValidGlobalParameters to
     * choose which rows to cache.
     */
    private static final int CURRENT_FINGERPRINT_VERSION = 2;

    // fingerprint version of records whose fingerprint still needs updating
    private static final int DEFAULT_FINGERPRINT_VERSION = 1;

    static final String FINGERPRINT_KEY = "hier.globalparameter.S";
    static final String DB_TABLENAME = "hier$globalparameter";

    /**
     * Constant names double as column names, both for getColumns and for reading result sets by
     * name, so renaming a constant changes the column it maps.
     */
    private enum TableColumn {
        ID,
        KEY,
        VALUE,
        DATATYPE,
        FINGERPRINT,
        FINGERPRINTVERSION,
        FINGERPRINTKEYGENERATION,
        VERSION;

        int index() {
            return ordinal();
        }
    }

    public String[] getColumns() {
        return Stream.of(TableColumn.values()).map(Enum::name).toArray(String[]::new);
    }

    @Override
    public String getTableName() {
        return DB_TABLENAME;
    }

    public String getSequenceName() {
        return "hier$globalparameter_seq";
    }

    public boolean isVersionable() {
        return true;
    }

    public boolean isUpdatable() {
        return true;
    }

    @Override
    public GlobalParameter create(GlobalParameter globalParameter) {
        // The cache is written only after super.create returns, so a failed insert leaves the
        // cache untouched.
        super.create(globalParameter);
        updateCache(globalParameter);
        return globalParameter;
    }

    /**
     * Binds key, value and data type as parameters 1 to 3, then assignFingerprint continues at
     * index 4 over the same three values in the same order that
     * getFingerprintedObjectsFromResultSet reads them back.
     */
    protected int assign(BaseEntity baseEntity, PreparedStatement preparedStatement) throws SQLException {
        GlobalParameter globalParameter = (GlobalParameter) baseEntity;
        int index = 1;
        preparedStatement.setString(index++, globalParameter.getKey());
        preparedStatement.setString(index++, globalParameter.getValue());
        preparedStatement.setString(index++, globalParameter.getDataType());
        return assignFingerprint(preparedStatement, index,
                new Object[]{globalParameter.getKey(), globalParameter.getValue(), globalParameter.getDataType()});
    }

    @Override
    protected void assign(BaseEntity baseEntity, ResultSet resultSet) throws SQLException {
        super.assign(baseEntity, resultSet);
        GlobalParameter globalParameter = (GlobalParameter) baseEntity;
        globalParameter.setKey(resultSet.getString(TableColumn.KEY.name()));
        globalParameter.setValue(resultSet.getString(TableColumn.VALUE.name()));
        globalParameter.setDataType(resultSet.getString(TableColumn.DATATYPE.name()));
        // The entity then carries the stored counter rather than the default of 1.
        globalParameter.setVersion(resultSet.getLong(TableColumn.VERSION.name()));
    }

    @Override
    protected GlobalParameter createManagedEntity() {
        return new GlobalParameter();
    }

    @Override
    public GlobalParameter update(GlobalParameter globalParameter) {
        // The cache is written only after the versioned update succeeds, so rejected values are
        // never cached.
        GlobalParameter updated = updateWithVersionCheck(globalParameter);
        updateCache(globalParameter);
        return updated;
    }

    @Override
    public GlobalParameter findByKey(String key) {
        // On a miss the row is queried by the KEY column and cached if found; an absent key
        // returns null and is not cached, so each repeated lookup of it queries the database
        // again.
        GlobalParameter globalParameter = cache.getBySecondaryId(GlobalParameterSecondaryCache.KEY, key);
        if (globalParameter == null) {
            globalParameter = find(getSelectStatement() + " where " + TableColumn.KEY + " = ?", key);
            if (globalParameter != null) {
                updateCache(globalParameter);
            }
        }
        return globalParameter;
    }

    @Override
    public List<GlobalParameter> findAll() {
        // Bypasses the cache and does not fill it.
        return findMultiple(getSelectStatement());
    }

    @PostConstruct
    public void postConstruct() {
        // Until this runs the cache field is null; the KEY secondary index is registered here so
        // updateCache can fill it.
        cache = cacheService.createCache(Long.class, GlobalParameter.class, false);
        cache.addSecondaryCache(GlobalParameterSecondaryCache.KEY);
    }

    protected void updateCache(final GlobalParameter globalParameter) {
        // The secondary-cache array and the value array pair by position, so KEY is indexed under
        // the parameter's key; the update uses optimistic locking.
        cache.update(globalParameter.getId(), globalParameter, new SecondaryCache[]{GlobalParameterSecondaryCache.KEY},
                new String[]{globalParameter.getKey()}, LockingType.optimistic);
    }

    protected String getEntitySimpleName() {
        return GlobalParameter.class.getSimpleName();
    }

    protected String getFingerprintKeyAlias() {
        return FINGERPRINT_KEY;
    }

    protected int getFingerprintVersion() {
        return CURRENT_FINGERPRINT_VERSION;
    }

    protected Object[] getFingerprintedObjectsFromResultSet(int fingerprintVersion, ResultSet resultSet) throws SQLException {

        // Versions 1 and 2 fingerprint the same three columns in the same order as assign, so a
        // row at either version is checked against the same data; any other version yields null.
        switch (fingerprintVersion) {
            case 1:
            case CURRENT_FINGERPRINT_VERSION:
                return new Object[]{resultSet.getString(TableColumn.KEY.name()), resultSet.getString(TableColumn.VALUE.name()),
                        resultSet.getString(TableColumn.DATATYPE.name())};
            default:
                return null;
        }
    }

    @Override
    public void updateCacheForAllValidGlobalParameters() {
        // Only rows at the current fingerprint version are cached; rows still at version 1 stay
        // out until migrated.
        List<GlobalParameter> globalParameters = findMultiple(
                getSelectStatement() + " where " + TableColumn.FINGERPRINTVERSION + " = ?", CURRENT_FINGERPRINT_VERSION);

        globalParameters.stream().forEach(globalParameter -> updateCache(globalParameter));
    }

    @Override
    public GlobalParameter updateDefaultFingerprint(GlobalParameter entry) {
        // Rewrites one entry, passing version 1 as the fingerprint version the base update checks
        // for.
        return updateWithVersionAndFingerprintVersionCheck(entry, DEFAULT_FINGERPRINT_VERSION);
    }

    public long updateDefaultFingerprintUsingResultSetProcessor(long batchSize,
            FingerprintUpdateResultSetProcessor fpResultSetProcessor) {
        // Picks at most batchSize rows still at version 1, lowest ID first, since rownum limits
        // the already ordered subquery; with batchSize 500 and 1200 such rows, the 500 smallest
        // IDs go to the processor. Returns the count the base method reports.
        long recordsUpdated = super.processEntityResultSet(
                "select * from (" + getSelectStatement() + " where " + TableColumn.FINGERPRINTVERSION
                        + "= ? order by " + TableColumn.ID + ") WHERE rownum <= ?",
                fpResultSetProcessor, DEFAULT_FINGERPRINT_VERSION, batchSize);

        return recordsUpdated;

    }

    /**
     * Single secondary index, registered in postConstruct and filled in updateCache; its name is
     * the string "key".
     */
    enum GlobalParameterSecondaryCache implements SecondaryCache {
        // Used for lookup by key
        KEY("key");

        private final String key;

        GlobalParameterSecondaryCache(String key) {
            this.key = key;
        }

        @Override
        public String getName() {
            return key;
        }

    }
}
