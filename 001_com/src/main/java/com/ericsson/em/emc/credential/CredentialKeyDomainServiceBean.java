/*
 * Maintains the AES 256-bit key used for credentials, aliased as the base name plus a dot and a
 * generation number, and keeps each cluster node's current generation in step. On start it loads
 * the latest generation from the security module database or, when none exists and this node is
 * the cluster coordinator, generates generation 0 into the key store. After that it optionally
 * registers a timer and then registers with key management, which can list and roll over keys.
 * Rollover stores the next generation's key and advances the in-memory alias; after the
 * surrounding transaction commits, an asynchronous cluster message makes receiving nodes reread
 * the latest generation from the database.
 */
package com.ericsson.em.emc.credential;

import com.ericsson.lwac.cluster.ClusterChannel;
import com.ericsson.lwac.cluster.ClusterException;
import com.ericsson.lwac.cluster.ClusterMessage;
import com.ericsson.lwac.cluster.ClusterMessageListener;
import com.ericsson.lwac.cluster.ClusterService;
import com.ericsson.lwac.crypto.securitymodule.InspectableKeyDomain;
import com.ericsson.lwac.crypto.securitymodule.KeyInfo;
import com.ericsson.lwac.crypto.securitymodule.KeyManagement;
import com.ericsson.lwac.crypto.securitymodule.KeyStoreManager;
import com.ericsson.lwac.crypto.securitymodule.RolloverableKeyDomain;
import com.ericsson.lwac.crypto.securitymodule.entities.SecretKeyInfo;
import com.ericsson.lwac.crypto.securitymodule.persistence.SecurityModuleDBDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.SecurityModuleDBEntry;
import com.ericsson.lwac.deployer.ApplicationContext;
import com.ericsson.lwac.deployer.service.Service;
import com.ericsson.lwac.deployer.service.ServiceLifecycle;
import com.ericsson.lwac.deployer.service.ServiceProperty;
import com.ericsson.lwac.deployer.service.ServiceStartException;
import com.ericsson.lwac.timer.TimerCondition;
import com.ericsson.lwac.timer.TimerListener;
import com.ericsson.lwac.timer.TimerRegistration;
import com.ericsson.lwac.timer.TimerService;
import com.ericsson.lwac.transaction.TransactionManager;
import com.ericsson.lwac.transaction.UnstartedTransaction;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.EJB;

import java.io.IOException;
import java.io.NotSerializableException;
import java.io.Serializable;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Service
public class CredentialKeyDomainServiceBean implements CredentialKeyDomainService, InspectableKeyDomain, RolloverableKeyDomain, ServiceLifecycle, TimerListener {
    public static final String CRYPTO_PROVIDER = "SunJCE";
    public final static String CREDENTIAL_KEY_TYPE = "AES";
    public final static int CREDENTIAL_KEYLEN = 256;

    /**
     * A null priority is passed unchanged to the timer registration when no priority property is
     * given.
     */
    public static final Integer DEFAULT_PRIORITY = null;

    public static final String CREDENTIAL_KEY_NAME = "credential-key";

    protected final static String KEY_DOMAIN_CREDENTIAL = "credential";

    private static final Logger logger = LoggerFactory.getLogger(CredentialKeyDomainServiceBean.class.getPackage().getName());

    /**
     * Set by setupCredentialKey from the application name, and used by every alias and database
     * lookup.
     */
    private String credentialKeyAliasBasename;
    private Integer credentialKeyGeneration;
    /**
     * Always the base name, a dot and credentialKeyGeneration, for example base name with
     * generation 3 gives "<base>.3".
     */
    private String credentialKeyAlias;
    private String schedule;
    /**
     * Age in days after which the latest key is due for rollover, compared in shouldRollover.
     */
    private Integer credentialKeyAge;
    private Integer priority = DEFAULT_PRIORITY;
    /**
     * Set in postConstruct and used by notifyKeyRollover to broadcast rollover messages.
     */
    private ClusterChannel channel;

    @EJB
    private KeyManagement keyManagement;

    @Resource
    private ApplicationContext applicationContext;

    @Resource
    private ClusterService clusterService;

    @EJB
    private SecurityModuleDBDAO keyDAO;

    @Resource
    private KeyStoreManager keyStoreManager;

    @Resource
    private TimerService timerService;

    @Resource
    private TransactionManager transactionManager;

    @Override
    public String getCurrentCredentialKeyAlias() {
        return credentialKeyAlias;
    }

    @Override
    public String getCredentialKeyAliasWithGeneration(final Integer generation) {
        // A null generation maps to generation 0, the one setupCredentialKey creates first.
        if (generation == null) {
            return String.format("%s.%d", credentialKeyAliasBasename, 0);
        } else {
            return String.format("%s.%d", credentialKeyAliasBasename, generation);
        }
    }

