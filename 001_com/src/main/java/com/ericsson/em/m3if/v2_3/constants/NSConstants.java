/*
 * Holds the XML namespace names for interface version 2.3 as compile-time constants; Java inlines
 * them into referring classes, so a changed value needs those classes recompiled.
 */
package com.ericsson.em.m3if.v2_3.constants;

/**
 * The m3if 2.3 product-specific XML Namespace constants.
 */
public final class NSConstants
{
	public final static String NS_COMMON = "http://www.ericsson.com/em/emm/v2_3/common";
	public final static String NS_FINANCIAL = "http://www.ericsson.com/em/emm/financial/v2_3";
	public final static String NS_FINANCIAL_COMMON = "http://www.ericsson.com/em/emm/financial/v2_3/common";
	public final static String NS_PROVISIONING = "http://www.ericsson.com/em/emm/provisioning/v2_3";
}
