/*
 * Maps Credential entities to and from rows of the emm$credential table, and stores with each row
 * a fingerprint computed over its fields together with the fingerprint version used. Writes go
 * through assign(BaseEntity, PreparedStatement), which binds the data columns in COLUMNS order and
 * then the fingerprint. Reads go through assign(BaseEntity, ResultSet), and
 * getFingerprintedObjectsFromResultSet rebuilds the field list for whichever fingerprint version a
 * row carries. Updates and deletes check the row version; updateUnsafe writes only the login
 * timestamps, the fingerprint and the version when the entity's fingerprint version is current,
 * and falls back to a full update otherwise. processSuspendedUntil reads suspended credentials
 * joined with their account holder or admin user data, and passes those whose suspension has ended
 * to a callback.
 */
package com.ericsson.em.emc.credential.persistence;

import com.ericsson.em.emc.credential.CredentialStatus;
import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.monitoring.Measurement;
import com.ericsson.lwac.monitoring.StatisticsService;
import com.ericsson.lwac.security.HashVersion;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.ejb.Singleton;
import jakarta.persistence.OptimisticLockException;
import jakarta.persistence.PersistenceException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Singleton DAO for credentials. The key alias declared in CryptoKeys is the same constant that
 * getFingerprintKeyAlias returns, so the fingerprint key is declared and used under one name.
 */
