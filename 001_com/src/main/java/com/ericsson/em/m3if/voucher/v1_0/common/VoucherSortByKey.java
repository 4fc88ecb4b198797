package com.ericsson.em.m3if.voucher.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The attributes used to sort the vouchers. Used as an enum
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v1_0/common", name = "vouchersortbykey")
@XmlEnum(String.class)
public enum VoucherSortByKey
{
	/**
	 * The XML values are the constant names, so renaming a constant changes the accepted input.
	 */
	AMOUNT, DATE
}
