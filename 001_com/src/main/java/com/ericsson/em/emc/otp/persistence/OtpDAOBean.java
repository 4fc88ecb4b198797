/*
 * Singleton JDBC DAO mapping Otp entities to the emcc$otp table, with each row carrying a keyed
 * fingerprint. On write, assign(PreparedStatement) binds the nine data columns in COLUMNS order
 * after id, then a fingerprint over those same nine values. On read, assign(ResultSet) rebuilds
 * the entity, and getFingerprintedObjectsFromResultSet rebuilds the fingerprinted value list for
 * whichever version (1 to 4) the row was stored under, so older rows can still be checked.
 * Identification is lower-cased in find and delete, matching Otp.setIdentification.
 */
package com.ericsson.em.emc.otp.persistence;

import com.ericsson.em.emc.operations.otp.OtpOperations;
import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.database.persistence.ResultSetProcessor;

import jakarta.ejb.Singleton;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.joda.time.DateTime;

@Validatable
@Updatable
@Singleton
@CryptoKeys(keyAliases = OtpDAOBean.OTP_FINGERPRINT_KEY)
public class OtpDAOBean extends CryptoExtendedBaseEntityDAOBean<Otp> implements OtpDAO {

	/**
	 * Stamped on new fingerprints; its branch in getFingerprintedObjectsFromResultSet must list
	 * the same values in the same order as assign, so changing assign's list means a new version
	 * and a new branch.
	 */
	private static final int OTP_CURRENT_FINGERPRINT_VERSION = 4;
	static final String OTP_FINGERPRINT_KEY = "emm.otp.S";

	private static final String TABLE_NAME = "emcc$otp";
	private static final String SEQUENCE_NAME = "emcc$otp_seq";

	/**
	 * After id, the data columns follow the order that assign binds them; the three fingerprint
	 * columns come last.
	 */
	@SuppressWarnings("checkstyle:LineLength")
	private static final String[] COLUMNS =
		{"id", "expires", "identification", "operationtype", "operation", "otphash", "salt", "tries", "otptarget", "generatedby", "fingerprint",
			"fingerprintversion", "fingerprintkeygeneration"};

	@Override
	public Otp create(Otp otp) {
		return super.create(otp);
	}

	@Override
	public void delete(String identification) {
		// Removes every row with that identification, lower-cased to match the stored form.
		delete("delete from " + TABLE_NAME + " where identification = ?", identification.toLowerCase());
	}

	@Override
	public Otp update(Otp otp) {
		return super.update(otp);
	}

	@Override
	public Otp find(long id) {
		return super.find(id);
	}

	@Override
	public Otp find(String identification) {
		@SuppressWarnings("checkstyle:LineLength")
		Otp otp = find(
			"select id, expires, identification, operationtype, operation, otphash, salt, tries, otptarget, generatedby, fingerprint, fingerprintversion, fingerprintkeygeneration from "
				+ TABLE_NAME + " where identification = ?",
			identification.toLowerCase());

		return otp;
	}

	@Override
	protected String getFingerprintKeyAlias() {
		return OTP_FINGERPRINT_KEY;
	}

	@Override
	protected int getFingerprintVersion() {
		return OTP_CURRENT_FINGERPRINT_VERSION;
	}

	@Override
	protected String getEntitySimpleName() {
		return Otp.class.getSimpleName();
	}

	@Override
	protected Object[] getFingerprintedObjectsFromResultSet(int fingerprintVersion, ResultSet rs) throws SQLException {
		if (fingerprintVersion == 1) {
			DateTime createdDateTime = null;
			if (rs.getTimestamp("expires") != null) {
				createdDateTime = new DateTime(rs.getTimestamp("expires").getTime());
			}
			return new Object[] {createdDateTime, rs.getString("identification"), rs.getString("operation"),
				rs.getBytes("otphash"), rs.getBytes("salt"), rs.getInt("tries")};
		} else if (fingerprintVersion == 2) {
			DateTime createdDateTime = null;
			if (rs.getTimestamp("expires") != null) {
				createdDateTime = new DateTime(rs.getTimestamp("expires").getTime());
			}
			return new Object[] {createdDateTime, rs.getString("identification"), rs.getInt("operationtype"),
				rs.getString("operation"), rs.getBytes("otphash"), rs.getBytes("salt"), rs.getInt("tries")};
		} else if (fingerprintVersion == 3) {
			DateTime createdDateTime = null;
			if (rs.getTimestamp("expires") != null) {
				createdDateTime = new DateTime(rs.getTimestamp("expires").getTime());
			}
			return new Object[] {createdDateTime, rs.getString("identification"), rs.getInt("operationtype"),
				rs.getString("operation"), rs.getBytes("otphash"), rs.getBytes("salt"), rs.getInt("tries"),
				rs.getString("otptarget")};

		} else if (fingerprintVersion == 4) {
			DateTime createdDateTime = null;
			if (rs.getTimestamp("expires") != null) {
				createdDateTime = new DateTime(rs.getTimestamp("expires").getTime());
			}
			return new Object[] {createdDateTime, rs.getString("identification"), rs.getInt("operationtype"),
				rs.getString("operation"), rs.getBytes("otphash"), rs.getBytes("salt"), rs.getInt("tries"),
				rs.getString("otptarget"), rs.getString("generatedby")};
		}

		return null;
	}

