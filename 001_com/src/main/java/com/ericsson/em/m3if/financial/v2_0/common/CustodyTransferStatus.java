package com.ericsson.em.m3if.financial.v2_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://schemas.example/em/emm/financial/v2_0/common", name = "custodytransferstatus")
@XmlEnum(String.class)
public enum CustodyTransferStatus {
	/**
	 * The transfer has been created
	 */
	CREATED,
	/**
	 * The debit is done on source custody account
	 */
	PAYMENT_DONE_WAIT_FOR_DEPOSIT,
	/**
	 * The credit is done on the destination custody account
	 */
	DEPOSIT_DONE_WAIT_FOR_PAYMENT,
	/**
	 * Both the debit and credit are done and the transfer is waiting to be
	 * processed
	 */
	DONE_WAIT_FOR_PROCESS,
	/**
	 * The transfer has completed successfully
	 */
	SUCCESS,
	/**
	 * The transfer has failed
	 */
	FAILURE,
	/**
	 * The transfer is inactive
	 */
	INACTIVE,

	/**
	 * Cancelled
	 */
	CANCELLED;

	/**
	 * The XML value is the constant name itself, so renaming a constant changes what is sent and
	 * accepted.
	 */
	public String value() {
		return name();
	}

	/**
	 * valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
	 * null; matching is case sensitive.
	 */
	public static CustodyTransferStatus fromValue(final String v) {
		return valueOf(v);
	}
}
