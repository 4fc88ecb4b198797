/*
 * Local EJB contract for checking a new password for a credential owner, checking password
 * strength and generating random passwords.
 */
package com.ericsson.em.emc.credential.serviceprovider;

import com.ericsson.em.emc.credential.CredentialOwner;

import jakarta.ejb.Local;

@Local
public interface PasswordServiceProvider {

    void validatePassword(CredentialOwner owner, String newPassword);

    String generateRandomPassword();

    void validatePasswordStrength(String password);

}
