/*
 * Maps rows of hier$profilecounterrelation, each linking a profile service id to a counter
 * configuration name and a limit, onto the fingerprinting base DAO. Writes pass through
 * assign(PreparedStatement), which binds the three data columns and then gives the fingerprint
 * inputs to assignFingerprint. Reads pass through assign(ResultSet). The lookups and deletes
 * declared here key on the service id, the counter name or both, not on the row ID. Fingerprint
 * checks rebuild the signed values from a row with getFingerprintedObjectsFromResultSet, whose
 * value list for a version must match what assign passes.
 */
package com.ericsson.em.emc.hierarchies.persistence.profile;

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
import java.util.Arrays;
import java.util.List;

/**
 * Bean for access to Profile Counter Relation.
 */
@Singleton
@Updatable
@Validatable
@CryptoKeys(keyAliases = { "hier.profilecounterrelation.S" })
public class ProfileCounterRelationDAOBean
    extends CryptoExtendedBaseEntityDAOBean<ProfileCounterRelation> implements ProfileCounterRelationDAO {

    // Used directly by the hand-built delete statements and returned by getTableName.
    private static final String TABLE_NAME = "hier$profilecounterrelation";
    // Version of rows that still carry the default fingerprint; the batch update query selects
    // rows by it.
    private static final int DEFAULT_FINGERPRINT_VERSION = 1;
    // Version returned by getFingerprintVersion; it is the only version whose signed values
    // include the row ID.
    private static final int CURRENT_FINGERPRINT_VERSION = 3;
    // Same string as the alias in @CryptoKeys; getFingerprintKeyAlias returns it.
    static final String FINGERPRINT_KEY = "hier.profilecounterrelation.S";

    // Order matters twice: getColumns lists names in this order, and assign uses FINGERPRINT's
    // ordinal as its parameter position. ID (ordinal 0) is not bound there, so PROFILESERVICEID
    // lands on parameter 1 and FINGERPRINT on 4. Reordering or inserting constants shifts these
    // positions.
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

    // Returns the argument instance itself, not the value super.create returns.
    @Override
    public ProfileCounterRelation create(final ProfileCounterRelation relation) {
        super.create(relation);
        return relation;
    }

    @Override
    protected ProfileCounterRelation createManagedEntity() {
        // Empty relation from the builder with no fields set.
        return ProfileCounterRelation.builder().build();
    }

    @Override
    public ProfileCounterRelation update(final ProfileCounterRelation entity) {
        return super.update(entity);
    }

    // Binds service id, name and limit to parameters 1 to 3. It then passes ID, service id, name
    // and limit, in that order, to assignFingerprint at parameter 4. That order is the version 3
    // order read back in getFingerprintedObjectsFromResultSet. The return value of
    // assignFingerprint is returned unchanged.
    @Override
    protected int assign(final BaseEntity entity, final PreparedStatement statement) throws SQLException {
        ProfileCounterRelation relation = (ProfileCounterRelation) entity;
        int index = 1;

        statement.setLong(index++, relation.getProfileServiceId());
        statement.setString(index++, relation.getCounterConfigurationName());
        // No index++ here, because the fingerprint position comes from the enum rather than from
        // this counter.
        statement.setBigDecimal(index, relation.getCounterConfigurationLimit());

        return assignFingerprint(statement, TableColumn.FINGERPRINT.index(), relation.getId(),
            relation.getProfileServiceId(), relation.getCounterConfigurationName(),
            relation.getCounterConfigurationLimit());

    }


    @Override
    protected void assign(final BaseEntity entity, final ResultSet resultSet) throws SQLException {
        // Base columns are handled by super.assign first; only the three data columns are read
        // here, by column name.
        super.assign(entity, resultSet);
        ProfileCounterRelation relation = (ProfileCounterRelation) entity;

        relation.setProfileServiceId(resultSet.getLong(TableColumn.PROFILESERVICEID.name()));
        relation.setCounterConfigurationName(resultSet.getString(TableColumn.COUNTERCONFIGNAME.name()));
        relation.setCounterConfigurationLimit(resultSet.getBigDecimal(TableColumn.COUNTERCONFIGLIMIT.name()));
    }

    @Override
    public void delete(final ProfileCounterRelation relation) {
        // Deletes by the service id and counter name pair rather than by ID, so every row holding
        // that pair goes.
        String statement = "delete from " + TABLE_NAME + " where " + TableColumn.PROFILESERVICEID.name() + " = ? and " + TableColumn.COUNTERCONFIGNAME.name() + " = ?";
        super.delete(statement, relation.getProfileServiceId(), relation.getCounterConfigurationName());
    }

    @Override
    public void deleteByProfileService(final Long profileServiceId) {
        // Removes all relations of one profile service in one statement.
        String statement = "delete from " + TABLE_NAME + " where " + TableColumn.PROFILESERVICEID.name() + " = ?";
        super.delete(statement, profileServiceId);
    }

    @Override
    public ProfileCounterRelation updateDefaultFingerprint(final ProfileCounterRelation entry) {
        return updateWithFingerprintVersionCheck(entry, DEFAULT_FINGERPRINT_VERSION);
    }

    @Override
    public long updateDefaultFingerprintUsingResultSetProcessor(final long updateBatchSize,
                                                                final FingerprintUpdateResultSetProcessor fpResultSetProcessor) {
        // isDefaultData is not overridden in this class, so its value comes from the base class; 0
        // reports no rows processed.
        if (isDefaultData()) {
            // Default data does not get its fingerprint updated
            return 0;
        }

        // The inner query sorts version-1 rows by ID, and the outer rownum filter keeps at most
        // updateBatchSize of them. Sorting inside the subquery makes rownum count after the sort,
        // so a batch size of 500 takes the 500 lowest IDs still on version 1.
        final String query = getSelectStatement() + " where " + TableColumn.FINGERPRINTVERSION + "= ?"
                              + " order by " + TableColumn.ID + ") WHERE rownum <= ?";

        // Supplies the opening of the subquery that query closes; the two arguments bind in order
        // to FINGERPRINTVERSION and rownum.
        return processEntityResultSet("select * from (" + query, fpResultSetProcessor, DEFAULT_FINGERPRINT_VERSION, updateBatchSize);
    }

    @Override
    public List<ProfileCounterRelation> findRelationByProfileService(final long profileServiceId) {
        return findMultiple(getSelectStatement() + " where " + TableColumn.PROFILESERVICEID.name() + " = ?", profileServiceId);
    }

    @Override
    public List<ProfileCounterRelation> findRelationByCounterName(final String counterConfigurationName) {
        return findMultiple(getSelectStatement() + " where " + TableColumn.COUNTERCONFIGNAME.name() + " = ?", counterConfigurationName);
    }

    @Override
    public ProfileCounterRelation findRelationByProfileServiceAndCounterName(final long profileServiceId, final String counterConfigurationName) {
        // Single-row lookup on the same pair that delete uses.
        return find(getSelectStatement() + " where " + TableColumn.PROFILESERVICEID.name() + " = ?" + " and " + TableColumn.COUNTERCONFIGNAME.name() + " = ?", profileServiceId, counterConfigurationName);
    }


    @Override
    public String[] getColumns() {
        // Column names in enum declaration order.
        return Arrays.stream(TableColumn.values()).map(TableColumn::name).toArray(String[]::new);
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public String getSequenceName() {
        return "hier$pcr_seq";
    }

    // No VERSION column exists in TableColumn, so updates carry no version check.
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
        return ProfileCounterRelation.class.getSimpleName();
    }

    @Override
    protected String getFingerprintKeyAlias() {
        return FINGERPRINT_KEY;
    }

    @Override
    protected int getFingerprintVersion() {
        return CURRENT_FINGERPRINT_VERSION;
    }

    // Rebuilds the signed values from a stored row for the version it was fingerprinted with.
    // Versions 1 and 2 give service id, name and limit. Version 3 puts ID first, matching assign.
    // Any other version yields null.
    @Override
    protected Object[] getFingerprintedObjectsFromResultSet(final int fingerprintVersion, final ResultSet resultSet) throws SQLException {
        Object[] fingerprintArray = null;
        if (fingerprintVersion == 1) {
            fingerprintArray = new Object[]{
                    resultSet.getLong(TableColumn.PROFILESERVICEID.name()),
                    resultSet.getString(TableColumn.COUNTERCONFIGNAME.name()),
                    resultSet.getBigDecimal(TableColumn.COUNTERCONFIGLIMIT.name()),
            };
        } else if (fingerprintVersion == 2) {
            fingerprintArray = new Object[]{
                    resultSet.getLong(TableColumn.PROFILESERVICEID.name()),
                    resultSet.getString(TableColumn.COUNTERCONFIGNAME.name()),
                    resultSet.getBigDecimal(TableColumn.COUNTERCONFIGLIMIT.name()),
            };
        } else if (fingerprintVersion == 3) {
            fingerprintArray = new Object[]{
                    resultSet.getLong(TableColumn.ID.name()),
                    resultSet.getLong(TableColumn.PROFILESERVICEID.name()),
                    resultSet.getString(TableColumn.COUNTERCONFIGNAME.name()),
                    resultSet.getBigDecimal(TableColumn.COUNTERCONFIGLIMIT.name()),
            };
        }
        return fingerprintArray;
    }

    @Override
    public FingerprintGenerationInformation getFingerprintGenerationInformation() {
        // Builder settings: separator off from DEFAULT_FINGERPRINT_VERSION, on from
        // CURRENT_FINGERPRINT_VERSION.
        return FingerprintGenerationInformation
                .builder()
                .fromVersion(DEFAULT_FINGERPRINT_VERSION)
                .withSeparator(false)
                .fromVersion(CURRENT_FINGERPRINT_VERSION)
                .withSeparator(true)
                .build();
    }



}
