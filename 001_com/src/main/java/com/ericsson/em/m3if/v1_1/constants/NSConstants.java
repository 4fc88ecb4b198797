/*
 * Collects the XML namespace URIs for the v1_1 interface as string constants, one per service
 * area, often with a second one ending in /common for the types that service's messages share. The
 * values are compile-time constants, so they can appear in annotation attributes such as the
 * XmlType namespace, as VoucherData does with NS_COMMON. Java inlines such constants into every
 * class that uses them, so a changed URI reaches a caller only after that caller is recompiled,
 * and any change alters the namespace on the wire.
 */
package com.ericsson.em.m3if.v1_1.constants;

/**
 * Holds nothing but static constants; no method reads or combines them, so each value is used
 * exactly as written.
 */
public final class NSConstants {

	/**
	 * The URI is the namespace's identity in XML documents. The constant name can be changed
	 * freely, but a change to the string changes every element mapped to it.
	 */
	public static final String NS_BANKDOMAIN = "http://www.ericsson.com/em/emm/bankdomain/v1_1";
	public static final String NS_BANKDOMAIN_COMMON = "http://www.ericsson.com/em/emm/bankdomain/v1_1/common";
	public static final String NS_BATCH_TRANSACTION = "http://www.ericsson.com/em/emm/batchtransaction/v1_1";
	public static final String NS_BATCH_TRANSACTION_COMMON = "http://www.ericsson.com/em/emm/batchtransaction/v1_1/common";
	public static final String NS_BATCHTRANSFER = "http://www.ericsson.com/em/emm/batchtransfer/v1_1";
	public static final String NS_BATCHTRANSFER_COMMON = "http://www.ericsson.com/em/emm/batchtransfer/v1_1/common";
	public static final String NS_BILL_MANAGER = "http://www.ericsson.com/em/emm/billmanager/v1_1";
	public static final String NS_BILL_MANAGER_COMMON = "http://www.ericsson.com/em/emm/billmanager/v1_1/common";
	public static final String NS_CAMPAIGN_MANAGEMENT = "http://www.ericsson.com/em/emm/campaignmanagement/v1_1";
	/**
	 * The path segment here is v2_0, so types mapped with this constant and its common counterpart
	 * land in that namespace.
	 */
	public static final String NS_TOTAL_BALANCE = "http://www.ericsson.com/em/emm/totalbalance/v2_0";
	public static final String NS_TOTAL_BALANCE_COMMON = "http://www.ericsson.com/em/emm/totalbalance/v2_0/common";
	public static final String NS_CAMPAIGN_MANAGEMENT_COMMON = "http://www.ericsson.com/em/emm/campaignmanagement/v1_1/common";
	/**
	 * The hidden segment sits before the version, which gives a namespace separate from
	 * NS_CAMPAIGN_MANAGEMENT_COMMON even though the two share the service prefix.
	 */
	public static final String NS_CAMPAIGN_MANAGEMENT_HIDDEN_COMMON = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_1/common";
	public static final String NS_CALLBACK = "http://www.ericsson.com/em/emm/callback/v1_1";
	public static final String NS_CALLBACK_COMMON = "http://www.ericsson.com/em/emm/callback/v1_1/common";
	public static final String NS_CARD = "http://www.ericsson.com/em/emm/card/v1_1";
	/**
	 * Card adds a backend/client level under the service path, a namespace distinct from both
	 * NS_CARD and NS_CARD_COMMON.
	 */
	public static final String NS_CARD_BACKEND_CLIENT = "http://www.ericsson.com/em/emm/card/v1_1/backend/client";
	public static final String NS_CARD_COMMON = "http://www.ericsson.com/em/emm/card/v1_1/common";
	/**
	 * The general common namespace with no service segment; VoucherData binds its voucherdatatype
	 * here.
	 */
	public static final String NS_COMMON = "http://www.ericsson.com/em/emm/v1_1/common";
	public static final String NS_CONTACTLIST = "http://www.ericsson.com/em/emm/contactlist/v1_1";
	public static final String NS_DEVICE_CREDENTIAL = "http://www.ericsson.com/em/emm/devicecredential/v1_1";
	public static final String NS_DEVICE_CREDENTIAL_COMMON = "http://www.ericsson.com/em/emm/devicecredential/v1_1/common";
	public static final String NS_FINANCIAL = "http://www.ericsson.com/em/emm/financial/v1_1";
	public static final String NS_FINANCIAL_COMMON = "http://www.ericsson.com/em/emm/financial/v1_1/common";
	public static final String NS_GROUP = "http://www.ericsson.com/em/emm/group/v1_1";
	public static final String NS_GROUP_COMMON = "http://www.ericsson.com/em/emm/group/v1_1/common";
	public static final String NS_INVOICE = "http://www.ericsson.com/em/emm/invoice/v1_1";
	public static final String NS_INVOICE_COMMON = "http://www.ericsson.com/em/emm/invoice/v1_1/common";
	public static final String NS_NOTIFICATION = "http://www.ericsson.com/em/emm/notification/v1_1";
	public static final String NS_NOTIFICATION_COMMON = "http://www.ericsson.com/em/emm/notification/v1_1/common";
	public static final String NS_PROVISIONING = "http://www.ericsson.com/em/emm/provisioning/v1_1";
	public static final String NS_PROVISIONING_COMMON = "http://www.ericsson.com/em/emm/provisioning/v1_1/common";
	/**
	 * Service provider has six distinct URIs: the base, common, frontend, backend, and a client
	 * level under each of frontend and backend.
	 */
	public static final String NS_SERVICEPROVIDER = "http://www.ericsson.com/em/emm/serviceprovider/v1_1";
	public static final String NS_SERVICEPROVIDER_FRONTEND = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/frontend";
	public static final String NS_SERVICEPROVIDER_BACKEND = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/backend";
	public static final String NS_SERVICEPROVIDER_FRONTEND_CLIENT = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/frontend/client";
	public static final String NS_SERVICEPROVIDER_BACKEND_CLIENT = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/backend/client";
	public static final String NS_SERVICEPROVIDER_COMMON = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/common";
	public static final String NS_STATISTICS = "http://www.ericsson.com/em/emm/statistics/v1_1";
	public static final String NS_STATISTICS_COMMON = "http://www.ericsson.com/em/emm/statistics/v1_1/common";
	/**
	 * Cash voucher and the later NS_VOUCHER are separate namespaces with different path segments.
	 */
	public static final String NS_CASH_VOUCHER = "http://www.ericsson.com/em/emm/cashvoucher/v1_1";
	public static final String NS_POINTOFSALE = "http://www.ericsson.com/em/emm/pointofsale/v1_1";
	public static final String NS_POINTOFSALE_COMMON = "http://www.ericsson.com/em/emm/pointofsale/v1_1/common";
    public static final String NS_ATM = "http://www.ericsson.com/em/emm/atm/v1_1";
	/**
	 * The overdraft constants are not grouped: backend client is here, while common and frontend
	 * appear further down.
	 */
	public static final String NS_OVERDRAFT_BACKEND_CLIENT = "http://www.ericsson.com/em/emm/overdraft/v1_1/backend/client";
	public static final String NS_EXTERNAL_INSTRUMENT = "http://www.ericsson.com/em/emm/externalinstrument/v1_1";
	public static final String NS_EXTERNAL_INSTRUMENT_COMMON = "http://www.ericsson.com/em/emm/externalinstrument/v1_1/common";
	public static final String NS_EXTERNAL_INSTRUMENT_BACKEND = "http://www.ericsson.com/em/emm/externalinstrument/v1_1/backend";
    public static final String NS_VOUCHER = "http://www.ericsson.com/em/emm/voucher/v1_1";
    public static final String NS_ACCOUNT_HOLDER_CONSENT = "http://www.ericsson.com/em/emm/accountholderconsent/v1_1";

