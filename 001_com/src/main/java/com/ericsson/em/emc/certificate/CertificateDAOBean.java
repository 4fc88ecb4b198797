/*
 * Maps Certificate entities to rows of the emm$certificate table and protects each row with a
 * keyed fingerprint. Writes go through assign with a PreparedStatement, which binds the three data
 * columns and then appends fingerprint parameters built from the id and those same values. Reads
 * go through assign with a ResultSet, which copies the columns back into a fresh entity from
 * createManagedEntity. The base class picks the fingerprint recipe through getFingerprintVersion,
 * getFingerprintGenerationInformation and getFingerprintedObjectsFromResultSet, so these three
 * must stay consistent with one another.
 */
package com.ericsson.em.emc.certificate;

import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintGenerationInformation;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;

import jakarta.ejb.Singleton;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

@Validatable
@Singleton
@CryptoKeys(keyAliases = CertificateDAOBean.CERTIFICATE_FINGERPRINT_KEY)
public class CertificateDAOBean extends CryptoExtendedBaseEntityDAOBean<Certificate> implements CertificateDAO {

    /**
     * The data columns appear in the same order in which assign binds them, and the three
     * fingerprint columns follow them.
     */
    private static final String[] COLUMNS = { "id", "certificate", "hashedcertificate", "expirydate", "fingerprint", "fingerprintversion",
            "fingerprintkeygeneration" };

    /**
     * New rows are written with version 2, which puts the id into the fingerprint. Rows stored
     * under version 1 can still be read through the version 1 case below.
     */
    private static final int CERTIFICATE_CURRENT_FINGERPRINT_VERSION = 2;

    public static final String CERTIFICATE_FINGERPRINT_KEY = "emm.certificate.S";

    @Override
    public Certificate create(final Certificate entity) {
        return (Certificate) super.create(entity);
    }

    @Override
    public void delete(final Certificate entity) {
        super.delete(entity);
    }

    @Override
    public Certificate find(final long id) {
        return (Certificate) super.find(id);
    }

    @Override
    public List<Certificate> findAll() {
        return findMultiple(getSelectStatement());
    }

    @Override
    public Certificate findbyHashedCertificate(final byte[] hashedCertificate) {
        return find(getSelectStatement() + " where hashedcertificate = ?", hashedCertificate);
    }

    @Override
    @edu.umd.cs.findbugs.annotations.SuppressWarnings("EI_EXPOSE_REP")
    public String[] getColumns() {
        return CertificateDAOBean.COLUMNS;
    }

    @Override
    public String getSequenceName() {
        return "emm$certificate_seq";
    }

    @Override
    public String getTableName() {
        return "emm$certificate";
    }

    /**
     * Reports to the base class that rows are neither updated in place nor versioned.
     */
    @Override
    public boolean isUpdatable() {
        return false;
    }

    @Override
    public boolean isVersionable() {
        return false;
    }

    @Override
    protected Certificate createManagedEntity() {
        return new Certificate();
    }

    @Override
    protected int assign(final BaseEntity baseEntity, final PreparedStatement preparedStatement) throws SQLException {
        final Certificate certificate = (Certificate) baseEntity;
        // Parameter indexes are 1-based, so the three data values take slots 1 to 3.
        int i = 1;

        preparedStatement.setBytes(i++, certificate.getCertificate());
        preparedStatement.setBytes(i++, certificate.getHashedCertificate());
        preparedStatement.setObject(i++, certificate.getExpiryTime(), Types.TIMESTAMP, 9);

        // The values go in the same order as the version 2 case of
        // getFingerprintedObjectsFromResultSet (id, certificate, hash, expiry), so a stored row
        // can later be checked against its fingerprint. The returned index is the next free
        // parameter slot.
        i = assignFingerprint(preparedStatement, i, certificate.getId(), certificate.getCertificate(), certificate.getHashedCertificate(),
                certificate.getExpiryTime());

        return i;
    }

    @Override
    protected void assign(final BaseEntity baseEntity, final ResultSet resultSet) throws SQLException {
        // Fields handled by the base class are filled first, and then the certificate-specific
        // columns are copied.
        super.assign(baseEntity, resultSet);

        final Certificate certificate = (Certificate) baseEntity;
        certificate.setCertificate(resultSet.getBytes("certificate"));
        certificate.setHashedCertificate(resultSet.getBytes("hashedcertificate"));
        certificate.setExpiryTime(resultSet.getTimestamp("expirydate"));
    }

    @Override
    protected String getEntitySimpleName() {
        return Certificate.class.getSimpleName();
    }

    @Override
    protected String getFingerprintKeyAlias() {
        return CERTIFICATE_FINGERPRINT_KEY;
    }

    @Override
    protected int getFingerprintVersion() {
        return CERTIFICATE_CURRENT_FINGERPRINT_VERSION;
    }

    @Override
    public FingerprintGenerationInformation getFingerprintGenerationInformation() {
        // Version 1 fingerprints join their values without a separator, and version 2 fingerprints
        // use one.
        return FingerprintGenerationInformation.builder().fromVersion(1).withSeparator(false).fromVersion(2).withSeparator(true).build();
    }

    @Override
    protected Object[] getFingerprintedObjectsFromResultSet(final int fingerprintVersion, final ResultSet resultSet) throws SQLException {
        // For example, a row with fingerprintversion 1 yields three values, certificate, hash and
        // expiry. Version 2 yields four values, with the id first. Any other version yields null.
        switch (fingerprintVersion) {
            case 1:
                return new Object[] { resultSet.getBytes("certificate"), resultSet.getBytes("hashedcertificate"),
                        resultSet.getTimestamp("expirydate") };

            case 2:
                return new Object[] { resultSet.getLong("id"), resultSet.getBytes("certificate"), resultSet.getBytes("hashedcertificate"),
                        resultSet.getTimestamp("expirydate") };

            default:
                return null;
        }
    }
}