    @Override
    public Integer getCredentialKeyGeneration() {
        return credentialKeyGeneration;
    }

    public String getKeyDomain() {
        return KEY_DOMAIN_CREDENTIAL;
    }

    public List<KeyInfo> list() {
        final List<KeyInfo> keyInfos = new ArrayList<>();
        // One KeyInfo is built per stored generation of this base name.
        final List<SecurityModuleDBEntry> keyEntries = keyDAO.findAllGenerations(credentialKeyAliasBasename);

        for (final SecurityModuleDBEntry entry : keyEntries) {
            final SecretKeyInfo.SecretKeyInfoBuilder builder = SecretKeyInfo.builder();
            builder.keyDomain(KEY_DOMAIN_CREDENTIAL).alias(String.format("%s.%d", entry.getName(), entry.getGeneration())).algorithm(entry.getKeyAlgorithm());
            // Only the entry whose generation equals the in-memory current generation is reported
            // as Active; every other generation is Retired.
            builder.creationDate(entry.getCreationTimestamp()).status(entry.getGeneration().equals(credentialKeyGeneration) ? KeyInfo.Status.Active : KeyInfo.Status.Retired);
            // TODO get keyStore name
            builder.keystore("dks");
            keyInfos.add(builder.build());
        }

        return keyInfos;
    }

    public void rollover() {
        // The notification hook is registered only when a transaction is active, and runs after
        // commit so receiving nodes read the committed generation; without a transaction no
        // message is sent.
        if (transactionManager.getTransaction().isPresent()) {
            transactionManager.afterCommit(transaction -> notifyKeyRollover());
        }

        try {
            // For current generation 3 this gives generation 4 and alias "<base>.4".
            final Integer nextGeneration = credentialKeyGeneration + 1;
            final String nextCredentialKeyAlias = String.format("%s.%d", credentialKeyAliasBasename, nextGeneration);
            final KeyGenerator symmetricKeyGenerator = KeyGenerator.getInstance(CREDENTIAL_KEY_TYPE, CRYPTO_PROVIDER);
            symmetricKeyGenerator.init(CREDENTIAL_KEYLEN);
            final SecretKey key = symmetricKeyGenerator.generateKey();
            final KeyStore.SecretKeyEntry secretKeyEntry = new KeyStore.SecretKeyEntry(key);

            final KeyStore keyStore = keyStoreManager.getKeyStore();
            // TODO support keystore protection parameters
            keyStore.setEntry(nextCredentialKeyAlias, secretKeyEntry, null);
            // The in-memory alias and generation change only after the key store accepted the new
            // entry, so a failure leaves the old key current.
            credentialKeyAlias = nextCredentialKeyAlias;
            credentialKeyGeneration = nextGeneration;
            logger.info("Rolled over credential key, new key alias: {}", credentialKeyAlias);
        } catch (final NoSuchAlgorithmException | NoSuchProviderException | KeyStoreException | CertificateException | IOException e) {
            logger.error("Failed to rollover credential key.", e);
            // Checked crypto and key store failures are rethrown unchecked so a surrounding
            // transaction sees the failure.
            throw new RuntimeException("Failed to rollover credential key.", e);
        }
    }

    private void notifyKeyRollover() {
        try {
            logger.debug("Sending CredentialKeyRollOverMessage");
            // Send failures are logged and swallowed, so a committed rollover stays in place even
            // when other nodes are not told.
            clusterService.castMessage(channel, new CredentialKeyRollOverMessage(), ClusterService.CastOption.ASYNC);
        } catch (ClusterException | NotSerializableException e) {
            logger.warn(e.getMessage(), e);
        }
    }

    @PostConstruct
    public void postConstruct() throws ClusterException {
        // The listener is registered under this bean's id at construction, which gives
        // notifyKeyRollover its channel and lets this node receive rollover messages.
        channel = clusterService.registerMessageListener(applicationContext.getBeanId(), new Receiver());
    }

    @Override
    public void start() throws ServiceStartException {
        try {
            // The key is set up before the timer and key management registration, so the base name
            // and current generation exist by the time onTimeout, list or rollover run.
            setupCredentialKey();
        } catch (NoSuchAlgorithmException | NoSuchProviderException | KeyStoreException | CertificateException | IOException e) {
            throw new ServiceStartException("Failed to setup credential protection key", e);
        }

        // Without a schedule no timer is registered, and rollover happens only when key management
        // triggers it.
        if (schedule != null) {
            timerService.registerTimerListener(new TimerRegistration.TimerRegistrationBuilder().beanId(applicationContext.getBeanId()).timerListener(this).priority(priority).pattern(schedule)
                    .timerCondition(TimerCondition.ANY_NODE).build());
        }

        keyManagement.register(this);
    }

