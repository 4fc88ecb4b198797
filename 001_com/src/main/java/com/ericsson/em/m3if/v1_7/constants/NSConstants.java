/*
 * Holds the XML namespace URIs for version 1_7 of the common, provisioning, provisioning-common
 * and financial schemas, so bindings can share one constant instead of repeating literals.
 */
package com.ericsson.em.m3if.v1_7.constants;

public final class NSConstants
{
    public static final String NS_COMMON = "http://www.ericsson.com/em/emm/v1_7/common";
    public static final String NS_PROVISIONING = "http://www.ericsson.com/em/emm/provisioning/v1_7";
    public static final String NS_PROVISIONING_COMMON = "http://www.ericsson.com/em/emm/provisioning/v1_7/common";
    public static final String NS_FINANCIAL = "http://www.ericsson.com/em/emm/financial/v1_7";
}
