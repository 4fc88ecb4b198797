/*
 * Holds the version 3.0 namespace names for voucher messages, shared voucher types and financial
 * messages as compile-time constants for binding annotations.
 */
package com.ericsson.em.m3if.v3_0.constants;

/**
 * The m3if 3.0 product-specific XML Namespace constants.
 */
public final class NSConstants
{
	public final static String NS_VOUCHER = "http://www.ericsson.com/em/emm/voucher/v3_0";
	public final static String NS_VOUCHER_COMMON = "http://www.ericsson.com/em/emm/voucher/v3_0/common";
	public final static String NS_FINANCIAL = "http://www.ericsson.com/em/emm/financial/v3_0";
}
