/*
 * Callbacks for OTP expiry and failure-limit events, both no-ops by default.
 */
package com.ericsson.em.emc.otp;

public interface OtpServiceListener {
	default void onExpired(String identification) {

	}

	default void onFailureLimitExceeded(String token) {

	}
}
