/*
 * Persists external admin records to a table through a crypto-aware base DAO, each row carrying
 * the entity's columns plus a fingerprint over its values. On write, assign binds the entity
 * fields and a fingerprint array into a prepared statement. On read, createEntity rebuilds the
 * entity through its validating builder, and getFingerprintedObjectsFromResultSet recreates the
 * fingerprinted values for the version the row was stored with. TableColumn drives both
 * directions: its declaration order gives the column list and, via ordinal, the parameter
 * positions, so reordering it shifts every bound value.
 */
package com.ericsson.em.emc.externaladmininfo;

import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;

import jakarta.ejb.Stateless;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.stream.Stream;

import org.joda.time.DateTime;

/**
 * A DAO Bean to handle {@link ExternalAdminInfo} instances.
 */
@Updatable
@Validatable
@CryptoKeys(keyAliases = {ExternalAdminInfoDAOBean.EXTERNAL_ADMIN_INFO_FINGERPRINT_KEY})
@Stateless
public class ExternalAdminInfoDAOBean extends CryptoExtendedBaseEntityDAOBean<ExternalAdminInfo>
        implements ExternalAdminInfoDAO {

    // Both the class-level CryptoKeys annotation and getFingerprintKeyAlias refer to this one
    // constant, so the two cannot drift apart.
    final static String EXTERNAL_ADMIN_INFO_FINGERPRINT_KEY = "emm.externaladmininfo.S";
    // Column names in TableColumn declaration order, from ID to FINGERPRINTKEYGENERATION; built
    // once and handed out only as copies by getColumns.
    private static final String[] COLUMNS = Stream.of(TableColumn.values()).map(TableColumn::name).toArray(String[]::new);
    // Version used for newly written fingerprints; rows stored under version 1 are still read by
    // the version-1 branch below.
    private static final int CURRENT_FINGERPRINT_VERSION = 2;
    private static final String TABLE_NAME = "emm$externaladmininfo";
    private static final String SEQUENCE_NAME = "emm$externaladmininfo_seq";

    @Override
    public ExternalAdminInfo create(final ExternalAdminInfo externalAdminInfo) {
        return super.create(externalAdminInfo);
    }

    // Parameter indexes equal enum ordinals: USERIDENTITY binds to 1, STATUS to 2, LOGINTIMESTAMP
    // to 3, LASTLOGINTIMESTAMP to 4, PROFILEID to 5 and the fingerprint to 6; ID, at ordinal 0, is
    // not bound here.
    protected int assign(final BaseEntity baseEntity, final PreparedStatement preparedStatement) throws SQLException {
        ExternalAdminInfo externalAdminInfo = (ExternalAdminInfo) baseEntity;
        preparedStatement.setString(TableColumn.USERIDENTITY.ordinal(),
                externalAdminInfo.getUserIdentity());
        // Status is stored as its ordinal, INACTIVE as 0 and ACTIVE as 1, which
        // ExternalAdminStatus.valueOf(int) maps back on read; reordering that enum would change
        // what stored rows mean.
        preparedStatement.setInt(TableColumn.STATUS.ordinal(),
                externalAdminInfo.getStatus().ordinal());
        preparedStatement.setTimestamp(TableColumn.LOGINTIMESTAMP.ordinal(),
                Timestamp.valueOf(externalAdminInfo.getLoginTimestamp()));
        // The last login is optional, so a missing one is written as SQL NULL instead of being
        // passed to Timestamp.valueOf.
        if (externalAdminInfo.getLastLoginTimestamp() != null) {
            preparedStatement.setTimestamp(TableColumn.LASTLOGINTIMESTAMP.ordinal(),
                    Timestamp.valueOf(externalAdminInfo.getLastLoginTimestamp()));
        } else {
            preparedStatement.setNull(TableColumn.LASTLOGINTIMESTAMP.ordinal(), Types.TIMESTAMP);
        }
        preparedStatement.setLong(TableColumn.PROFILEID.ordinal(),
                externalAdminInfo.getProfileId());

        // These values and their order match the version-2 array in
        // getFingerprintedObjectsFromResultSet, the version this class writes; profileId is
        // included here but absent from version 1.
        return assignFingerprint(preparedStatement,
                TableColumn.FINGERPRINT.ordinal(),
                new Object[] {
                        externalAdminInfo.getUserIdentity(),
                        externalAdminInfo.getStatus().ordinal(),
                        Timestamp.valueOf(externalAdminInfo.getLoginTimestamp()),
                        (externalAdminInfo.getLastLoginTimestamp() == null ? null
                                : Timestamp.valueOf(externalAdminInfo.getLastLoginTimestamp())),
                        externalAdminInfo.getProfileId()
                });
    }

    @Override
    public ExternalAdminInfo createEntity(final ResultSet resultSet) throws SQLException {
        // Going through the builder reparses the stored identity string, so a value not shaped
        // like ID:<user>/<type> throws IllegalArgumentException, as does a status ordinal other
        // than 0 or 1; build() then validates the result.
        ExternalAdminInfo.Builder externalAdminInfoBuilder = ExternalAdminInfo.newBuilder()
                .mId(resultSet.getLong(TableColumn.ID.name()))
                .userIdentity(resultSet.getString(TableColumn.USERIDENTITY.name()))
                .status(ExternalAdminStatus.valueOf(resultSet.getInt(TableColumn.STATUS.name())))
                .loginTimestamp(resultSet.getTimestamp(TableColumn.LOGINTIMESTAMP.name()).toLocalDateTime())
                .profileId(resultSet.getLong(TableColumn.PROFILEID.name()));

        // getTimestamp returns null for SQL NULL, which is passed on as a null last login.
        Timestamp lastLoginTimestamp = resultSet.getTimestamp(TableColumn.LASTLOGINTIMESTAMP.name());
        if (lastLoginTimestamp == null) {
            externalAdminInfoBuilder.lastLoginTimestamp(null);
        } else {
            externalAdminInfoBuilder.lastLoginTimestamp(lastLoginTimestamp.toLocalDateTime());
        }
        return externalAdminInfoBuilder.build();
    }

    @Override
    public ExternalAdminInfo findByUserIdentity(final String userIdentity) {
        String filters = " where " + TableColumn.USERIDENTITY.name() + " = ?";
        return find(getSelectStatement() + filters, new Object[]{ userIdentity });
    }

    @Override
    public ExternalAdminInfo update(final ExternalAdminInfo externalAdminInfo) {
        return super.update(externalAdminInfo);
    }

    @Override
    public void delete(final ExternalAdminInfo externalAdminInfo) {
        super.delete(externalAdminInfo);
    }

    @Override
    public List<ExternalAdminInfo> findUsersNotLoggedInSince(ZonedDateTime timeStamp) {
        // An enum's toString is its name, so STATUS reads like the other columns. Matches only
        // ACTIVE rows (ordinal 1) whose login is strictly before the given instant.
        String filters = " where " + TableColumn.LOGINTIMESTAMP.name() + " < ? "
                + "AND " + TableColumn.STATUS + " = ?";
        return findMultiple(getSelectStatement() + filters, new Object[]{ Timestamp.from(timeStamp.toInstant()),
                                                                          ExternalAdminStatus.ACTIVE.ordinal() });
    }

    protected String getEntitySimpleName() {
        return ExternalAdminInfo.class.getSimpleName();
    }

    protected String getFingerprintKeyAlias() {
        return EXTERNAL_ADMIN_INFO_FINGERPRINT_KEY;
    }

    protected int getFingerprintVersion() {
        return CURRENT_FINGERPRINT_VERSION;
    }

    // Version 1 omits profileId and wraps the last login in a Joda DateTime; version 2 keeps it as
    // a Timestamp and adds profileId, matching assign. Any other version yields null.
    protected Object[] getFingerprintedObjectsFromResultSet(final int fingerprintVersion, final ResultSet resultSet)
            throws SQLException {
        if (fingerprintVersion == 1) {
            return new Object[] {
                    resultSet.getString(TableColumn.USERIDENTITY.name()),
                    resultSet.getInt(TableColumn.STATUS.name()),
                    resultSet.getTimestamp(TableColumn.LOGINTIMESTAMP.name()),
                    resultSet.getTimestamp(TableColumn.LASTLOGINTIMESTAMP.name()) == null ? null
                            : new DateTime(resultSet.getTimestamp(TableColumn.LASTLOGINTIMESTAMP.name()))
            };
        } else if (fingerprintVersion == 2) {
            return new Object[] {
                    resultSet.getString(TableColumn.USERIDENTITY.name()),
                    resultSet.getInt(TableColumn.STATUS.name()),
                    resultSet.getTimestamp(TableColumn.LOGINTIMESTAMP.name()),
                    resultSet.getTimestamp(TableColumn.LASTLOGINTIMESTAMP.name()) == null ? null
                            : resultSet.getTimestamp(TableColumn.LASTLOGINTIMESTAMP.name()),
                    resultSet.getLong(TableColumn.PROFILEID.name())
            };
        }
        return null;
    }

    // Returns a copy so callers cannot alter the shared column array.
    public String[] getColumns() {
        return COLUMNS.clone();
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    public String getSequenceName() {
        return SEQUENCE_NAME;
    }

    public boolean isVersionable() {
        return false;
    }

    public boolean isUpdatable() {
        return true;
    }

    enum TableColumn {
        ID,
        USERIDENTITY,
        STATUS,
        LOGINTIMESTAMP,
        LASTLOGINTIMESTAMP,
        PROFILEID,
        FINGERPRINT,
        FINGERPRINTVERSION,
        FINGERPRINTKEYGENERATION
    }
}
