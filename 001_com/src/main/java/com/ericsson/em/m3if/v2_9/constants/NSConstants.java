package com.ericsson.em.m3if.v2_9.constants;

/**
 * The m3if 2.9 product-specific XML Namespace constants.
 */
public class NSConstants
{
	/**
	 * Used in annotations, so it must remain a compile-time constant string.
	 */
	public final static String NS_COMMON = "http://www.ericsson.com/em/emm/v2_9/common";
	public final static String NS_FINANCIAL = "http://www.ericsson.com/em/emm/financial/v2_9";
}
