package com.ericsson.lwac.security.session;

import com.ericsson.lwac.actions.Action;
import com.ericsson.lwac.deployer.ObjectName;
import com.ericsson.lwac.security.authentication.AuthenticationErrorException;
import com.ericsson.lwac.security.authentication.AuthenticationFailedException;
import com.ericsson.lwac.security.authentication.ChangeCredentialException;
import com.ericsson.lwac.security.authentication.InvalidCredentialException;
import com.ericsson.lwac.security.authentication.Secret;
import com.ericsson.lwac.security.authentication.SessionLimitExceededException;
import com.ericsson.lwac.security.authentication.StringSecret;
import com.ericsson.lwac.security.authorization.AuthorizationErrorException;
import com.ericsson.lwac.security.authorization.AuthorizationFailedException;
import com.ericsson.lwac.security.authorization.AuthorizationProvider;

import java.util.List;
import java.util.Optional;

/**
 * Entry point for logging in, resuming, logging out and switching the effective user of sessions.
 */
public interface SessionManager {

    /**
     * Builds up a session which can be used later. The returned Session instance will contain a hash which can be used to look up the newly created session using
     * one of the resume methods.
     * <p>
     * To login successfully the following validations should be passed: 1. username exists; 2. user can be authenticated by password; 3. any other credentials
     * check; 4. user's access is not locked due to reaching max retry count; 5. user's account password is not locked due to reaching max retry count of password;
     * 6. user's password is not expired.
     * <p>
     * Invoking this method will lock the session.
     * </p>
     * 
     * @param objectName object Name of the authentication provider
     * @param protocol protocal
     * @param userId user id
     * @param password password
     * @param isSecondaryAuth if it needs secondary auth
     * @param sessionHeaders meta data from HTTP request
     * @param sessionData session data
     * @throws AuthenticationErrorException if authentication encounters an error
     * @throws AuthenticationFailedException if authentication fails
     * @throws SessionLimitExceededException if number of licenses exceeded
     */
    public AuthenticationResult loginPrimary(ObjectName objectName, String protocol, String userId, Secret password, boolean isSecondaryAuth,
            SessionHeaders sessionHeaders, SessionData... sessionData) throws AuthenticationFailedException, SessionLimitExceededException,
            AuthenticationErrorException;

    /**
     * Invoking this method is only possible after successful primary login, which gives back a non-zero sessionToken. Then it invokes secondary login.
     * </p>
     * Calling this method will unlock the session.
     * </p>
     * 
     * @param objectName
     * @param protocol
     * @param sessionToken
     * @param secret
     * @param sessionHeaders
     * 
     * @throws AuthenticationErrorException if authentication encounters an error
     * @throws AuthenticationFailedException if authentication fails
     * @throws SessionLimitExceededException if number of licenses exceeded
     */
    public AuthenticationResult loginSecondary(ObjectName objectName, String protocol, String sessionToken, Secret secret, SessionHeaders sessionHeaders)
            throws AuthenticationFailedException, SessionLimitExceededException, AuthenticationErrorException;

    /**
     * @param objectName
     * @param username
     * @param oldPassword
     * @param newPassword
     * @param checkPassword re-input new password
     * @throws AuthenticationErrorException if authentication encounters an error
     * @throws ChangeCredentialException if authentication fails
     * @throws SessionLimitExceededException if number of licenses exceeded
     * @throws AuthenticationFailedException if get no session
     */
    public AuthenticationResult changeCredential(ObjectName objectName, String protocol, String sessionToken, String username, Secret oldPassword, Secret newPassword,
            Secret checkPassword, SessionHeaders sessionHeaders) throws ChangeCredentialException, AuthenticationErrorException, SessionLimitExceededException, AuthenticationFailedException, InvalidCredentialException;

    /**
     * Builds up a session which can be used for internal purpose later in the same thread. This method does not refer to any security provider.
     * </p>
     * After the user finished using this session, {@link #logoutInternal(String)} should be called to release resources.
     */
    public Session loginInternally(String userId);

    /**
     * Simply builds up a session which can be used later in the same thread whenever permissions should not be handled. Essentially this method does not refer to
     * any security provider.
     */
    public Session loginWithOutPermissions(String userId, String protocol, SessionHeaders sessionHeaders) throws AuthenticationErrorException;