@Updatable
@Validatable
@Singleton
@CryptoKeys(keyAliases = { CredentialDAOBean.CREDENTIAL_FINGERPRINT_KEY })
public class CredentialDAOBean extends
        CryptoExtendedBaseEntityDAOBean<Credential>
    implements
        CredentialDAO {

    // Aliases given to the joined owner columns in processSuspendedUntil. The static
    // assign(ResultSet) reads the row back by these same names, so the query and the reader must
    // use identical strings.
    private static final String PROCESSOR_AH_LANGUAGECODE = "ah_languagecode";
    private static final String PROCESSOR_AH_EFFETIVE_MSISDN = "ah_effetive_msisdn";
    private static final String PROCESSOR_AH_MSISDN = "ah_msisdn";
    private static final String PROCESSOR_AH_EMAIL = "ah_email";
    private static final String PROCESSOR_AH_ID = "ah_id";

    private static final String COL_SUSPENDED_UNTIL = "suspendeduntil";
    private static final String COL_STATUS = "status";
    // Table columns in storage order. Entries 1 to 14 line up with the values that
    // assign(BaseEntity, PreparedStatement) binds and with the fingerprinted value list, so a new
    // data column needs a matching value at the same position in both.
    private static final String[] COLUMNS = { "id", // 0
        "fk_credentialownerreference", // 1
        "fk_credentialtype", // 2
        "hashedpassword", // 3
        "created", // 4
        COL_STATUS, // 5
        "hashversion", // 6
        "logintimestamp", // 7
        "lastlogintimestamp", // 8
        "failedlogins", // 9
        "lastfailedlogins", // 10
        "lastfailedlogintimestamp", // 11
        "lastresetattempt", // 12
        "keygeneration", // 13
        COL_SUSPENDED_UNTIL, // 14
        "fingerprint",
        "fingerprintversion",
        "fingerprintkeygeneration",
        "version" };

    // Fingerprint version written on every full save. updateUnsafe compares an entity's stored
    // version with it, and getFingerprintedObjectsFromResultSet must have a branch for it whose
    // value list matches the one assign builds.
    private static final int CREDENTIAL_CURRENT_FINGERPRINT_VERSION = 5;
    
    public static final String CREDENTIAL_FINGERPRINT_KEY = "emm.credential.S";

    // Binds the fourteen data fields as parameters 1 to 14, then the fingerprint over the same
    // values, and returns the next free parameter index. Status is stored as its enum ordinal and
    // hash version through toInt, so reordering CredentialStatus changes what the stored numbers
    // mean. Absent optional timestamps are bound as SQL NULL.
    protected int assign(BaseEntity managedEntity, PreparedStatement statement) throws SQLException {
        Credential credential = (Credential) managedEntity;
        int index = 1;
        statement.setLong(index++, credential.getCredentialOwnerReferenceId());
        statement.setLong(index++, credential.getCredentialTypeId());
        statement.setBytes(index++, credential.getHashedCredential());
        statement.setTimestamp(index++, credential.getCreated());
        statement.setInt(index++, credential.getStatus().ordinal());
        statement.setInt(index++, credential.getHashVersion().toInt());

        if (credential.getLoginTimestamp() != null) {
            statement.setTimestamp(index++, new Timestamp(credential.getLoginTimestamp().getMillis()));
        } else {
            statement.setNull(index++, Types.TIMESTAMP);
        }
        if (credential.getLastLoginTimestamp() != null) {
            statement.setTimestamp(index++, new Timestamp(credential.getLastLoginTimestamp().getMillis()));
        } else {
            statement.setNull(index++, Types.TIMESTAMP);
        }
        statement.setInt(index++, credential.getFailedLogins());
        statement.setInt(index++, credential.getLastFailedLogins());
        if (credential.getLastFailedLoginTimestamp() != null) {
            statement.setTimestamp(index++, new Timestamp(credential.getLastFailedLoginTimestamp().getMillis()));
        } else {
            statement.setNull(index++, Types.TIMESTAMP);
        }
        if (credential.getLastResetAttempt() != null) {
            statement.setTimestamp(index++, new Timestamp(credential.getLastResetAttempt().getMillis()));
        } else {
            statement.setNull(index++, Types.TIMESTAMP);
        }
        statement.setInt(index++, credential.getKeyGeneration());
        DateTime suspentedUntil = credential.getSuspendedUntil();
        statement.setTimestamp(index++, suspentedUntil != null ? new Timestamp(suspentedUntil.getMillis()) : null);
        
        // The order and count of these values must equal the version 5 list in
        // getFingerprintedObjectsFromResultSet, because that method rebuilds the same values from
        // a stored row for a version 5 fingerprint.
        index = assignFingerprint(statement, index, new Object[] {
            credential.getCredentialOwnerReferenceId(), // 1
            credential.getCredentialTypeId(), // 2
            credential.getHashedCredential(), // 3
            credential.getCreated(), // 4
            credential.getStatus().ordinal(), // 5
            credential.getHashVersion().toInt(), // 6
            credential.getLoginTimestamp(), // 7
            credential.getLastLoginTimestamp(), // 8
            credential.getFailedLogins(), // 9
            credential.getLastFailedLogins(), // 10
            credential.getLastFailedLoginTimestamp(), // 11
            credential.getLastResetAttempt(), // 12
            credential.getKeyGeneration(), // 13
            credential.getSuspendedUntil() // 14

        });
        
        // Marks the entity as carrying the current fingerprint version, which lets a later
        // updateUnsafe take its narrow path.
        credential.setFingerPrintVersion(getFingerprintVersion());

        return index;
    }

    @Override
    @SuppressWarnings("squid:S2259") // resultSet.getTimestamp(col) can return null - by contract
    protected void assign(BaseEntity pManagedEntity, ResultSet resultSet) throws SQLException {
        super.assign(pManagedEntity, resultSet);
        Credential credential = (Credential) pManagedEntity;
        credential.setCredentialOwnerReferenceId(resultSet.getLong("fk_credentialownerreference"));
        credential.setCredentialTypeId(resultSet.getLong("fk_credentialtype"));
        credential.setHashedCredential(resultSet.getBytes("hashedpassword"));
        credential.setCreated(resultSet.getTimestamp("created"));
        Integer status = resultSet.getInt("status");
        credential.setHashVersion(HashVersion.fromInt(resultSet.getInt("hashversion")));
        for (CredentialStatus cs : CredentialStatus.values()) {
            if (cs.ordinal() == status) {
                credential.setStatus(cs);
                break;
            }
        }
        Timestamp loginTimestamp = resultSet.getTimestamp("logintimestamp");
        Timestamp lastLoginTimestamp = resultSet.getTimestamp("lastlogintimestamp");
        Timestamp lastFailedLoginTimestamp = resultSet.getTimestamp("lastfailedlogintimestamp");
        credential.setLoginTimestamp(loginTimestamp == null ? null : new DateTime(loginTimestamp.getTime()));
        credential.setLastLoginTimestamp(lastLoginTimestamp == null ? null : new DateTime(lastLoginTimestamp.getTime()));
        credential.setFailedLogins(resultSet.getInt("failedlogins"));
        credential.setLastFailedLogins(resultSet.getInt("lastfailedlogins"));
        credential.setLastFailedLoginTimestamp(lastFailedLoginTimestamp == null ? null : new DateTime(lastFailedLoginTimestamp.getTime()));
        Timestamp lastResetAttempt = resultSet.getTimestamp("lastresetattempt");
        credential.setLastResetAttempt(lastResetAttempt == null ? null : new DateTime(lastResetAttempt.getTime()));
        credential.setKeyGeneration(resultSet.getInt("keygeneration"));
        Timestamp suspendedUntil = resultSet.getTimestamp(COL_SUSPENDED_UNTIL);
        if (suspendedUntil != null) {
            credential.setSuspendedUntil(new DateTime(suspendedUntil));
        }
        credential.setVersion(resultSet.getLong("version"));
        credential.setFingerPrintVersion(resultSet.getInt("fingerprintversion"));
    }

    @Override
    protected Credential createManagedEntity() {
        return new Credential();
    }

    @Override
    public Credential find(long id) {
        return (Credential) super.find(id);
    }

    @Override
    public List<Credential> findByCredentialOwnerReference(CredentialOwnerReference credentialOwnerReference) {
        // Matches on the owner reference id only, so credentials of every type for that owner are
        // returned.
        return findMultiple(getSelectStatement() + " where fk_credentialownerreference = ?", new Object[] { credentialOwnerReference.getId() });
    }

    @Override
    public Credential findOldestByCredentialOwnerReference(CredentialOwnerReference credentialOwnerReference) {
        // The ordering sits inside a subquery because Oracle assigns rownum before an order by at
        // the same query level. Filtering rownum = 1 outside therefore keeps the earliest created
        // row rather than an arbitrary one.
        return (Credential) find("select * from (" + getSelectStatement() + " where fk_credentialownerreference = ? order by created asc ) where rownum = 1", new Object[] { credentialOwnerReference.getId() });
    }

    @Override
    public Credential findByCredentialOwnerReferenceAndCredentialType(CredentialOwnerReference credentialOwnerReference, CredentialType credentialType) {

        return (Credential) find(getSelectStatement() + " where fk_credentialownerreference = ? and fk_credentialtype = ?", new Object[] { credentialOwnerReference.getId(), credentialType.getId() });
    }

    @Override
    public Credential create(Credential credential) {
        return (Credential) super.create(credential);
    }

    @Override
    public void delete(Credential credential) {
        super.deleteWithVersionCheck(credential);
    }

    @Override
    public Credential update(Credential credential) {
        // Both update and delete go through the version-checked base methods. update can throw
        // OptimisticLockException, which updateUnsafe relies on catching.
        return (Credential) super.updateWithVersionCheck(credential);
    }

    @Override
    public void updateUnsafe(Credential credential) {
        // An entity read with an older fingerprint version gets a full versioned update, which
        // rewrites every column and the fingerprint under the current version. A lost race on that
        // path is swallowed, so the caller is not told that the row stayed unchanged.
        if (credential.getFingerPrintVersion() != getFingerprintVersion()) {
            try {
                update(credential);
            } catch (OptimisticLockException ole) {
                // a concurrent modification is ignored
            }
        } else {
            // Narrow path: only the login timestamps, the fingerprint columns and the version are
            // written. The fingerprint is still computed over all fourteen entity fields, so it
            // agrees with the columns this statement leaves untouched.
            long currentVersion = credential.getVersion();
            String sql = "update emm$credential set logintimestamp = ?, lastlogintimestamp = ?, fingerprint = ?, fingerprintversion = ?, fingerprintkeygeneration  = ?, version = ? where id = ? and version = ?";
            Measurement measurement = statisticsService.startMeasurment("sql", sql, StatisticsService.MeasurementType.OUTGOING);
            try (Connection con = dataSource.getReadWriteConnection(); PreparedStatement statement = con.prepareStatement(sql)) {
                int index = 1;
                // The login timestamp is dereferenced without a null check, so this path requires
                // it to be set; lastLoginTimestamp, by contrast, may be null.
                statement.setTimestamp(index++, new Timestamp(credential.getLoginTimestamp().getMillis()));
                if (credential.getLastLoginTimestamp() != null) {
                    statement.setTimestamp(index++, new Timestamp(credential.getLastLoginTimestamp().getMillis()));
                } else {
                    statement.setNull(index++, Types.TIMESTAMP);
                }
                // assignFingerprint must fill the three fingerprint placeholders, so that the
                // returned index lands on the version placeholder. The value list must match the
                // one in assign(BaseEntity, PreparedStatement).
                index = assignFingerprint(statement, index, new Object[] { credential.getCredentialOwnerReferenceId(), credential.getCredentialTypeId(), credential.getHashedCredential(), credential.getCreated(),
                    credential.getStatus().ordinal(),
                    credential.getHashVersion().toInt(), credential.getLoginTimestamp(), credential.getLastLoginTimestamp(), credential.getFailedLogins(), credential.getLastFailedLogins(),
                    credential.getLastFailedLoginTimestamp(), credential.getLastResetAttempt(), credential.getKeyGeneration(), credential.getSuspendedUntil() });

                // Optimistic lock: the row is only changed when its stored version still equals
                // currentVersion, which is then bumped by one. A concurrent change makes the
                // update touch zero rows; that is not an error, and the entity keeps its version.
                statement.setLong(index++, currentVersion + 1);
                statement.setLong(index++, credential.getId());
                statement.setLong(index++, currentVersion);

                // Example: with currentVersion 7, the statement writes 8 only where the row still
                // holds 7. One changed row moves the entity to 8; zero changed rows leave it at 7.
                if (statement.executeUpdate() == 1) {
                    credential.setVersion(currentVersion + 1);
                }

            } catch (SQLException e) {
                // SQL failures are wrapped in the JPA PersistenceException. The measurement is
                // closed in finally on both outcomes.
                throw new PersistenceException("Error while saving Credential", e);
            } finally {
                statisticsService.stopMeasurement(measurement);
            }
        }
    }

    protected String getEntitySimpleName() {
        return Credential.class.getSimpleName();
    }

    protected String getFingerprintKeyAlias() {
        return CREDENTIAL_FINGERPRINT_KEY;
    }

    protected int getFingerprintVersion() {
        return CREDENTIAL_CURRENT_FINGERPRINT_VERSION;
    }

    // Rebuilds from a stored row the values that a fingerprint of the requested version was
    // computed over. Each version extends the one before it. Version 1 has ten values, 2 adds
    // keygeneration, and 3 adds suspendeduntil. Version 4 inserts lastfailedlogintimestamp before
    // keygeneration, and 5 adds lastresetattempt after it, giving fourteen. Unknown versions yield
    // null. Rows keep their fingerprintversion, so adding a field needs a new version and a new
    // branch, while the older branches stay unchanged.
    protected Object[] getFingerprintedObjectsFromResultSet(int requestedVersion, ResultSet resultSet) throws SQLException {
        if (requestedVersion == 1) {
            return new Object[] { resultSet.getLong("fk_credentialownerreference"), resultSet.getLong("fk_credentialtype"), resultSet.getBytes("hashedpassword"), resultSet.getTimestamp("created"),
                resultSet.getInt("status"), resultSet.getInt("hashversion"), (resultSet.getTimestamp("logintimestamp") == null ? null : new DateTime(resultSet.getTimestamp("logintimestamp").getTime())),
                (resultSet.getTimestamp("lastlogintimestamp") == null ? null : new DateTime(resultSet.getTimestamp("lastlogintimestamp").getTime())), resultSet.getInt("failedlogins"),
                resultSet.getInt("lastfailedlogins") };
        } else if (requestedVersion == 2) {
            return new Object[] { resultSet.getLong("fk_credentialownerreference"), resultSet.getLong("fk_credentialtype"), resultSet.getBytes("hashedpassword"), resultSet.getTimestamp("created"),
                resultSet.getInt("status"), resultSet.getInt("hashversion"), (resultSet.getTimestamp("logintimestamp") == null ? null : new DateTime(resultSet.getTimestamp("logintimestamp").getTime())),
                (resultSet.getTimestamp("lastlogintimestamp") == null ? null : new DateTime(resultSet.getTimestamp("lastlogintimestamp").getTime())), resultSet.getInt("failedlogins"),
                resultSet.getInt("lastfailedlogins"), resultSet.getInt("keygeneration") };
        } else if (requestedVersion == 3) {
            return new Object[] { resultSet.getLong("fk_credentialownerreference"), resultSet.getLong("fk_credentialtype"), resultSet.getBytes("hashedpassword"), resultSet.getTimestamp("created"),
                resultSet.getInt("status"), resultSet.getInt("hashversion"), (resultSet.getTimestamp("logintimestamp") == null ? null : new DateTime(resultSet.getTimestamp("logintimestamp").getTime())),
                (resultSet.getTimestamp("lastlogintimestamp") == null ? null : new DateTime(resultSet.getTimestamp("lastlogintimestamp").getTime())), resultSet.getInt("failedlogins"),
                resultSet.getInt("lastfailedlogins"), resultSet.getInt("keygeneration"),
                resultSet.getTimestamp(COL_SUSPENDED_UNTIL) };
        } else if (requestedVersion == 4) {
            return new Object[] { resultSet.getLong("fk_credentialownerreference"), resultSet.getLong("fk_credentialtype"), resultSet.getBytes("hashedpassword"), resultSet.getTimestamp("created"),
                resultSet.getInt("status"), resultSet.getInt("hashversion"), (resultSet.getTimestamp("logintimestamp") == null ? null : new DateTime(resultSet.getTimestamp("logintimestamp").getTime())),
                (resultSet.getTimestamp("lastlogintimestamp") == null ? null : new DateTime(resultSet.getTimestamp("lastlogintimestamp").getTime())), resultSet.getInt("failedlogins"),
                resultSet.getInt("lastfailedlogins"), resultSet.getTimestamp("lastfailedlogintimestamp") == null ? null : new DateTime(resultSet.getTimestamp("lastfailedlogintimestamp").getTime()),
                resultSet.getInt("keygeneration"), resultSet.getTimestamp(COL_SUSPENDED_UNTIL) };
        } else if (requestedVersion == 5) {
            return new Object[] { resultSet.getLong("fk_credentialownerreference"), resultSet.getLong("fk_credentialtype"), resultSet.getBytes("hashedpassword"), resultSet.getTimestamp("created"),
                resultSet.getInt("status"), resultSet.getInt("hashversion"), (resultSet.getTimestamp("logintimestamp") == null ? null : new DateTime(resultSet.getTimestamp("logintimestamp").getTime())),
                (resultSet.getTimestamp("lastlogintimestamp") == null ? null : new DateTime(resultSet.getTimestamp("lastlogintimestamp").getTime())), resultSet.getInt("failedlogins"),
                resultSet.getInt("lastfailedlogins"), resultSet.getTimestamp("lastfailedlogintimestamp") == null ? null : new DateTime(resultSet.getTimestamp("lastfailedlogintimestamp").getTime()),
                resultSet.getTimestamp("lastresetattempt") == null ? null : new DateTime(resultSet.getTimestamp("lastresetattempt").getTime()),
                resultSet.getInt("keygeneration"), resultSet.getTimestamp(COL_SUSPENDED_UNTIL) };
        } else {
            return null;
        }
    }

    @edu.umd.cs.findbugs.annotations.SuppressWarnings(value="EI_EXPOSE_REP")
    public String[] getColumns() {
        return COLUMNS;
    }

    public String getSequenceName() {
        return "emm$credential_seq";
    }

    @Override
    public String getTableName() {
        return "emm$credential";
    }

    public boolean isUpdatable() {
        return true;
    }

    public boolean isVersionable() {
        return true;
    }

    @Override
    public Credential findByCertificateHashAndCredentialType(CredentialType pCredentialType, byte[] pCredential) {
        // Looks up by an exact byte match on the stored hash column together with the credential
        // type id.
        return (Credential) find(getSelectStatement() + " where hashedpassword = ? and fk_credentialtype = ?", new Object[] { pCredential, pCredentialType.getId() });
    }

    @SuppressFBWarnings(value="SQL_PREPARED_STATEMENT_GENERATED_FROM_NONCONSTANT_STRING")
    @Override
    public void processSuspendedUntil(DateTime pNow, SuspendedCredentialProcessor pProcessor) {
        String statement = "select c.*, nvl(ah.id,au.id) as " + PROCESSOR_AH_ID + ", nvl(ah.msisdn,au.msisdn) as " + 
                                        PROCESSOR_AH_MSISDN + ", ah.effectivemsisdn as " + PROCESSOR_AH_EFFETIVE_MSISDN +
                                        ", nvl(ah.email,au.email) as " + PROCESSOR_AH_EMAIL + 
                                        ", ah.languagecode as " + PROCESSOR_AH_LANGUAGECODE + " from " + getTableName() + 
                                        " c left join emm$accountholder ah on(c.fk_credentialownerreference = ah.fk_credentialownerreference)" + 
                                        " left join emm$adminuser au on(c.fk_credentialownerreference = au.fk_credentialownerreference)" +
                                        " where nvl(ah.id,au.id) is not null and c.status = ?";
        processEntityResultSet(statement, pProcessor, pNow);
    }
    
    // Runs the query on a read-only connection, binds the SUSPENDED ordinal to the single
    // placeholder and maps each row to a fresh Credential. Only credentials whose suspendedUntil
    // is strictly before pNow reach the processor. With pNow at 10:05, a suspension until 10:00 is
    // processed, but one until 10:05, or with no end time, is not. The measurement spans the whole
    // loop, including the processor calls.
    private void processEntityResultSet(String pStatement, SuspendedCredentialProcessor pProcessor, DateTime pNow) {
        Measurement measurement = statisticsService.startMeasurment("sql", pStatement, StatisticsService.MeasurementType.OUTGOING);
        try (Connection con = dataSource.getReadOnlyConnection(getPreferredConnectionType()); PreparedStatement preparedStatement = con.prepareStatement(pStatement)) {
            assignParameters(preparedStatement, new Object[] { CredentialStatus.SUSPENDED.ordinal() });
            try (ResultSet resultSet = preparedStatement.executeQuery()) {
                while (resultSet.next()) {
                    Credential credential = createManagedEntity();
                    assign(credential, resultSet);
                    if (credential.getSuspendedUntil() != null && credential.getSuspendedUntil().isBefore(pNow)) {
                        SuspendedCredentialOwner credentialOwner = assign(resultSet);
                        pProcessor.process(new SuspendedCredential(credential, credentialOwner));
                    }
                }
            }
        } catch (SQLException e) {
            // SQL errors are rethrown as a PersistenceException that names the statement and the
            // status.
            throw new PersistenceException(String.format("Error while processing: %s for status %s", pStatement, CredentialStatus.SUSPENDED), e);
        } finally {
            statisticsService.stopMeasurement(measurement);
        }        
    }

    // Builds the owner from the alias columns of the current row. getLong would give 0 for SQL
    // NULL, but the where clause in processSuspendedUntil drops rows whose combined id is null.
    private static SuspendedCredentialOwner assign(ResultSet pResultSet) throws SQLException {
        long ownerAccountHolderId = pResultSet.getLong(PROCESSOR_AH_ID);
        String email = pResultSet.getString(PROCESSOR_AH_EMAIL);
        String realMsisdn = pResultSet.getString(PROCESSOR_AH_MSISDN);
        String effectiveMsisdn = pResultSet.getString(PROCESSOR_AH_EFFETIVE_MSISDN);
        String languageCode = pResultSet.getString(PROCESSOR_AH_LANGUAGECODE);
        return new SuspendedCredentialOwner(ownerAccountHolderId, email, realMsisdn, effectiveMsisdn, languageCode);
    }
}
