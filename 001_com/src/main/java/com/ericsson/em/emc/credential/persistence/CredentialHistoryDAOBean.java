/*
 * Persists credential history rows, one per password change, each holding an owner reference id, a
 * credential type id, the hashed password, its hash version and the change date, and keeps a keyed
 * fingerprint over those five values. Writes go through assign with a PreparedStatement, which
 * binds the values and then the fingerprint. Reads go through assign with a ResultSet, and
 * fingerprint checks go through getFingerprintedObjectsFromResultSet, which must rebuild the same
 * five values in the same order. Rows carry a version column, so updates and deletes use the base
 * class's version-checked operations.
 */
package com.ericsson.em.emc.credential.persistence;

import com.ericsson.em.emc.credential.CredentialOwner;
import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.deployer.ApplicationContext;
import com.ericsson.lwac.security.HashVersion;

import jakarta.annotation.Resource;
import jakarta.ejb.Singleton;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

@Updatable
@Validatable
@Singleton
@CryptoKeys(keyAliases = CredentialHistoryDAOBean.CREDENTIAL_HISTORY_FINGERPRINT_KEY)
public class CredentialHistoryDAOBean extends CryptoExtendedBaseEntityDAOBean<CredentialHistory> implements CredentialHistoryDAO {

	/**
	 * Supplies the database type, which decides the row-limit syntax in
	 * findLatestByCredentialOwnerAndCredentialType.
	 */
	@Resource
	private ApplicationContext applicationContext;

	/**
	 * Besides the five data columns, this lists the three fingerprint columns and the version
	 * column that the version-checked update and delete depend on.
	 */
	private static final String[] COLUMNS = { "id", "fk_credentialownerreference", "fk_credentialtype", "hashedpassword", "hashversion",
			"changedate", "fingerprint", "fingerprintversion", "fingerprintkeygeneration", "version" };

	/**
	 * Only fingerprint version 1 exists for this table; getFingerprintedObjectsFromResultSet
	 * recognises no other version.
	 */
	private static final int CREDENTIAL_HISTORY_CURRENT_FINGERPRINT_VERSION = 1;
	static final String CREDENTIAL_HISTORY_FINGERPRINT_KEY = "emm.credentialhistory.S";

	protected int assign(final BaseEntity baseEntity, final PreparedStatement preparedStatement) throws SQLException {

		final CredentialHistory credentialHistory = (CredentialHistory) baseEntity;

		// Statement parameters are 1-based and follow the data columns after id: owner reference,
		// type, hashed password, hash version, change date. The five set calls therefore fill
		// parameters 1 to 5.
		int i = 1;
		preparedStatement.setLong(i++, credentialHistory.getCredentialOwnerReferenceId());
		preparedStatement.setLong(i++, credentialHistory.getCredentialTypeId());
		preparedStatement.setBytes(i++, credentialHistory.getHashedPassword());
		preparedStatement.setInt(i++, credentialHistory.getHashVersion().toInt());
		preparedStatement.setTimestamp(i++, credentialHistory.getChangeDate());
		// The fingerprint covers the same five values, with the hash version in its int form to
		// match what getFingerprintedObjectsFromResultSet reads back with getInt. Binding the enum
		// object instead would fingerprint a value different from the one later rebuilt from the
		// row. The index returned by assignFingerprint becomes this method's result.
		i = assignFingerprint(preparedStatement, i, new Object[] { credentialHistory.getCredentialOwnerReferenceId(), credentialHistory.getCredentialTypeId(), credentialHistory.getHashedPassword(),
				credentialHistory.getHashVersion().toInt(), credentialHistory.getChangeDate() });

		return i;
	}

	@Override
	protected void assign(final BaseEntity baseEntity, final ResultSet resultSet) throws SQLException {

		// Lets the base class read its own columns before the entity-specific ones are copied.
		super.assign(baseEntity, resultSet);

		final CredentialHistory credentialHistory = (CredentialHistory) baseEntity;

		credentialHistory.setCredentialOwnerReferenceId(resultSet.getLong("fk_credentialownerreference"));
		credentialHistory.setCredentialTypeId(resultSet.getLong("fk_credentialtype"));
		credentialHistory.setHashedPassword(resultSet.getBytes("hashedpassword"));
		credentialHistory.setHashVersion(HashVersion.fromInt(resultSet.getInt("hashversion")));
		credentialHistory.setChangeDate(resultSet.getTimestamp("changedate"));
		// The stored version is read back so that a later update or delete can be checked against
		// it.
		credentialHistory.setVersion(resultSet.getLong("version"));
	}