    /**
     * Resumes a session which was recorded prior to when this method is called.
     * <p>
     * When used, this API would lock a session as soon as it gets one back.
     * </p>
     * 
     * @param sessionToken the session token that identify the session to resume
     * @param protocol the protocol to indicate login method
     * @throws AuthenticationErrorException if authentication providers cannot succeed in resuming session
     */
    public Session resumeSession(String sessionToken, String protocol) throws AuthenticationErrorException;

    /**
     * Resume a session which was recorded but not be locked.
     * <p>
     * Unlike {@link #resumeSession(String, String)}, this API would <b>NOT</b> lock a session when it returns one.
     * <p>
     * 
     * @param sessionToken the session token that identify the session to resume
     * @param protocol the protocol to indicate login method
     * @throws AuthenticationErrorException if authentication providers cannot succeed in resuming session
     */
    public Session resumeUnauthenticatedSession(String sessionToken, String protocol) throws AuthenticationErrorException;

    /**
     * Logs out the session behind the given session hash.
     */
    public void logout(String hash, String protocol);

    /**
     * Internal logout the session behind the given session hash.
     */
    public void logoutInternal(String hash);

    /**
     * Should be called to force log out all clients
     */
    public void reset();

    /**
     * Resumes an internal session which was recorded prior to when this method is called. Typically an internal session has to be closed by calling
     * {@link #logoutInternal(String)} at the end of the method's execution.
     */
    public void resumeInternalSession(Session session);

    /**
     * Adds an instance of {@link SessionLogEventListener} to {@link SessionManager}.
     */
    public void registerSessionLogEventListener(SessionLogEventListener listener);

    /**
     * Revoke all alive sessions. Can be used after a distributed cache crash
     */
    public void timeoutAllSessions();

    /**
     * Gets session id from the given session hash.
     * 
     * @param sessionHash the hash of the session whose session id is to be retrieved
     * @return session id or {@link Optional#empty()} if not a valid hash
     */
    public Optional<Long> getSessionIdFromToken(String sessionHash);

    /**
     * Returns the list of session ids that contain UUID as prefix
     * 
     * @param uuid the uuid of the sessions
     * @return the list of session ids
     */
    public List<Long> getSessionIdsFromUniqueId(String uuid);

    /**
     * Temporarily change the effective user of the current session. <br>
     * Throws Authorization exceptions if the real user does not have either 'sm_su' permission or 'sm_real_admin' permission.
     * 
     * @param newEffectiveUser the new user id to be set as effective user.
     * @throws AuthorizationFailedException if {@link AuthorizationProvider} doesn't have permission to set effective user
     * @throws AuthorizationErrorException if any unexpected error occurs while setting effective user
     */
    public void setEffectiveUser(String newEffectiveUser) throws AuthorizationFailedException, AuthorizationErrorException;

    /**
     * Temporarily change the effective user of the current session and optionally override the permissions for the effective user. <br>
     * Passing a collection of permission strings with negation: "-sm_xxx" will disable the mentioned permission(s) within the effective user. <br>
     * Passing a collection of permission strings without negation: "sm_xxx" will cause to permission override and only "sm_xxx" permission(s) to be considered for
     * the effective user. <br>
     * Throws Authorization exceptions if the real user does not have either 'sm_su' permission or 'sm_real_admin' permission.
     * 
     * @param newEffectiveUser the new user id to be set as effective user
     * @param permissions optional list of permissions for the effective user.
     * @throws AuthorizationFailedException if {@link AuthorizationProvider} doesn't have permission to set effective user
     * @throws AuthorizationErrorException if any unexpected error occurs while setting effective user
     */
    public void setEffectiveUserWithPermissions(String newEffectiveUser, String ... permissions) throws AuthorizationFailedException, AuthorizationErrorException;

    /**
     * Invoke the specified action as the effective user.<br>
     * This method should be used if only part of the action must be run by the effective user.
     * 
     * @param newEffectiveUser the new user id to be set as effective user.
     * @param action action to run
     * @throws E the exception the action throws, if any
     * @throws AuthorizationErrorException if any unexpected error occurs while setting effective user
     * @throws AuthorizationFailedException if {@link AuthorizationProvider} doesn't have permission to set effective user
     */
    public <T, E extends Throwable> T invokeAsEffectiveUser(String newEffectiveUser, Action<T, E> action) throws E, AuthorizationErrorException,
            AuthorizationFailedException;

