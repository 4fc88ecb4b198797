package com.ericsson.em.m3if.financial.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * This Enumerated type specifies the state of the preapproval
 * request. For example, the status could be either approved or not
 * approved.
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "preapprovalstate")
@XmlEnum(String.class)
public enum PreApprovalState {
	/**
	 * Each constant name is the XML text, so renaming one changes the wire format.
	 */
	APPROVED, NOT_APPROVED;

	public String value() {
		return name();
	}

	/**
	 * Unknown text makes this throw IllegalArgumentException, and null makes it throw
	 * NullPointerException.
	 */
	public static PreApprovalState fromValue(String v) {
		return valueOf(v);
	}
}
