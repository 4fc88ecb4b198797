/*
 * Gives the fingerprint update command the same service table, key alias, fingerprint version and
 * fingerprinted values as ProfileServiceDAOBean, but through ProfileServiceToUpdateFP, which holds
 * the profile and parent ids as plain longs. Reading a row therefore loads no children, counters
 * or other related data, and writing one binds the stored ids directly.
 * updateDefaultFingerprintUsingResultSetProcessor hands batches of rows still at fingerprint
 * version 1 to a processor, and updateDefaultFingerprint updates one entry under the same version
 * 1 check.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintUpdateResultSetProcessor;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;

import jakarta.ejb.Singleton;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Arrays;

/**
 * ProfileService data access used in the cli command that updates data fingerprints.
 */

@Updatable
@Validatable
@Singleton
@CryptoKeys(keyAliases = { ProfileServiceFPDAOBean.FINGERPRINT_KEY })
public class ProfileServiceFPDAOBean extends PeriodizableManagerBean<ProfileServiceToUpdateFP> implements ProfileServiceFPDAO {

    static final String FINGERPRINT_KEY = "hier.service.S";

    private static final int CURRENT_FINGERPRINT_VERSION = 2;

    private static final String TABLE_NAME = "hier$service";
    private static final String TABLE_SEQUENCE_NAME = "hier$service_seq";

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

        int index() {
            return ordinal();
        }
    }

    // Binds the row like ProfileServiceDAOBean with parent id 0 meaning no parent: it is stored as
    // SQL NULL and fingerprinted as null, so the fingerprinted values match those the main bean
    // builds for the same row.
    @Override
    protected int assign(final BaseEntity baseEntity, final PreparedStatement preparedStatement) throws SQLException {
        final ProfileServiceToUpdateFP service = (ProfileServiceToUpdateFP) baseEntity;

        int i = super.assign(service, preparedStatement);
        preparedStatement.setString(i++, service.getName());
        preparedStatement.setLong(i++, service.getFk_profile());
        if (service.getFk_parentservice() == 0) {
            preparedStatement.setNull(i++, Types.BIGINT);
        } else {
            preparedStatement.setLong(i++, service.getFk_parentservice());
        }
        return assignFingerprint(preparedStatement, i,
                new Object[] {
                    null != service.getStartDateTime() ? new Timestamp(service.getStartDateTime().getMillis()) : null,
                    null != service.getEndDateTime() ? new Timestamp(service.getEndDateTime().getMillis()) : null,
                    service.getPeriodType().ordinal(),
                    service.isBalanceReuseable() ? "Y" : "N",
                    service.getPeriodLength(),
                    service.getStartDayInMonth(),
                    service.getName(),
                    service.getFk_profile(),
                    (0 == service.getFk_parentservice()) ? null : service.getFk_parentservice()
        });
    }

    // getLong returns 0 for a NULL parent column, the value the write-side assign treats as no
    // parent, so a top-level row round-trips unchanged.
    @Override
    protected void assign(final BaseEntity baseEntity, final ResultSet resultSet) throws SQLException {
        super.assign(baseEntity, resultSet);

        final ProfileServiceToUpdateFP service = (ProfileServiceToUpdateFP) baseEntity;

        service.setName(resultSet.getString(TableColumn.NAME.name()));
        service.setFk_profile(resultSet.getLong(TableColumn.FK_PROFILE.name()));
        service.setFk_parentservice(resultSet.getLong(TableColumn.FK_PARENTSERVICE.name()));
    }

    @Override
    public ProfileServiceToUpdateFP update(final ProfileServiceToUpdateFP entry) {
        return super.update(entry);
    }

    // Delegates to updateWithFingerprintVersionCheck with version 1, the version the batch query
    // below selects.
    @Override
    public ProfileServiceToUpdateFP updateDefaultFingerprint(final ProfileServiceToUpdateFP entry) {
        return updateWithFingerprintVersionCheck(entry, 1);
    }

    // Returns 0 without querying when isDefaultData is true. Otherwise wraps the select in an
    // outer query that keeps rows whose fingerprint version equals the first parameter (1),
    // ordered by id, and cuts them at rownum <= batchSize; with batchSize 500, the 500 lowest ids
    // still at version 1 go to the processor.
    public long updateDefaultFingerprintUsingResultSetProcessor(final long batchSize, final FingerprintUpdateResultSetProcessor fpResultSetProcessor) {
        if (isDefaultData()) {
            return 0;
        }
        return processEntityResultSet("select * from (" + getSelectStatement() + " where " + TableColumn.FINGERPRINTVERSION + "= ? order by "
                + TableColumn.ID + ") WHERE rownum <= ?", fpResultSetProcessor, 1, batchSize);
    }

    // Same column names, in the same order, as ProfileServiceDAOBean lists.
    public String[] getColumns() {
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

    public String getSequenceName() {
        return TABLE_SEQUENCE_NAME;
    }

    public boolean isVersionable() {
        return false;
    }

    public boolean isUpdatable() {
        return true;
    }

    // Returns the ProfileService name rather than this class's, matching ProfileServiceDAOBean.
    protected String getEntitySimpleName() {
        return ProfileService.class.getSimpleName();
    }

    protected String getFingerprintKeyAlias() {
        return FINGERPRINT_KEY;
    }

    protected int getFingerprintVersion() {
        return CURRENT_FINGERPRINT_VERSION;
    }

    /**
    * Fingerprint versions 1 and 2 share the same fingerprinted columns; other versions yield null.
    */
    protected Object[] getFingerprintedObjectsFromResultSet(final int fingerprintVersion, final ResultSet resultSet) throws SQLException {
        // Same values and order as ProfileServiceDAOBean reads, so both beans derive the same
        // fingerprint input from a row.
        switch (fingerprintVersion) {
            case 2:
            case 1:
                return new Object[] {
                    resultSet.getTimestamp(TableColumn.STARTDATETIME.name()),
                    resultSet.getTimestamp(TableColumn.ENDDATETIME.name()),
                    resultSet.getInt(TableColumn.PERIODTYPE.name()),
                    resultSet.getString(TableColumn.BALANCEREUSEABLE.name()),
                    resultSet.getInt(TableColumn.PERIODLENGTH.name()),
                    resultSet.getInt(TableColumn.STARTDAYINMONTH.name()),
                    resultSet.getString(TableColumn.NAME.name()),
                    resultSet.getLong(TableColumn.FK_PROFILE.name()),
                    getNullableLongFromResultSet(resultSet, TableColumn.FK_PARENTSERVICE.name())
                };

            default:
                return null;
        }
    }
}
