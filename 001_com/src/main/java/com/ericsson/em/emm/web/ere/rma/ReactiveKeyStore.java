/*
 * Builds an in-memory PKCS12 key store from the PEM certificate chain and PKCS8 private key in the
 * TLS directory. It hands that store, together with a random per-instance password, to a Jetty SSL
 * context factory. After start, a FileWatcher on the directory calls
 * loadNewCertificatesInKeyStore, which replaces the "rma" entry and then runs the registered
 * listeners. The constructor registers the first listener, which reloads the SSL context. TLS_DIR
 * and KEYSTORE_DIR choose the directories, with fixed defaults.
 */
package com.ericsson.em.emm.web.ere.rma;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.eclipse.jetty.util.ssl.SslContextFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReactiveKeyStore {

	private static final Logger LOGGER = LoggerFactory.getLogger("ReactiveKeyStore");
	/**
	 * This is read once when the class loads. The instance paths below resolve against basePath at
	 * construction, so setBasePath must come before any instance is built.
	 */
	private static Path basePath = Optional.ofNullable(System.getenv("TLS_DIR"))
			.map(Paths::get)
			.orElse(Paths.get("/var/lib/jetty/tls/http/certs"));
	private static Path keyStorePath = Optional.ofNullable(System.getenv("KEYSTORE_DIR"))
			.map(Paths::get)
			.orElse(Paths.get("/var/lib/jetty/etc"));
	private final Path rmaCertificatePath = basePath.resolve("srvcert.pem");
	private final Path rmaKeyPath = basePath.resolve("srvprivkey.pem");
	private final KeyStore keyStore;
	private final String generatedToken;
	private final CertificateFactory certificateFactory;
	private final KeyFactory rsaKeyFactory;
	private final KeyFactory ecKeyFactory;
	private final List<Runnable> keyStoreChangeListeners = new ArrayList<>();
	private final SslContextFactory.Server sslContextFactory;

	/**
	 * Jetty uses this to choose TLS. It checks only the certificate file, not the key.
	 */
	public static boolean hasCertificates () {
		return Files.exists(basePath.resolve("srvcert.pem"));
	}

	public void registerKeyStoreChangeListener(final Runnable onChange) {
		keyStoreChangeListeners.add(onChange);
	}

	public ReactiveKeyStore(final SslContextFactory.Server sslContextFactory) throws KeyStoreException, CertificateException, IOException, NoSuchAlgorithmException, InvalidKeySpecException {
		this.certificateFactory = CertificateFactory.getInstance("X.509");
		this.rsaKeyFactory = KeyFactory.getInstance("RSA");
		this.ecKeyFactory = KeyFactory.getInstance("EC");
		this.sslContextFactory = sslContextFactory;
		this.keyStore = KeyStore.getInstance("PKCS12");
		// The random UUID is the password of both the store and the key entry.
		// updateSslContextFactory passes it to the factory so the factory can open the entry.
		generatedToken = UUID.randomUUID().toString();
		// Loading with null creates an empty store, which must happen before entries can be stored
		// or set.
		this.keyStore.load(null);
		try (OutputStream outputStream = Files.newOutputStream(keyStorePath.resolve("KeyStore"))) {
			this.keyStore.store(outputStream, generatedToken.toCharArray());
		} 
		// Construction fails if either PEM file is missing or malformed. Every reload writes to
		// the same "rma" alias.
		this.keyStore.setKeyEntry("rma", createPrivateKey(rmaKeyPath), generatedToken.toCharArray(), getCertificateChain(rmaCertificatePath));
		
		updateSslContextFactory();

		registerKeyStoreChangeListener(() -> {
			try {
				// reload rebuilds the SSL context from the factory's configured key store, which
				// is this same object and already holds the new entry.
				sslContextFactory.reload(context -> LOGGER.info("Reloading SSL context with keystore changes"));
			} catch (Exception e) {
				LOGGER.warn("Failed to reload SSL context with keystore changes", e.getMessage());
			}
		});
	}

	public void start() throws IOException {
		// Watch the certificate directory and reload the key store on changes
		new Thread(new FileWatcher(basePath, this::loadNewCertificatesInKeyStore)).start();
	}

	/**
	 * The factory gets the store object itself, not a path, so later entry changes are seen on
	 * reload without calling this again.
	 */
	public final void updateSslContextFactory() {
		sslContextFactory.setKeyStore(keyStore);
		sslContextFactory.setKeyStorePassword(generatedToken);
	}

	public SslContextFactory.Server getSslContextFactory() {
		return sslContextFactory;
	}

	private void loadNewCertificatesInKeyStore() {
		try {
			// This runs on the watcher thread. Listeners run only after the entry is replaced; on
			// failure, the old entry remains and the exception propagates out of the watcher's
			// run.
			keyStore.setKeyEntry("rma", createPrivateKey(rmaKeyPath), generatedToken.toCharArray(), getCertificateChain(rmaCertificatePath));
		} catch (Exception e) {
			LOGGER.warn("Failed to update certificate", e.getMessage());
			throw new RuntimeException(e);
		}
		keyStoreChangeListeners.forEach(Runnable::run);
		LOGGER.info("Updated certificates");
	}
	
	private Certificate[] getCertificateChain(final Path certificatePath) throws IOException, CertificateException {
		// PEM certificate File with multiple certificates
		return getCertificatesFromFile(certificatePath);
	}
	
	private Certificate[] getCertificatesFromFile(final Path file) throws IOException, CertificateException {
		final List<Certificate> result = new ArrayList<>();
		// The first line must be a BEGIN CERTIFICATE marker. Base64 lines are then gathered, and
		// each END CERTIFICATE line decodes them into one certificate, in file order. For example,
		// a server certificate followed by its issuer gives a two-element chain.
		try(BufferedReader reader = Files.newBufferedReader(file)) {
			String nextLine = reader.readLine();
			if (nextLine == null || !nextLine.contains("BEGIN CERTIFICATE")) {
				throw new IllegalArgumentException("no CERTIFICATE found");
			}
			StringBuilder stringBuilder = new StringBuilder();
			while(nextLine != null) {
				if (nextLine.contains("END CERTIFICATE")) {
					final String hexString = stringBuilder.toString();
					final byte[] bytes = Base64.getDecoder().decode(hexString);
					final Certificate cert = generateCertificate(bytes);
					result.add(cert);
					stringBuilder = new StringBuilder();
				} else if (!nextLine.startsWith("----")) {
					stringBuilder.append(nextLine);
				}
				nextLine = reader.readLine();
			}
		}
		return result.toArray(new Certificate[0]);
	}

	private PrivateKey createPrivateKey(final Path file) throws IOException, InvalidKeySpecException {
		String nextLine;
		StringBuilder stringBuilder = new StringBuilder();
		
		try(BufferedReader reader = Files.newBufferedReader(file)) {
			nextLine = reader.readLine();
			// Only the PKCS8 header "BEGIN PRIVATE KEY" passes this check. "BEGIN RSA PRIVATE KEY"
			// or "BEGIN EC PRIVATE KEY" lines fail it.
			if (nextLine == null || !nextLine.contains("BEGIN PRIVATE KEY")) {
				throw new IllegalArgumentException("no PRIVATE KEY found");
			}
			// Clearing the header lets the loop start without appending it. Reading stops at the
			// END line or at end of file.
			nextLine = "";
			while(nextLine != null && !nextLine.contains("END PRIVATE KEY")) {
				stringBuilder.append(nextLine);
				nextLine = reader.readLine();
			}
		}
		
		final String hexString = stringBuilder.toString();
		// The basic decoder rejects line separators, which is why the lines were joined without
		// newlines.
		final byte[] bytes = Base64.getDecoder().decode(hexString);
		
		return generatePrivateKey(bytes);
	}

	private Certificate generateCertificate(final byte[] certBytes) throws CertificateException {
		return certificateFactory.generateCertificate(new ByteArrayInputStream(certBytes));
	}

	private PrivateKey generatePrivateKey(final byte[] keyBytes) throws InvalidKeySpecException {
		final PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(keyBytes);
		return generateRsaOrEcKey(spec);
	}

	private PrivateKey generateRsaOrEcKey(final PKCS8EncodedKeySpec spec) throws InvalidKeySpecException {
		PrivateKey privateKey;
		try {
			// EC is tried first, and RSA only on InvalidKeySpecException. A key that is neither
			// makes the RSA attempt throw to the caller.
			privateKey = ecKeyFactory.generatePrivate(spec);
		} catch (InvalidKeySpecException e) {
			LOGGER.debug("Key is not EC, generating RSA");
			privateKey = rsaKeyFactory.generatePrivate(spec);
		}
		return privateKey;
	}

	static void setBasePath(Path basePath) {
		ReactiveKeyStore.basePath = basePath;
	}

	static void setKeyStorePath(Path keyStorePath) {
		ReactiveKeyStore.keyStorePath = keyStorePath;
	}
}