	@Override
	protected CredentialHistory createManagedEntity() {
		return new CredentialHistory();
	}

	@Override
	public CredentialHistory find(final long id) {
		return super.find(id);
	}

	@Override
	public List<CredentialHistory> findByCredentialOwnerReference(final CredentialOwnerReference credentialOwnerReference) {
		return findMultiple(getSelectStatement() + " where fk_credentialownerreference = ?", new Object[] { credentialOwnerReference.getId() });
	}

	@Override
	public CredentialHistory create(final CredentialHistory credentialHistory) {
		return super.create(credentialHistory);
	}

	@Override
	public CredentialHistory update(final CredentialHistory credentialHistory) {
		// The table is versioned, as isVersionable reports, so the update goes through the base
		// class's version check.
		return super.updateWithVersionCheck(credentialHistory);
	}

	@Override
	public void delete(final CredentialHistory credentialHistory) {
		super.deleteWithVersionCheck(credentialHistory);
	}

	@Override
	public List<CredentialHistory> findLatestByCredentialOwnerAndCredentialType(final CredentialOwner credentialOwner, final CredentialType credentialType, final int numOfEntries) {

		final StringBuilder statement = new StringBuilder(256);
		// Sorting happens inside the subquery aliased c. That way the row limit appended below
		// applies to rows already in newest-first changedate order.
		statement.append("select * from (").append(getSelectStatement()).append(" where fk_credentialownerreference = ? and fk_credentialtype = ? order by changedate desc) c ");

		final String statementValue;
		// NuoDB and MySQL take a trailing limit clause; every other database type gets a rownum
		// filter on the outer query. In both cases numOfEntries is the last parameter, so
		// numOfEntries 3 returns at most the three newest entries for that owner and type.
		switch (applicationContext.getDatabaseType()) {
		case NUODB:
		case MYSQL:
			statementValue = "limit ?";
			break;
		default:
			statementValue = "where rownum <= ?";
		}
		statement.append(statementValue);

		// Owner reference id, type id and the limit bind in the order of the three placeholders.
		return findMultiple(statement.toString(), new Object[] { credentialOwner.getCredentialOwnerReference().getId(), credentialType.getId(), numOfEntries });

	}

	@Override
	public CredentialHistory findOldestByCredentialOwnerReferenceId(final long credentialOwnerReferenceId) {
		// Sorting by change date ascending puts the earliest entry first for the single-entity
		// find.
		return find(getSelectStatement() + " where fk_credentialownerreference = ? order by changeDate", new Object[] { credentialOwnerReferenceId });
	}

	protected String getEntitySimpleName() {
		return CredentialHistory.class.getSimpleName();
	}

	protected String getFingerprintKeyAlias() {
		return CredentialHistoryDAOBean.CREDENTIAL_HISTORY_FINGERPRINT_KEY;
	}

	protected int getFingerprintVersion() {
		return CredentialHistoryDAOBean.CREDENTIAL_HISTORY_CURRENT_FINGERPRINT_VERSION;
	}

	protected Object[] getFingerprintedObjectsFromResultSet(final int fingerprintVersion, final ResultSet resultSet) throws SQLException {

		Object[] objects = null;
		// Version 1 rebuilds the five values bound in assign, in the same order and with the hash
		// version as a plain int. Any other version yields null.
		switch (fingerprintVersion) {
		case 1:
			objects = new Object[] { resultSet.getLong("fk_credentialownerreference"), resultSet.getLong("fk_credentialtype"), resultSet.getBytes("hashedpassword"),
					resultSet.getInt("hashversion"), resultSet.getTimestamp("changedate") };
			break;
		default:
			break;
		}
		return objects;
	}

	@edu.umd.cs.findbugs.annotations.SuppressWarnings("EI_EXPOSE_REP")
	public String[] getColumns() {
		return CredentialHistoryDAOBean.COLUMNS;
	}

	public String getSequenceName() {
		return "emm$credentialhistory_seq";
	}

	@Override
	public String getTableName() {
		return "emm$credentialhistory";
	}

	public boolean isUpdatable() {
		return true;
	}

	public boolean isVersionable() {
		return true;
	}

}
