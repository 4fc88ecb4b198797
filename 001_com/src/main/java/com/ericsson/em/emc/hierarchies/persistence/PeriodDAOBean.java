/*
 * Binds a Period's start and end to a JDBC statement and reads them back from a result row, as the
 * shared first step for DAOs of period-based entities.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.database.persistence.BaseEntity;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import org.joda.time.DateTime;

public abstract class PeriodDAOBean<EntityType extends BaseEntity> extends CryptoExtendedBaseEntityDAOBean<EntityType> {

    public static final int DEFAULT_FINGERPRINT_VERSION = 1;

    /**
     * Takes parameters 1 and 2 and returns 3, the next free index, so a subclass continues binding
     * from there; a null date is bound as SQL NULL of TIMESTAMP type.
     */
    protected int assign(final BaseEntity entity, final PreparedStatement preparedStatement) throws SQLException {
        final Period persistentEntity = (Period) entity;
        int index = 1;
        if (persistentEntity.getStartDateTime() != null) {
            preparedStatement.setTimestamp(index++, new Timestamp(persistentEntity.getStartDateTime().getMillis()));
        } else {
            preparedStatement.setNull(index++, Types.TIMESTAMP);
        }
        if (persistentEntity.getEndDateTime() != null) {
            preparedStatement.setTimestamp(index++, new Timestamp(persistentEntity.getEndDateTime().getMillis()));
        } else {
            preparedStatement.setNull(index++, Types.TIMESTAMP);
        }
        return index;
    }

    @Override
    protected void assign(final BaseEntity entity, final ResultSet resultSet) throws SQLException {
        // Base columns are read first; a null column leaves the entity's date untouched instead of
        // clearing it, so a freshly created entity keeps null.
        super.assign(entity, resultSet);
        final Period persistentEntity = (Period) entity;
        if (resultSet.getTimestamp("startDateTime") != null) {
            persistentEntity.setStartDateTime(new DateTime(resultSet.getTimestamp("startDateTime").getTime()));
        }
        if (resultSet.getTimestamp("endDateTime") != null) {
            persistentEntity.setEndDateTime(new DateTime(resultSet.getTimestamp("endDateTime").getTime()));
        }
    }

}
