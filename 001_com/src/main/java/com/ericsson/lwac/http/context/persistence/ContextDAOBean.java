/*
 * Singleton EJB that maps ContextDetails objects to rows of one table, relying on its crypto base
 * class for the shared statement and fingerprint handling. The TableColumn enum is the single
 * source of the column list: getColumns exports the names in declaration order, and index() gives
 * each column its statement parameter position in assign. On write, create and update run the
 * entity's validate before delegating; assign then binds the nine data columns and hands the id
 * plus those nine values to assignFingerprint. On read, createEntity rebuilds the entity by column
 * name, and getFingerprintedObjectsFromResultSet returns the same ten values for fingerprint
 * checking under version 1.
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
@CryptoKeys(keyAliases = ContextDAOBean.CONTEXT_FINGERPRINT_KEY)
public class ContextDAOBean extends CryptoExtendedBaseEntityDAOBean<ContextDetails> implements ContextDAO {

    static final String CONTEXT_FINGERPRINT_KEY = "lwac.httpcontext.S";
    /**
     * Version 1 is used in three places: getFingerprintVersion, the fromVersion setting, and the
     * check in getFingerprintedObjectsFromResultSet. A row carrying any other fingerprint version
     * gets no fingerprint inputs back.
     */
    private static final int CONTEXT_FINGERPRINT_KEY_VERSION = 1;

    private static final String TABLE_NAME = "lwac$httpcontext";
    private static final String SEQUENCE_NAME = "lwac$httpcontext_seq";

    /**
     * Declaration order matters. getColumns lists the names in this order, and index() turns the
     * order into parameter positions: ID is 0, CONTEXT_NAME 1, MODULE_NAME 9 and FINGERPRINT 10.
     * Inserting or moving a constant shifts every later position.
     */
    enum TableColumn {
        ID,
        CONTEXT_NAME,
        UNEXPECTED_ERROR_HANDLER_CLASS,
        LOGIN_OPERATION_CLASS,
        HTTP_CONNECTOR_NAME,
        AUTHENTICATION_PROVIDER_NAME,
        VERSION_RESOLVER_NAME,
        SIGNER_PROVIDER_NAME,
        COMMENTS,
        MODULE_NAME,
        FINGERPRINT,
        FINGERPRINTVERSION,
        FINGERPRINTKEYGENERATION;

        /**
         * Returns the zero-based ordinal, so ID maps to 0, which assign never binds, and
         * CONTEXT_NAME maps to 1.
         */
        int index() {
            return ordinal();
        }
    }

    @Override
    public ContextDetails findByContextName(final String contextName) {
        // The name is bound as a statement parameter, not concatenated into the SQL text.
        return super.find(
                getSelectStatement() + " where " + TableColumn.CONTEXT_NAME.name() + " = ?",
                contextName);
    }

    @Override
    public List<ContextDetails> findAllContexts() {
        // No where clause, so every row of the table is read.
        return super.findMultiple(getSelectStatement());
    }

    @Override
    protected String getEntitySimpleName() {
        return ContextDetails.class.getSimpleName();
    }

    @Override
    protected String getFingerprintKeyAlias() {
        return CONTEXT_FINGERPRINT_KEY;
    }

    @Override
    protected int getFingerprintVersion() {
        return CONTEXT_FINGERPRINT_KEY_VERSION;
    }

    @Override
    public FingerprintGenerationInformation getFingerprintGenerationInformation() {
        // Built from the same version constant as getFingerprintVersion, so the fingerprint
        // settings follow any change to that version.
        return FingerprintGenerationInformation.builder().fromVersion(CONTEXT_FINGERPRINT_KEY_VERSION).withSeparator(true).build();
    }

    @Override
    public String[] getColumns() {
        // Includes the three fingerprint columns as well as the ten data columns, in enum order.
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
    public ContextDetails create(final ContextDetails aContext) {
        // validate throws IllegalStateException before any database work if contextName,
        // httpConnectorName or authenticationProviderName is null.
        aContext.validate();
        return super.create(aContext);
    }

    @Override
    public ContextDetails update(final ContextDetails aContext) {
        // The same required-field check as create runs again here, so an invalid copy made with
        // buildUpon is rejected before it is written.
        aContext.validate();
        return super.update(aContext);
    }

    @Override
    public void deleteAllContexts() {
        // No where clause: this removes every context row in the table.
        super.delete("delete from " + getTableName());
    }

    @Override
    public void delete(final ContextDetails aContext) {
        super.delete(aContext);
    }

    // insert or update
    @Override
    protected int assign(final BaseEntity aContext, final PreparedStatement preparedStatement) throws SQLException {

        // The base class passes a BaseEntity. Any type other than ContextDetails fails here with
        // ClassCastException.
        ContextDetails entity = (ContextDetails) aContext;

        preparedStatement.setString(TableColumn.CONTEXT_NAME.index(), entity.getContextName());
        // Optional fields are unwrapped with orElse(null), so an absent value is bound as null
        // instead of an empty string.
        preparedStatement.setString(TableColumn.UNEXPECTED_ERROR_HANDLER_CLASS.index(),
                entity.getUnexpectedErrorHandlerClass().orElse(null));
        preparedStatement.setString(TableColumn.LOGIN_OPERATION_CLASS.index(), entity.getLoginOperationClass().orElse(null));
        preparedStatement.setString(TableColumn.HTTP_CONNECTOR_NAME.index(), entity.getHttpConnectorName());
        preparedStatement.setString(TableColumn.AUTHENTICATION_PROVIDER_NAME.index(), entity.getAuthenticationProviderName());
        preparedStatement.setString(TableColumn.VERSION_RESOLVER_NAME.index(), entity.getVersionResolverName().orElse(null));
        preparedStatement.setString(TableColumn.SIGNER_PROVIDER_NAME.index(), entity.getSignerProviderName().orElse(null));
        preparedStatement.setString(TableColumn.COMMENTS.index(), entity.getComments().orElse(null));
        preparedStatement.setString(TableColumn.MODULE_NAME.index(), entity.getModuleName().orElse(null));

        // The fingerprint input is the id followed by the nine data values, in exactly the order
        // getFingerprintedObjectsFromResultSet reads them back; changing one list without the
        // other makes the two inputs differ. The method returns whatever assignFingerprint
        // returns.
        return assignFingerprint(preparedStatement,
                TableColumn.FINGERPRINT.index(),
                entity.getId(),
                entity.getContextName(),
                entity.getUnexpectedErrorHandlerClass().orElse(null),
                entity.getLoginOperationClass().orElse(null),
                entity.getHttpConnectorName(),
                entity.getAuthenticationProviderName(),
                entity.getVersionResolverName().orElse(null),
                entity.getSignerProviderName().orElse(null),
                entity.getComments().orElse(null),
                entity.getModuleName().orElse(null));

    }

    @Override
    protected ContextDetails createEntity(final ResultSet resultSet) throws SQLException {

        // Columns are read by name, so this does not depend on select order. The fingerprint
        // columns are not copied into the entity. Per JDBC, getLong yields 0 for a NULL id.
        return ContextDetails.newBuilder()
                .id(resultSet.getLong(TableColumn.ID.name()))
                .contextName(resultSet.getString(TableColumn.CONTEXT_NAME.name()))
                .unexpectedErrorHandlerClass(resultSet.getString(TableColumn.UNEXPECTED_ERROR_HANDLER_CLASS.name()))
                .loginOperationClass(resultSet.getString(TableColumn.LOGIN_OPERATION_CLASS.name()))
                .httpConnectorName(resultSet.getString(TableColumn.HTTP_CONNECTOR_NAME.name()))
                .authenticationProviderName(resultSet.getString(TableColumn.AUTHENTICATION_PROVIDER_NAME.name()))
                .versionResolverName(resultSet.getString(TableColumn.VERSION_RESOLVER_NAME.name()))
                .signerProviderName(resultSet.getString(TableColumn.SIGNER_PROVIDER_NAME.name()))
                .comments(resultSet.getString(TableColumn.COMMENTS.name()))
                .moduleName(resultSet.getString(TableColumn.MODULE_NAME.name()))
                .build();

    }

    @Override
    protected Object[] getFingerprintedObjectsFromResultSet(final int version, final ResultSet resultSet) throws SQLException {
        // Mirrors the value list in assign: the id first, then the nine data columns in the same
        // order, read as the raw stored strings.
        if (version == CONTEXT_FINGERPRINT_KEY_VERSION) {
            return new Object[]{
                    resultSet.getLong(TableColumn.ID.name()),
                    resultSet.getString(TableColumn.CONTEXT_NAME.name()),
                    resultSet.getString(TableColumn.UNEXPECTED_ERROR_HANDLER_CLASS.name()),
                    resultSet.getString(TableColumn.LOGIN_OPERATION_CLASS.name()),
                    resultSet.getString(TableColumn.HTTP_CONNECTOR_NAME.name()),
                    resultSet.getString(TableColumn.AUTHENTICATION_PROVIDER_NAME.name()),
                    resultSet.getString(TableColumn.VERSION_RESOLVER_NAME.name()),
                    resultSet.getString(TableColumn.SIGNER_PROVIDER_NAME.name()),
                    resultSet.getString(TableColumn.COMMENTS.name()),
                    resultSet.getString(TableColumn.MODULE_NAME.name())};
        }
        // Any version other than 1 falls through to an empty array.
        return new Object[0];
    }
}
