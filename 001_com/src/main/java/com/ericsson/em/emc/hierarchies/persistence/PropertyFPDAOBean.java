/*
 * Maps the hier$properties rows as FingerprintProperty, keeping the service as a plain id, so
 * fingerprints can be checked and rewritten without loading ProfileService objects. It uses the
 * same key alias and the same fingerprinted tuple (service id, name, value) as PropertyDAOBean, so
 * a fingerprint written by either bean matches on the other. updateDefaultFingerprint and the
 * batch method target rows that are still at fingerprint version 1.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintUpdateResultSetProcessor;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;

import jakarta.ejb.Singleton;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.stream.Stream;

/**
 * This implement the interface for CryptoUpdateableDAO
 *
 */
@Updatable
@Validatable
@Singleton
@CryptoKeys(keyAliases = { PropertyDAOBean.FINGERPRINT_KEY })
public class PropertyFPDAOBean
        extends CryptoExtendedBaseEntityDAOBean<FingerprintProperty>
        implements PropertyFPDAO
{
    // Same columns in the same order as PropertyDAOBean's enum, since both beans map one table.
    private enum TableColumn
    {
        ID, FK_SERVICE, NAME, PVALUE, FINGERPRINT, FINGERPRINTVERSION, FINGERPRINTKEYGENERATION;

        int index()
        {
            return ordinal();
        }
    }

    private static final int CURRENT_FINGERPRINT_VERSION = 2;
    private static final int DEFAULT_FINGERPRINT_VERSION = 1;

    static final String FINGERPRINT_KEY = "hier.properties.S";

    static final String DB_TABLENAME = "hier$properties";

    protected String getEntitySimpleName()
    {
        return FingerprintProperty.class.getSimpleName();
    }

    protected String getFingerprintKeyAlias()
    {
        return FINGERPRINT_KEY;
    }

    protected int getFingerprintVersion()
    {
        return CURRENT_FINGERPRINT_VERSION;
    }

    protected Object[] getFingerprintedObjectsFromResultSet(final int fingerprintVersion, final ResultSet resultSet)
            throws SQLException
    {
        // Versions 1 and 2 rebuild the same three values; any other version yields null.
        if (fingerprintVersion != DEFAULT_FINGERPRINT_VERSION && fingerprintVersion != CURRENT_FINGERPRINT_VERSION)
        {
            return null;
        }
        return new Object[]
        { resultSet.getLong(TableColumn.FK_SERVICE.name()), resultSet.getString(TableColumn.NAME.name()),
                resultSet.getString(TableColumn.PVALUE.name()) };
    }

    public String[] getColumns()
    {
        return Stream.of(TableColumn.values()).map(Enum::name).toArray(String[]::new);
    }

    @Override
    protected FingerprintProperty createManagedEntity()
    {
        return new FingerprintProperty();
    }

    @Override
    public String getTableName()
    {
        return DB_TABLENAME;
    }

    public String getSequenceName()
    {
        return DB_TABLENAME + "_seq";
    }

    public boolean isVersionable()
    {
        return false;
    }

    public boolean isUpdatable()
    {
        return true;
    }

    @Override
    public FingerprintProperty update(FingerprintProperty entry) //  NOSONAR
    {
        return super.update(entry);
    }

    // Parameters 1 to 3 get service id, name and value; the fingerprint fields follow from index
    // 4, computed over those same values.
    protected int assign(BaseEntity baseEntity, PreparedStatement preparedStatement) throws SQLException
    {
        FingerprintProperty entity = (FingerprintProperty) baseEntity;
        int index = 1;
        preparedStatement.setLong(index++, entity.getFkServiceId());
        preparedStatement.setString(index++, entity.getName());
        preparedStatement.setString(index++, entity.getValue());

        index = assignFingerprint(preparedStatement, index,
                                  new Object[]
                                  { entity.getFkServiceId(), entity.getName(), entity.getValue() });

        return index;
    }

    @Override
    protected void assign(BaseEntity baseEntity, ResultSet resultSet) throws SQLException
    {
        super.assign(baseEntity, resultSet);

        FingerprintProperty property = (FingerprintProperty) baseEntity;
        // The foreign key is read as a raw long and never resolved to a service.
        property.setFkServiceId(resultSet.getLong(TableColumn.FK_SERVICE.name()));
        property.setName(resultSet.getString(TableColumn.NAME.name()));
        property.setValue(resultSet.getString(TableColumn.PVALUE.name()));
    }

    @Override
    public FingerprintProperty updateDefaultFingerprint(FingerprintProperty entry)
    {
        // Rewrites the entry through the version-checked update, passing version 1 as the version
        // to check against.
        return updateWithFingerprintVersionCheck(entry, DEFAULT_FINGERPRINT_VERSION);
    }

    public long updateDefaultFingerprintUsingResultSetProcessor(long batchSize,
                                                                FingerprintUpdateResultSetProcessor fpResultSetProcessor)
    {
        // Builds "select * from (<select> where FINGERPRINTVERSION= ? order by ID) WHERE rownum <=
        // ?". With batchSize 500 the processor gets at most 500 version-1 rows, lowest ids first.
        // The ordering sits in the inner query so that rownum caps rows that are already sorted.
        final String sql = "select * from (" + getSelectStatement() + " where " + TableColumn.FINGERPRINTVERSION + "= ? order by " + TableColumn.ID + ") WHERE rownum <= ?";
        return processEntityResultSet(sql, fpResultSetProcessor, new Object[]
        { DEFAULT_FINGERPRINT_VERSION, batchSize });
    }

}
