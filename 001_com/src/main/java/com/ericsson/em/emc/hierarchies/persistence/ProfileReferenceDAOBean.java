/*
 * Persists profile references as rows of one table holding a profile foreign key and a fingerprint
 * computed over that key. Lookups by id go through a cache created at startup, and create and
 * delete keep that cache in step with the table. After each create or delete, every registered
 * listener is notified. Rows can also be re-fingerprinted in batches from the old version to the
 * current one.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.hierarchies.persistence.lazyload.LazyLoadProfileReference;
import com.ericsson.lwac.cache.Cache;
import com.ericsson.lwac.cache.CacheService;
import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintUpdateResultSetProcessor;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.deployer.ApplicationContext;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Updatable
@Singleton
@Validatable
@CryptoKeys(keyAliases = ProfileReferenceDAOBean.PROFILE_REFERENCE_FINGERPRINT_KEY)
public class ProfileReferenceDAOBean extends CryptoExtendedBaseEntityDAOBean<LazyLoadProfileReference> implements ProfileReferenceDAO {

    /**
     * Rows written now carry version 2; rows still at version 1 are the ones picked up by the
     * default-fingerprint updates below.
     */
    private static final int CURRENT_FINGERPRINT_VERSION = 2;
    private static final int DEFAULT_FINGERPRINT_VERSION = 1;
    static final String PROFILE_REFERENCE_FINGERPRINT_KEY = "hier.profilereference.S";

    /**
     * The ordinal is used directly as a JDBC parameter index, so fk_profile binds to parameter 1
     * and fingerprint to parameter 2. Reordering these constants shifts those bindings and also
     * changes the column list from getColumns.
     */
    private enum TableColumn {
        id,
        fk_profile,
        fingerprint,
        fingerprintversion,
        fingerprintkeygeneration;

        int index() {
            return ordinal();
        }
    }

    private static final String DB_TABLENAME = "hier$profilereference";

    @Resource
    private CacheService cacheService;

    private Cache<Long, LazyLoadProfileReference> cache;

    @EJB
    private ProfileDAO profileDAO;

    @Resource
    private ApplicationContext applicationContext;

    /**
     * Copy-on-write lets listeners be added or removed while create or delete is iterating over
     * them.
     */
    private final List<ProfileReferenceListener> profileReferenceListeners = new CopyOnWriteArrayList<>();

    @PostConstruct
    public void postConstruct() {
        // The cache is built here, so find, create and delete must not run before
        // post-construction.
        cache = cacheService.createCache(Long.class, LazyLoadProfileReference.class, true);
    }

    @Override
    public void registerListener(final ProfileReferenceListener profileListener) {
        profileReferenceListeners.add(profileListener);
    }

    @Override
    public void removeListener(final ProfileReferenceListener profileListener) {
        profileReferenceListeners.remove(profileListener);
    }

    @Override
    protected int assign(final BaseEntity baseEntity, final PreparedStatement preparedStatement) throws SQLException {
        final LazyLoadProfileReference profileReference = (LazyLoadProfileReference) baseEntity;
        preparedStatement.setLong(TableColumn.fk_profile.index(), profileReference.getProfile().getId());
        return assignFingerprint(preparedStatement, TableColumn.fingerprint.index(), new Object[] { profileReference.getProfile().getId() });
    }

    @Override
    protected void assign(final BaseEntity baseEntity, final ResultSet resultSet) throws SQLException {
        super.assign(baseEntity, resultSet);

        final LazyLoadProfileReference profileReference = (LazyLoadProfileReference) baseEntity;
        final long profileId = resultSet.getLong(TableColumn.fk_profile.name());
        profileReference.setProfile(profileDAO.find(profileId));
    }

    @Override
    protected LazyLoadProfileReference createManagedEntity() {
        return new LazyLoadProfileReference(profileDAO);
    }

    @Override
    public LazyLoadProfileReference find(final long id) {
        // Cache first; on a miss the row is read by id and cached only if found, so an unknown id
        // hits the database on every call.
        LazyLoadProfileReference result = cache.getByPrimaryId(id);
        if (result == null) {
            result = (LazyLoadProfileReference) find(getSelectStatement() + " where " + TableColumn.id.name() + " = ?", new Object[] { id });
            if (result != null) {
                cache.update(id, result);
            }
        }
        return result;
    }

    @Override
    public String[] getColumns() {
        // Yields the names in declaration order: id, fk_profile, fingerprint, fingerprintversion,
        // fingerprintkeygeneration.
        return Arrays.stream(TableColumn.values())
                .map(TableColumn::name)
                .toArray(String[]::new);
    }

    @Override
    public String getTableName() {
        return DB_TABLENAME;
    }
    
    @Override
    public String getSequenceName() {
        // Gives "hier$profilereference_seq".
        return getTableName() + "_seq";
    }

    @Override
    public boolean isVersionable() {
        return false;
    }

    @Override
    public boolean isUpdatable() {
        return true;
    }

    @Override
    public ProfileReference create(final Profile profile) {
        // Persisting must come first because the cache key is the id assigned during create.
        // Listeners are notified only after the row and the cache entry exist.
        final LazyLoadProfileReference profileReference = new LazyLoadProfileReference(profile, profileDAO);
        create(profileReference);
        cache.update(profileReference.getId(), profileReference);
        profileReferenceListeners.forEach(it -> it.onProfileReferenceCreated(profileReference));
        return profileReference;
    }

    @Override
    public void delete(final ProfileReference profileReference) {
        // Deletes the row, evicts the cache entry, then notifies listeners, all keyed by
        // getProfileReferenceId.
        delete(getDeleteStatement(), new Object[] { profileReference.getProfileReferenceId() });
        cache.remove(profileReference.getProfileReferenceId());
        profileReferenceListeners.forEach(it -> it.onProfileReferenceDelete(profileReference));
    }

    @Override
    public List<ProfileReference> findByProfile(final Profile profile) {
        final List<ProfileReference> references = new ArrayList<>();
        // Copies into a list of the interface type, because List<LazyLoadProfileReference> cannot
        // be returned as List<ProfileReference>.
        final List<LazyLoadProfileReference> list = findMultiple(getSelectStatement() + " where " + TableColumn.fk_profile.name() + " = ?", new Object[] { profile.getId() });
        for (final LazyLoadProfileReference ref : list) {
            references.add(ref);
        }
        return references;
    }

    @Override
    public boolean isProfileInUse(final Profile profile) {
        return find(getSelectStatement() + " where " + TableColumn.fk_profile.name() + "= ?", new Object[] { profile.getId() }) != null;
    }

    @Override
    protected String getEntitySimpleName() {
        return LazyLoadProfileReference.class.getSimpleName();
    }

    @Override
    protected String getFingerprintKeyAlias() {
        return PROFILE_REFERENCE_FINGERPRINT_KEY;
    }

    @Override
    protected int getFingerprintVersion() {
        return CURRENT_FINGERPRINT_VERSION;
    }

    @Override
    protected Object[] getFingerprintedObjectsFromResultSet(final int fingerprintVersion, final ResultSet resultSet) throws SQLException {
        switch (fingerprintVersion) {
            case DEFAULT_FINGERPRINT_VERSION:
            case CURRENT_FINGERPRINT_VERSION:
                return new Object[] { resultSet.getLong(TableColumn.fk_profile.name()) };
            default:
                return null;
        }
    }

    @Override
    public LazyLoadProfileReference update(final LazyLoadProfileReference entry) {
        return (LazyLoadProfileReference) super.update(entry);
    }

    @Override
    public LazyLoadProfileReference updateDefaultFingerprint(final LazyLoadProfileReference entry) {
        // Performs the update only for entries still at fingerprint version 1.
        return (LazyLoadProfileReference) updateWithFingerprintVersionCheck(entry, DEFAULT_FINGERPRINT_VERSION);
    }

    @Override
    public long updateDefaultFingerprintUsingResultSetProcessor(final long batchSize, final FingerprintUpdateResultSetProcessor fpResultSetProcessor) {
        // Skips the work and reports 0 processed when isDefaultData() holds.
        if (isDefaultData()) {
            return 0;
        }

        // Selects version-1 rows in id order and keeps at most batchSize of them through rownum.
        // With a batchSize of 500, for example, the 500 lowest-id version-1 rows go to the
        // processor. The enum constants print as their names in the SQL.
        return processEntityResultSet(
                "select * from (" + getSelectStatement() + " where " + TableColumn.fingerprintversion + "= ? order by " + TableColumn.id + ") WHERE rownum <= ?",
                fpResultSetProcessor,
                new Object[] { DEFAULT_FINGERPRINT_VERSION, batchSize });
    }
}
