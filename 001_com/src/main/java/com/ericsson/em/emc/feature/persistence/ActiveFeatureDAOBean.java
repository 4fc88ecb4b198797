/*
 * Stores active features as rows holding an id and a name plus fingerprint columns, building on a
 * crypto-aware base DAO that runs the generic SQL and fingerprint handling. Lookups and deletes
 * match on the name column, not the id. When a row is written, the name is bound first and then
 * passed as the only fingerprinted value. When a version 1 row is read, that same name is returned
 * for fingerprint checking, so both sides must list the same values in the same order.
 */
package com.ericsson.em.emc.feature.persistence;

import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.feature.Feature;

import jakarta.ejb.Singleton;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

@Singleton
@Validatable
@CryptoKeys(keyAliases = { ActiveFeatureDAOBean.FINGERPRINT_KEY_ALIAS })
public class ActiveFeatureDAOBean extends CryptoExtendedBaseEntityDAOBean<FeatureEntity>
        implements CryptoFingerprintValidatableDAO<FeatureEntity>, ActiveFeatureDAO {

    // Version handed to the base class; getFingerprintedObjectsFromResultSet rebuilds the value
    // list for version 1 only.
    private static final int FINGERPRINT_VERSION = 1;
    // Public because the @CryptoKeys annotation on this class refers to it.
    public static final String FINGERPRINT_KEY_ALIAS = "emm.activefeature.S";
    private static final String TABLE_NAME =  "emm$activefeature";
    private static final String SEQUENCE_NAME =  "emm$activefeature_seq";
    private static final String COL_ID = "id";
    private static final String COL_NAME = "name";
    // Column order: id and name first, then the three fingerprint columns.
    private static final String[] COLUMNS = {
            COL_ID, COL_NAME,
            "fingerprint",
            "fingerprintversion",
            "fingerprintkeygeneration" };

    @Override
    @SuppressWarnings("checkstyle:ParameterName")
    public FeatureEntity create(final FeatureEntity feature) {
        return super.create(feature);
    }

    @Override
    public void delete(final FeatureEntity feature) {
        // Removes every row with the entity's name; the entity's id plays no part.
        StringBuilder query = new StringBuilder().append("DELETE FROM ").append(TABLE_NAME).append(" WHERE ")
                .append(COL_NAME).append(" = ?");

        super.delete(query.toString(), feature.getName());
    }

    @Override
    public FeatureEntity find(final Feature feature) {
        StringBuilder query = new StringBuilder().append(getSelectStatement()).append(" WHERE ").append(COL_NAME)
                .append(" = ?");
        return super.find(query.toString(), feature.getName());
    }

    // Same name-based query as the other overload; only the entity's name is used.
    @Override
    public FeatureEntity find(final FeatureEntity feature) {
        StringBuilder query = new StringBuilder().append(getSelectStatement()).append(" WHERE ").append(COL_NAME)
                .append(" = ?");

        return super.find(query.toString(), feature.getName());
    }

    @Override
    public List<FeatureEntity> findAll() {
        return super.findMultiple(getSelectStatement());
    }

    protected String getEntitySimpleName() {
        return FeatureEntity.class.getSimpleName();
    }

    protected String getFingerprintKeyAlias() {
        return FINGERPRINT_KEY_ALIAS;
    }

    protected int getFingerprintVersion() {
        return FINGERPRINT_VERSION;
    }

    @edu.umd.cs.findbugs.annotations.SuppressWarnings("EI_EXPOSE_REP")
    public String[] getColumns() {
        return COLUMNS;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    public String getSequenceName() {
        return SEQUENCE_NAME;
    }

    // Rows are neither versioned nor updated; the DAO interface offers only create and delete as
    // changes.
    public boolean isVersionable() {
        return false;
    }

    public boolean isUpdatable() {
        return false;
    }

    @Override
    protected void assign(final BaseEntity baseEntity, final ResultSet resultSet) throws SQLException {

        // The base class fills the common fields first; only the name is read here.
        super.assign(baseEntity, resultSet);

        FeatureEntity feature = (FeatureEntity) baseEntity;
        feature.setName(resultSet.getString(COL_NAME));

    }

    protected int assign(final BaseEntity baseEntity, final PreparedStatement preparedStatement) throws SQLException {
        FeatureEntity feature = (FeatureEntity) baseEntity;
        // JDBC parameter indexes start at 1; the name takes index 1 and the fingerprint values
        // follow from index 2.
        int i = 1;
        preparedStatement.setString(i++, feature.getName());

        // The fingerprint covers only the name, and the index returned by assignFingerprint is
        // passed back to the caller.
        return assignFingerprint(preparedStatement, i, new Object[] {feature.getName()});
    }

    protected Object[] getFingerprintedObjectsFromResultSet(final int fingerprintVersion, final ResultSet resultSet)
            throws SQLException {
        // Any fingerprint version other than 1 yields null.
        if (fingerprintVersion == 1) {
            return new Object[] {resultSet.getString(COL_NAME)};
        }
        return null;
    }

    @Override
    protected FeatureEntity createManagedEntity() {
        return new FeatureEntity();
    }
}
