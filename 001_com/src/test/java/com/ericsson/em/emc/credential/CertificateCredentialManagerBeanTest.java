/*
 * Exercises CertificateCredentialManager on the host and owner that CredentialManagerBeanTest sets
 * up, using freshly generated self-signed EC certificates. One case enrols, finds, replaces and
 * deletes an owner's certificate and checks the bytes that CertificateManager keeps. The other
 * case covers the refusals, each with its CoreUserErrorCode. It also covers an expired
 * certificate, which find returns only when its validity check is turned off.
 */
package com.ericsson.em.emc.credential;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ericsson.em.emc.CoreUserErrorCode;
import com.ericsson.em.emc.UserException;
import com.ericsson.em.emc.certificate.CertificateManager;
import com.ericsson.em.emc.credential.persistence.CertificateCredential;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.CertificateExpiredException;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.Test;

class CertificateCredentialManagerBeanTest {

    /**
     * One day in milliseconds, 86,400,000; it is a long so that day counts multiply without int
     * overflow.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** A self-signed client certificate valid from the given number of days ago for the given number of days. */
    private static X509Certificate certificate(final String name, final int startDaysAgo, final int days) throws Exception {
        // Each certificate gets its own new key pair, so two certificates for the same name still
        // differ.
        final KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        final KeyPair keys = generator.generateKeyPair();
        final X500Name subject = new X500Name("CN=" + name);
        // Validity runs from startDaysAgo days before now for the given number of days; 30 and 10
        // give a window that ended 20 days ago.
        final Date start = new Date(System.currentTimeMillis() - startDaysAgo * DAY);
        // The nanoTime serial and the subject reused as issuer make each certificate distinct and
        // self-signed, and each is signed with its own private key.
        return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(subject, BigInteger.valueOf(System.nanoTime()),
                start, new Date(start.getTime() + days * DAY), subject, keys.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withECDSA").build(keys.getPrivate())));
    }

    @Test
    void enrolsFindsReplacesAndDeletesTheCertificateOfAnOwner() throws Exception {
        final StandInHost host = CredentialManagerBeanTest.host();
        final CertificateCredentialManager certificates = host.get(CertificateCredentialManager.class);
        final CertificateManager store = host.get(CertificateManager.class);
        final CredentialOwner owner = CredentialManagerBeanTest.owner(host);
        // Valid from yesterday for a year, so the certificate is current.
        final X509Certificate first = certificate("ann", 1, 365);

        final CertificateCredential enrolled = certificates.createCertificateCredential(owner, first);
        assertEquals(enrolled.getId(), certificates.findByCertificate(first).getId());
        // The stored certificate must encode to the same bytes as the enrolled one.
        assertArrayEquals(first.getEncoded(), store.find(enrolled.getCertificateId()).getEncoded());
        // A successful login leaves a login timestamp on the owner's certificate credential.
        certificates.registerSuccessfulLogin(owner);
        assertNotNull(certificates.findByCredentialOwner(owner).getLoginTimestamp());

        final X509Certificate second = certificate("ann", 1, 365);
        // Updating swaps the owner's certificate: afterwards the new one is found by certificate
        // and by owner, and the old one is not found.
        final CertificateCredential replaced = certificates.updateCertificateCredential(owner, second);
        assertEquals(replaced.getCertificateId(), certificates.findByCredentialOwner(owner).getCertificateId());
        assertNull(certificates.findByCertificate(first));
        assertEquals(replaced.getCertificateId(), certificates.findByCertificate(second).getCertificateId());

        certificates.deleteCertificateCredential(owner);
        assertNull(certificates.findByCredentialOwner(owner));
    }

    @Test
    void refusesASecondOrUnchangedCertificateAndAnExpiredOneIsReadOnlyWithoutTheValidityCheck() throws Exception {
        final StandInHost host = CredentialManagerBeanTest.host();
        final CertificateCredentialManager certificates = host.get(CertificateCredentialManager.class);
        final CredentialOwner owner = CredentialManagerBeanTest.owner(host);
        // Valid from 30 days ago for 10 days, so the certificate has already expired when it is
        // enrolled.
        final X509Certificate expired = certificate("bo", 30, 10);

        // Before enrolment, both update and delete report that the owner has no certificate
        // credential.
        assertEquals(CoreUserErrorCode.CERTIFICATE_CREDENTIALS_NOT_FOUND,
                assertThrows(UserException.class, () -> certificates.updateCertificateCredential(owner, expired)).getErrorCode());
        assertEquals(CoreUserErrorCode.CERTIFICATE_CREDENTIALS_NOT_FOUND,
                assertThrows(UserException.class, () -> certificates.deleteCertificateCredential(owner)).getErrorCode());
        // Enrolment accepts the expired certificate.
        final CertificateCredential enrolled = certificates.createCertificateCredential(owner, expired);
        // A second enrolment is refused even with a different, current certificate.
        assertEquals(CoreUserErrorCode.CERTIFICATE_CREDENTIALS_ALREADY_EXIST,
                assertThrows(UserException.class, () -> certificates.createCertificateCredential(owner, certificate("bo", 1, 10))).getErrorCode());
        // Updating with the certificate already held is refused as already updated.
        assertEquals(CoreUserErrorCode.CERTIFICATE_ALREADY_UPDATED,
                assertThrows(UserException.class, () -> certificates.updateCertificateCredential(owner, expired)).getErrorCode());

        final CertificateManager store = host.get(CertificateManager.class);
        // The one-argument find checks validity and throws for the expired certificate; passing
        // false returns it with the same encoded bytes.
        assertThrows(CertificateExpiredException.class, () -> store.find(enrolled.getCertificateId()));
        assertArrayEquals(expired.getEncoded(), store.find(enrolled.getCertificateId(), false).getEncoded());
    }
}
