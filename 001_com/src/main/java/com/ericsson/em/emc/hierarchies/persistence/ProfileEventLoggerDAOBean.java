/*
 * Stores and queries profile change events in one table through the crypto base DAO. create
 * inserts through the base class and then passes the stored entity to every registered listener.
 * On reads, createEntity builds entities column by column. On writes, assign binds the insert
 * values and a fingerprint over them, and getFingerprintedObjectsFromResultSet returns the values
 * to check for each stored fingerprint version. The bean is a singleton, so all callers share one
 * listener list.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.profile.logging.profilelisteners.ProfileEventListener;
import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintGenerationInformation;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;

import jakarta.ejb.Singleton;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;

@Singleton
@Validatable
@CryptoKeys(keyAliases = ProfileEventLoggerDAOBean.FINGERPRINT_KEY)
public class ProfileEventLoggerDAOBean extends CryptoExtendedBaseEntityDAOBean<ProfileEventEntity> implements ProfileEventLoggerDAO {

    /**
     * Holds column names in enum declaration order, so the TableColumn order fixes the column list
     * handed to the base class.
     */
    private static final String[] COLUMNS = Stream.of(TableColumn.values())
            .map(TableColumn::name)
            .toArray(String[]::new);

    /**
     * This version is written with new fingerprints; version 2 adds the id to the fingerprinted
     * values.
     */
    private static final int FINGERPRINT_KEY_VERSION = 2;

    private static final String TABLE_NAME = "hier$profilechangeevent";
    private static final String SEQUENCE_NAME = TABLE_NAME + "_seq";
    static final String FINGERPRINT_KEY = "hier.profilechangeevent.S";

    /**
     * Copy-on-write lets registerListener run while create iterates, and each iteration sees a
     * snapshot of the list.
     */
    private final List<ProfileEventListener> profileEventListeners = new CopyOnWriteArrayList<>();

    @Override
    public ProfileEventEntity create(final ProfileEventEntity profileEventEntity) {
        // Listeners receive the entity returned by the base create, not the argument. A listener
        // that throws stops the remaining ones, and the exception leaves create after the insert
        // has run.
        ProfileEventEntity entity = super.create(profileEventEntity);
        profileEventListeners.forEach(listener -> listener.onProfileUpdated(entity));
        return entity;
    }

    @Override
    public ProfileEventEntity createEntity(final ResultSet resultSet) throws SQLException {
        return ProfileEventEntity.newBuilder()
                .id(resultSet.getLong(TableColumn.ID.name()))
                .timestamp(resultSet.getTimestamp(TableColumn.EVENTTIMESTAMP.name()).toLocalDateTime())
                .profileEvent(ProfileEventEntity.ProfileEvent.valueOf(resultSet.getString(TableColumn.EVENT.name())))
                .profileName(resultSet.getString(TableColumn.PROFILENAME.name()))
                .userIdentity(resultSet.getString(TableColumn.USERIDENTITY.name()))
                .profileIdentity(resultSet.getLong(TableColumn.PROFILEIDENTITY.name()))
                .build();
    }

    @Override
    public ProfileEventEntity find(long id) {
        return find(getSelectStatement() + " where id = ?", id);
    }

    @Override
    public List<ProfileEventEntity> findByProfileNameLimitResults(String profileName, LocalDate from, int limit) {
        // from must be non-null. The bound value is midnight at its start, and the strict > below
        // excludes an event stamped exactly at that midnight.
        Timestamp fromTimestamp = getTimestamp(from.atStartOfDay());
        StringBuilder sb = new StringBuilder(getSelectStatement());
        sb.append(" where ");
        // With profile "p" the query ends "where PROFILENAME = ? and EVENTTIMESTAMP > ? order by
        // EVENTTIMESTAMP desc"; with null the name filter is dropped and events of every profile
        // match.
        if (profileName != null) {
            sb.append(TableColumn.PROFILENAME);
            sb.append(" = ? and ");
        }
        sb.append(TableColumn.EVENTTIMESTAMP);
        sb.append(" > ? order by ");
        sb.append(TableColumn.EVENTTIMESTAMP);
        sb.append(" desc");

        String query = sb.toString();
        // Argument order follows placeholder order, so the name goes before the timestamp only
        // when its placeholder was added.
        return profileName != null ? findMultiple(limit, query, profileName, fromTimestamp)
                : findMultiple(limit, query, fromTimestamp);
    }

    @Override
    public List<SafeProfileEventEntity> findByProfileNameLimitResultsNoUserId(String profileName, LocalDate from, int limit) {
        // Each entity is wrapped in SafeProfileEventEntity, and the query's newest-first order is
        // kept.
        List<SafeProfileEventEntity> safeList = new LinkedList<>();

        this.findByProfileNameLimitResults(profileName, from, limit)
                .forEach(entity -> safeList.add(new SafeProfileEventEntity(entity)));

        return safeList;
    }

    @Override
    public LocalDateTime findLastUpdateByProfile(String profileName) {
        // Orders newest event first; when find yields no entity the method returns null.
        ProfileEventEntity entity = find(getSelectStatement() + " where " + TableColumn.PROFILENAME + " = ? order by " + TableColumn.EVENTTIMESTAMP + " desc", profileName);

        return entity != null ? entity.getTimestamp() : null;
    }

    @Override
    public void registerListener(ProfileEventListener profileEventListener) {
        profileEventListeners.add(profileEventListener);
    }

    @Override
    protected int assign(final BaseEntity toCreate, final PreparedStatement ps) throws SQLException {
        ProfileEventEntity entity = (ProfileEventEntity) toCreate;
        // Ordinals double as 1-based parameter indexes. ID has ordinal 0 and is not bound here, so
        // EVENTTIMESTAMP goes to 1, PROFILEIDENTITY to 5 and FINGERPRINT to 6.
        ps.setObject(TableColumn.EVENTTIMESTAMP.ordinal(), getTimestamp(entity.getTimestamp()), Types.TIMESTAMP, 9);
        ps.setString(TableColumn.EVENT.ordinal(), entity.getProfileEvent().name());
        ps.setString(TableColumn.PROFILENAME.ordinal(), entity.getProfileName());
        ps.setString(TableColumn.USERIDENTITY.ordinal(), entity.getUserIdentity());
        ps.setLong(TableColumn.PROFILEIDENTITY.ordinal(), entity.getProfileIdentity());

        // Fingerprints id, timestamp, event name, profile name, user identity and profile
        // identity, in the order that version 2 reads them back.
        return assignFingerprint(ps, TableColumn.FINGERPRINT.ordinal(), entity.getId(), getTimestamp(entity.getTimestamp()),
                entity.getProfileEvent().name(), entity.getProfileName(), entity.getUserIdentity(), entity.getProfileIdentity());
    }

    @Override
    protected String getEntitySimpleName() {
        return ProfileEventEntity.class.getSimpleName();
    }

    @Override
    protected String getFingerprintKeyAlias() {
        return FINGERPRINT_KEY;
    }

    @Override
    protected int getFingerprintVersion() {
        return FINGERPRINT_KEY_VERSION;
    }

    @Override
    public FingerprintGenerationInformation getFingerprintGenerationInformation() {
        // Version 1 fingerprints were computed without a separator between values, and version 2
        // with one.
        return FingerprintGenerationInformation.builder()
                .fromVersion(1)
                .withSeparator(false)
                .fromVersion(2)
                .withSeparator(true)
                .build();
    }

    @Override
    protected Object[] getFingerprintedObjectsFromResultSet(int fingerprintVersion, ResultSet rs) throws SQLException {
        // Any version other than 1 or 2 returns an empty array. Version 1 reads five values and
        // version 2 puts the id first; PROFILEIDENTITY is read as a string in both.
        Object[] objects = new Object[]{};
        if (fingerprintVersion == 1) {
            objects = new Object[]{rs.getTimestamp(TableColumn.EVENTTIMESTAMP.name()), rs.getString(TableColumn.EVENT.name()), rs.getString(TableColumn.PROFILENAME.name()), rs.getString(TableColumn.USERIDENTITY.name()), rs.getString(TableColumn.PROFILEIDENTITY.name())};
        } else if (fingerprintVersion == 2) {
            objects = new Object[]{rs.getLong(TableColumn.ID.name()), rs.getTimestamp(TableColumn.EVENTTIMESTAMP.name()), rs.getString(TableColumn.EVENT.name()), rs.getString(TableColumn.PROFILENAME.name()), rs.getString(TableColumn.USERIDENTITY.name()), rs.getString(TableColumn.PROFILEIDENTITY.name())};
        }

        return objects;
    }

    @Override
    public String[] getColumns() {
        // Defensive copy, since arrays are mutable
        return COLUMNS.clone();
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public String getSequenceName() {
        return SEQUENCE_NAME;
    }

    @Override
    public boolean isVersionable() {
        // Tells the base class that rows have no version handling and are never updated, so events
        // are insert-only.
        return false;
    }

    @Override
    public boolean isUpdatable() {
        return false;
    }

    enum TableColumn {
        ID,
        EVENTTIMESTAMP,
        EVENT,
        PROFILENAME,
        USERIDENTITY,
        PROFILEIDENTITY,
        FINGERPRINT,
        FINGERPRINTVERSION,
        FINGERPRINTKEYGENERATION
    }
}
