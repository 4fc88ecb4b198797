/*
 * Holds the namespace URIs of the v1_2 XML interface, which JAXB annotations such as the XmlType
 * on TransferInitiateDetails reference by constant. Each value is a compile-time constant, so it
 * is copied into the annotations of every class that uses it, and those classes must be recompiled
 * after any change. The URIs are part of the XML contract: changing one changes the qualified
 * names on the wire.
 */
package com.ericsson.em.m3if.v1_2.constants;

/**
 * Final and holding only static constants, so it is used statically and cannot be extended.
 */
public final class NSConstants {

    public static final String NS_BATCH_TRANSACTION = "http://www.ericsson.com/em/emm/batchtransaction/v1_2";
    public static final String NS_BATCH_TRANSACTION_COMMON = "http://www.ericsson.com/em/emm/batchtransaction/v1_2/common";
    public static final String NS_BATCHTRANSFER = "http://www.ericsson.com/em/emm/batchtransfer/v1_2";
    public static final String NS_BATCHTRANSFER_COMMON = "http://www.ericsson.com/em/emm/batchtransfer/v1_2/common";
    public static final String NS_CALLBACK = "http://www.ericsson.com/em/emm/callback/v1_2";
    public static final String NS_CARD_BACKEND_CLIENT = "http://www.ericsson.com/em/emm/card/v1_2/backend/client";
    /**
     * Unlike the other URIs, this one has no area segment before the version, and both
     * TransferInitiateDetails and TransferType place their types in it.
     */
    public static final String NS_COMMON = "http://www.ericsson.com/em/emm/v1_2/common";
    public static final String NS_FINANCIAL = "http://www.ericsson.com/em/emm/financial/v1_2";
    public static final String NS_FINANCIAL_COMMON = "http://www.ericsson.com/em/emm/financial/v1_2/common";
    public static final String NS_SERVICEPROVIDER = "http://www.ericsson.com/em/emm/serviceprovider/v1_2";
    public static final String NS_SERVICEPROVIDER_FRONTEND = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/frontend";
    public static final String NS_POINTOFSALE = "http://www.ericsson.com/em/emm/pointofsale/v1_2";
    public static final String NS_POINTOFSALE_COMMON = "http://www.ericsson.com/em/emm/pointofsale/v1_2/common";
    public static final String NS_PROVISIONING = "http://www.ericsson.com/em/emm/provisioning/v1_2";
    public static final String NS_PROVISIONING_COMMON = "http://www.ericsson.com/em/emm/provisioning/v1_2/common";
    public static final String NS_SERVICEPROVIDER_COMMON = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/common";
    public static final String NS_SERVICEPROVIDER_BACKEND = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/backend";
    /**
     * Backend and backend client are separate namespaces, so a type with the same local name in
     * each is a distinct XML type.
     */
    public static final String NS_SERVICEPROVIDER_BACKEND_CLIENT = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/backend/client";
    public static final String NS_STATISTICS = "http://www.ericsson.com/em/emm/statistics/v1_2";
    public static final String NS_STATISTICS_COMMON = "http://www.ericsson.com/em/emm/statistics/v1_2/common";
    public static final String NS_CARD = "http://www.ericsson.com/em/emm/card/v1_2";
    public static final String NS_ATM = "http://www.ericsson.com/em/emm/atm/v1_2";
    public static final String NS_EXTERNAL_INSTRUMENT_BACKEND = "http://www.ericsson.com/em/emm/externalinstrument/v1_2/backend";
    public static final String NS_INVOICE = "http://www.ericsson.com/em/emm/invoice/v1_2";
    public static final String NS_APPROVALS = "http://www.ericsson.com/em/emm/approvals/v1_2";
}
