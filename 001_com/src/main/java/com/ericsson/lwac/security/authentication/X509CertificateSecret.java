/*
 * Secret holding an X.509 certificate chain; the array is copied on entry and on every read, so
 * holders cannot swap its entries.
 */
package com.ericsson.lwac.security.authentication;

import java.security.cert.X509Certificate;

public class X509CertificateSecret implements Secret {
	private final X509Certificate[] mSecret;

	public X509CertificateSecret(X509Certificate[] certificateChain) {
		mSecret = certificateChain.clone();
	}

	public Object getSecret() {
		return mSecret.clone();
	}

}