	@edu.umd.cs.findbugs.annotations.SuppressWarnings("EI_EXPOSE_REP")
	@Override
	public String[] getColumns() {
		return COLUMNS;
	}

	@Override
	public String getSequenceName() {
		return SEQUENCE_NAME;
	}

	@Override
	public String getTableName() {
		return TABLE_NAME;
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
	protected int assign(BaseEntity entity, PreparedStatement statement) throws SQLException {
		int i = 1;
		Otp otp = (Otp) entity;

		// Binding starts at 1 and id is not bound here; the order must follow COLUMNS, or values
		// land in the wrong columns.
		statement.setTimestamp(i++, new Timestamp(otp.getExpiryDate().getMillis()));
		statement.setString(i++, otp.getIdentification());
		// The enum ordinal is stored, so reordering OtpOperations constants changes what existing
		// rows mean and breaks their fingerprints.
		statement.setInt(i++, otp.getOperationType().ordinal());
		statement.setString(i++, otp.getOperation());
		statement.setBytes(i++, otp.getOtpHash());
		statement.setBytes(i++, otp.getSalt());
		statement.setInt(i++, otp.getTries());
		statement.setString(i++, otp.getOtpTarget());
		statement.setString(i++, otp.getGeneratedBy());

		// The fingerprint covers the same nine values in the same order as the version-4 read
		// branch, and the returned index is the next free parameter position.
		i = assignFingerprint(statement, i, new Object[] {otp.getExpiryDate(), otp.getIdentification(),
			otp.getOperationType().ordinal(), otp.getOperation(), otp.getOtpHash(), otp.getSalt(), otp.getTries(),
			otp.getOtpTarget(), otp.getGeneratedBy()});

		return i;
	}

	@Override
	protected void assign(BaseEntity entity, ResultSet resultSet) throws SQLException {
		super.assign(entity, resultSet);

		Otp otp = (Otp) entity;
		// Otp.validate requires an expiry date, so written rows have one; a null here would throw
		// NullPointerException.
		Timestamp created = resultSet.getTimestamp("expires");
		otp.setExpiryDate(new DateTime(created.getTime()));

		otp.setIdentification(resultSet.getString("identification"));
		// Maps the stored ordinal back to a constant, so 2 becomes the third OtpOperations
		// constant; an ordinal with no matching constant leaves operationType null.
		int operationTypeValue = resultSet.getInt("operationtype");
		for (OtpOperations operationType : OtpOperations.values()) {
			if (operationType.ordinal() == operationTypeValue) {
				otp.setOperationType(operationType);
				break;
			}
		}
		otp.setOperation(resultSet.getString("operation"));
		otp.setOtpHash(resultSet.getBytes("otphash"));
		otp.setSalt(resultSet.getBytes("salt"));
		otp.setTries(resultSet.getInt("tries"));
		otp.setOtpTarget(resultSet.getString("otptarget"));
		otp.setGeneratedBy(resultSet.getString("generatedby"));
	}

	@Override
	protected Otp createManagedEntity() {
		return new Otp();
	}

	@Override
	public void processOtp(ResultSetProcessor resultSetProcessor, DateTime now) {
		// Selects only ids whose expiry is strictly earlier than now and hands each one to the
		// processor.
		String statement = "select id from " + TABLE_NAME + " where expires < ?";

		processResultSet(statement, "id", resultSetProcessor, now);
	}

}
