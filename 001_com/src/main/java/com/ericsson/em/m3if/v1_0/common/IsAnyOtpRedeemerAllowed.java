/*
 * Carries a yes-or-no flag, whether any OTP redeemer is allowed, as a two-value XML enum with
 * boolean conversions.
 */
package com.ericsson.em.m3if.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "isanyotpredeemerallowed")
@XmlEnum(String.class)
public enum IsAnyOtpRedeemerAllowed {
	ANY_OTP_REDEEMER_ALLOWED,
	ANY_OTP_REDEEMER_NOT_ALLOWED;

	/**
	 * @return <code>true</code> if {@link #ANY_OTP_REDEEMER_ALLOWED},
	 * <code>false</code> otherwise
	 */
	public boolean asBoolean() {
		return this == ANY_OTP_REDEEMER_ALLOWED;
	}
	
	/**
	 * This is the inverse of asBoolean: fromBoolean(true).asBoolean() is true, and
	 * fromBoolean(false) gives ANY_OTP_REDEEMER_NOT_ALLOWED.
	 */
	public static IsAnyOtpRedeemerAllowed fromBoolean(boolean value) {
		return value ? ANY_OTP_REDEEMER_ALLOWED : ANY_OTP_REDEEMER_NOT_ALLOWED;
	}
}
