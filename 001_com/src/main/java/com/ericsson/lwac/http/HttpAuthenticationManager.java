package com.ericsson.lwac.http;

import com.ericsson.lwac.security.authentication.AuthenticationErrorException;
import com.ericsson.lwac.security.authentication.Secret;

import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;

/**
 * Entity that performs the higher level login and password change operations.
 * It calls exposed methods of some {@link AuthenticationProvider} and performs some additional HTTP-related tasks:
 * <ul>
 *     <li>Using the HTTP servlet request to derive the necessary credentials.</li>
 *     <li>Setting HTTP session properties after successfully authentication (e.g. login date, effectiveUser, authenciationMethod)
 *     </li>
 * </ul>
 * There is no other class that handles logins and password change (except for client login handler for CLI)
 * this class is responsible for authorization checks of the action performed in behalf of other.
 */
public interface HttpAuthenticationManager {

    /**
     * Authenticates a Use for session login.
     *
     * @param request
     *            servlet request with required information
     * @return Information regarding the user logged in, never null
     * @throws IOException
     *             When an I/O exception occurs
     * @throws AuthenticationErrorException
     *             Is thrown if a not transient technical error occurs
     */
    PrimaryLoginInformation primaryLogin(
            HttpServletRequest request) throws IOException, AuthenticationErrorException;

    /**
     * Change a password for a User.
     *
     * @param request
     *            servlet request with required information
     * @return Information regarding the user password changed, never null
     * @throws IOException
     *             When an I/O exception occurs
     * @throws AuthenticationErrorException
     *             Is thrown if a not transient technical error occurs
     */
    ChangePasswordInformation changePassword(HttpServletRequest request) throws IOException, AuthenticationErrorException;

    /**
     * Call the secondary login for a User.
     *
     * @param request
     *            servlet request with required information
     * @return Information regarding the secondary login call, never null
     * @throws IOException
     *             When an I/O exception occurs
     * @throws AuthenticationErrorException
     *             Is thrown if a not transient technical error occurs
     */
    SecondaryLoginInformation secondaryLogin(HttpServletRequest request) throws IOException, AuthenticationErrorException;

    /**
     * Information regarding a login attempt by a user.
     */
    interface PrimaryLoginInformation {
        /**
         * Returns a user identifier.
         *
         * @return A user identifier
         */
        String getUserId();

        /**
         * Returns a credential used by user for the login.
         *
         * @return Credential used by user for the login
         */
        Secret getCredential();
    }

    /**
     * Information regarding a secondary login attempt by a user.
     */
    interface SecondaryLoginInformation {
        /**
         * Returns a credential used by user for the secondary login.
         *
         * @return Credential used by user for the secondary login information
         */
        Secret getCredential();

        /**
         * Returns the type of the credential used for the secondary login.
         *
         * @return the credential's type
         */
        String getAuthType();
    }

    /**
     * Information regarding password change.
     * A None-null confirmCredential or binding request must be specified (checked subsequently).
     * A null newCredentialRepeated parameter implies force change of the credential.
     */
    interface ChangePasswordInformation {

        /**
         * Returns a credential used for authentication.
         *
         * @return Credential used for identity authentication
         */
        Secret getCredential();

        /**
         * Returns a new credential.
         *
         * @return new credential
         */
        Secret getNewCredential();

        /**
         * Returns a another occurrence of new credential, confirmation of password creation.
         *
         * @return another occurrence of new credential
         */
        Secret getNewCredentialRepeated();

        /**
         * Returns user Identity
         *
         * @return user Identity
         */
        String getIdentity();
    }
}
