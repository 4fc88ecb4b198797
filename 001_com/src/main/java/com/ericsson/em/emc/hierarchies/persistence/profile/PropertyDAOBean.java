/*
 * Stores Property rows in hier$properties, each tied to a service through FK_SERVICE and
 * fingerprinted under the FINGERPRINT_KEY alias. create, update, delete and deleteByService each
 * run the base-class operation before notifying every registered PropertyListener, so listeners
 * hear only of operations that returned without an exception. The write path binds service id,
 * name and value and fingerprints them with the id first, matching version 3 of
 * getFingerprintedObjectsFromResultSet. findAllProperties gets the profile's services from
 * ProfileServiceDAO and runs one query per service.
 */
package com.ericsson.em.emc.hierarchies.persistence.profile;

import com.ericsson.em.emc.hierarchies.persistence.PropertyListener;
import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintGenerationInformation;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;

import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;

//@formatter:off
@Singleton
@Updatable
@Validatable
@CryptoKeys(keyAliases = { PropertyDAOBean.FINGERPRINT_KEY })
public class PropertyDAOBean extends CryptoExtendedBaseEntityDAOBean<Property> implements PropertyDAO {
  //@formatter:on

  @EJB private ProfileServiceDAO serviceDAO;

  private static final int CURRENT_FINGERPRINT_VERSION = 3;
  private static final int DEFAULT_FINGERPRINT_VERSION = 1;

  static final String FINGERPRINT_KEY = "hier.properties.S";
  static final String DB_TABLENAME = "hier$properties";

  // CopyOnWriteArrayList lets registerListener add a listener while a notification loop is
  // iterating, without a ConcurrentModificationException in this singleton.
  private final List<PropertyListener> propertyListeners = new CopyOnWriteArrayList<>();

  //@formatter:off
  private enum TableColumn {
      ID,
      FK_SERVICE,
      NAME,
      PVALUE,
      FINGERPRINT,
      FINGERPRINTVERSION,
      FINGERPRINTKEYGENERATION;
      //@formatter:on

    int index() {
      return ordinal();
    }
  }

  @Override protected Property createManagedEntity() {
    // Starts as an empty property with no service; the read-side assign fills only name and value,
    // so loaded properties have no service link.
    return Property.builder().build();
  }

  @Override public Property create(final Property pEntry) {
    super.create(pEntry);
    // Listeners run after the insert and receive the same object the caller passed in.
    propertyListeners.forEach(listener -> listener.onPropertyCreated(pEntry));
    return pEntry;
  }

  @Override public Property update(final Property pEntry) {
    // Listeners get the object returned by the base update, which is also what the caller
    // receives.
    Property updated = (Property) super.update(pEntry);
    propertyListeners.forEach(listener -> listener.onPropertyUpdated(updated));
    return updated;
  }

  @Override protected int assign(BaseEntity pBaseEntity, final PreparedStatement pStmnt) throws SQLException {

    final Property entry = (Property) pBaseEntity;
    // Parameters 1 to 3 are FK_SERVICE, NAME and PVALUE, so idx is 4 when it goes to
    // assignFingerprint.
    int idx = 1;
    // The property must already have a service, since that service's id is read here.
    pStmnt.setLong(idx++, entry.getService().getId());
    pStmnt.setString(idx++, entry.getName());
    pStmnt.setString(idx++, entry.getValue());

    // The order is id, service id, name, value, the same as the version 3 list on read.
    return assignFingerprint(pStmnt, idx, new Object[]{entry.getId(), entry.getService().getId(), entry.getName(), entry.getValue()});
  }

  @Override protected void assign(BaseEntity pBaseEntity, ResultSet pResultSet) throws SQLException {
    super.assign(pBaseEntity, pResultSet);
    Property entry = (Property) pBaseEntity;
    // FK_SERVICE is not read back, so the entity's service is left as it was.
    entry.setName(pResultSet.getString(TableColumn.NAME.name()));
    entry.setValue(pResultSet.getString(TableColumn.PVALUE.name()));
  }

