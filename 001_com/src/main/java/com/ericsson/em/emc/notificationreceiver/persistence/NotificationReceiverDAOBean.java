/*
 * Maps NotificationReceiver entities to rows of a single table through the hooks of
 * CryptoExtendedBaseEntityDAOBean. getColumns, assign and createEntity convert between rows and
 * entities, while the fingerprint hooks compute and check a keyed fingerprint over the six data
 * columns. The TableColumn enum drives both the column list and the statement positions. The
 * finders append WHERE clauses to the select statement supplied by the base class, selecting by
 * account holder and optionally narrowing by phone number or email.
 */
package com.ericsson.em.emc.notificationreceiver.persistence;

import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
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
@Validatable
@Singleton
@CryptoKeys(keyAliases = { NotificationReceiverDAOBean.NOTIFICATION_RECEIVER_FINGERPRINT_KEY })
public class NotificationReceiverDAOBean extends CryptoExtendedBaseEntityDAOBean<NotificationReceiver> implements NotificationReceiverDAO {

    private static final String TABLE_NAME = "emm$notificationreceiver";

    // Derived from the table name by appending _seq.
    private static final String SEQUENCE_NAME = TABLE_NAME + "_seq";

    // The leading space separates this clause from the base select statement, or from the table
    // name in the delete statement.
    private static final String WHERE_ACCOUNTHOLDER = " where fk_accountholder = ?";

    private static final String WHERE_MSISDN = "and msisdn = ?";

    private static final String WHERE_EMAIL = "and email = ?";

    // Declaration order matters, because getColumns lists names in this order and index() returns
    // the ordinal. FK_ACCOUNTHOLDER is 1, LANGUAGECODE is 6 and FINGERPRINT is 7, so reordering
    // the constants changes both the column list and the positions that assign writes to.
    private enum TableColumn {
        ID, FK_ACCOUNTHOLDER, FIRSTNAME, SURNAME, MSISDN, EMAIL, LANGUAGECODE, FINGERPRINT, FINGERPRINTVERSION, FINGERPRINTKEYGENERATION;

        int index() {
            return ordinal();
        }
    }

    // Named in @CryptoKeys and returned by getFingerprintKeyAlias, so both refer to the same key.
    static final String NOTIFICATION_RECEIVER_FINGERPRINT_KEY = "emm.notificationreceiver.S";

    @Override
    protected String getEntitySimpleName() {
        return NotificationReceiver.class.getSimpleName();
    }

    @Override
    protected String getFingerprintKeyAlias() {
        return NOTIFICATION_RECEIVER_FINGERPRINT_KEY;
    }

    @Override
    protected int getFingerprintVersion() {
        return 1;
    }

    @Override
    protected Object[] getFingerprintedObjectsFromResultSet(final int currentVersion,
                                                            final ResultSet rs) throws SQLException {
        // Only version 1 is handled, and any other version returns null. It reads the same six
        // values in the same order that assign passes to assignFingerprint, which keeps the
        // fingerprint checked on read consistent with the one written.
        if (currentVersion == 1) {
            return new Object[] { rs.getLong(TableColumn.FK_ACCOUNTHOLDER.name()),
                                  rs.getString(TableColumn.FIRSTNAME.name()),
                                  rs.getString(TableColumn.SURNAME.name()),
                                  rs.getString(TableColumn.MSISDN.name()),
                                  rs.getString(TableColumn.EMAIL.name()),
                                  rs.getString(TableColumn.LANGUAGECODE.name()) };
        }
        return null;
    }

