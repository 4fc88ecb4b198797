/*
 * Maps CertificateCredential to the table emm$certificatecredential using plain JDBC. Writing
 * binds the owner reference, certificate, login and last-login values in that order, then the
 * fingerprint columns computed over those same four values. Reading lets the base class fill the
 * inherited fields and then converts the columns back. For fingerprint checks,
 * getFingerprintedObjectsFromResultSet rebuilds the fingerprinted values from a row. Lookups
 * append a where clause to the base select statement.
 */
package com.ericsson.em.emc.credential.persistence;

import com.ericsson.em.emc.certificate.Certificate;
import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;

import jakarta.ejb.Singleton;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import org.joda.time.DateTime;

@Updatable
@Validatable
@Singleton
@CryptoKeys(keyAliases = CertificateCredentialDAOBean.CERTIFICATE_CREDENTIAL_FINGERPRINT_KEY)
public class CertificateCredentialDAOBean extends CryptoExtendedBaseEntityDAOBean<CertificateCredential>
        implements CertificateCredentialDAO {
    /**
     * Column list whose data columns follow the order used by the statement assign. The three
     * fingerprint columns come last, after the four data columns.
     */
    private static final String[] COLUMNS = { "id", "fk_credentialownerreference", "fk_certificate", "logintimestamp",
        "lastlogintimestamp", "fingerprint", "fingerprintversion", "fingerprintkeygeneration" };
    /**
     * The only fingerprint layout this DAO can rebuild from a row; any other stored version yields
     * null from getFingerprintedObjectsFromResultSet.
     */
    private static final int CERTIFICATE_CREDENTIAL_CURRENT_FINGERPRINT_VERSION = 1;

    public static final String CERTIFICATE_CREDENTIAL_FINGERPRINT_KEY = "emm.certificatecredential.S";

    /**
     * Binds parameters from index 1 and returns the next free index. Both ids must be non-null
     * because setLong unboxes them. For example, the four data values take indexes 1 to 4, and
     * assignFingerprint starts at 5.
     */
    protected int assign(BaseEntity baseEntity, PreparedStatement preparedStatement) throws SQLException {
        final CertificateCredential certificateCredential = (CertificateCredential) baseEntity;
        int idx = 1;
        preparedStatement.setLong(idx++, certificateCredential.getCredentialOwnerReferenceId());
        preparedStatement.setLong(idx++, certificateCredential.getCertificateId());

        // A missing timestamp is bound as a typed SQL NULL, so the index still advances and later
        // parameters keep their positions.
        if (certificateCredential.getLoginTimestamp() != null) {
            preparedStatement.setTimestamp(idx++, new Timestamp(certificateCredential.getLoginTimestamp().getMillis()));
        } else {
            preparedStatement.setNull(idx++, Types.TIMESTAMP);
        }

        if (certificateCredential.getLastLoginTimestamp() != null) {
            preparedStatement.setTimestamp(idx++,
                    new Timestamp(certificateCredential.getLastLoginTimestamp().getMillis()));
        } else {
            preparedStatement.setNull(idx++, Types.TIMESTAMP);
        }

        // The values are given in the same order as the array built in
        // getFingerprintedObjectsFromResultSet.
        idx = assignFingerprint(preparedStatement, idx,
                new Object[] { certificateCredential.getCredentialOwnerReferenceId(),
                        certificateCredential.getCertificateId(), certificateCredential.getLoginTimestamp(),
                        certificateCredential.getLastLoginTimestamp() });

        return idx;
    }

    @Override
    protected void assign(final BaseEntity baseEntity, final ResultSet resultSet) throws SQLException {
        // The base class fills the inherited fields, such as the id, before the entity's own
        // columns are read.
        super.assign(baseEntity, resultSet);

        final CertificateCredential certificateCredential = (CertificateCredential) baseEntity;
        // JDBC getLong returns 0 for SQL NULL, so a null key column reads back as 0 rather than
        // null.
        certificateCredential.setCredentialOwnerReferenceId(resultSet.getLong("fk_credentialownerreference"));
        certificateCredential.setCertificateId(resultSet.getLong("fk_certificate"));
        final Timestamp loginTimestamp = resultSet.getTimestamp("logintimestamp");
        final Timestamp lastLoginTimestamp = resultSet.getTimestamp("lastlogintimestamp");
        // A NULL column becomes a null DateTime; otherwise the milliseconds are carried over
        // unchanged.
        certificateCredential.setLoginTimestamp(loginTimestamp == null ? null : new DateTime(loginTimestamp.getTime()));
        certificateCredential.setLastLoginTimestamp(
                lastLoginTimestamp == null ? null : new DateTime(lastLoginTimestamp.getTime()));

    }

    @Override
    protected CertificateCredential createManagedEntity() {
        return new CertificateCredential();
    }

    @Override
    public CertificateCredential find(final long id) {
        return super.find(id);
    }

    @Override
    public CertificateCredential findByCredentialOwnerReference(
            final CredentialOwnerReference credentialOwnerReference) {
        // credentialOwnerReference must be non-null, since its id is read directly. The result is
        // a single entity.
        final String query = getSelectStatement() + " where fk_credentialownerreference = ? ";
        return find(query, credentialOwnerReference.getId());

    }

    @Override
    public CertificateCredential create(final CertificateCredential certificateCredential) {
        return super.create(certificateCredential);
    }

    @Override
    public void delete(final CertificateCredential certificateCredential) {
        super.delete(certificateCredential);
    }

    @Override
    public CertificateCredential update(final CertificateCredential certificateCredential) {
        return super.update(certificateCredential);
    }

    protected String getEntitySimpleName() {
        return CertificateCredential.class.getSimpleName();
    }

    protected String getFingerprintKeyAlias() {
        return CERTIFICATE_CREDENTIAL_FINGERPRINT_KEY;
    }

    protected int getFingerprintVersion() {
        return CERTIFICATE_CREDENTIAL_CURRENT_FINGERPRINT_VERSION;
    }

    /**
     * Rebuilds the four fingerprinted values in write order for rows stamped with version 1. Any
     * other version returns null.
     */
    protected Object[] getFingerprintedObjectsFromResultSet(final int fingerPrintVersion, final ResultSet rs)
            throws SQLException {
        if (fingerPrintVersion == CERTIFICATE_CREDENTIAL_CURRENT_FINGERPRINT_VERSION) {
            return new Object[] { rs.getLong("fk_credentialownerreference"), rs.getLong("fk_certificate"),
                    rs.getTimestamp("logintimestamp"), rs.getTimestamp("lastlogintimestamp"), };
        } else {
            return null;
        }
    }

    @edu.umd.cs.findbugs.annotations.SuppressWarnings("EI_EXPOSE_REP")
    public String[] getColumns() {
        return COLUMNS;
    }

    public String getSequenceName() {
        return "emm$certificatecredential_seq";
    }

    @Override
    public String getTableName() {
        return "emm$certificatecredential";
    }

    /**
     * Rows may be rewritten in place. isVersionable returns false, so this entity has no version
     * counter, unlike Credential.
     */
    public boolean isUpdatable() {
        return true;
    }

    public boolean isVersionable() {
        return false;
    }

    @Override
    public CertificateCredential findByCertificate(final Certificate certificate) {
        // certificate must be non-null, since its id is read directly.
        final String query = getSelectStatement() + " where fk_certificate = ?";
        return find(query, certificate.getId());
    }
}
