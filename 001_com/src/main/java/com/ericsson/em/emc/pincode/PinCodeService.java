package com.ericsson.em.emc.pincode;

import com.ericsson.em.emc.credential.CredentialOwner;
import com.ericsson.em.emc.credential.persistence.Credential;

import org.joda.time.LocalDate;

/**
 * Service used to validate PIN codes.
 * 
 */
public interface PinCodeService {

    /**
     * @return the minimum length, or null if not configured.
     */
    Integer getMinimumPinCodeLength();

    /**
     * @return the maximum length, or null if not configured.
     */
    Integer getMaximumPinCodeLength();

    /**
     * Validates a PIN code according to the configured quality policies. If an invalid PIN is detected, a user
     * exception is thrown.
     * 
     * @param owner
     *            the {@link CredentialOwner} related to the PIN code.
     * @param pinCode
     *            the PIN code.
     * @param callback
     *            the callback to be used to obtain sensitive parameters for the provider specified by {@code owner}.
     */
    void validatePinCode(CredentialOwner owner, String pinCode, PinCodePolicyCallback callback);

    /**
     * Validates if a PIN code has expired according to the configured policies. A user exception is thrown if the PIN
     * code has expired.
     * 
     * @param credential
     *            the credential to check
     * @param owner
     *            the owner of the credential
     */
    void validatePinCodeExpiry(Credential credential, CredentialOwner owner);

    /**
     * Setter to mock the current date for tracking the expiry date for PIN codes with unit tests or integration tests.
     * 
     * @param date
     *            mocked date to use instead of the current date, or null to use the current date.
     */
    void setTestDate(LocalDate date);
}
