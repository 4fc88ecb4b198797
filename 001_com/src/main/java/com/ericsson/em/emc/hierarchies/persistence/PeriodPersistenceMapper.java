/*
 * Converts a period's start and end instants between Joda DateTime and SQL TIMESTAMP columns: it
 * binds them as the first two statement parameters and reads them back by column label into a
 * MutablePeriod.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.database.persistence.ExtendedBaseEntityDAOBean;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Optional;

import org.joda.time.DateTime;

public class PeriodPersistenceMapper {
    /**
     * Binds start to parameter 1 and end to parameter 2 and returns 3, the next free index, so
     * callers can append further parameters.
     */
    public static int bindParameters(final Period period, final PreparedStatement ps) throws SQLException {
        int counter = 1;
        counter = bindTimestamp(ps, counter, period.getStartDateTime());
        counter = bindTimestamp(ps, counter, period.getEndDateTime());
        return counter;
    }

    public static void populateFromResultSet(final MutablePeriod mutablePeriod, final ResultSet rs) throws SQLException {
        mutablePeriod.setStartDateTime(readDateTime(rs, "startDateTime"));
        mutablePeriod.setEndDateTime(readDateTime(rs, "endDateTime"));
    }

    /**
     * A null instant becomes SQL NULL, and either way exactly one index is consumed.
     */
    private static int bindTimestamp(final PreparedStatement ps, final int counter, final DateTime timestamp) throws SQLException {
        if (timestamp != null) {
            Timestamp ts = ExtendedBaseEntityDAOBean.getTimestamp(timestamp);
            // Scale 9 asks the driver to keep fractional seconds to nanoseconds.
            ps.setObject(counter, ts, Types.TIMESTAMP, 9);
        } else {
            ps.setNull(counter, Types.TIMESTAMP);
        }
        return counter + 1;
    }

    /**
     * A NULL column yields null instead of an exception, and the DateTime keeps only the
     * Timestamp's milliseconds.
     */
    private static DateTime readDateTime(final ResultSet rs, final String columnLabel) throws SQLException {
        return Optional.ofNullable(rs.getTimestamp(columnLabel))
                .map(timestamp -> new DateTime(timestamp.getTime()))
                .orElse(null);
    }
}