    public static final String NS_COMMUNITY_SAVINGS = "http://www.ericsson.com/em/emm/communitysavings/v1_1";
    public static final String NS_COMMUNITY_SAVINGS_COMMON = "http://www.ericsson.com/em/emm/communitysavings/v1_1/common";
	public static final String NS_SAVINGS = "http://www.ericsson.com/em/emm/savings/v1_1";
	public static final String NS_SAVINGS_COMMON = "http://www.ericsson.com/em/emm/savings/v1_1/common";

	public static final String NS_APPROVALS = "http://www.ericsson.com/em/emm/approvals/v1_1";
	public static final String NS_OVERDRAFT_COMMON = "http://www.ericsson.com/em/emm/overdraft/v1_1/common";
	public static final String NS_OVERDRAFT_FRONTEND = "http://www.ericsson.com/em/emm/overdraft/v1_1/frontend";
	public static final String NS_APPROVALS_COMMON = "http://www.ericsson.com/em/emm/approvals/v1_1/common";
    public static final String NS_COUPONS = "http://www.ericsson.com/em/emm/coupons/v1_1";
    public static final String NS_COUPONS_COMMON = "http://www.ericsson.com/em/emm/coupons/v1_1/common";
	/**
	 * The path segment is limit, singular; the URI, not the constant name, is what appears in XML.
	 */
	public static final String NS_LIMITS = "http://www.ericsson.com/em/emm/limit/v1_1";
	public static final String NS_LIMITS_COMMON = "http://www.ericsson.com/em/emm/limit/v1_1/common";
    /**
     * Has no common counterpart, like several others such as contact list, ATM, cash voucher,
     * voucher and account holder consent.
     */
    public static final String NS_TRANSIENT_FINANCIAL_RESOURCE = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_1";
}
