package com.ericsson.lwac.security.authentication;

import java.io.Serializable;

/**
 * A key that is placed in a token, so it must survive serialization and URL encoding.
 */
public interface PermissionKey extends Serializable {

    /**
     * Encodes this key as a URL safe string.
     */
    public String urlEncode();
}
