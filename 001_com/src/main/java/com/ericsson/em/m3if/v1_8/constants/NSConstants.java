/*
 * Namespace URIs for version 1_8, where only provisioning carries a v1_8 URI and common and
 * financial reuse the v1_7 URIs.
 */
package com.ericsson.em.m3if.v1_8.constants;

public final class NSConstants
{
    public static final String NS_COMMON = "http://www.ericsson.com/em/emm/v1_7/common";
    public static final String NS_PROVISIONING = "http://www.ericsson.com/em/emm/provisioning/v1_8";
    public static final String NS_FINANCIAL = "http://www.ericsson.com/em/emm/financial/v1_7";
}
