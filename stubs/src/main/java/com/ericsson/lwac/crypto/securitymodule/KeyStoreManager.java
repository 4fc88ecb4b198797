// Stand-in for the application container's security module (the container is a host program, not
// in the tree): the key store of the secret keys. An alias "name.generation" is that generation of
// the named key, kept through the SecurityModuleDBDAO in the database, so every process of the
// installation uses the same keys.
package com.ericsson.lwac.crypto.securitymodule;

import com.ericsson.lwac.crypto.securitymodule.persistence.SecurityModuleDBDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.SecurityModuleDBEntry;

import jakarta.annotation.Resource;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;

import javax.crypto.spec.SecretKeySpec;

public class KeyStoreManager {

    @Resource
    private SecurityModuleDBDAO securityModuleDBDAO;

    private KeyStore keyStore;

    public synchronized KeyStore getKeyStore() throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
        if (keyStore == null) {
            final KeyStore store = new KeyStore(new DatabaseKeyStore(), null, "lwac-db") {
            };
            store.load(null, null);
            keyStore = store;
        }
        return keyStore;
    }

    private final class DatabaseKeyStore extends KeyStoreSpi {

        private SecurityModuleDBEntry entry(final String alias) {
            final int dot = alias.lastIndexOf('.');
            if (dot < 0) {
                return null;
            }
            try {
                return securityModuleDBDAO.find(alias.substring(0, dot), Integer.parseInt(alias.substring(dot + 1)));
            } catch (final NumberFormatException e) {
                return null;
            }
        }

        @Override
        public Key engineGetKey(final String alias, final char[] password) {
            final SecurityModuleDBEntry entry = entry(alias);
            return entry == null ? null : new SecretKeySpec(entry.getKeyValue(), entry.getKeyAlgorithm());
        }

        @Override
        public void engineSetKeyEntry(final String alias, final Key key, final char[] password, final Certificate[] chain)
                throws KeyStoreException {
            final int dot = alias.lastIndexOf('.');
            if (dot < 0 || key.getEncoded() == null) {
                throw new KeyStoreException("Only secret keys under \"name.generation\" aliases are kept: " + alias);
            }
            securityModuleDBDAO.create(new SecurityModuleDBEntry(alias.substring(0, dot), Integer.valueOf(alias.substring(dot + 1)),
                    key.getAlgorithm(), key.getEncoded(), new Date()));
        }

        // Secret keys are stored without a password of their own, as the key domains set them.
        @Override
        public void engineSetEntry(final String alias, final KeyStore.Entry entry, final KeyStore.ProtectionParameter protection)
                throws KeyStoreException {
            if (!(entry instanceof KeyStore.SecretKeyEntry secretKeyEntry)) {
                throw new KeyStoreException("Only secret keys are kept");
            }
            engineSetKeyEntry(alias, secretKeyEntry.getSecretKey(), null, null);
        }

        @Override
        public void engineSetKeyEntry(final String alias, final byte[] key, final Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Protected key entries are not kept");
        }

        @Override
        public Certificate[] engineGetCertificateChain(final String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(final String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(final String alias) {
            final SecurityModuleDBEntry entry = entry(alias);
            return entry == null ? null : entry.getCreationTimestamp();
        }

        @Override
        public void engineSetCertificateEntry(final String alias, final Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("Certificates are not kept");
        }

        @Override
        public void engineDeleteEntry(final String alias) throws KeyStoreException {
            throw new KeyStoreException("Keys are never deleted");
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(securityModuleDBDAO.findAll().stream()
                    .map(entry -> entry.getName() + "." + entry.getGeneration()).toList());
        }

        @Override
        public boolean engineContainsAlias(final String alias) {
            return entry(alias) != null;
        }

        @Override
        public int engineSize() {
            return securityModuleDBDAO.findAll().size();
        }

        @Override
        public boolean engineIsKeyEntry(final String alias) {
            return engineContainsAlias(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(final String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(final Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(final OutputStream stream, final char[] password) {
            // every entry is written to the database when it is set
        }

        @Override
        public void engineLoad(final InputStream stream, final char[] password) {
            // entries are read from the database when they are asked for
        }
    }
}
