/*
 * Gives the version 2.5 common and financial XML namespaces as compile-time constants for binding
 * annotations on that version's types.
 */
package com.ericsson.em.m3if.v2_5.constants;

/**
 * The m3if 2.5 product-specific XML Namespace constants.
 */
public final class NSConstants
{
	public final static String NS_COMMON = "http://www.ericsson.com/em/emm/v2_5/common";
	public final static String NS_FINANCIAL = "http://www.ericsson.com/em/emm/financial/v2_5";
	public final static String NS_FINANCIAL_COMMON = "http://www.ericsson.com/em/emm/financial/v2_5/common";
}