  @Override public List<Property> findByService(final ProfileService pService) {
    return this.findMultiple(this.getSelectStatement() + " where " + TableColumn.FK_SERVICE + " = ?", pService.getId());
  }

  @Override public void delete(final Property aProperty) {
    super.delete(aProperty);
    propertyListeners.forEach(listener -> listener.onPropertyDeleted(aProperty));
  }

  @Override public void deleteByService(final ProfileService aService) {

    // Works from the service's in-memory getProperties() list rather than a query on FK_SERVICE;
    // each property is deleted and its listeners are told before the next one is handled.
    for (Property property : aService.getProperties()) {
      // super.delete bypasses this class's delete, which would otherwise notify listeners a second
      // time.
      super.delete(property);

      propertyListeners.forEach(listener -> listener.onPropertyDeleted(property));
    }
  }

  @Override public Map<Long, List<Property>> findAllProperties(final Profile pProfile) {
    Map<Long, List<Property>> allProperties = new HashMap<>();
    // Only the keys of this map are used; each key's id drives one query.
    Map<ProfileService, Long> allServices = serviceDAO.findAllServices(pProfile);

    List<Long> allServiceIds = new ArrayList<>();
    allServices.forEach((k, v) -> allServiceIds.add(k.getId()));

    allServiceIds.stream().forEach(id -> {
      List<Property> properties =
          this.findMultiple(this.getSelectStatement() + " where " + TableColumn.FK_SERVICE + " = ?", id);
      // Services without properties get no entry. Example: if services 10 and 11 exist and only 11
      // has properties, the result holds only key 11.
      if (!properties.isEmpty()) {
        allProperties.put(id, properties);
      }
    });
    return allProperties;
  }

  @Override public void registerListener(final PropertyListener pPropertyListener) {
    propertyListeners.add(pPropertyListener);
  }

  @Override protected String getEntitySimpleName() {
    return Property.class.getSimpleName();
  }

  @Override protected String getFingerprintKeyAlias() {
    return FINGERPRINT_KEY;
  }

  @Override protected int getFingerprintVersion() {
    return CURRENT_FINGERPRINT_VERSION;
  }

  @Override public FingerprintGenerationInformation getFingerprintGenerationInformation() {
    // withSeparator(false) is registered from version 1 and withSeparator(true) from version 3,
    // following the two version constants.
    return FingerprintGenerationInformation.builder().fromVersion(DEFAULT_FINGERPRINT_VERSION).withSeparator(false)
        .fromVersion(CURRENT_FINGERPRINT_VERSION).withSeparator(true).build();
  }

  @Override
  protected Object[] getFingerprintedObjectsFromResultSet(final int pFPVersion, final ResultSet resultSet) throws SQLException {
    // Versions 1 and 2 fingerprint service id, name and value, version 3 puts ID in front, and any
    // other version yields null.
    if (pFPVersion == 1) {

      return new Object[]{resultSet.getLong(TableColumn.FK_SERVICE.name()), resultSet.getString(TableColumn.NAME.name()), resultSet.getString(TableColumn.PVALUE.name())};

    } else if (pFPVersion == 2) {

      return new Object[]{resultSet.getLong(TableColumn.FK_SERVICE.name()), resultSet.getString(TableColumn.NAME.name()), resultSet.getString(TableColumn.PVALUE.name())};

    } else if (pFPVersion == 3) {

      return new Object[]{resultSet.getLong(TableColumn.ID.name()), resultSet.getLong(TableColumn.FK_SERVICE.name()), resultSet.getString(TableColumn.NAME.name()), resultSet.getString(TableColumn.PVALUE.name())};

    }
    return null;
  }

  @Override public String[] getColumns() {

    // Column names in TableColumn declaration order, ID first.
    return Stream.of(TableColumn.values()).map(Enum::name).toArray(String[]::new);
  }

  @Override
  public String getTableName() {
    return DB_TABLENAME;
  }

  @Override
  public String getSequenceName() {
    return "hier$properties_seq";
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
  public Class<? extends CryptoExtendedBaseEntityDAOBean> getDaoBeanForUpdateFpCli() {
    return PropertyFPDAOBean.class;
  }

}
