// Stand-in for the application container's legacy fingerprint control DAO (the container is a host program, not in
// the tree): the rows of table lwac$legacyfpcontrol (id, tablename, status).
package com.ericsson.lwac.crypto.fingerprint.persistence;

import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.database.persistence.ExtendedBaseEntityDAOBean;

import jakarta.ejb.Singleton;
import jakarta.persistence.PersistenceException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

@Singleton
public class LegacyFingerPrintControlDAOBean extends ExtendedBaseEntityDAOBean<LegacyFingerPrintControl> implements LegacyFingerPrintControlDAO {

    @Override
    public String getTableName() {
        return "lwac$legacyfpcontrol";
    }

    @Override
    public String[] getColumns() {
        return new String[] { ID, "tablename", "status" };
    }

    @Override
    protected int assign(final BaseEntity entity, final PreparedStatement preparedStatement) throws SQLException {
        final LegacyFingerPrintControl control = (LegacyFingerPrintControl) entity;
        preparedStatement.setString(1, control.getTableName());
        preparedStatement.setString(2, control.getStatus().name());
        return 3;
    }

    @Override
    protected LegacyFingerPrintControl createEntity(final ResultSet resultSet) throws SQLException {
        final LegacyFingerPrintControl control =
                new LegacyFingerPrintControl(resultSet.getString("tablename"), FingerprintStatus.valueOf(resultSet.getString("status")));
        assign(control, resultSet);
        return control;
    }

    @Override
    public LegacyFingerPrintControl create(final LegacyFingerPrintControl control) {
        return super.create(control);
    }

    @Override
    public long getNrOfEntries() {
        try (Connection connection = dataSource.getReadWriteConnection();
                PreparedStatement ps = connection.prepareStatement("select count(*) from " + getTableName());
                ResultSet rs = ps.executeQuery()) {
            rs.next();
            return rs.getLong(1);
        } catch (final SQLException e) {
            throw new PersistenceException("Cannot count the rows of " + getTableName(), e);
        }
    }
}