    /**
     * Invoke the specified action as the effective user and optionally override the permissions for the effective user. <br>
     * This method should be used if only part of the action must be run by the effective user. <br>
     * Passing a collection of permission strings with negation: "-sm_xxx" will disable the mentioned permission(s) within the effective user. <br>
     * Passing a collection of permission strings without negation: "sm_xxx" will cause to permission override and only "sm_xxx" permission(s) to be considered for
     * the effective user. <br>
     * Throws Authorization exceptions if the real user does not have either 'sm_su' permission or 'sm_real_admin' permission.
     * 
     * @param newEffectiveUser the new user id to be set as effective user.
     * @param action action to run
     * @param permissions optional list of permissions for the effective user.
     * @throws E the exception the action throws, if any
     * @throws AuthorizationFailedException if {@link AuthorizationProvider} doesn't have permission to set effective user
     * @throws AuthorizationErrorException if any unexpected error occurs while setting effective user
     */
    public <T, E extends Throwable> T invokeAsEffectiveUserWithPermissions(String newEffectiveUser, Action<T, E> action, String ... permissions) throws E,
            AuthorizationErrorException, AuthorizationFailedException;

    /**
     * Invoke the specified action as the real user and the permissions of the specified effective user. <br>
     * This method should be used if only part of the action must be run by the real user and effective user. <br>
     * Throws Authorization exceptions if the real user does not have either 'sm_su' permission or 'sm_real_admin' permission.
     * 
     * @param realUserId the user id who should authorize the action
     * @param newEffectiveUserId the effective user id to perform the action
     * @param action action to run
     * @throws E the exception the action throws, if any
     * @throws AuthorizationFailedException if {@link AuthorizationProvider} doesn't have permission to set effective user
     * @throws AuthorizationErrorException if any unexpected error occurs while setting effective user
     */
    public <T, E extends Throwable> T invokeAsRealUserAndEffectiveUser(String realUserId, String newEffectiveUserId, Action<T, E> action) throws E,
            AuthorizationErrorException, AuthorizationFailedException;

    /**
     * Registers the authorization provider used for sessions of the given protocol.
     */
    public void registerAuthorizationProvider(String protocol, AuthorizationProvider authorizationProvider);

    /**
     * Builds up a session which can be used for internal purpose later in the same thread with specified protocol.
     */
    public Session loginInternally(String userId, String protocol);

    /**
     * 'test-only'. Set a session id generator for tests to generate predictable session ids. This value will override default session id generator when it's not
     * null.
     * 
     * @param sessionIdGenerator
     */
    public void registerSessionIdGenerator(SessionIdGenerator sessionIdGenerator);

    /**
     * Revoke session by session id.
     * @param sessionId the id of the session to revoke
     */
    public boolean revokeSession(long sessionId);

    /**
     * List all session of one user.
     * @param userId the user whose sessions are listed
     * @return list of sessionIds
     */
    public List<String> listSessions(String userId);

    /**
     * Check totp status of one user
     * @param userId the user to check
     */
    public boolean isTotpSetupActive(String userId);
    
    /**
     * The default rejects every call with UnsupportedOperationException, so only implementations
     * that override it support the authType variant.
     */
    default AuthenticationResult loginSecondary(ObjectName objectName, String protocol, String sessionToken, Secret secret, String authType, 
            SessionHeaders headers) throws AuthenticationFailedException, SessionLimitExceededException, AuthenticationErrorException {
        throw new UnsupportedOperationException("TOTP authentication not supported.");
    }

    /**
     * Logs in with a bearer token the context's authentication provider takes as the secret of a primary login
     * (no user id given).
     */
    default AuthenticationResult loginWithBearerToken(ObjectName objectName, String protocol, StringSecret token, boolean isSecondaryAuth,
            SessionHeaders sessionHeaders, SessionData... sessionData) throws AuthenticationFailedException, SessionLimitExceededException,
            AuthenticationErrorException {
        return loginPrimary(objectName, protocol, null, token, isSecondaryAuth, sessionHeaders, sessionData);
    }

    /**
     * Key and value to store in a new session at login; distributed is passed on like the flag of
     * Session.setSessionData.
     */
    class SessionData {
        private final String key;
        private final Object value;
        private final boolean distributed;

        public SessionData(String key, Object value, boolean distributed) {
            this.key = key;
            this.value = value;
            this.distributed = distributed;
        }

        /**
         * Package-private getters, so only code in this package reads the entries.
         */
        String getKey() {
            return key;
        }

        Object getValue() {
            return value;
        }

        boolean isDistributed() {
            return distributed;
        }
    }
}
