/*
 * Reads and writes hier$service rows as ProfileServiceToUpdateFP entities on top of
 * CryptoExtendedBaseEntityDAOBean, adding the profile and parent-service keys needed to recompute
 * fingerprints. assign(BaseEntity, PreparedStatement) binds the nine data columns in TableColumn
 * order after ID. It then passes the same values, with the id first, to assignFingerprint.
 * assign(BaseEntity, ResultSet) reads them back by column name after the base class fills its
 * part. getFingerprintedObjectsFromResultSet rebuilds the fingerprinted values from a stored row
 * for each fingerprint version, so its version 3 list has to stay in step with the write-side
 * array. updateDefaultFingerprintUsingResultSetProcessor selects batches of rows still at version
 * 1 and hands them to a processor.
 */
package com.ericsson.em.emc.hierarchies.persistence.profile;

import com.ericsson.em.emc.hierarchies.persistence.Periodizable;
import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintGenerationInformation;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintUpdateResultSetProcessor;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;

import jakarta.ejb.Singleton;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Optional;

import org.joda.time.DateTime;

@Updatable
@Validatable
@Singleton
@CryptoKeys(keyAliases = { ProfileServiceFPDAOBean.FINGERPRINT_KEY })
public class ProfileServiceFPDAOBean extends CryptoExtendedBaseEntityDAOBean<ProfileServiceToUpdateFP> implements
                                     ProfileServiceFPDAO {

    static final String FINGERPRINT_KEY = "hier.service.S";
    // The version the batch query filters on and the one passed to
    // updateWithFingerprintVersionCheck; its read-side list has no ID.
    private static final int DEFAULT_FINGERPRINT_VERSION = 1;
    // Returned by getFingerprintVersion; its read-side list (case 3) starts with ID, matching the
    // array built in assign.
    private static final int CURRENT_FINGERPRINT_VERSION = 3;

    private static final String TABLE_NAME = "hier$service";
    private static final String TABLE_SEQUENCE_NAME = "hier$service_seq";

    // Declaration order sets the getColumns order, and assign binds the data columns after ID in
    // this same order, so reordering constants changes both.
    private enum TableColumn {
        ID,
        STARTDATETIME,
        ENDDATETIME,
        PERIODTYPE,
        BALANCEREUSEABLE,
        PERIODLENGTH,
        STARTDAYINMONTH,
        NAME,
        FK_PROFILE,
        FK_PARENTSERVICE,
        FINGERPRINT,
        FINGERPRINTVERSION,
        FINGERPRINTKEYGENERATION;

        /**
         * Zero-based, so ID is 0 and each value is one less than a JDBC parameter index.
         */
        int index() {
            return ordinal();
        }
    }

    @Override
    protected int assign(BaseEntity pBaseEntity, PreparedStatement pStmnt) throws SQLException {

        ProfileServiceToUpdateFP entry = (ProfileServiceToUpdateFP) pBaseEntity;
        // JDBC parameters are 1-based and ID is not bound here, so STARTDATETIME takes index 1 and
        // FK_PARENTSERVICE index 9, leaving idx at 10 for assignFingerprint.
        int idx = 1;
        DateTime startDateTime = entry.getStartDateTime();
        if (startDateTime != null) {
            // scale 9: nanosecond precision
            pStmnt.setObject(idx++, getTimestamp(startDateTime), Types.TIMESTAMP, 9);
        } else {
            // A missing start is stored as SQL NULL; on read a NULL leaves the entity's start
            // unchanged.
            pStmnt.setNull(idx++, Types.TIMESTAMP);
        }

        DateTime endDateTime = entry.getEndDateTime();
        if (endDateTime != null) {
            pStmnt.setObject(idx++, getTimestamp(endDateTime), Types.TIMESTAMP, 9);
        } else {
            pStmnt.setNull(idx++, Types.TIMESTAMP);
        }
        // Stored as the enum ordinal, so reordering PeriodType constants would change what
        // existing rows mean.
        pStmnt.setInt(idx++, entry.getPeriodType().ordinal());
        // Boolean stored as Y or N; the read side treats only Y as true.
        pStmnt.setString(idx++, entry.isBalanceReuseable() ? "Y" : "N");
        pStmnt.setInt(idx++, entry.getPeriodLength());
        pStmnt.setInt(idx++, entry.getStartDayInMonth());
        pStmnt.setString(idx++, entry.getName());
        pStmnt.setLong(idx++, entry.getFk_profile());

        // Zero means no parent and is stored as SQL NULL; getLong on read turns NULL back into 0,
        // so the value survives the round trip.
        if (entry.getFk_parentservice() == 0) {
            pStmnt.setNull(idx++, Types.BIGINT);
        } else {
            pStmnt.setLong(idx++, entry.getFk_parentservice());
        }

        // Mirrors the version 3 read list: id first, then the bound values in the same order, with
        // null for absent timestamps and for a zero parent. Any change here must be matched in
        // case 3 of getFingerprintedObjectsFromResultSet, or the values read back will differ from
        // those fingerprinted.
        idx = assignFingerprint(pStmnt, idx, new Object[]{entry.getId(), null != entry.getStartDateTime() ? getTimestamp(entry.getStartDateTime()) : null, null != entry.getEndDateTime() ? getTimestamp(entry.getEndDateTime()) : null, entry.getPeriodType().ordinal(), entry.isBalanceReuseable() ? "Y" : "N", entry.getPeriodLength(), entry.getStartDayInMonth(), entry.getName(), entry.getFk_profile(), entry.getFk_parentservice() == 0 ? null : entry.getFk_parentservice()});
        return idx;
    }

    @Override
    protected void assign(BaseEntity pBaseEntity, ResultSet pResultSet) throws SQLException {
        // The base class fills its own fields first; the rest are read by column name, so column
        // order in the result set does not matter.
        super.assign(pBaseEntity, pResultSet);
        ProfileServiceToUpdateFP entry = (ProfileServiceToUpdateFP) pBaseEntity;
        // A NULL timestamp keeps the entity's current value; a non-null one becomes a DateTime
        // from its epoch milliseconds.
        Optional.ofNullable(pResultSet.getTimestamp("startDateTime")).ifPresent(t -> entry.setStartDateTimeInternal(new DateTime(t.getTime())));
        Optional.ofNullable(pResultSet.getTimestamp("endDateTime")).ifPresent(t -> entry.setEndDateTimeInternal(new DateTime(t.getTime())));
        final int ptype = pResultSet.getInt("periodtype");
        entry.setPeriodTypeInternal(Periodizable.PeriodType.fromInt(ptype));
        entry.setBalanceReuseableInternal(pResultSet.getString("balancereuseable").equals("Y"));
        entry.setPeriodLengthInternal(pResultSet.getInt("periodlength"));
        entry.setStartDayInMonthInternal(pResultSet.getInt("startdayinmonth"));
        entry.setName(pResultSet.getString(TableColumn.NAME.name()));
        entry.setFk_profile(pResultSet.getLong(TableColumn.FK_PROFILE.name()));
        // getLong gives 0 for SQL NULL, so a service with no parent gets 0, the same convention
        // the write side uses.
        entry.setFk_parentservice(pResultSet.getLong(TableColumn.FK_PARENTSERVICE.name()));
    }

    @Override
    public ProfileServiceToUpdateFP update(ProfileServiceToUpdateFP pEntry) {
        return (ProfileServiceToUpdateFP) super.update(pEntry);
    }

    @Override
    public ProfileServiceToUpdateFP updateDefaultFingerprint(ProfileServiceToUpdateFP pEntry) {
        return (ProfileServiceToUpdateFP) updateWithFingerprintVersionCheck(pEntry, DEFAULT_FINGERPRINT_VERSION);
    }

    public long updateDefaultFingerprintUsingResultSetProcessor(long batchSize, FingerprintUpdateResultSetProcessor pFpResultSetProcessor) {
        // Returns 0 without querying when isDefaultData() is true.
        if (isDefaultData()) {
            return 0;
        }
        // The inner query keeps rows with FINGERPRINTVERSION = ? ordered by ID, and the outer
        // rownum filter caps the count, so each batch takes the lowest IDs first. Example:
        // batchSize 500 binds 1 and 500, giving at most 500 version-1 rows.
        String selectionQuery = "select * from (" + getSelectStatement() + " where "
                                + TableColumn.FINGERPRINTVERSION
                                + "= ?"
                                + " order by "
                                + TableColumn.ID
                                + ") WHERE rownum <= ?";

        // Bind values follow the placeholders in order: DEFAULT_FINGERPRINT_VERSION, then
        // batchSize.
        return processEntityResultSet(selectionQuery, pFpResultSetProcessor, DEFAULT_FINGERPRINT_VERSION, batchSize);
    }

    @Override
    public String[] getColumns() {
        // Column names in TableColumn declaration order, ID first and the three fingerprint
        // columns last.
        return Arrays.stream(TableColumn.values()).map(Enum::name).toArray(String[]::new);
    }

    @Override
    protected ProfileServiceToUpdateFP createManagedEntity() {

        return new ProfileServiceToUpdateFP();
    }

    @Override
    public String getTableName() {

        return TABLE_NAME;
    }

    @Override
    public String getSequenceName() {

        return TABLE_SEQUENCE_NAME;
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
    protected String getEntitySimpleName() {
        // Reports the ProfileService simple name, not this subclass's name.
        return ProfileService.class.getSimpleName();
    }

    @Override
    protected String getFingerprintKeyAlias() {
        return FINGERPRINT_KEY;
    }

    @Override
    protected int getFingerprintVersion() {
        return CURRENT_FINGERPRINT_VERSION;
    }

    @Override
    public FingerprintGenerationInformation getFingerprintGenerationInformation() {
        // withSeparator(false) is registered from version 1 and withSeparator(true) from version
        // 3, following the two version constants.
        return FingerprintGenerationInformation.builder().fromVersion(DEFAULT_FINGERPRINT_VERSION).withSeparator(false).fromVersion(CURRENT_FINGERPRINT_VERSION).withSeparator(true).build();
    }

    @Override
    protected Object[] getFingerprintedObjectsFromResultSet(final int pFPVersion, final ResultSet resultSet) throws SQLException {
        Object[] objectsToFingerprint;
        // Versions 1 and 2 fingerprint the same nine values without ID, version 3 puts ID in
        // front, and any other version yields null.
        switch (pFPVersion) {
            case 1:
            case 2:
                // FK_PARENTSERVICE is read through getNullableLongFromResultSet rather than
                // getLong, in line with the null the write side puts in place of a zero parent.
                objectsToFingerprint = new Object[]{resultSet.getTimestamp(TableColumn.STARTDATETIME.name()),
                                                    resultSet.getTimestamp(TableColumn.ENDDATETIME.name()),
                                                    resultSet.getInt(TableColumn.PERIODTYPE.name()),
                                                    resultSet.getString(TableColumn.BALANCEREUSEABLE.name()),
                                                    resultSet.getInt(TableColumn.PERIODLENGTH.name()),
                                                    resultSet.getInt(TableColumn.STARTDAYINMONTH.name()),
                                                    resultSet.getString(TableColumn.NAME.name()),
                                                    resultSet.getLong(TableColumn.FK_PROFILE.name()),
                                                    getNullableLongFromResultSet(resultSet, TableColumn.FK_PARENTSERVICE.name())};
                break;
            case 3:
                // Must match, value for value and in order, the array built in assign(BaseEntity,
                // PreparedStatement).
                objectsToFingerprint = new Object[]{resultSet.getLong(TableColumn.ID.name()),
                                                    resultSet.getTimestamp(TableColumn.STARTDATETIME.name()),
                                                    resultSet.getTimestamp(TableColumn.ENDDATETIME.name()),
                                                    resultSet.getInt(TableColumn.PERIODTYPE.name()),
                                                    resultSet.getString(TableColumn.BALANCEREUSEABLE.name()),
                                                    resultSet.getInt(TableColumn.PERIODLENGTH.name()),
                                                    resultSet.getInt(TableColumn.STARTDAYINMONTH.name()),
                                                    resultSet.getString(TableColumn.NAME.name()),
                                                    resultSet.getLong(TableColumn.FK_PROFILE.name()),
                                                    getNullableLongFromResultSet(resultSet, TableColumn.FK_PARENTSERVICE.name())};
                break;
            default:
                objectsToFingerprint = null;
                break;
        }
        return objectsToFingerprint;
    }
}
