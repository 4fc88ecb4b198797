package com.ericsson.em.m3if.v2_10.constants;

/**
 * The m3if 2.10 product-specific XML Namespace constants.
 */
public class NSConstants
{
	/**
	 * These values go into annotations, so they must stay compile-time constants.
	 */
	public static final String NS_COMMON = "http://www.ericsson.com/em/emm/v2_10/common";
	public static final String NS_FINANCIAL = "http://www.ericsson.com/em/emm/financial/v2_10";
}
