package com.ericsson.lwac.security.authentication;

import java.io.Serializable;

/**
 * This class is used to authenticate users that authenticates with login and password, implementing {@link Secret} in order to pass the secret i.e.,
 * password while authenticating the user.
 */
public class StringSecret implements Secret, Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * May be null; hashCode and equals both treat a null secret as a valid value.
	 */
	private final String mSecret;

	public StringSecret(String secret) {
		mSecret = secret;
	}

	@Override
	public Object getSecret() {
		return mSecret;
	}

	/**
	 * Combines only the secret string, consistent with equals, so equal secrets hash alike. A null
	 * secret contributes 0, giving 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((mSecret == null) ? 0 : mSecret.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares exact classes, so a subclass instance never equals a plain StringSecret.
		if (getClass() != obj.getClass())
			return false;
		StringSecret other = (StringSecret) obj;
		if (mSecret == null) {
			if (other.mSecret != null)
				return false;
		} else if (!mSecret.equals(other.mSecret))
			return false;
		return true;
	}
}
