/*
 * Extends the period binding with the four Periodizable settings, continuing parameter numbering
 * where PeriodDAOBean stops and reading the same settings back by column name.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.database.persistence.BaseEntity;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

abstract class PeriodizableManagerBean<EntityType extends BaseEntity> extends PeriodDAOBean<EntityType> {

    @Override
    protected int assign(final BaseEntity entity, final PreparedStatement preparedStatement) throws SQLException {
        final Periodizable persistentEntity = (Periodizable) entity;
        // The parent binds start and end at 1 and 2 and returns 3, so type, reuse flag, length and
        // start day go to 3 through 6, and 7 is returned.
        int index = super.assign(persistentEntity, preparedStatement);

        preparedStatement.setInt(index++, persistentEntity.getPeriodType().ordinal());
        preparedStatement.setString(index++, persistentEntity.isBalanceReuseable() ? "Y" : "N");
        preparedStatement.setInt(index++, persistentEntity.getPeriodLength());
        preparedStatement.setInt(index++, persistentEntity.getStartDayInMonth());
        return index;
    }

    @Override
    protected void assign(final BaseEntity entity, final ResultSet resultSet) throws SQLException {
        super.assign(entity, resultSet);
        final Periodizable persistentEntity = (Periodizable) entity;
        final int periodtype = resultSet.getInt("periodtype");
        // Maps the stored ordinal back to a constant; an ordinal with no matching constant leaves
        // the entity's current type, which is NO_PERIOD on a fresh entity.
        for (final Periodizable.PeriodType tmpPeriodtype : Periodizable.PeriodType.values()) {
            if (tmpPeriodtype.ordinal() == periodtype) {
                persistentEntity.setPeriodType(tmpPeriodtype);
                break;
            }
        }
        // Only an exact "Y" reads as reusable; any other string gives false.
        persistentEntity.setBalanceReuseable(resultSet.getString("balancereuseable").equals("Y") ? true : false);
        persistentEntity.setPeriodLength(resultSet.getInt("periodlength"));
        persistentEntity.setStartDayInMonth(resultSet.getInt("startdayinmonth"));
    }

}
