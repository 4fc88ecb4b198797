/*
 * Holds the version 3.1 voucher, shared voucher and financial XML namespace names as compile-time
 * constants, inlined into classes that use them.
 */
package com.ericsson.em.m3if.v3_1.constants;

/**
 * The m3if 3.1 product-specific XML Namespace constants.
 */
public final class NSConstants
{
	public final static String NS_VOUCHER = "http://www.ericsson.com/em/emm/voucher/v3_1";
	public final static String NS_VOUCHER_COMMON = "http://www.ericsson.com/em/emm/voucher/v3_1/common";
	public final static String NS_FINANCIAL = "http://www.ericsson.com/em/emm/financial/v3_1";
}
