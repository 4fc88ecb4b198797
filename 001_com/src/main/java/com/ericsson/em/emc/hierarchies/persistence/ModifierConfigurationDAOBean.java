/*
 * Persists modifier configurations in the hier$modifierconfiguration table, with a fingerprint
 * over each row's counter configuration id, start and end values, class name, data and name. Reads
 * select rows by counter configuration id. They then fill in each entity's match rules from
 * ModifierMatchRuleDAO and point it back at its counter configuration. Create, update and delete
 * each call the base-class write, then keep the counter configuration's modifier list, the match
 * rules and, for individual counter configurations, IndividualCounterConfigurationManager in step.
 * The bean named by getDaoBeanForUpdateFpCli works on the same table with the same key alias.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.deployer.ApplicationContext;

import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * {@link ModifierConfigurationDAO} implementation class.
 */
@Updatable
@Validatable
@Singleton
@CryptoKeys(keyAliases = ModifierConfigurationDAOBean.FINGERPRINT_KEY)
public class ModifierConfigurationDAOBean extends CryptoExtendedBaseEntityDAOBean<ModifierConfiguration>
                                 implements ModifierConfigurationDAO {

  /**
   * Fingerprint key alias. ModifierConfigurationFPDAOBean declares the same string because both
   * beans read and write fingerprints in the same table.
   */
  static final String FINGERPRINT_KEY = "hier.modifierconfiguration.S";

  /**
   * The default version to be used for unfingerprinted entries.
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
   * Receives the counter configuration after each create, update and delete whose counter
   * configuration is of type INDIVIDUAL.
   */
  @EJB
  private IndividualCounterConfigurationManager individualCounterConfigurationManager;

  /**
   * Owns the match rules of each modifier configuration, which are loaded, replaced and deleted
   * here alongside the parent row.
   */
  @EJB
  private ModifierMatchRuleDAO modifierMatchRuleDAO;

  @Resource
  private ApplicationContext applicationContext;

  /**
   * Column names in declaration order. getColumns returns them in this order and index() is the
   * ordinal, so reordering or inserting constants changes both. The fingerprint getters below look
   * columns up by these names.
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

  /*
   * (non-Javadoc)
   * 
   * @see com.ericsson.em.emc.hierarchies.persistence.ModifierConfigurationDAO#findModifierConfigurations(com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration)
   */
  @Override
  public List<ModifierConfiguration> findModifierConfigurations(final CounterConfiguration counterConfiguration) {
    // The row mapper does not read the counter configuration column, so the loop below supplies
    // the back-reference and the match rules for each result. With no matching rows the loop does
    // nothing.
    final List<ModifierConfiguration> modifierConfigurations = findMultiple(getSelectStatement() + " where "
                                                                                + TableColumn.FK_COUNTERCONFIGURATION.name() + "= ? ",
                                                                            new Object[] { counterConfiguration.getId() });
    for (final ModifierConfiguration modifierConfiguration : modifierConfigurations) {
      modifierConfiguration.setMatchRules(modifierMatchRuleDAO.getMatchRules(modifierConfiguration));
      modifierConfiguration.setCounterConfiguration(counterConfiguration);
    }
    return modifierConfigurations;
  }

  /**
   * @see com.ericsson.em.emc.hierarchies.persistence.ModifierConfigurationDAO create(com.ericsson.em.emc.hierarchies.persistence.ModifierConfiguration, com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration)
   */
  @Override
  public ModifierConfiguration create(ModifierConfiguration modifierConfiguration,
                                      final CounterConfiguration counterConfiguration) {
    // avoid changing the list that the caller gave you
    // which is ok since they should re-read it from entity if further use is needed
    List<ModifierConfiguration> modifierConfigurations = new LinkedList<ModifierConfiguration>(counterConfiguration.getModifierConfigurations());
    // Removing first keeps the entity from appearing twice when the caller already put it in the
    // list; the match is by equals.
    modifierConfigurations.remove(modifierConfiguration);

    // Must come before super.create, because the parameter binding in assign reads
    // getCounterConfiguration().getId() and would fail on a null counter configuration.
    modifierConfiguration.setCounterConfiguration(counterConfiguration);
    modifierConfiguration = super.create(modifierConfiguration);
    // The instance returned by super.create is the one added to the list and returned to the
    // caller.
    modifierConfigurations.add(modifierConfiguration);
    counterConfiguration.setModifierConfigurations(modifierConfigurations);
    // Match rules are written only after the parent is created, since each rule takes its owner id
    // from this modifier configuration. Per the DAO contract, existing rules are deleted and the
    // given list is saved.
    modifierMatchRuleDAO.setMatchRules(modifierConfiguration.getMatchRules(), modifierConfiguration);

    // The manager receives the counter configuration with its modifier list already replaced
    // above.
    if (counterConfiguration.getCounterConfigurationType() == CounterConfiguration.CounterConfigurationType.INDIVIDUAL) {
      individualCounterConfigurationManager.update((IndividualCounterConfiguration) counterConfiguration);
    }
    return modifierConfiguration;
  }

  /**
   * @see com.ericsson.em.emc.hierarchies.persistence.ModifierConfigurationDAO update(com.ericsson.em.emc.hierarchies.persistence.ModifierConfiguration)
   */
  @Override
  public ModifierConfiguration update(final ModifierConfiguration modifierConfiguration) {
    final ModifierConfiguration updated = super.update(modifierConfiguration);

    // The counter configuration comes from the argument, not from the updated result, and its
    // modifier list is left as it is.
    final CounterConfiguration counterConfiguration = modifierConfiguration.getCounterConfiguration();
    if (counterConfiguration.getCounterConfigurationType() == CounterConfiguration.CounterConfigurationType.INDIVIDUAL) {
      individualCounterConfigurationManager.update((IndividualCounterConfiguration) counterConfiguration);
    }
    // Rules are replaced from the updated instance, so they take their owner from it.
    modifierMatchRuleDAO.setMatchRules(updated.getMatchRules(), updated);

    return updated;
  }

  /**
   * Binds the six data columns from index 1 in the order counter configuration id, start, end,
   * class name, data, name. It then passes the next index (7) and the same values, in the same
   * order as getFingerprintedObjectsFromResultSet returns them, to assignFingerprint, and returns
   * its result.
   */
  protected int assign(final BaseEntity baseEntity, final PreparedStatement preparedStatement) throws SQLException {
    final ModifierConfiguration modifierConfiguration = (ModifierConfiguration) baseEntity;
    int i = 1;
    preparedStatement.setLong(i++, modifierConfiguration.getCounterConfiguration().getId());
    preparedStatement.setBigDecimal(i++, modifierConfiguration.getStartValue());
    preparedStatement.setBigDecimal(i++, modifierConfiguration.getEndValue());
    preparedStatement.setString(i++, modifierConfiguration.getClassName());
    preparedStatement.setString(i++, modifierConfiguration.getData());
    preparedStatement.setString(i++, modifierConfiguration.getName());

    return assignFingerprint(preparedStatement, i,
                             modifierConfiguration.getCounterConfiguration().getId(),
                             modifierConfiguration.getStartValue(),
                             modifierConfiguration.getEndValue(),
                             modifierConfiguration.getClassName(),
                             modifierConfiguration.getData(),
                             modifierConfiguration.getName());
  }

  /**
   * Fills only the data fields and does not read the counter configuration, which is why
   * findModifierConfigurations sets it. Column labels are lowercase here; JDBC matches labels
   * case-insensitively.
   */
  @Override
  protected void assign(final BaseEntity baseEntity, final ResultSet resultSet) throws SQLException {
    super.assign(baseEntity, resultSet);

    final ModifierConfiguration modifierConfiguration = (ModifierConfiguration) baseEntity;
    modifierConfiguration.setClassName(resultSet.getString("classname"));
    modifierConfiguration.setStartValue(resultSet.getBigDecimal("startvalue"));
    modifierConfiguration.setEndValue(resultSet.getBigDecimal("endvalue"));
    modifierConfiguration.setData(resultSet.getString("data"));
    modifierConfiguration.setName(resultSet.getString("name"));
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ericsson.em.emc.hierarchies.persistence.ModifierConfigurationDAO#delete(com.ericsson
   * .em.emc.hierarchies.persistence.ModifierConfiguration)
   */
  @Override
  public void delete(final ModifierConfiguration aModifierConfiguration) {
    // The row is deleted first, then a copy of the caller's modifier list is taken and the deleted
    // entity removed from it, so the original list is not changed.
    super.delete(aModifierConfiguration);

    final CounterConfiguration counterConfiguration = aModifierConfiguration.getCounterConfiguration();
    final List<ModifierConfiguration> listToUseForRemove = new LinkedList<ModifierConfiguration>(counterConfiguration.getModifierConfigurations());
    listToUseForRemove.remove(aModifierConfiguration);
    counterConfiguration.setModifierConfigurations(listToUseForRemove);

    if (counterConfiguration.getCounterConfigurationType() == CounterConfiguration.CounterConfigurationType.INDIVIDUAL) {
      individualCounterConfigurationManager.update((IndividualCounterConfiguration) counterConfiguration);
    }
    // Match rules of the deleted configuration are removed last, by owner.
    modifierMatchRuleDAO.deleteCascade(aModifierConfiguration);
  }

  @Override
  protected ModifierConfiguration createManagedEntity() {
    return new ModifierConfiguration();
  }

  /**
   * Derived from TableColumn, e.g. element 0 is ID and element 9 is FINGERPRINTKEYGENERATION.
   */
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

  protected String getEntitySimpleName() {
    return ModifierConfiguration.class.getSimpleName();
  }

  protected String getFingerprintKeyAlias() {
    return FINGERPRINT_KEY;
  }

  /**
   * New and updated rows are fingerprinted as version 2. Rows at version 1 still yield values in
   * getFingerprintedObjectsFromResultSet.
   */
  protected int getFingerprintVersion() {
    return CURRENT_FINGERPRINT_VERSION;
  }

  /**
   * Returns the values that were fingerprinted for a stored row, in the binding order of assign.
   * Versions 1 and 2 cover the same six columns; any other version, e.g. 3, yields null.
   */
  protected Object[] getFingerprintedObjectsFromResultSet(final int fingerprintVersion,
                                                          final ResultSet resultSet) throws SQLException {

    // Only the known fingerprint versions yield fingerprinted values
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
   * Names the bean that works on the same table through ModifierConfigurationToUpdateFP, which
   * carries the counter configuration id as a plain long.
   */
  public Class<? extends CryptoExtendedBaseEntityDAOBean> getDaoBeanForUpdateFpCli() {
    return ModifierConfigurationFPDAOBean.class;
  }

}
