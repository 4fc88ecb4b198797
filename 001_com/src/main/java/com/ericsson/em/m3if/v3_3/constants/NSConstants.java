package com.ericsson.em.m3if.v3_3.constants;

/**
 * The m3if 3.3 product-specific XML Namespace constants.
 */
public final class NSConstants
{
	/**
	 * Only a voucher namespace is defined for version 3.3.
	 */
	public final static String NS_VOUCHER = "http://www.ericsson.com/em/emm/voucher/v3_3";
}
