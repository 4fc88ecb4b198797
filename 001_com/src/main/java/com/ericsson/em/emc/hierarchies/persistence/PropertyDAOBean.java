/*
 * Persists Property rows of the hier$properties table for a ProfileService and keeps the service's
 * in-memory property list in step with the database. create, update and delete write through the
 * inherited base operation, then rebuild or touch the parent service's list, save the service
 * through serviceDAO and notify the registered PropertyListeners. Both JDBC assign methods and
 * getFingerprintedObjectsFromResultSet use the same three values in the same order: service id,
 * name and value. The values fingerprinted when a row is written are therefore the ones read back
 * to check it. Fingerprint rewrites are handed to PropertyFPDAOBean, which maps the same table.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;

import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;

@Singleton
@Updatable
@Validatable
@CryptoKeys(keyAliases = { PropertyDAOBean.FINGERPRINT_KEY })
public class PropertyDAOBean
        extends CryptoExtendedBaseEntityDAOBean<Property>
        implements PropertyDAO
{

    // Column names in declaration order; the names serve as SQL column labels in the where clauses
    // and result-set reads, and getColumns returns them in this order.
    private enum TableColumn
    {
        ID, FK_SERVICE, NAME, PVALUE, FINGERPRINT, FINGERPRINTVERSION, FINGERPRINTKEYGENERATION;

        /**
         * Zero-based position of the column, e.g. ID is 0 and PVALUE is 3.
         */
        int index()
        {
            return ordinal();
        }
    }

    // Used to save the parent service whenever its property list changes.
    @EJB
    private ProfileServiceDAO serviceDAO;

    // Version reported by getFingerprintVersion; versions 1 and 2 are the only ones whose
    // fingerprinted values can be rebuilt from a row.
    private static final int CURRENT_FINGERPRINT_VERSION = 2;
    private static final int DEFAULT_FINGERPRINT_VERSION = 1;

    static final String FINGERPRINT_KEY = "hier.properties.S";

    static final String DB_TABLENAME = "hier$properties";

    /**
     * list implementation is thread safe, but care is needed in case of iteration
     */
    private final List<PropertyListener> propertyListeners = new CopyOnWriteArrayList<>();

    @Override
    protected Property createManagedEntity()
    {
        return new Property();
    }

    // Links the property to the service, rejects a duplicate name, persists it, appends it to a
    // copy of the service's property list, saves the service and notifies listeners. Names are
    // compared with equals, so "Rate" and "rate" can coexist. A duplicate name throws
    // IllegalArgumentException before anything is written.
    @Override
    public Property create(final Property aProperty, final ProfileService aProfileService)
    {
        aProperty.setService(aProfileService);

        // check that this property name does not already exist in this service
        for (final Property p : aProfileService.getProperties())
        {
            if (p.getName().equals(aProperty.getName()))
            {
                throw new IllegalArgumentException("Property '" + aProperty.getName() + "' already exists on service '" + aProfileService.getName() + "'");
            }
        }

        super.create(aProperty);

        final List<Property> newList = new LinkedList<Property>(aProfileService.getProperties());
        // If the service's list already holds the property after persisting, it is returned at
        // once: the service is not saved and no listener is called.
        if (newList.contains(aProperty))
        {
            return aProperty;
        }

        newList.add(aProperty);
        // The list is replaced by a new unmodifiable copy rather than edited in place, because
        // lists set by earlier calls here are themselves unmodifiable.
        aProfileService.setProperties(Collections.unmodifiableList(newList));

        serviceDAO.update(aProfileService);

        // The listener list is copy-on-write, so forEach walks a snapshot, and a listener
        // registered during this loop is not called this time.
        propertyListeners.forEach(listener -> listener.onPropertyCreated(aProperty));

        return aProperty;
    }

    @Override
    public Property update(final Property aProperty)
    {
        // The parent service is saved from the passed-in property, while listeners receive the
        // object returned by the base update.
        final Property updatedProperty = super.update(aProperty);

        serviceDAO.update(aProperty.getService());

        propertyListeners.forEach(listener -> listener.onPropertyUpdated(updatedProperty));

        return updatedProperty;
    }

    // Binds service id, name and value to parameters 1 to 3. assignFingerprint then binds the
    // fingerprint fields from index 4 on over the same three values, and the index it returns is
    // passed back.
    protected int assign(BaseEntity baseEntity, PreparedStatement preparedStatement) throws SQLException
    {
        Property entity = (Property) baseEntity;
        int index = 1;
        preparedStatement.setLong(index++, entity.getService().getId());
        preparedStatement.setString(index++, entity.getName());
        preparedStatement.setString(index++, entity.getValue());

        return assignFingerprint(preparedStatement, index,
                                 new Object[]
                                 { entity.getService().getId(), entity.getName(), entity.getValue() });
    }

    @Override
    protected void assign(BaseEntity baseEntity, ResultSet resultSet) throws SQLException
    {
        // The base call fills the inherited fields; the service is not read here and is set by
        // callers such as findByService.
        super.assign(baseEntity, resultSet);

        Property entity = (Property) baseEntity;
        entity.setName(resultSet.getString(TableColumn.NAME.name()));
        entity.setValue(resultSet.getString(TableColumn.PVALUE.name()));
    }

    @Override
    public List<Property> findByService(final ProfileService aService)
    {
        final String table = getSelectStatement();
        // Gives " where FK_SERVICE = ?", which is appended to the base select and bound to the
        // service id.
        final String where = " where " + TableColumn.FK_SERVICE + " = ?";
        final List<Property> properties = findMultiple(table + where, new Object[]
        { aService.getId() });

        // set the containing object on the child objects
        for (final Property property : properties)
        {
            // Rows carry only the foreign key, so each loaded property is linked to the passed
            // service object.
            property.setService(aService);
        }

        return properties;
    }

    @Override
    public void delete(final Property aProperty)
    {
        // Removes the row, then drops the property from a copy of the parent's list (by equals,
        // first match only), saves the parent and notifies listeners.
        super.delete(aProperty);
        final ProfileService parent = aProperty.getService();
        final List<Property> newList = new LinkedList<Property>(parent.getProperties());
        newList.remove(aProperty);
        parent.setProperties(Collections.unmodifiableList(newList));
        serviceDAO.update(parent);

        propertyListeners.forEach(listener -> listener.onPropertyDeleted(aProperty));
    }

    @Override
    public void deleteByService(ProfileService profileService)
    {
        // Loads the service's properties from the database, deletes each and notifies listeners
        // per property; the service's own property list and serviceDAO are not touched.
        List<Property> properties = findByService(profileService);
        for (Property property : properties)
        {
            super.delete(property);
            propertyListeners.forEach(listener -> listener.onPropertyDeleted(property));
        }
    }

    @Override
    public Map<Long, List<Property>> findAllProperties(Profile profile)
    {
        // Runs one query per service id returned by findAllServices for the profile and maps each
        // id to its properties; services without properties get no entry. Unlike findByService,
        // the loaded properties are not linked to a service object.
        Map<Long, List<Property>> allProperties = new HashMap<Long, List<Property>>();
        Map<ProfileService, Long> allServices = serviceDAO.findAllServices(profile);
        List<Long> allServiceIds = new ArrayList<>();
        allServices.forEach((service, parentServiceId) -> allServiceIds.add(service.getId()));
        allServiceIds.stream().forEach(id -> {
            final String table = getSelectStatement();
            final String where = " where " + TableColumn.FK_SERVICE + " = ?";
            final List<Property> properties = findMultiple(table + where, new Object[]
            { id });
            if (!properties.isEmpty())
            {
                allProperties.put(id, properties);
            }
        });
        return allProperties;
    }

    @Override
    public void registerListener(PropertyListener propertyListener)
    {
        this.propertyListeners.add(propertyListener);
    }

    protected String getEntitySimpleName()
    {
        return Property.class.getSimpleName();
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
        // Versions other than 1 and 2 yield null; both known versions rebuild service id, name and
        // value in the order assign fingerprints them.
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
        // Yields the seven enum names in declaration order, "ID" first and
        // "FINGERPRINTKEYGENERATION" last.
        return Stream.of(TableColumn.values()).map(Enum::name).toArray(String[]::new);
    }

    @Override
    public String getTableName()
    {
        return DB_TABLENAME;
    }

    public String getSequenceName()
    {
        // Gives "hier$properties_seq".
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

    // Points fingerprint updates at PropertyFPDAOBean, which maps the same table but keeps the
    // service as a raw id.
    public Class<? extends CryptoExtendedBaseEntityDAOBean> getDaoBeanForUpdateFpCli()
    {
        return PropertyFPDAOBean.class;
    }

}
