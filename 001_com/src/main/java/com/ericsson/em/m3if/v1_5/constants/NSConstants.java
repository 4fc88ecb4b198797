/*
 * Holds the XML namespace URIs for version 1_5 of the interface: common, financial, provisioning,
 * batch transaction and service provider. GetTransactionHistoryEntryDetails takes NS_COMMON from
 * here for its XML type namespace.
 */
package com.ericsson.em.m3if.v1_5.constants;

public final class NSConstants
{

    public static final String NS_COMMON = "http://www.ericsson.com/em/emm/v1_5/common";
    public static final String NS_FINANCIAL = "http://www.ericsson.com/em/emm/financial/v1_5";
    public static final String NS_FINANCIAL_COMMON = "http://www.ericsson.com/em/emm/financial/v1_5/common";

    public static final String NS_PROVISIONING = "http://www.ericsson.com/em/emm/provisioning/v1_5";
    public static final String NS_PROVISIONING_COMMON = "http://www.ericsson.com/em/emm/provisioning/v1_5/common";

    public static final String NS_BATCH_TRANSACTION = "http://www.ericsson.com/em/emm/batchtransaction/v1_5";
    public static final String NS_BATCH_TRANSACTION_COMMON = "http://www.ericsson.com/em/emm/batchtransaction/v1_5/common";

    /**
     * Unlike the version 1_4 constants, service provider has only this one namespace, with no
     * backend client URI.
     */
    public static final String NS_SERVICEPROVIDER = "http://www.ericsson.com/em/emm/serviceprovider/v1_5";
}
