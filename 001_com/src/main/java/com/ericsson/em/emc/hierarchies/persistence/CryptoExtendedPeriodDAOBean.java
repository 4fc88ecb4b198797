/*
 * Base DAO for Period entities that maps their start and end times to and from SQL timestamps.
 * Writing binds the start to parameter 1 and the end to 2 and returns 3, the next free index, for
 * subclasses to continue from. Reading first fills the base fields through the parent, then the
 * two times. Both methods cast to Period, so any other entity throws ClassCastException.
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

/**
 * Abstract Dao for the collection time window entities in the EMC service
 *
 * @param <EntityType> type of the concrete Period entity
 */
public abstract class CryptoExtendedPeriodDAOBean<EntityType extends BaseEntity> extends CryptoExtendedBaseEntityDAOBean<EntityType> {

    protected int assign(BaseEntity baseEntity, PreparedStatement preparedStatement) throws SQLException {
        int index = 1;
        Period period = (Period) baseEntity;
        if (period.getStartDateTime() != null) {
            // Epoch milliseconds carry the instant into the Timestamp; a null time is bound as SQL
            // NULL instead.
            preparedStatement.setTimestamp(index++, new Timestamp(period.getStartDateTime().getMillis()));
        } else {
            preparedStatement.setNull(index++, Types.TIMESTAMP);
        }

        if (period.getEndDateTime() != null) {
            preparedStatement.setTimestamp(index++, new Timestamp(period.getEndDateTime().getMillis()));
        } else {
            preparedStatement.setNull(index++, Types.TIMESTAMP);
        }
        return index;
    }

    @Override
    protected void assign(BaseEntity baseEntity, ResultSet resultSet) throws SQLException {
        // Base fields are read before the Period-specific columns.
        super.assign(baseEntity, resultSet);
        Period period = (Period) baseEntity;
        // A NULL column leaves the field as it was rather than setting it to null.
        if (resultSet.getTimestamp("startDateTime") != null) {
            period.setStartDateTime(new DateTime(resultSet.getTimestamp("startDateTime").getTime()));
        }
        if (resultSet.getTimestamp("endDateTime") != null) {
            period.setEndDateTime(new DateTime(resultSet.getTimestamp("endDateTime").getTime()));
        }
    }
}
