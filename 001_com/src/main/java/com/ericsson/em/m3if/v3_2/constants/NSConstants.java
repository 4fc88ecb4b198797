package com.ericsson.em.m3if.v3_2.constants;

/**
 * The m3if 3.2 product-specific XML Namespace constants.
 */
public final class NSConstants
{
	/**
	 * Only a voucher namespace is defined for version 3.2.
	 */
	public final static String NS_VOUCHER = "http://www.ericsson.com/em/emm/voucher/v3_2";
}
