/*
 * Ten transfer states bound as an XML enumeration keyed by constant name, with value and fromValue
 * converting to and from that name.
 */
package com.ericsson.em.m3if.externalprovider.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "moneytransferstatustype", namespace = "http://www.provider.example/em/emm/externalprovider/v1_0/common")
@XmlEnum
public enum MoneyTransferStatusType 
{
	CREATED, 
	NEED_VALIDATION_DETAILS,
	WILL_BE_QUEUED,
	QUEUED, 
	PENDING, 
	ACCEPTED, 
	COMPLETED, 
	REJECTED, 
	CANCELED,
	FAILED;

    public String value() {
        return name();
    }

    /**
     * This delegates to valueOf, so matching is exact and case-sensitive. An unknown string such
     * as "queued" throws IllegalArgumentException, and null throws NullPointerException.
     */
    public static MoneyTransferStatusType fromValue(String v) {
        return valueOf(v);
    }
}
