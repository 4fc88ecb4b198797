/*
 * Stores PersonalModifierConfiguration rows in hier$personalmodifierconf through the crypto-aware
 * base DAO. The public finders, create, update and delete delegate to the base class, while this
 * class supplies the table, sequence, column list and the mapping between entity and row. On
 * write, assign binds the seven data columns and then a fingerprint built from the same seven
 * values. On read, getFingerprintedObjectsFromResultSet returns those values from a row in the
 * same order for fingerprint version 1, under the key named by FINGERPRINT_KEY.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;

import jakarta.ejb.Singleton;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;

/**
 * Implementation of the <code>PersonalModifierConfigurationDAO</code> interface.
 */
@Validatable
@Singleton
@Updatable
@CryptoKeys(keyAliases = PersonalModifierConfigurationDAOBean.FINGERPRINT_KEY)
public class PersonalModifierConfigurationDAOBean extends CryptoExtendedBaseEntityDAOBean<PersonalModifierConfiguration>
        implements PersonalModifierConfigurationDAO {

    /**
     * Named both in the CryptoKeys annotation and by getFingerprintKeyAlias, so the two refer to
     * the same key.
     */
    static final String FINGERPRINT_KEY = "hier.personalmodifierconf.S";

    private static final int DEFAULT_FINGERPRINT_VERSION = 1;

    /**
     * Version stamped on new fingerprints; the row reader below only knows version 1, so raising
     * this needs a matching branch there.
     */
    private static final int CURRENT_FINGERPRINT_VERSION = 1;

    private static final String TABLE_NAME = "hier$personalmodifierconf";

    /**
     * Resolves to hier$personalmodifierconf_seq.
     */
    private static final String TABLE_SEQUENCE_NAME = "hier$personalmodifierconf" + "_seq";

    /**
     * Declaration order is the column order: getColumns lists names in it and index gives the
     * ordinal, so ID is 0 and FINGERPRINTKEYGENERATION is 10. The data columns from
     * FK_COUNTERCONFIGURATION to NAME are bound in this same order by assign.
     */
    private static enum TableColumn {
        ID,
        FK_COUNTERCONFIGURATION,
        FK_PROFILEREFERENCE,
        STARTVALUE,
        ENDVALUE,
        CLASSNAME,
        DATA,
        NAME,
        FINGERPRINT,
        FINGERPRINTVERSION,
        FINGERPRINTKEYGENERATION;

        int index() {
            return ordinal();
        }
    }

    @Override
    public PersonalModifierConfiguration find(final Long id) {
        // The id is unboxed, so a null id throws NullPointerException before any query.
        return super.find(id.longValue());
    }

    @Override
    public PersonalModifierConfiguration find(final CounterConfiguration counterConfiguration, final ProfileReference profileReference) {
        // Appends a two-placeholder filter to the base select, giving "... where
        // FK_COUNTERCONFIGURATION = ? and FK_PROFILEREFERENCE = ?", bound to the counter
        // configuration id and the profile reference's profileReferenceId.
        return find(getSelectStatement() + " where " + TableColumn.FK_COUNTERCONFIGURATION.name() + " = ? and " + TableColumn.FK_PROFILEREFERENCE.name() + " = ?", counterConfiguration.getId(), profileReference.getProfileReferenceId());
    }

    @Override
    public PersonalModifierConfiguration create(final PersonalModifierConfiguration personalModifierConfiguration) {
        return super.create(personalModifierConfiguration);
    }

    @Override
    public PersonalModifierConfiguration update(final PersonalModifierConfiguration personalModifierConfiguration) {
        return super.update(personalModifierConfiguration);
    }

    @Override
    protected PersonalModifierConfiguration createManagedEntity() {
        // A fresh empty instance that the result-row assign methods fill in.
        return new PersonalModifierConfiguration();
    }

    @Override
    public void delete(final PersonalModifierConfiguration personalModifierConfiguration) {
        super.delete(personalModifierConfiguration);
    }

    @Override
    public void deleteByCounterConfiguration(final CounterConfiguration counterConfiguration) {
        super.delete("delete from " + TABLE_NAME + " where + " + TableColumn.FK_COUNTERCONFIGURATION.name() + " = ?", counterConfiguration.getId());
    }

    protected String getEntitySimpleName() {
        return PersonalModifierConfiguration.class.getSimpleName();
    }

    protected String getFingerprintKeyAlias() {
        return FINGERPRINT_KEY;
    }

    protected int getFingerprintVersion() {
        return CURRENT_FINGERPRINT_VERSION;
    }

    protected Object[] getFingerprintedObjectsFromResultSet(final int fingerprintVersion, final ResultSet resultSet) throws SQLException {
        // The values come back in the order assign passes them to assignFingerprint, which keeps a
        // recomputed fingerprint comparable to the stored one; any other version yields null.
        if (fingerprintVersion == DEFAULT_FINGERPRINT_VERSION) {
            return new Object[]{
                    resultSet.getLong(TableColumn.FK_COUNTERCONFIGURATION.name()),
                    resultSet.getLong(TableColumn.FK_PROFILEREFERENCE.name()),
                    resultSet.getBigDecimal(TableColumn.STARTVALUE.name()),
                    resultSet.getBigDecimal(TableColumn.ENDVALUE.name()),
                    resultSet.getString(TableColumn.CLASSNAME.name()),
                    resultSet.getString(TableColumn.DATA.name()),
                    resultSet.getString(TableColumn.NAME.name())
            };
        }
        return null;
    }

    public String[] getColumns() {
        return Arrays.stream(TableColumn.values()).map(Enum::name).toArray(String[]::new);
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    public String getSequenceName() {
        return TABLE_SEQUENCE_NAME;
    }

    /**
     * Rows carry no version counter, while updates are allowed, in line with the Updatable
     * annotation.
     */
    public boolean isVersionable() {
        return false;
    }

    public boolean isUpdatable() {
        return true;
    }

    protected int assign(final BaseEntity entity, final PreparedStatement preparedStatement) throws SQLException {
        final PersonalModifierConfiguration persistentEntity = (PersonalModifierConfiguration) entity;
        int index = 1;

        // Binds parameters 1 to 7 in TableColumn order after ID; both linked objects must be
        // non-null, since their ids are read here.
        preparedStatement.setLong(index++, persistentEntity.getCounterConfiguration().getId());
        preparedStatement.setLong(index++, persistentEntity.getProfileReference().getProfileReferenceId());
        preparedStatement.setBigDecimal(index++, persistentEntity.getStartValue());
        preparedStatement.setBigDecimal(index++, persistentEntity.getEndValue());
        preparedStatement.setString(index++, persistentEntity.getClassName());
        preparedStatement.setString(index++, persistentEntity.getData());
        preparedStatement.setString(index++, persistentEntity.getName());

        // The fingerprint columns start at index 8 and are built from the same seven values, so a
        // column added above also has to be added here and in the row reader.
        return assignFingerprint(preparedStatement, index, persistentEntity.getCounterConfiguration().getId(),
                persistentEntity.getProfileReference().getProfileReferenceId(),
                persistentEntity.getStartValue(), persistentEntity.getEndValue(), persistentEntity.getClassName(),
                persistentEntity.getData(), persistentEntity.getName());
    }

    @Override
    protected void assign(final BaseEntity entity, final ResultSet resultSet) throws SQLException {
        // Base fields are read first; the foreign keys land only in the id fields, so this method
        // sets neither the counter configuration nor the profile reference object.
        super.assign(entity, resultSet);
        final PersonalModifierConfiguration persistentEntity = (PersonalModifierConfiguration) entity;
        persistentEntity.setClassName(resultSet.getString("classname"));
        persistentEntity.setStartValue(resultSet.getBigDecimal("startvalue"));
        persistentEntity.setEndValue(resultSet.getBigDecimal("endvalue"));
        persistentEntity.setData(resultSet.getString("data"));
        persistentEntity.setName(resultSet.getString("name"));
        persistentEntity.setCounterConfigurationId(resultSet.getLong("fk_counterconfiguration"));
        persistentEntity.setProfileReferenceId(resultSet.getLong("fk_profilereference"));
    }

}
