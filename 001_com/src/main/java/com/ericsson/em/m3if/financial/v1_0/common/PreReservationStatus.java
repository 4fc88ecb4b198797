package com.ericsson.em.m3if.financial.v1_0.common;

import javax.xml.bind.annotation.XmlType;

/**
 * This Enumerated type specifies the Status of the pre-reservation.
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "prereservationstatus")
public enum PreReservationStatus {
	/**
	 * There is no XmlEnum, value() or fromValue here, so the XML text is simply the constant name.
	 */
	REQUESTED, REJECTED, RESERVED, CANCELLED, EXPIRED, USED, FAILED
}
