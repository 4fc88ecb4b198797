package com.ericsson.lwac.security.authentication;

/**
 * Indicates a resource method that provides a TOTP setup program.
 */
public interface TOTPSetupProvider {

	/**
	 * @return name of the resource method that accepts required parameters for setting up TOTP configurations.
	 */
	String getOperationName();
}
