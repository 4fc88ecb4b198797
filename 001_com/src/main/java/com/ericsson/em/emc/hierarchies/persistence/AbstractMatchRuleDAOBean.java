/*
 * Reads and writes the match rules that belong to an owner entity. Each rule maps to a table row,
 * and each subclass supplies the name of the owner column. Replacing an owner's rules first
 * deletes every stored rule of that owner, then inserts copies tagged with the owner. On save, the
 * rule's exclusion flag, operation type, JSON parameters and owner id are bound to the statement
 * and fingerprinted. On load, the same four values are read back for the fingerprint check.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

abstract class AbstractMatchRuleDAOBean<S extends BaseEntity, T extends MatchRule<T>> extends CryptoExtendedBaseEntityDAOBean<T> {

  /**
   * Exclusion is stored as a short: 1 for an exclusion rule, 0 otherwise. On load, only 1 counts
   * as true.
   */
  private static final short TRUE = 1;
  private static final short FALSE = 0;
  static final int DEFAULT_FINGERPRINT_VERSION = 1;
  static final int CURRENT_FINGERPRINT_VERSION = 2;

  /**
   * Declaration order matters. getColumns lists columns in this order, and assign uses ordinal()
   * as the JDBC parameter position, so exclusion binds to 1, operationtype to 2, dynamicparameters
   * to 3, owner_fk to 4 and fingerprint to 5.
   */
  private enum TableColumn {

    id, // baseentity
    exclusion, // matchrule
    operationtype, // matchrule
    dynamicparameters, // matchrule
    owner_fk, // owner id
    fingerprint, // cryptobaseentity
    fingerprintversion, // cryptobaseentity
    fingerprintkeygeneration; // cryptobaseentity

    int index() {
      return ordinal();
    }
  }

  private static final List<TableColumn> TABLE_COLUMNS = Lists.newArrayList(TableColumn.values());

  public List<T> getMatchRules(S owner) {
    Preconditions.checkNotNull(owner);

    // Rows come back without their owner set, so the passed owner is attached to each loaded rule
    // afterwards.
    return findMultiple(getSelectStatement() + " where " + getForeignKeyColumn() + " = ?", owner.getId()).stream()
        .map(setOwner(owner))
        .collect(Collectors.toList());
  }

  public List<T> setMatchRules(List<T> matchRules, S owner) {
    Preconditions.checkNotNull(matchRules);

    // Every existing rule of the owner is deleted first. An empty list therefore just clears the
    // owner's rules and returns an empty list. deleteCascade also rejects a null owner.
    deleteCascade(owner);
    return matchRules.stream()
        .map(MatchRule::deepClone)
        .map(setOwner(owner))
        .map(rule -> create(rule))
        .collect(Collectors.toList());
  }

  public void deleteCascade(S owner) {
    Preconditions.checkNotNull(owner);

    getMatchRules(owner).stream()
        .forEach(rule -> delete(rule));
  }

  public String[] getColumns() {
    return TABLE_COLUMNS.stream()
        .map(TableColumn::name)
        .map(this::convertForeignKeyColumn)
        .collect(Collectors.toList())
        .toArray(new String[0]);
  }

  private String convertForeignKeyColumn(String columnName) {
    // Only owner_fk is renamed. For example, if the subclass column were parent_id, getColumns
    // would list parent_id in the owner_fk slot.
    return columnName.equals(TableColumn.owner_fk.name()) ? getForeignKeyColumn() : columnName;
  }

  public String getSequenceName() {
    return getTableName() + "_seq";
  }

  public boolean isVersionable() {
    return false;
  }

  public boolean isUpdatable() {
    return true;
  }

  @Override
  protected int assign(BaseEntity baseEntity, PreparedStatement preparedStatement) throws SQLException {
    T matchRule = (T) baseEntity;

    preparedStatement.setString(TableColumn.dynamicparameters.index(), matchRule.getDynamicParametersAsJson());
    preparedStatement.setShort(TableColumn.exclusion.index(), matchRule.isExclusion() ? TRUE : FALSE);
    preparedStatement.setLong(TableColumn.owner_fk.index(), matchRule.getOwnerId());
    preparedStatement.setString(TableColumn.operationtype.index(), matchRule.getOperationType());

    // The fingerprint covers the exclusion flag as 1 or 0, the operation type, the parameter JSON
    // and the owner id. getFingerprintedObjectsFromResultSet returns these in the same order.
    return assignFingerprint(preparedStatement, TableColumn.fingerprint.index(),
      matchRule.isExclusion() ? 1 : 0,
      matchRule.getOperationType(),
      matchRule.getDynamicParametersAsJson(),
      matchRule.getOwnerId());
  }

  @Override
  protected void assign(BaseEntity baseEntity, ResultSet resultSet) throws SQLException {
    super.assign(baseEntity, resultSet);

    T matchRule = (T) baseEntity;
    matchRule.setDynamicParametersFromJson(resultSet.getString(TableColumn.dynamicparameters.name()));
    matchRule.setExclusion(resultSet.getShort(TableColumn.exclusion.name()) == TRUE);
    matchRule.setOperationType(resultSet.getString(TableColumn.operationtype.name()));
  }

  @Override
  protected Object[] getFingerprintedObjectsFromResultSet(int fingerprintVersion, ResultSet resultSet)
      throws SQLException {
    // Versions 1 and 2 read the same four values. Any other version yields null.
    switch (fingerprintVersion) {
      case 1:
      case 2:
        return new Object[]{
            resultSet.getInt(TableColumn.exclusion.name()),
            resultSet.getString(TableColumn.operationtype.name()),
            resultSet.getString(TableColumn.dynamicparameters.name()),
            resultSet.getLong(getForeignKeyColumn())
        };
      default:
        return null;
    }
  }

  protected abstract void setOwner(T matchRule, S owner);

  protected abstract String getForeignKeyColumn();

  @Override
  public T update(T entry) {
    return super.update(entry);
  }

  /**
   * Sets the owner on the rule in place and returns that same instance, so it can serve as a
   * stream map step.
   */
  protected Function<T, T> setOwner(S owner) {
    return entity -> {
      setOwner(entity, owner);
      return entity;
    };
  }
}