    @Override
    public String[] getColumns() {
        // Returns all ten TableColumn names in declaration order, from ID to
        // FINGERPRINTKEYGENERATION.
        return Stream.of(TableColumn.values()).map(Enum::name).toArray(String[]::new);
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
    protected int assign(final BaseEntity entity,
                         final PreparedStatement ps) throws SQLException {
        NotificationReceiver notificationReceiver = (NotificationReceiver) entity;
        // setLong takes a primitive, so a receiver whose accountHolderId is null throws
        // NullPointerException when it is unboxed here.
        ps.setLong(TableColumn.FK_ACCOUNTHOLDER.index(), notificationReceiver.getAccountHolderId());
        ps.setString(TableColumn.FIRSTNAME.index(), notificationReceiver.getFirstName());
        ps.setString(TableColumn.SURNAME.index(), notificationReceiver.getSurname());
        ps.setString(TableColumn.MSISDN.index(), notificationReceiver.getMsisdn());
        ps.setString(TableColumn.EMAIL.index(), notificationReceiver.getEmailId());
        ps.setString(TableColumn.LANGUAGECODE.index(), notificationReceiver.getLanguageCode());
        // The fingerprint goes to position 7, and the count returned by assignFingerprint is
        // passed back to the base class. This array must keep the order read back in
        // getFingerprintedObjectsFromResultSet.
        return assignFingerprint(ps,
                                 TableColumn.FINGERPRINT.index(),
                                 new Object[] { notificationReceiver.getAccountHolderId(),
                                                notificationReceiver.getFirstName(),
                                                notificationReceiver.getSurname(),
                                                notificationReceiver.getMsisdn(),
                                                notificationReceiver.getEmailId(), notificationReceiver.getLanguageCode() });
    }

    @Override
    protected NotificationReceiver createEntity(final ResultSet resultSet) throws SQLException {
        // Columns are read by name rather than position, and getLong returns 0 for a SQL NULL.
        // Each row goes through the builder, so Validation.validate runs on every loaded receiver.
        return NotificationReceiver.newBuilder()
                                   .id(resultSet.getLong(TableColumn.ID.name()))
                                   .accountId(resultSet.getLong(TableColumn.FK_ACCOUNTHOLDER.name()))
                                   .firstname(resultSet.getString(TableColumn.FIRSTNAME.name()))
                                   .surname(resultSet.getString(TableColumn.SURNAME.name()))
                                   .msisdn(resultSet.getString(TableColumn.MSISDN.name()))
                                   .emailId(resultSet.getString(TableColumn.EMAIL.name()))
                                   .languageCode(resultSet.getString(TableColumn.LANGUAGECODE.name()))
                                   .build();
    }

    // Overridden only to expose the base create through NotificationReceiverDAO; update below does
    // the same.
    @Override
    public NotificationReceiver create(final NotificationReceiver notificationReceiver) {
        return super.create(notificationReceiver);
    }

    @Override
    public List<NotificationReceiver> findNotificationReceiversByAccountHolderId(final long accountHolderId) {
        // Rows come back sorted by id ascending, with the account holder id bound to the single
        // placeholder.
        String sql = getSelectStatement() + WHERE_ACCOUNTHOLDER + " order by id" ;
        return findMultiple(sql, new Object[] { accountHolderId });
    }

    @Override
    public NotificationReceiver findNotificationReceiver(final long accountHolderId,
                                                         final String msisdn,
                                                         final String emailId) {
        StringBuilder sql = new StringBuilder(200);
        sql.append(this.getSelectStatement()).append(WHERE_ACCOUNTHOLDER);
        // The msisdn check comes first, so when both values are given only msisdn narrows the
        // search. When neither is given, no query runs and null is returned.
        if (null != msisdn && !msisdn.isEmpty()) {
            sql.append(WHERE_MSISDN);
            return find(sql.toString(), new Object[] { accountHolderId, msisdn });
        } else if (null != emailId && !emailId.isEmpty()) {
            sql.append(WHERE_EMAIL);
            return find(sql.toString(), new Object[] { accountHolderId, emailId });
        }
        return null;
    }

    @Override
    public void deleteNotificationReceiver(final long accountHolderId,
                                           final String msisdn,
                                           final String emailId) {
        StringBuilder sql = new StringBuilder(100);
        sql.append("delete from ").append(TABLE_NAME).append(WHERE_ACCOUNTHOLDER);
        // Uses the same branch order as findNotificationReceiver, and returns without deleting
        // when both msisdn and emailId are null or empty.
        if (null != msisdn && !msisdn.isEmpty()) {
            sql.append(WHERE_MSISDN);
            delete(sql.toString(), new Object[] { accountHolderId, msisdn });
        } else if (null != emailId && !emailId.isEmpty()) {
            sql.append(WHERE_EMAIL);
            delete(sql.toString(), new Object[] { accountHolderId, emailId });
        }
    }

    @Override
    public NotificationReceiver update(final NotificationReceiver notificationReceiver) {
        return super.update(notificationReceiver);
    }
}
