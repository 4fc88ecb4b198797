/*
 * Singleton JDBC data-access bean for profile-counter relations stored in one table, where each
 * row carries a cryptographic fingerprint of its three data fields. The base class drives inserts
 * and reads, and calls back into the two assign methods and the column, table and sequence
 * getters. The TableColumn enum ties the column list, the query SQL and the fingerprint parameter
 * position together. Rows still at fingerprint version 1 are selected in batches for
 * re-fingerprinting, while the current version is 2. Both versions are read back from the same
 * three values.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintUpdateResultSetProcessor;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.deployer.ApplicationContext;

import jakarta.annotation.Resource;
import jakarta.ejb.Singleton;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

@Singleton
@Updatable
@Validatable
@CryptoKeys(keyAliases = ProfileCounterRelationDAOBean.FINGERPRINT_KEY)
public class ProfileCounterRelationDAOBean extends CryptoExtendedBaseEntityDAOBean<ProfileCounterRelation> implements ProfileCounterRelationDAO {

    private static final String TABLE_NAME = "hier$profilecounterrelation";

    private static final int DEFAULT_FINGERPRINT_VERSION = 1;
    private static final int CURRENT_FINGERPRINT_VERSION = 2;

    @Resource
    private ApplicationContext applicationContext;

    static final String FINGERPRINT_KEY = "hier.profilecounterrelation.S";

    /**
     * Constant order matters: getColumns lists the names in declaration order, and index() uses
     * the ordinal, so FINGERPRINT at ordinal 4 lines up with the statement parameter that follows
     * the three data fields bound in assign.
     */
    private enum TableColumn {
        ID,
        PROFILESERVICEID,
        COUNTERCONFIGNAME,
        COUNTERCONFIGLIMIT,
        FINGERPRINT,
        FINGERPRINTVERSION,
        FINGERPRINTKEYGENERATION;

        int index() {
            return ordinal();
        }
    }

    @Override
    public ProfileCounterRelation create(ProfileCounterRelation profileCounterRelation) {
        // Returns the argument itself rather than any object produced by the base class.
        super.create(profileCounterRelation);
        return profileCounterRelation;
    }

    @Override
    protected ProfileCounterRelation createManagedEntity() {
        return new ProfileCounterRelation();
    }

    @Override
    public ProfileCounterRelation update(ProfileCounterRelation profileCounterRelation) {
        return (ProfileCounterRelation) super.update(profileCounterRelation);
    }

    /**
     * Binds the data fields to parameters 1 to 3 in enum order, then passes the same three values
     * to assignFingerprint and returns its result.
     */
    protected int assign(BaseEntity baseEntity, PreparedStatement preparedStatement) throws SQLException {
        ProfileCounterRelation profileCounterRelation = (ProfileCounterRelation) baseEntity;
        int i = 1;
        preparedStatement.setLong(i++, profileCounterRelation.getProfileServiceId());
        preparedStatement.setString(i++, profileCounterRelation.getCounterConfigurationName());
        preparedStatement.setBigDecimal(i++, profileCounterRelation.getCounterConfigurationLimit());

        // These are the same three values, in the same order, that
        // getFingerprintedObjectsFromResultSet reads back for versions 1 and 2.
        return assignFingerprint(preparedStatement, TableColumn.FINGERPRINT.index(), new Object[] { profileCounterRelation.getProfileServiceId(),
                profileCounterRelation.getCounterConfigurationName(), profileCounterRelation.getCounterConfigurationLimit() });
    }

    @Override
    protected void assign(BaseEntity baseEntity, ResultSet resultSet) throws SQLException {
        // Base fields are read first. The data fields are then fetched by column name, so their
        // read order does not depend on column position.
        super.assign(baseEntity, resultSet);
        ProfileCounterRelation profileCounterRelation = (ProfileCounterRelation) baseEntity;
        profileCounterRelation.setProfileServiceId(resultSet.getLong(TableColumn.PROFILESERVICEID.name()));
        profileCounterRelation.setCounterConfigurationName(resultSet.getString(TableColumn.COUNTERCONFIGNAME.name()));
        profileCounterRelation.setCounterConfigurationLimit(resultSet.getBigDecimal(TableColumn.COUNTERCONFIGLIMIT.name()));
    }

    @Override
    public void delete(ProfileCounterRelation profileCounterRelation) {
        // Matches on the service id and counter name pair rather than the row id, so every row
        // with that pair is removed.
        String statement = "delete from " + TABLE_NAME + " where " +
                TableColumn.PROFILESERVICEID.name() + " = ? and " +
                TableColumn.COUNTERCONFIGNAME.name() + " = ?";
        super.delete(statement, new Object[] { profileCounterRelation.getProfileServiceId(), profileCounterRelation.getCounterConfigurationName() });
    }

    @Override
    public void deleteByProfileService(Long profileServiceId) {
        // Deletes all relations for one service; here the column name is written literally instead
        // of through the enum.
        String statement = "delete from " + TABLE_NAME + " where profileserviceid = ?";
        super.delete(statement, new Object[] { profileServiceId });
    }

    @Override
    public ProfileCounterRelation updateDefaultFingerprint(ProfileCounterRelation entry) {
        // Delegates to the base version-checked update, passing the default fingerprint version 1.
        return (ProfileCounterRelation) updateWithFingerprintVersionCheck(entry, DEFAULT_FINGERPRINT_VERSION);
    }

    public long updateDefaultFingerprintUsingResultSetProcessor(long batchSize,
            FingerprintUpdateResultSetProcessor fpResultSetProcessor) {

        // Returns 0 without querying when the base class reports default data.
        if (isDefaultData()) {
            return 0;
        }

        // The inner query sorts version-1 rows by id, and the outer filter applies rownum <=
        // batchSize, so a batch size of 100 takes the 100 lowest ids. Putting rownum in the same
        // query as the order by would limit the rows before they are sorted. Enum constants
        // concatenate as their names.
        return processEntityResultSet("select * from (" + getSelectStatement() + " where "
                + TableColumn.FINGERPRINTVERSION + "= ? order by " + TableColumn.ID + ")"
                + " WHERE rownum <= ?", fpResultSetProcessor, new Object[] { DEFAULT_FINGERPRINT_VERSION, batchSize });
    }

    @Override
    public List<ProfileCounterRelation> findRelationByProfileService(long profileServiceId) {
        // Filters on service id alone, so every counter linked to that service comes back.
        return findMultiple(getSelectStatement() + " where " + TableColumn.PROFILESERVICEID.name() + " = ?", new Object[] { profileServiceId });
    }

    @Override
    public List<ProfileCounterRelation> findRelationByCounterName(String counterConfigurationName) {
        return findMultiple(getSelectStatement() + " where " + TableColumn.COUNTERCONFIGNAME.name() + " = ?", new Object[] { counterConfigurationName });
    }

    @Override
    public ProfileCounterRelation findRelationByProfileServiceAndCounterName(long profileServiceId, String counterConfigurationName) {
        // Casts the base find result; the lookup uses the same pair as the key that delete uses.
        return (ProfileCounterRelation) find(getSelectStatement() + " where " +
                TableColumn.PROFILESERVICEID.name() + " = ? and " +
                TableColumn.COUNTERCONFIGNAME.name() + " = ?", new Object[] { profileServiceId, counterConfigurationName });
    }

    public String[] getColumns() {
        // Returns all seven enum names in declaration order, including ID and the three
        // fingerprint columns.
        return Arrays.stream(TableColumn.values()).map(Enum::name).toArray(String[]::new);
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    public String getSequenceName() {
        return "hier$pcr_seq";
    }

    public boolean isVersionable() {
        return false;
    }

    public boolean isUpdatable() {
        return true;
    }

    protected String getEntitySimpleName() {
        return ProfileCounterRelation.class.getSimpleName();
    }


    protected String getFingerprintKeyAlias() {
        return FINGERPRINT_KEY;
    }

    /**
     * Reports 2 as the current version, so rows still at DEFAULT_FINGERPRINT_VERSION 1 are the
     * ones the batch query picks up.
     */
    protected int getFingerprintVersion() {
        return CURRENT_FINGERPRINT_VERSION;
    }

    /**
     * Versions 1 and 2 rebuild the same three values in the same order as the array passed to
     * assignFingerprint; any other version yields null.
     */
    protected Object[] getFingerprintedObjectsFromResultSet(int fingerprintVersion, ResultSet resultSet) throws SQLException {
        switch (fingerprintVersion) {
        case 1:
        case 2:
            return new Object[] { resultSet.getLong(TableColumn.PROFILESERVICEID.name()),
                    resultSet.getString(TableColumn.COUNTERCONFIGNAME.name()),
                    resultSet.getBigDecimal(TableColumn.COUNTERCONFIGLIMIT.name()) };
        default:
            return null;
        }
    }
}
