package com.ericsson.em.emc.otp;

import java.io.Serializable;

/**
 * A login session that passed its one-time password check, with the user it belongs to.
 */
public final class OtpLoginSession implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String userId;

    /**
     * The user id is stored unchecked; equals and hashCode stay those of Object.
     */
    public OtpLoginSession(final String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
