package com.ericsson.em.m3if.reasons.v1_0.constants;

/**
 * Contains namespaces for JAXB annotations in transaction message XSDs
 * 
 */
public final class NSConstants
{
    /** Namespace for Reasons Transaction constants */
    public static final String NS_REASONS = "http://www.ericsson.com/em/emm/reasons/v1_0";

    /** Namespace for Reasons Common types */
    public static final String NS_REASON_COMMON = "http://www.ericsson.com/em/emm/reasons/v1_0/common";
}
