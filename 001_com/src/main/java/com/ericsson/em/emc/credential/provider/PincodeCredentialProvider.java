/*
 * Supplies the pin-code credential type to the shared provider logic and hands pin rules to the
 * pin code service. It registers the reference returned by applicationContext.getThis() with the
 * credential manager under the name pincode. It passes that same reference as the policy callback
 * when validating a new pin. A successful hash match is followed by an expiry check, and a
 * mismatch raises INCORRECT_PIN instead of the base class's password error.
 */
package com.ericsson.em.emc.credential.provider;

import com.ericsson.em.emc.CoreUserErrorCode;
import com.ericsson.em.emc.UserExceptionBuilder;
import com.ericsson.em.emc.credential.CredentialOwner;
import com.ericsson.em.emc.credential.CredentialTypeProvider;
import com.ericsson.em.emc.credential.persistence.Credential;
import com.ericsson.em.emc.pincode.PinCodePolicyCallback;
import com.ericsson.em.emc.pincode.PinCodeService;
import com.ericsson.lwac.deployer.ApplicationContext;

import jakarta.annotation.Resource;
import jakarta.ejb.Local;
import jakarta.ejb.Singleton;

import java.util.List;

import org.joda.time.LocalDate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Pincode Credential Provider.
 * <p>
 * This class provides a pincode specific validation code to the abstract base class.
 */
@Local(CredentialTypeProvider.class)
@Singleton
public class PincodeCredentialProvider extends AbstractCredentialProvider implements CredentialTypeProvider,
        PinCodePolicyCallback {

    @Resource
    private ApplicationContext applicationContext;
    @Resource
    private PinCodeService pinCodeService;

    @Override
    protected Logger getLogger() {
        return LoggerFactory.getLogger(getClass());
    }

    /**
     * Post construct of pincode credential provider,
     * register with the credential manager
     */
    @Override
    public void onPostConstruct() {
        this.getCredentialManager().registerCredentialTypeProvider(getCredentialTypeName(),
                (CredentialTypeProvider) applicationContext.getThis());
    }

    @Override
    protected String getCredentialTypeName() {
        return "pincode";
    }

    @Override
    protected void authenticateCredential(CredentialOwner credentialOwner, Credential credential, String currentSecret) {
        if (!authenticate(credentialOwner, credential, currentSecret)) {
            throw new UserExceptionBuilder(CoreUserErrorCode.INCORRECT_PIN).create();
        }
    }

    /**
     * The expiry check runs only after the base class has matched, and possibly rehashed, the
     * secret. Base updateCredential tolerates a PINCODE_HAS_EXPIRED user error raised through
     * authenticateCredential.
     */
    @Override
    public boolean authenticate(CredentialOwner credentialOwner, Credential credential, String secret) {
        if (super.authenticate(credentialOwner, credential, secret)) {
            pinCodeService.validatePinCodeExpiry(credential, credentialOwner);
            return true;
        }
        return false;
    }

    @Override
    protected void validateSecret(CredentialOwner credentialOwner, String credentialSecret) {
        pinCodeService.validatePinCode(credentialOwner, credentialSecret,
                (PinCodePolicyCallback) applicationContext.getThis());
    }

    /**
     * Both policy lookups return null, so this callback gives the pin code service no birth date
     * and no identification numbers.
     */
    @Override
    public LocalDate getBirthDate(CredentialOwner credentialOwner) {
        return null;
    }

    @Override
    public List<String> getIdentificationNumbers(CredentialOwner credentialOwner) {
        return null;
    }
}
