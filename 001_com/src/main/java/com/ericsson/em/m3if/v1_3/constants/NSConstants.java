/*
 * Namespace URI constants for the v1_3 message types. Each area has a base namespace and a
 * "/common" namespace, and some areas also have a frontend, backend client or callback variant.
 * AccountHolderBasicInfo and ScheduledTransactionDate use NS_COMMON as the namespace of their
 * XmlType.
 */
package com.ericsson.em.m3if.v1_3.constants;

public final class NSConstants
{

    /**
     * These are compile-time constants, so annotations in other classes copy in their values;
     * after editing one, those classes must be recompiled.
     */
    public static final String NS_BATCH_TRANSACTION = "http://www.ericsson.com/em/emm/batchtransaction/v1_3";
    public static final String NS_BATCH_TRANSACTION_COMMON = "http://www.ericsson.com/em/emm/batchtransaction/v1_3/common";
    
    public static final String NS_BATCHTRANSFER = "http://www.ericsson.com/em/emm/batchtransfer/v1_3";
    public static final String NS_BATCHTRANSFER_COMMON = "http://www.ericsson.com/em/emm/batchtransfer/v1_3/common";
    
    /**
     * A change here alters the namespace of every type that names NS_COMMON, and so the XML those
     * types read and write.
     */
    public static final String NS_COMMON = "http://www.ericsson.com/em/emm/v1_3/common";
    
    public static final String NS_FINANCIAL = "http://www.ericsson.com/em/emm/financial/v1_3";
    public static final String NS_CALLBACK = "http://www.ericsson.com/em/emm/callback/v1_3";
    public static final String NS_FINANCIAL_COMMON = "http://www.ericsson.com/em/emm/financial/v1_3/common";

    public static final String NS_SERVICEPROVIDER = "http://www.ericsson.com/em/emm/serviceprovider/v1_3";
    public static final String NS_SERVICEPROVIDER_COMMON = "http://www.ericsson.com/em/emm/serviceprovider/v1_3/common";
    public static final String NS_SERVICEPROVIDER_FRONTEND = "http://www.ericsson.com/em/emm/serviceprovider/v1_3/frontend";
    public static final String NS_SERVICEPROVIDER_BACKEND_CLIENT = "http://www.ericsson.com/em/emm/serviceprovider/v1_3/backend/client";

    public static final String NS_STATISTICS = "http://www.ericsson.com/em/emm/statistics/v1_3";
    public static final String NS_STATISTICS_COMMON = "http://www.ericsson.com/em/emm/statistics/v1_3/common";
    
    public static final String NS_PROVISIONING = "http://www.ericsson.com/em/emm/provisioning/v1_3";
    public static final String NS_PROVISIONING_COMMON = "http://www.ericsson.com/em/emm/provisioning/v1_3/common";
}
