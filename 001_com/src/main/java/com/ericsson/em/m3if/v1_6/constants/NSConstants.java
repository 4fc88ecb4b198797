/*
 * Holds the XML namespace URIs for version 1.6 of the web service, which JAXB annotations
 * reference as compile-time constants so that each bound type is serialized under a fixed
 * namespace.
 */
package com.ericsson.em.m3if.v1_6.constants;

/**
 * Namespace constants for the webservice version 1.6
 */
public final class NSConstants
{
    /**
     * Changing this value renames the namespace of every type bound to it, such as the transaction
     * history entry type.
     */
    public static final String NS_COMMON = "http://www.ericsson.com/em/emm/v1_6/common";
    public static final String NS_BATCH_TRANSACTION = "http://www.ericsson.com/em/emm/batchtransaction/v1_6";
    public static final String NS_BATCH_TRANSACTION_COMMON = "http://www.ericsson.com/em/emm/batchtransaction/v1_6/common";
    public static final String NS_FINANCIAL = "http://www.ericsson.com/em/emm/financial/v1_6";
    public static final String NS_FINANCIAL_COMMON = "http://www.ericsson.com/em/emm/financial/v1_6/common";
    public static final String NS_PROVISIONING = "http://www.ericsson.com/em/emm/provisioning/v1_6";
    public static final String NS_PROVISIONING_COMMON = "http://www.ericsson.com/em/emm/provisioning/v1_6/common";
}
