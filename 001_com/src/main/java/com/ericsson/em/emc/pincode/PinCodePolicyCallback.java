package com.ericsson.em.emc.pincode;

import com.ericsson.em.emc.credential.CredentialOwner;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * Interface to be implemented by credential providers which need to specify sensitive PIN related parameters during
 * validation.
 * 
 */
public interface PinCodePolicyCallback {

    /**
     * @param owner
     *            the owner of the credential.
     * @return the birth date of the owner of the credential, e.g. in case of a PIN code.
     */
    LocalDate getBirthDate(CredentialOwner owner);

    /**
     * It is assumed that identification numbers are unique within the credential provider.
     * 
     * @param owner
     *            the owner of the credential.
     * @return the list of identification numbers related to the owner.
     */
    List<String> getIdentificationNumbers(CredentialOwner owner);
}
