/*
 * Holds the XML namespace names for interface version 2.2 as compile-time constants, so they can
 * be used in binding annotations; each value differs from its 2.1 counterpart only in the version
 * segment.
 */
package com.ericsson.em.m3if.v2_2.constants;

/**
 * The m3if 2.2 product-specific XML Namespace constants.
 */
public final class NSConstants
{
	public final static String NS_COMMON = "http://www.ericsson.com/em/emm/v2_2/common";
	public final static String NS_FINANCIAL = "http://www.ericsson.com/em/emm/financial/v2_2";
	public final static String NS_FINANCIAL_COMMON = "http://www.ericsson.com/em/emm/financial/v2_2/common";
	public final static String NS_PROVISIONING = "http://www.ericsson.com/em/emm/provisioning/v2_2";
	public final static String NS_SETTLEMENT = "http://www.ericsson.com/em/emm/settlement/v2_2";
	public final static String NS_CALLBACK = "http://www.ericsson.com/em/emm/callback/v2_2";
}
