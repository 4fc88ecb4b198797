// Stand-in for the application container's fingerprinting entity DAO (the container is a host
// program, not in the tree): an HMAC fingerprint over the values the DAO names, with its version and
// key generation, written with each row and checked on read when the DAO is @Validatable.
package com.ericsson.lwac.crypto.persistence;

import com.ericsson.lwac.ConnectionType;
import com.ericsson.lwac.ReplicaAwareDataSource;
import com.ericsson.lwac.crypto.securitymodule.KeyStoreManager;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintGenerationInformation;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintUpdateResultSetProcessor;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.database.persistence.EntityResultSetProcessor;
import com.ericsson.lwac.database.persistence.ExtendedBaseEntityDAOBean;
import com.ericsson.lwac.database.persistence.ResultSetProcessor;
import com.ericsson.lwac.database.persistence.StoppableEntityResultSetProcessor;
import com.ericsson.lwac.database.persistence.UniqueConstraintViolatedException;
import com.ericsson.lwac.monitoring.StatisticsService;
import com.ericsson.lwac.persistence.Versionable;

import jakarta.annotation.Resource;
import jakarta.persistence.OptimisticLockException;
import jakarta.persistence.PersistenceException;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;

import org.joda.time.ReadableInstant;

public abstract class CryptoExtendedBaseEntityDAOBean<T extends BaseEntity> extends ExtendedBaseEntityDAOBean<T> {

    private static final String FINGERPRINT = "fingerprint";
    private static final String FINGERPRINT_KEY_GENERATION = "fingerprintkeygeneration";
    private static final int KEY_GENERATION = 1;
    private static final String SEPARATOR = "|";

    @Resource
    protected KeyStoreManager keyStoreManager;

    protected abstract String getFingerprintKeyAlias();

    protected abstract int getFingerprintVersion();

    protected abstract Object[] getFingerprintedObjectsFromResultSet(int fingerprintVersion, ResultSet resultSet) throws SQLException;

    public FingerprintGenerationInformation getFingerprintGenerationInformation() {
        return FingerprintGenerationInformation.builder().fromVersion(1).withSeparator(false).build();
    }

    /** Rewrites the row only while it still has the given fingerprint version. */
    protected T updateWithFingerprintVersionCheck(final T entity, final int fingerprintVersion) {
        return doUpdate(entity, false, FINGERPRINT_VERSION + " = ?", new Object[] { fingerprintVersion });
    }

    /** Rewrites the row only while it still has the given fingerprint version and the entity's version. */
    @SuppressWarnings("unchecked")
    protected <E extends T> E updateWithVersionAndFingerprintVersionCheck(final E entity, final int fingerprintVersion) {
        return (E) doUpdate(entity, true, FINGERPRINT_VERSION + " = ?", new Object[] { fingerprintVersion });
    }

    /** The entities whose rows still have the given fingerprint version. */
    public List<T> findEntriesToUpdateCrypto(final int fingerprintVersion) {
        return findMultiple(getSelectStatement() + " where " + FINGERPRINT_VERSION + " = ?", fingerprintVersion);
    }

    public T updateDefaultFingerprint(final T entity) {
        return update(entity);
    }

    /** Rewrites, one batch at a time, the fingerprint of the rows not yet on the current version. */
    public long updateDefaultFingerprintUsingResultSetProcessor(final long batchSize, final FingerprintUpdateResultSetProcessor fpResultSetProcessor) {
        final String sql = "select * from (" + getSelectStatement() + " where " + FINGERPRINT_VERSION + " <> ? order by " + ID
                + ") where rownum <= ?";
        @SuppressWarnings("unchecked")
        final EntityResultSetProcessor<T> processor = fpResultSetProcessor;
        return processEntityResultSet(sql, processor, getFingerprintVersion(), batchSize);
    }

    @Override
    protected T readEntity(final ResultSet rs) throws SQLException {
        validate(null, rs);
        return createEntity(rs);
    }

    /** Checks the fingerprint of the row the result set is on, when the DAO is @Validatable. */
    protected void validate(final T entity, final ResultSet rs) throws SQLException {
        if (getClass().isAnnotationPresent(Validatable.class)) {
            final int version = rs.getInt(FINGERPRINT_VERSION);
            final Object[] values = getFingerprintedObjectsFromResultSet(version, rs);
            final String stored = rs.getString(FINGERPRINT);
            if (values == null || stored == null
                    || !MessageDigest.isEqual(stored.getBytes(StandardCharsets.US_ASCII),
                            fingerprint(values, version, rs.getInt(FINGERPRINT_KEY_GENERATION)).getBytes(StandardCharsets.US_ASCII))) {
                throw new PersistenceException("Fingerprint check failed for " + getEntitySimpleName() + " " + rs.getLong(ID));
            }
        }
    }

    /** The DAO whose rows the container's fingerprint update command rewrites: by default this one. */
    @SuppressWarnings("rawtypes")
    public Class<? extends CryptoExtendedBaseEntityDAOBean> getDaoBeanForUpdateFpCli() {
        return getClass();
    }

    // ---- fingerprint ----

    /** Binds the fingerprint, its version and key generation from the given index; returns the next index. */
    protected int assignFingerprint(final PreparedStatement ps, final int index, final Object... fingerprintedObjects) throws SQLException {
        ps.setString(index, fingerprint(fingerprintedObjects, getFingerprintVersion(), KEY_GENERATION));
        ps.setInt(index + 1, getFingerprintVersion());
        ps.setInt(index + 2, KEY_GENERATION);
        return index + 3;
    }

    private String fingerprint(final Object[] values, final int fingerprintVersion, final int keyGeneration) {
        final String joiner = getFingerprintGenerationInformation().usesSeparator(fingerprintVersion) ? SEPARATOR : "";
        final String text = Arrays.stream(values).map(CryptoExtendedBaseEntityDAOBean::canonical).collect(Collectors.joining(joiner));
        try {
            final Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(fingerprintKey(getFingerprintKeyAlias() + "." + keyGeneration));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (final GeneralSecurityException e) {
            throw new PersistenceException("Cannot fingerprint " + getEntitySimpleName(), e);
        }
    }

    private SecretKey fingerprintKey(final String alias) throws GeneralSecurityException {
        try {
            final KeyStore keyStore = keyStoreManager.getKeyStore();
            synchronized (keyStore) {
                if (!keyStore.containsAlias(alias)) {
                    keyStore.setEntry(alias, new KeyStore.SecretKeyEntry(KeyGenerator.getInstance("HmacSHA256").generateKey()), null);
                }
                return (SecretKey) keyStore.getKey(alias, null);
            }
        } catch (final IOException e) {
            throw new KeyStoreException("Cannot open the key store", e);
        }
    }

    // The same value read back from the database gives the same text: instants as milliseconds,
    // numbers without trailing zeros, bytes as Base64.
    private static String canonical(final Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof byte[] bytes) {
            return Base64.getEncoder().encodeToString(bytes);
        }
        if (value instanceof Date date) {
            return Long.toString(date.getTime());
        }
        if (value instanceof ReadableInstant instant) {
            return Long.toString(instant.getMillis());
        }
        if (value instanceof BigDecimal decimal) {
            return decimal.stripTrailingZeros().toPlainString();
        }
        if (value instanceof Enum<?> constant) {
            return constant.name();
        }
        return value.toString();
    }
}
