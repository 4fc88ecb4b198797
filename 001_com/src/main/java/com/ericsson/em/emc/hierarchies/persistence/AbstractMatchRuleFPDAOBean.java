/*
 * Maps match rule rows to MatchRuleToUpdateFP so their fingerprints can be rewritten. getColumns
 * builds the column list from TableColumn, putting the subclass's foreign key column in place of
 * owner_fk. The PreparedStatement assign binds the four values and computes the fingerprint from
 * them. The ResultSet assign reads them back by column name. getFingerprintedObjectsFromResultSet
 * rebuilds the same four values from a row so a stored fingerprint can be checked. Subclasses
 * supply only getForeignKeyColumn.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.database.persistence.BaseEntity;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;

/**
 * Base DAO for the fingerprint upkeep of match rule rows: the same table, columns and fingerprint as
 * {@link AbstractMatchRuleDAOBean}, with the owner read as a plain id into a {@link MatchRuleToUpdateFP}.
 */
abstract class AbstractMatchRuleFPDAOBean extends CryptoExtendedBaseEntityDAOBean<MatchRuleToUpdateFP> {

  /**
   * Exclusion is stored as a short 1 or 0.
   */
  private static final short TRUE = 1;
  private static final short FALSE = 0;

  /**
   * Same order as the columns of AbstractMatchRuleDAOBean, owner_fk standing for the subclass's foreign key column.
   */
  private enum TableColumn {
    id,
    exclusion,
    operationtype,
    dynamicparameters,
    owner_fk,
    fingerprint,
    fingerprintversion,
    fingerprintkeygeneration;

    /**
     * The ordinal is the JDBC parameter index, so id (ordinal 0) is never bound here. That gives
     * exclusion 1, operationtype 2, dynamicparameters 3, the owner key 4 and the fingerprint 5.
     * Reordering the constants moves every binding.
     */
    int index() {
      return ordinal();
    }
  }

  /**
   * Names the owner column. It stands in for owner_fk in getColumns and is used when the owner id
   * is read back, both into the entity and into the fingerprinted values.
   */
  protected abstract String getForeignKeyColumn();

  /**
   * For example, a subclass returning "parent_fk" gets id, exclusion, operationtype,
   * dynamicparameters, parent_fk, fingerprint, fingerprintversion, fingerprintkeygeneration.
   */
  @Override
  public String[] getColumns() {
    return Arrays.stream(TableColumn.values())
        .map(column -> column == TableColumn.owner_fk ? getForeignKeyColumn() : column.name())
        .toArray(String[]::new);
  }

  @Override
  public String getSequenceName() {
    // Derived from the table name: a table "t" gives "t_seq".
    return getTableName() + "_seq";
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
  protected int assign(BaseEntity baseEntity, PreparedStatement preparedStatement) throws SQLException {
    MatchRuleToUpdateFP matchRule = (MatchRuleToUpdateFP) baseEntity;

    // Bound as a short here, but handed to the fingerprint below as the int 1 or 0. That int is
    // what getFingerprintedObjectsFromResultSet reads back with getInt, so both sides give the
    // fingerprint the same values.
    preparedStatement.setShort(TableColumn.exclusion.index(), matchRule.isExclusion() ? TRUE : FALSE);
    preparedStatement.setString(TableColumn.operationtype.index(), matchRule.getOperationType());
    preparedStatement.setString(TableColumn.dynamicparameters.index(), matchRule.getDynamicParametersAsJson());
    preparedStatement.setLong(TableColumn.owner_fk.index(), matchRule.getOwnerId());

    // The fields and their order of AbstractMatchRuleDAOBean's fingerprint.
    return assignFingerprint(preparedStatement, TableColumn.fingerprint.index(),
      matchRule.isExclusion() ? 1 : 0,
      matchRule.getOperationType(),
      matchRule.getDynamicParametersAsJson(),
      matchRule.getOwnerId());
  }

  @Override
  protected void assign(BaseEntity baseEntity, ResultSet resultSet) throws SQLException {
    // The base class fills its part of the entity first; the match rule fields follow, read by
    // column name rather than by index.
    super.assign(baseEntity, resultSet);

    MatchRuleToUpdateFP matchRule = (MatchRuleToUpdateFP) baseEntity;
    matchRule.setDynamicParametersFromJson(resultSet.getString(TableColumn.dynamicparameters.name()));
    // Any stored value other than 1 reads as not excluded.
    matchRule.setExclusion(resultSet.getShort(TableColumn.exclusion.name()) == TRUE);
    matchRule.setOperationType(resultSet.getString(TableColumn.operationtype.name()));
    matchRule.setOwnerId(resultSet.getLong(getForeignKeyColumn()));
  }

  @Override
  protected Object[] getFingerprintedObjectsFromResultSet(int fingerprintVersion, ResultSet resultSet)
      throws SQLException {
    // Versions 1 and 2 fingerprint the same four values, in the order assign passes them; any
    // other version gives null.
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

  @Override
  public MatchRuleToUpdateFP update(MatchRuleToUpdateFP entry) {
    return super.update(entry);
  }
}