    @Override
    public void onTimeout() {
        if (shouldRollover()) {
            // Rollover runs in a new transaction so its after-commit hook fires and the other
            // nodes are notified.
            transactionManager.invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(), () -> {
                rollover();
                return null;
            });
        }
    }

    public void setSchedule(final String schedule) {
        // An empty schedule string is treated like null, which skips timer registration.
        this.schedule = (schedule != null && !schedule.isEmpty()) ? schedule : null;
    }

    @ServiceProperty
    public void setCredentialKeyAge(final Integer age) {
        // Negative ages are rejected; zero is accepted and makes shouldRollover true as soon as
        // the key's creation time has passed.
        if (age < 0) {
            throw new IllegalArgumentException("KeyMasDays must be > 0 was " + age);
        }
        credentialKeyAge = age;
    }

    private void setupCredentialKey()
            throws NoSuchAlgorithmException, NoSuchProviderException, KeyStoreException, ServiceStartException, CertificateException, IOException {
        // For an application named "myapp" the base name is "myapp-credential-key", and generation
        // 0 gets the alias "myapp-credential-key.0".
        credentialKeyAliasBasename = String.format("%s-%s", applicationContext.getApplicationName(), CREDENTIAL_KEY_NAME);
        final SecurityModuleDBEntry keyEntry = keyDAO.findLatestGeneration(credentialKeyAliasBasename);

        if (keyEntry == null) {
            // Only the coordinator may create the first key; any other node that finds no
            // generation fails to start instead of generating its own key.
            if (clusterService.isCoordinator()) {
                credentialKeyGeneration = 0;
                credentialKeyAlias = String.format("%s.%d", credentialKeyAliasBasename, credentialKeyGeneration);

                final KeyGenerator symmetricKeyGenerator = KeyGenerator.getInstance(CREDENTIAL_KEY_TYPE, CRYPTO_PROVIDER);
                symmetricKeyGenerator.init(CREDENTIAL_KEYLEN);
                final SecretKey key = symmetricKeyGenerator.generateKey();
                final KeyStore.SecretKeyEntry secretKeyEntry = new KeyStore.SecretKeyEntry(key);

                final KeyStore keyStore = keyStoreManager.getKeyStore();
                // TODO support keystore protection parameters
                keyStore.setEntry(credentialKeyAlias, secretKeyEntry, null);
            } else {
                throw new ServiceStartException(String.format("Credential HMAC key %s not found.", credentialKeyAliasBasename));
            }
        } else {
            // When a generation exists, no key is generated; the node adopts the latest stored
            // generation.
            credentialKeyGeneration = keyEntry.getGeneration();
            credentialKeyAlias = String.format("%s.%d", credentialKeyAliasBasename, credentialKeyGeneration);
        }
    }

    @ServiceProperty
    public void setCredentialKeyAlias(final String baseAlias) {
        if (baseAlias == null || baseAlias.length() == 0) {
            // An empty or null alias property leaves the base name null.
            credentialKeyAliasBasename = null;
        } else {
            credentialKeyAliasBasename = baseAlias;
        }
    }

    @ServiceProperty
    public void setPriority(final String priority) {
        // A blank value falls back to the default priority; any other value is parsed with
        // Integer.valueOf, which throws on non-numeric text.
        this.priority = (priority.trim().isEmpty()) ? DEFAULT_PRIORITY : Integer.valueOf(priority);
    }

    private boolean shouldRollover() {
        final SecurityModuleDBEntry keyEntry = keyDAO.findLatestGeneration(credentialKeyAliasBasename);
        final DateTime keyCreation = new DateTime(keyEntry.getCreationTimestamp());
        // True when the latest key is older than the configured age: a key created 10 days ago
        // with an age of 7 gives a due date 3 days in the past, so rollover runs.
        return keyCreation.plusDays(credentialKeyAge).isBeforeNow();
    }

    private class Receiver implements ClusterMessageListener {
        @Override
        public Object handle(final ClusterMessage message) {
            // Other payloads are ignored, and the handler returns null in every case.
            if (message.getPayload() instanceof CredentialKeyRollOverMessage) {
                logger.debug("Received CredentialKeyRollOverMessage");
                // Only the in-memory generation and alias are refreshed from the database; the key
                // store is not touched here.
                final SecurityModuleDBEntry keyEntry = keyDAO.findLatestGeneration(credentialKeyAliasBasename);
                credentialKeyGeneration = keyEntry.getGeneration();
                credentialKeyAlias = String.format("%s.%d", credentialKeyAliasBasename, credentialKeyGeneration);
                logger.info("Credential key updated, new key alias: {}", credentialKeyAlias);
            }
            return null;
        }
    }

    /**
     * Carries no data; its type alone signals that a rollover has been committed.
     */
    private static class CredentialKeyRollOverMessage implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
