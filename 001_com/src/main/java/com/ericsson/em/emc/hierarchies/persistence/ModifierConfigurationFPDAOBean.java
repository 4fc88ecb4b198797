/*
 * Rewrites fingerprints of modifier configuration rows through ModifierConfigurationToUpdateFP, an
 * entity that holds the counter configuration id as a plain long, so no CounterConfiguration
 * object is needed. It maps the same table, sequence, columns and key alias as
 * ModifierConfigurationDAOBean and fingerprints the same six values in the same order, so both
 * beans compute fingerprints over identical input. updateDefaultFingerprintUsingResultSetProcessor
 * selects a batch of version 1 rows and hands it to a processor. updateDefaultFingerprint updates
 * one entry with a version 1 check.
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
import java.util.Arrays;

@Updatable
@Validatable
@Singleton
@CryptoKeys(keyAliases = ModifierConfigurationFPDAOBean.FINGERPRINT_KEY)
public class ModifierConfigurationFPDAOBean extends CryptoExtendedBaseEntityDAOBean<ModifierConfigurationToUpdateFP>
                                        implements ModifierConfigurationFPDAO {

  /**
   * The fingerprint key alias. Must be equal to the alias used in {@link ModifierConfigurationDAOBean} class, as both rely on same table.
   */
  static final String FINGERPRINT_KEY = "hier.modifierconfiguration.S";

  /**
   * The default fingerprint version to be used for un-fingerprinted entries.
   */
  private static final int DEFAULT_FINGERPRINT_VERSION = 1;

  /**
   * The fingerprint version for entries updated to this dao bean version.
   */
  private static final int CURRENT_FINGERPRINT_VERSION = 2;

  /**
   * The table name.
   */
  private static final String TABLE_NAME = "hier$modifierconfiguration";

  /**
   * The sequence name.
   */
  private static final String TABLE_SEQUENCE_NAME = "hier$modifierconfiguration_seq";

  /**
   * Same column order as in ModifierConfigurationDAOBean; the two must stay in step because both
   * map one table.
   */
  private enum TableColumn {
    ID(),
    FK_COUNTERCONFIGURATION,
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

  /**
   * Binds as ModifierConfigurationDAOBean does, but takes the counter configuration id from the
   * entity's own long field. With six data values, the fingerprint binding starts at index 7.
   */
  protected int assign(final BaseEntity baseEntity, final PreparedStatement preparedStatement) throws SQLException {
    final ModifierConfigurationToUpdateFP modifierConfiguration = (ModifierConfigurationToUpdateFP) baseEntity;
    int i = 1;
    preparedStatement.setLong(i++, modifierConfiguration.getFk_counterconfiguration());
    preparedStatement.setBigDecimal(i++, modifierConfiguration.getStartValue());
    preparedStatement.setBigDecimal(i++, modifierConfiguration.getEndValue());
    preparedStatement.setString(i++, modifierConfiguration.getClassName());
    preparedStatement.setString(i++, modifierConfiguration.getData());
    preparedStatement.setString(i++, modifierConfiguration.getName());

    return assignFingerprint(preparedStatement, i,
                             modifierConfiguration.getFk_counterconfiguration(),
                             modifierConfiguration.getStartValue(),
                             modifierConfiguration.getEndValue(),
                             modifierConfiguration.getClassName(),
                             modifierConfiguration.getData(),
                             modifierConfiguration.getName());
  }

  /**
   * Unlike the main bean, this also reads the foreign key, because assign needs it when the row is
   * written back.
   */
  @Override
  protected void assign(final BaseEntity baseEntity, final ResultSet resultSet) throws SQLException {
    super.assign(baseEntity, resultSet);
    final ModifierConfigurationToUpdateFP modifierConfiguration = (ModifierConfigurationToUpdateFP) baseEntity;
    modifierConfiguration.setClassName(resultSet.getString(TableColumn.CLASSNAME.name()));
    modifierConfiguration.setStartValue(resultSet.getBigDecimal(TableColumn.STARTVALUE.name()));
    modifierConfiguration.setEndValue(resultSet.getBigDecimal(TableColumn.ENDVALUE.name()));
    modifierConfiguration.setData(resultSet.getString(TableColumn.DATA.name()));
    modifierConfiguration.setName(resultSet.getString(TableColumn.NAME.name()));
    modifierConfiguration.setFk_counterconfiguration(resultSet.getLong(TableColumn.FK_COUNTERCONFIGURATION.name()));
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

  public boolean isVersionable() {
    return false;
  }

  public boolean isUpdatable() {
    return true;
  }

  /**
   * Reports ModifierConfiguration's simple name rather than the subclass's, matching the main
   * bean.
   */
  protected String getEntitySimpleName() {
    return ModifierConfiguration.class.getSimpleName();
  }

  protected String getFingerprintKeyAlias() {
    return FINGERPRINT_KEY;
  }

  protected int getFingerprintVersion() {
    return CURRENT_FINGERPRINT_VERSION;
  }

  @Override
  public ModifierConfigurationToUpdateFP update(final ModifierConfigurationToUpdateFP modifierConfiguration) {
    return super.update(modifierConfiguration);
  }

  @Override
  protected ModifierConfigurationToUpdateFP createManagedEntity() {
    return new ModifierConfigurationToUpdateFP();
  }

  /**
   * Must return the same values in the same order that assign passes to assignFingerprint.
   * Versions other than 1 and 2 give null.
   */
  protected Object[] getFingerprintedObjectsFromResultSet(final int fingerprintVersion,
                                                          final ResultSet resultSet) throws SQLException {
    switch (fingerprintVersion) {
      case DEFAULT_FINGERPRINT_VERSION:
      case CURRENT_FINGERPRINT_VERSION:
        return new Object[] { resultSet.getLong(TableColumn.FK_COUNTERCONFIGURATION.name()),
                              resultSet.getBigDecimal(TableColumn.STARTVALUE.name()),
                              resultSet.getBigDecimal(TableColumn.ENDVALUE.name()),
                              resultSet.getString(TableColumn.CLASSNAME.name()),
                              resultSet.getString(TableColumn.DATA.name()),
                              resultSet.getString(TableColumn.NAME.name()) };
      default:
        return null;
    }
  }

  /**
   * Delegates with version 1, the version used for rows that are not yet fingerprinted.
   */
  @Override
  public ModifierConfigurationToUpdateFP updateDefaultFingerprint(final ModifierConfigurationToUpdateFP entry) {
    return super.updateWithFingerprintVersionCheck(entry, DEFAULT_FINGERPRINT_VERSION);
  }

  /**
   * Returns 0 without querying when isDefaultData() is true; otherwise the count comes from
   * processEntityResultSet. The ORDER BY sits inside the subquery because Oracle assigns ROWNUM
   * before ordering at the same query level. With batchSize 500, the outer filter keeps the 500
   * lowest IDs still at version 1. The two parameters bind to 1 and batchSize, in that order.
   */
  public long updateDefaultFingerprintUsingResultSetProcessor(final long batchSize,
                                                              final FingerprintUpdateResultSetProcessor fpResultSetProcessor) {
    if ( isDefaultData() ) {
      return 0;
    }
    // Oracle does not have LIMIT in SELECT so ROWNUM must be used for same purpose
    return processEntityResultSet(
                                  "select * from (" + getSelectStatement() + " where " + TableColumn.FINGERPRINTVERSION
                                      + "= ? order by " + TableColumn.ID
                                      + ") WHERE rownum <= ?",
                                  fpResultSetProcessor, DEFAULT_FINGERPRINT_VERSION, batchSize);
  }

}
