/*
 * Holds the XML namespace names for this interface version as compile-time string constants, so
 * they can be used in JAXB annotation attributes; Java inlines them into every class that reads
 * them.
 */
package com.ericsson.em.m3if.v2_1.constants;

/**
 * The m3if 2.1 product-specific XML Namespace constants.
 */
public final class NSConstants
{
	/**
	 * ReceiverInfo's XML type uses this namespace, so changing it changes the documents that type
	 * reads and writes.
	 */
	public final static String NS_COMMON = "http://www.ericsson.com/em/emm/v2_1/common";
	public final static String NS_FINANCIAL = "http://www.ericsson.com/em/emm/financial/v2_1";
	public final static String NS_FINANCIAL_COMMON = "http://www.ericsson.com/em/emm/financial/v2_1/common";
	public final static String NS_INVOICE = "http://www.ericsson.com/em/emm/invoice/v2_1";
	public final static String NS_PROVISIONING = "http://www.ericsson.com/em/emm/provisioning/v2_1";
	public final static String NS_SETTLEMENT = "http://www.ericsson.com/em/emm/settlement/v2_1";
	public final static String NS_CALLBACK = "http://www.ericsson.com/em/emm/callback/v2_1";
	public final static String NS_SETTLEMENT_COMMON = "http://www.ericsson.com/em/emm/settlement/v2_1/common";
}
