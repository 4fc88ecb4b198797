/*
 * Produces and checks compact RS256 JWS strings over JSON text. Both sign and verify first call
 * resolveKeys, so keys are looked up on every call rather than in start. sign base64url-encodes a
 * fixed header and the payload, then signs their dot-joined text. verify splits the three segments
 * and rejects any header whose alg is not RS256. It also rejects any payload whose JSON differs
 * from the expected JSON, then checks the signature.
 */
package com.ericsson.lwac.http.context;

import com.ericsson.lwac.cli.ApplicationProperties;
import com.ericsson.lwac.deployer.ApplicationContext;
import com.ericsson.lwac.deployer.service.Service;
import com.ericsson.lwac.deployer.service.ServiceStartException;
import com.ericsson.lwac.remote.jmx.Private;
import com.ericsson.lwac.security.keystore.RemoteKeyStore;
import com.ericsson.lwac.security.keystore.RemoteKeyStoreService;
import com.ericsson.lwac.security.service.SecurityProviderException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import jakarta.annotation.Resource;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Signature service.
 */
@Private
@Service(serviceInterface = SignatureService.class)
public class SignatureServiceBean implements SignatureService {

    /**
     * Holds both keys found under one alias.
     */
    private record SigningKeys(PrivateKey privateKey, PublicKey publicKey) {
    }

    private final Gson gson = new GsonBuilder().create();

    @Resource
    private ApplicationProperties applicationProperties;

    @Resource
    private RemoteKeyStoreService remoteKeyStoreService;

    @Resource
    private ApplicationContext applicationContext;

    @Override
    public void start() throws ServiceStartException {
        // no-op
    }

    /**
     * Fetches the keys for signing the context definitions.
     * Throws exception if the keys are not initialized.
     *
     * @return the signing keys
     */
    private SigningKeys resolveKeys() {
        final String applicationName = applicationContext.getApplicationName();
        String certificateAlias =
                getApplicationNameSpecificProperty(SigningApplicationProperty.CERTIFICATE_ALIAS, applicationName);

        RemoteKeyStore remoteKeyStore = remoteKeyStoreService.getOrCreateAdditionalKeystore("contexts");
        try {
            // KeyStore.getKey returns null rather than throwing when the alias has no key entry,
            // hence the explicit check below.
            PrivateKey privateKey = (PrivateKey) remoteKeyStore.getKeyStore()
                    .getKey(certificateAlias, remoteKeyStore.getKeystorePassword());
            if (privateKey == null) {
                throw new SecurityProviderException(
                        "Private key not found for alias %s in signature keystore".formatted(certificateAlias));
            }
            PublicKey publicKey = remoteKeyStore.getKeyStore().getCertificate(certificateAlias).getPublicKey();
            return new SigningKeys(privateKey, publicKey);

        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
            // resolveKeys declares no exceptions, so checked keystore failures are rethrown
            // unchecked and pass out of sign and verify.
            throw new SecurityProviderException("Could not fetch signing key for context signing", e);
        }
    }

    @Override
    public String sign(final String jsonData)
            throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException, SignatureException {

        // Infrastructure error, if no keys present to sign with
        PrivateKey privateKey = resolveKeys().privateKey();

        Base64.Encoder base64Encoder = Base64.getUrlEncoder().withoutPadding();
        // These two entries make up the whole header. HashMap leaves their JSON order unfixed,
        // which verify tolerates because it checks the received segments instead of rebuilding
        // them.
        Map<String, String> payloadHeaders = new HashMap<>();
        payloadHeaders.put("typ", "JWT");
        payloadHeaders.put("alg", "RS256");

        String encodedHeader =
                base64Encoder.encodeToString(gson.toJson(payloadHeaders).getBytes(StandardCharsets.UTF_8));
        String encodedPayload = base64Encoder.encodeToString(jsonData.getBytes(StandardCharsets.UTF_8));

        // This is the signing input. For a payload of {} it is the encoded header followed by
        // .e30.
        String headerWithPayload = encodedHeader + "." + encodedPayload;

        // SHA256withRSA is the RSA with SHA-256 scheme that RS256 names. If the SunRsaSign
        // provider is absent, NoSuchProviderException is thrown.
        Signature signature = Signature.getInstance("SHA256withRSA", "SunRsaSign");
        signature.initSign(privateKey);
        signature.update(headerWithPayload.getBytes(StandardCharsets.UTF_8));
        byte[] signatureBytes = signature.sign();

        return headerWithPayload + "." + base64Encoder.encodeToString(signatureBytes);
    }

    @Override
    public boolean verify(final String jwsData, final String jsonData)
            throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException, SignatureException {

        // Infrastructure error, if no keys present to verify with
        PublicKey publicKey = resolveKeys().publicKey();

        String[] values = jwsData.split("\\.");
        // split drops trailing empty strings, so input such as a.b. yields two parts and is
        // rejected here, as is anything with four or more segments.
        if (values.length != 3) {
            return false;
        }

        Base64.Decoder decoder = Base64.getUrlDecoder();
        String encodedHeaderJson = values[0];

        String headerJson = new String(decoder.decode(encodedHeaderJson), StandardCharsets.UTF_8);

        Map<?, ?> header = gson.fromJson(headerJson, Map.class);
        // A missing alg or any value other than RS256 returns false before any signature work.
        if (!"RS256".equals(header.get("alg"))) {
            return false;
        }

        String encodedPayloadJson = values[1];

        // compare the parsed JSON trees, so that formatting differences do not matter
        String payloadJson = new String(decoder.decode(encodedPayloadJson), StandardCharsets.UTF_8);
        // For example, {"a":1} matches { "a" : 1 }, but a changed key or value fails here, before
        // the cryptographic check.
        if (!JsonParser.parseString(payloadJson).equals(JsonParser.parseString(jsonData))) {
            return false;
        }

        byte[] signatureBytes = decoder.decode(values[2]);

        Signature sig = Signature.getInstance("SHA256withRSA", "SunRsaSign");
        sig.initVerify(publicKey);
        // The signature is checked over the segments exactly as received, the same bytes that sign
        // processed.
        sig.update((encodedHeaderJson + "." + encodedPayloadJson).getBytes(StandardCharsets.UTF_8));

        return sig.verify(signatureBytes);
    }

    private String getApplicationNameSpecificProperty(final SigningApplicationProperty property,
                                                      final String applicationName) {
        String defaultValue = property.getDefaultValue();

        // the default certificate alias is prefixed with the application name
        if (property == SigningApplicationProperty.CERTIFICATE_ALIAS) {
            // For application name shop and default alias value d, the fallback becomes shop_d.
            // Other properties keep their plain default.
            defaultValue = applicationName + "_" + defaultValue;
        }

        // The lookup key is the application name, a dot and the property name, with the derived
        // value passed as the default.
        return applicationProperties.getProperty(applicationName + "." + property.getPropertyName(),
                                                 defaultValue);
    }
}
