package com.ericsson.lwac.security.authorization;

import com.ericsson.lwac.security.session.Identity;

/**
 * Both methods take the identity that started the flow and the one now in effect, so a provider
 * can tell whether a token exchange changed the principal.
 */
public interface AuthorizationProvider {

    /**
     * Authorize an effective principal {@link com.ericsson.lwac.security.session.Identity}
     * that possibly changed as part of token exchange flow.
     *@param existingIdentity - this represents the original identity that initiated the flow
     *@param effectiveIdentity - currently authenticated user or service identity as per token exchange flow
     *@return AuthorizationProviderResult detailing the
     *        {@link Identity} and permissions the authenticated user or service has
     *@throws AuthorizationFailedException  - Thrown by an AuthorizationProvider when a previously generated identity is not known to the provider
     *@throws AuthorizationErrorException     - Thrown by an AuthorizationProvider when the identity is identified but an error occurs during authorization
     */

    AuthorizationProviderResult authorizeEffectiveUser(Identity existingIdentity , Identity effectiveIdentity)
            throws AuthorizationFailedException, AuthorizationErrorException;


    /**
     * Authorize an effective principal identified by the given {@link com.ericsson.lwac.security.session.Identity}
     * with additional restricted set of scopes.
     *@param existingIdentity - this represents the original identity that initiated the flow
     *@param effectiveIdentity - currently authenticated user or service identity as per token exchange flow
     *@param scopes           - Scopes that the authenticated user or caller needs access to
     *@return AuthorizationProviderResult detailing the
     *        {@link Identity} and permissions the authenticated user or service has
     *@throws AuthorizationFailedException  - Thrown by an AuthorizationProvider when a previously generated identity is not known to the provider
     *@throws AuthorizationErrorException     - Thrown by an AuthorizationProvider when the identity is identified but an error occurs during authorization
     */

    AuthorizationProviderResult authorizeEffectiveUserWithPermissions(Identity existingIdentity, Identity effectiveIdentity, String... scopes)
            throws AuthorizationFailedException, AuthorizationErrorException;


}
