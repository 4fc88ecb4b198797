/*
 * Singleton EJB that maps OperationDetails objects to rows of one table, each row linked to a
 * context through the FK_CONTEXT_ID column. As in the context DAO, TableColumn order gives both
 * the exported column list and the parameter positions used in assign. Writes validate the entity
 * first, then bind four data columns and fingerprint the id together with those four values. Reads
 * rebuild the entity by column name, and version-1 fingerprint checks get the same five values
 * back. Lookup and delete by context use the context's id.
 */
package com.ericsson.lwac.http.context.persistence;

import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintGenerationInformation;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;

import jakarta.ejb.Singleton;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.stream.Stream;

@Updatable
@Singleton
@Validatable
@CryptoKeys(keyAliases = OperationDAOBean.OPERATION_FINGERPRINT_KEY)
public class OperationDAOBean extends CryptoExtendedBaseEntityDAOBean<OperationDetails> implements OperationDAO {

    static final String OPERATION_FINGERPRINT_KEY = "lwac.operation.S";
    private static final int OPERATION_FINGERPRINT_KEY_VERSION = 1;

    private static final String TABLE_NAME = "lwac$httpoperation";
    private static final String SEQUENCE_NAME = "lwac$httpoperation_seq";

    /**
     * Positions come from the ordinal: FK_CONTEXT_ID is 1, OPERATION_NAME 2, MODULE_NAME 3,
     * IS_OPTIONAL 4 and FINGERPRINT 5. Reordering the constants shifts these and the getColumns
     * order together.
     */
    enum TableColumn {
        ID,
        FK_CONTEXT_ID,
        OPERATION_NAME,
        MODULE_NAME,
        IS_OPTIONAL,
        FINGERPRINT,
        FINGERPRINTVERSION,
        FINGERPRINTKEYGENERATION;

        int index() {
            return ordinal();
        }
    }

    @Override
    public List<OperationDetails> findByContextDetails(final ContextDetails context) {
        // Binds context.getId() as the parameter and sorts by id ascending. The context must
        // already carry an id.
        return super.findMultiple(getSelectStatement() +
                        " where " + TableColumn.FK_CONTEXT_ID.name().toLowerCase() + " = ?" +
                        " order by " + TableColumn.ID.name().toLowerCase(),
                context.getId());
    }

    @Override
    public void deleteByContextDetails(ContextDetails context) {
        // Removes only the rows whose FK_CONTEXT_ID equals the given context's id. Rows linked to
        // other contexts are kept.
        super.delete("delete from " + getTableName() +
                        " where " + TableColumn.FK_CONTEXT_ID.name().toLowerCase() + " = ?",
                context.getId());
    }

    @Override
    public void deleteAllOperations() {
        // No where clause: every operation row, for every context, is removed.
        super.delete("delete from " + getTableName());
    }

    @Override
    protected String getEntitySimpleName() {
        return OperationDetails.class.getSimpleName();
    }

    @Override
    protected String getFingerprintKeyAlias() {
        return OPERATION_FINGERPRINT_KEY;
    }

    @Override
    protected int getFingerprintVersion() {
        return OPERATION_FINGERPRINT_KEY_VERSION;
    }

    @Override
    public FingerprintGenerationInformation getFingerprintGenerationInformation() {
        return FingerprintGenerationInformation.builder().fromVersion(OPERATION_FINGERPRINT_KEY_VERSION).withSeparator(true).build();
    }

    @Override
    public String[] getColumns() {
        return Stream.of(TableColumn.values()).map(TableColumn::name).toArray(String[]::new);
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public String getSequenceName() {
        return SEQUENCE_NAME;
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
    public OperationDetails update(final OperationDetails operation) {
        // validate throws IllegalStateException for a null contextId or operationName before the
        // base update runs.
        operation.validate();
        return super.update(operation);
    }

    @Override
    public OperationDetails create(final OperationDetails operation) {
        // Because validate runs first, contextId is known to be non-null by the time assign
        // unboxes it for setLong on this path.
        operation.validate();
        return super.create(operation);
    }

    @Override
    public void delete(final OperationDetails anOperation) {
        super.delete(anOperation);
    }

    @Override
    protected int assign(final BaseEntity anOperation, final PreparedStatement preparedStatement) throws SQLException {
        // Any entity type other than OperationDetails fails this cast with ClassCastException.
        OperationDetails entity = (OperationDetails) anOperation;

        preparedStatement.setLong(TableColumn.FK_CONTEXT_ID.index(), entity.getContextId());
        preparedStatement.setString(TableColumn.OPERATION_NAME.index(), entity.getOperationName());
        preparedStatement.setString(TableColumn.MODULE_NAME.index(), entity.getModuleName().orElse(null));
        // The boolean is stored as the text "Y" or "N". The same string goes into the fingerprint,
        // so the read side compares text with text.
        preparedStatement.setString(TableColumn.IS_OPTIONAL.index(), entity.isOptional() ? "Y" : "N");

        // The fingerprint input is the id, contextId, operationName, moduleName (or null) and the
        // Y/N flag, in the same order getFingerprintedObjectsFromResultSet returns them.
        return assignFingerprint(preparedStatement,
                TableColumn.FINGERPRINT.index(),
                entity.getId(),
                entity.getContextId(),
                entity.getOperationName(),
                entity.getModuleName().orElse(null),
                entity.isOptional() ? "Y" : "N");
    }

    @Override
    protected OperationDetails createEntity(final ResultSet resultSet) throws SQLException {
        // Fingerprint columns are not carried into the entity. Per JDBC, getLong returns 0 for a
        // NULL id or context id.
        return OperationDetails.newBuilder()
                .id(resultSet.getLong(TableColumn.ID.name()))
                .contextId(resultSet.getLong(TableColumn.FK_CONTEXT_ID.name()))
                .operationName(resultSet.getString(TableColumn.OPERATION_NAME.name()))
                .moduleName(resultSet.getString(TableColumn.MODULE_NAME.name()))
                .isOptional(resultSet.getString(TableColumn.IS_OPTIONAL.name()).equals("Y"))
                .build();
    }
    @Override
    protected Object[] getFingerprintedObjectsFromResultSet(final int version, final ResultSet resultSet) throws SQLException {
        // Returns the raw IS_OPTIONAL text, not a boolean, to match the "Y"/"N" string
        // fingerprinted in assign.
        if (version == OPERATION_FINGERPRINT_KEY_VERSION) {
            return new Object[]{
                    resultSet.getLong(TableColumn.ID.name()),
                    resultSet.getLong(TableColumn.FK_CONTEXT_ID.name()),
                    resultSet.getString(TableColumn.OPERATION_NAME.name()),
                    resultSet.getString(TableColumn.MODULE_NAME.name()),
                    resultSet.getString(TableColumn.IS_OPTIONAL.name())};
        }
        // Any fingerprint version other than 1 gets no values.
        return new Object[0];
    }
}
