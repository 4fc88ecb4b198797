/*
 * Holds namespace URI strings for the service interfaces as public static final String constants,
 * so other code can refer to a namespace by name instead of repeating the literal. Most values
 * share one layout: a common prefix, a service segment, the version segment v1_0, and then an
 * optional sub-namespace such as /common, /frontend, /backend or /backend/client. Every field is a
 * compile-time constant, so the compiler copies its value into each class that reads it. A changed
 * value therefore reaches only callers that are recompiled.
 */
package com.ericsson.em.m3if.v1_0.constants;

/**
 * Namespace constants.
 */
public final class NSConstants {

    /**
     * NS_ATM and NS_ATM_COMMON show the usual pairing. The common namespace is the base value with
     * /common appended, but here it is written out as a second full literal, so editing the base
     * does not change it.
     */
    public static final String NS_ATM = "http://www.ericsson.com/em/emm/atm/v1_0";
    public static final String NS_ATM_COMMON = "http://www.ericsson.com/em/emm/atm/v1_0/common";
    public static final String NS_APPROVALS = "http://www.ericsson.com/em/emm/approvals/v1_0";
    /**
     * NS_CIAM holds exactly the same string as NS_CIAM_AUTHORIZATION further down. The two names
     * yield equal strings, and editing one leaves the other unchanged.
     */
    public static final String NS_CIAM = "http://www.ericsson.com/em/emm/ciamauthorization/v1_0";
    public static final String NS_APPROVALS_COMMON = "http://www.ericsson.com/em/emm/approvals/v1_0/common";
    public static final String NS_AUTHENTICATION = "http://www.ericsson.com/em/emm/authentication/v1_0";
    public static final String NS_AUTHENTICATION_COMMON = "http://www.ericsson.com/em/emm/authentication/v1_0/common";
    public static final String NS_BALANCERECON = "http://www.ericsson.com/em/emm/balancereconciliation/v1_0";
    public static final String NS_BALANCERECON_COMMON = "http://www.ericsson.com/em/emm/balancereconciliation/v1_0/common";
    public static final String NS_BANKDOMAIN = "http://www.ericsson.com/em/emm/bankdomain/v1_0";
    public static final String NS_BANKDOMAIN_COMMON = "http://www.ericsson.com/em/emm/bankdomain/v1_0/common";
    public static final String NS_BATCHTRANSFER = "http://www.ericsson.com/em/emm/batchtransfer/v1_0";
    public static final String NS_BATCHTRANSFER_COMMON = "http://www.ericsson.com/em/emm/batchtransfer/v1_0/common";
    public static final String NS_BILL_MANAGER = "http://www.ericsson.com/em/emm/billmanager/v1_0";
    public static final String NS_BILL_MANAGER_COMMON =
                    "http://www.ericsson.com/em/emm/billmanager/v1_0/common";
    public static final String NS_CALLBACK = "http://www.ericsson.com/em/emm/callback/v1_0";
    public static final String NS_CALLBACK_COMMON = "http://www.ericsson.com/em/emm/callback/v1_0/common";
    public static final String NS_CARD = "http://www.ericsson.com/em/emm/card/v1_0";
    /**
     * The card namespaces nest: the backend client value is the backend value with /client
     * appended. Both are separate literals, so the two must be edited together to stay nested.
     */
    public static final String NS_CARD_BACKEND = "http://www.ericsson.com/em/emm/card/v1_0/backend";
    public static final String NS_CARD_BACKEND_CLIENT =
                    "http://www.ericsson.com/em/emm/card/v1_0/backend/client";
    public static final String NS_CARD_COMMON = "http://www.ericsson.com/em/emm/card/v1_0/common";
    /**
     * Unlike the others, NS_COMMON has no service segment, so its version segment and /common
     * follow the shared prefix directly.
     */
    public static final String NS_COMMON = "http://www.ericsson.com/em/emm/v1_0/common";

    public static final String NS_COMMUNITY_SAVINGS = "http://www.ericsson.com/em/emm/communitysavings/v1_0";
    public static final String NS_COMMUNITY_SAVINGS_COMMON = "http://www.ericsson.com/em/emm/communitysavings/v1_0/common";
    public static final String NS_CONTACTLIST = "http://www.ericsson.com/em/emm/contactlist/v1_0";
    public static final String NS_COUPONS = "http://www.ericsson.com/em/emm/coupons/v1_0";
    public static final String NS_COUPONS_COMMON = "http://www.ericsson.com/em/emm/coupons/v1_0/common";
    public static final String NS_EXTERNALPROVIDER =
                    "http://www.ericsson.com/em/emm/externalprovider/v1_0";
    /**
     * Built by concatenating NS_EXTERNALPROVIDER and /common. Both operands are constants, so the
     * result is still a compile-time constant, and editing the base also changes this value. It
     * must stay below NS_EXTERNALPROVIDER, because referring to that field by simple name before
     * its declaration would not compile.
     */
    public static final String NS_EXTERNALPROVIDER_COMMON =
                    NS_EXTERNALPROVIDER + "/common";
    public static final String NS_EXTERNALRATING =
                    "http://www.ericsson.com/em/emm/externalrating/v1_0";
    /**
     * The same derivation and ordering rule as the external provider pair, applied to
     * NS_EXTERNALRATING.
     */
    public static final String NS_EXTERNALRATING_COMMON =
                    NS_EXTERNALRATING + "/common";

    public static final String NS_FINANCIAL = "http://www.ericsson.com/em/emm/financial/v1_0";
    public static final String NS_FINANCIAL_COMMON = "http://www.ericsson.com/em/emm/financial/v1_0/common";
    public static final String NS_GROUP = "http://www.ericsson.com/em/emm/group/v1_0";
    public static final String NS_GROUP_COMMON = "http://www.ericsson.com/em/emm/group/v1_0/common";
    public static final String NS_HOMECHARGINGREGION = "http://www.ericsson.com/em/emm/homechargingregion/v1_0";
    public static final String NS_INVITATION = "http://www.ericsson.com/em/emm/invitation/v1_0";
    public static final String NS_INVITATION_COMMON = "http://www.ericsson.com/em/emm/invitation/v1_0/common";
    public static final String NS_INVOICE = "http://www.ericsson.com/em/emm/invoice/v1_0";
    public static final String NS_INVOICE_COMMON = "http://www.ericsson.com/em/emm/invoice/v1_0/common";
    public static final String NS_MERCHANT = "http://www.ericsson.com/em/emm/merchant/v1_0";
    public static final String NS_MERCHANT_COMMON = "http://www.ericsson.com/em/emm/merchant/v1_0/common";
    public static final String NS_NOTIFICATION = "http://www.ericsson.com/em/emm/notification/v1_0";
    public static final String NS_NOTIFICATION_COMMON = "http://www.ericsson.com/em/emm/notification/v1_0/common";
    public static final String NS_POINTOFSALE = "http://www.ericsson.com/em/emm/pointofsale/v1_0";
    public static final String NS_POINTOFSALE_COMMON = "http://www.ericsson.com/em/emm/pointofsale/v1_0/common";
    public static final String NS_PROFILE = "http://www.ericsson.com/em/emm/profile/v1_0";

    public static final String NS_PROVISIONING = "http://www.ericsson.com/em/emm/provisioning/v1_0";
    public static final String NS_PROVISIONING_COMMON = "http://www.ericsson.com/em/emm/provisioning/v1_0/common";

    public static final String NS_SETTLEMENT = "http://www.ericsson.com/em/emm/settlement/v1_0";
    /**
     * The settlement frontend namespace appends /frontend to the settlement base and is written as
     * a full literal.
     */
    public static final String NS_SETTLEMENT_FRONTEND =
                    "http://www.ericsson.com/em/emm/settlement/v1_0/frontend";
    public static final String NS_SETTLEMENT_COMMON = "http://www.ericsson.com/em/emm/settlement/v1_0/common";
    public static final String NS_SANCTIONSSCAN = "http://www.ericsson.com/em/emm/sanctionsscan/v1_0";
    public static final String NS_SAVINGS = "http://www.ericsson.com/em/emm/savings/v1_0";

    /**
     * The sanctions-scan common namespace is declared apart from NS_SANCTIONSSCAN. Because both
     * are plain literals, their order in the class does not affect either value.
     */
    public static final String NS_SANCTIONSSCAN_COMMON =
                    "http://www.ericsson.com/em/emm/sanctionsscan/v1_0/common";
    public static final String NS_SAVINGS_COMMON = "http://www.ericsson.com/em/emm/savings/v1_0/common";
    /** The namespace for Service Provider. */
    public static final String NS_SERVICEPROVIDER = "http://www.ericsson.com/em/emm/serviceprovider/v1_0";

    /**
     * The service provider namespaces form a tree under one base: /frontend, /frontend/client,
     * /backend, /backend/client and /common. Each level is spelled out as its own literal.
     */
    public static final String NS_SERVICEPROVIDER_FRONTEND =
                    "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend";
    public static final String NS_SERVICEPROVIDER_FRONTEND_CLIENT =
                    "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend/client";
    /** The namespace for Service Provider Back-End. */
    public static final String NS_SERVICEPROVIDER_BACKEND = 
                    "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend";
    /**
     * This value equals NS_SERVICEPROVIDER_BACKEND with /client appended, matching the card
     * backend client layout.
     */
    public static final String NS_SERVICEPROVIDER_BACKEND_CLIENT = 
                    "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client";
    public static final String NS_SERVICEPROVIDER_COMMON =
                    "http://www.ericsson.com/em/emm/serviceprovider/v1_0/common";    
    /**
     * The message signing pair follows the base-plus-/common layout, with both values written as
     * literals.
     */
    public static final String NS_MESSAGESIGNING =
                    "http://www.ericsson.com/em/emm/messagesigning/v1_0";
    public static final String NS_MESSAGESIGNING_COMMON =
                    "http://www.ericsson.com/em/emm/messagesigning/v1_0/common";
    public static final String NS_STATISTICS = "http://www.ericsson.com/em/emm/statistics/v1_0";
    public static final String NS_STATISTICS_COMMON = "http://www.ericsson.com/em/emm/statistics/v1_0/common";
    public static final String NS_STK = "http://www.ericsson.com/em/emm/stk/v1_0";
    
    /**
     * Despite NOTIFICATION in their names, both subscription constants sit under the subscription
     * segment, not under the NS_NOTIFICATION path. Callers receive the value, not the name.
     */
    public static final String NS_NOTIFICATION_SUBSCRIPTION_COMMON =
                    "http://www.ericsson.com/em/emm/subscription/v1_0/common";
    public static final String NS_NOTIFICATION_SUBSCRIPTION = "http://www.ericsson.com/em/emm/subscription/v1_0";
    public static final String NS_TAG = "http://www.ericsson.com/em/emm/tag/v1_0";
    public static final String NS_TAG_COMMON =    "http://www.ericsson.com/em/emm/tag/v1_0/common";

    public static final String NS_CASH_VOUCHER  = "http://www.ericsson.com/em/emm/cashvoucher/v1_0";
    public static final String NS_CASH_VOUCHER_COMMON = "http://www.ericsson.com/em/emm/cashvoucher/v1_0/common"; 
    public static final String NS_BATCH_TRANSACTION  = "http://www.ericsson.com/em/emm/batchtransaction/v1_0";  
    public static final String NS_BATCH_TRANSACTION_COMMON ="http://www.ericsson.com/em/emm/batchtransaction/v1_0/common";  
    /**
     * The path segment here is the singular limit while the names say LIMITS. Only the string
     * value matters to code that uses these fields.
     */
    public static final String NS_LIMITS="http://www.ericsson.com/em/emm/limit/v1_0";
    public static final String NS_LIMITS_COMMON="http://www.ericsson.com/em/emm/limit/v1_0/common";
    /**
     * The value uses the voucherdetails segment. It is separate from both the cash voucher
     * namespaces above and NS_VOUCHER below.
     */
    public static final String NS_DOWNLOAD_VOUCHER_DETAILS =
                    "http://www.ericsson.com/em/emm/voucherdetails/v1_0";
    public static final String NS_NOTIFICATION_GRP =
                    "http://www.ericsson.com/em/emm/notificationgroup/v1_0";
    /**
     * NS_NG_COMMON equals NS_NOTIFICATION_GRP with /common appended, but it is written out as its
     * own literal.
     */
    public static final String NS_NG_COMMON =
                    "http://www.ericsson.com/em/emm/notificationgroup/v1_0/common";
    
    public static final String NS_RATING_COUNTERS = "http://www.ericsson.com/em/emm/ratingcounters/v1_0";
    public static final String NS_RATING_COUNTERS_COMMON = "http://www.ericsson.com/em/emm/ratingcounters/v1_0/common";

    /**
     * Both NS_KDS constants point under the documentmanagement segment. The common one is the base
     * plus /common.
     */
    public static final String NS_KDS_DOCUMENT_HANDLING =
                    "http://www.ericsson.com/em/emm/documentmanagement/v1_0";
    public static final String NS_KDS_COMMON =
                    "http://www.ericsson.com/em/emm/documentmanagement/v1_0/common";
    
    /** The namespace for Overdraft common types. */
    public static final String NS_OVERDRAFT_COMMON = 
                    "http://www.ericsson.com/em/emm/overdraft/v1_0/common";
    /**
     * The overdraft frontend namespace sits beside the common and backend ones under the same
     * overdraft base. No overdraft base constant is declared here.
     */
    public static final String NS_OVERDRAFT_FRONTEND = 
                    "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend";

    /** The namespace for Overdraft Back-End. */
    public static final String NS_OVERDRAFT_BACKEND =
                    "http://www.ericsson.com/em/emm/overdraft/v1_0/backend";

    /**
     * This value equals NS_OVERDRAFT_BACKEND with /client appended, written as a separate literal.
     */
    public static final String NS_OVERDRAFT_BACKEND_CLIENT = "http://www.ericsson.com/em/emm/overdraft/v1_0/backend/client";
    
    /** The Namespace for Account Deposit Back-End **/ 
    public static final String NS_ACCOUNT_DEPOSIT_BACKEND = "http://www.ericsson.com/em/emm/accountdeposit/v1_0/backend";
    
    /**
     * Only backend and frontend namespaces are declared for the account deposit service here.
     */
    public static final String NS_ACCOUNT_DEPOSIT_FRONTEND = 
                    "http://www.ericsson.com/em/emm/accountdeposit/v1_0/frontend";
    
    public static final String NS_EXTERNAL_INSTRUMENT =
                    "http://www.ericsson.com/em/emm/externalinstrument/v1_0";
    
    /**
     * Derived from NS_EXTERNAL_INSTRUMENT by concatenation, as is the backend namespace that
     * follows. Editing the base updates both, and both must remain below it to compile.
     */
    public static final String NS_EXTERNAL_INSTRUMENT_COMMON =
                    NS_EXTERNAL_INSTRUMENT + "/common";

    public static final String NS_EXTERNAL_INSTRUMENT_BACKEND =
                    NS_EXTERNAL_INSTRUMENT + "/backend";
    public static final String NS_CAMPAIGN_MANAGEMENT =
                    "http://www.ericsson.com/em/emm/campaignmanagement/v1_0";
    public static final String NS_CAMPAIGN_MANAGEMENT_COMMON = 
                    NS_CAMPAIGN_MANAGEMENT + "/common";
    /**
     * The hidden campaign namespace places hidden before the version segment. For that reason it
     * cannot be built by appending to NS_CAMPAIGN_MANAGEMENT and is kept as a full literal.
     */
    public static final String NS_CAMPAIGN_MANAGEMENT_HIDDEN_COMMON =
                    "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common";

    public static final String NS_ACCOUNT_HOLDER_CONSENT =
                    "http://www.ericsson.com/em/emm/accountholderconsent/v1_0";
    /**
     * Derived from NS_ACCOUNT_HOLDER_CONSENT, so it follows any edit to that base.
     */
    public static final String NS_ACCOUNT_HOLDER_CONSENT_COMMON =
                    NS_ACCOUNT_HOLDER_CONSENT + "/common";
    /** The namespace for CIAM Authorization. */
    public static final String NS_CIAM_AUTHORIZATION = "http://www.ericsson.com/em/emm/ciamauthorization/v1_0";
    /**
     * This value equals NS_CIAM_AUTHORIZATION, and therefore NS_CIAM, with /frontend appended.
     */
    public static final String NS_CIAM_AUTHORIZATION_FRONTEND = "http://www.ericsson.com/em/emm/ciamauthorization/v1_0/frontend";
    
    /** The namespace for External Authorization. */
    public static final String NS_EXTERNAL_AUTHORIZATION = "http://www.ericsson.com/em/emm/externalauthorization/v1_0";
    /**
     * The backend and common external authorization namespaces are both derived from
     * NS_EXTERNAL_AUTHORIZATION by concatenation.
     */
    public static final String NS_EXTERNAL_AUTHORIZATION_BACKEND =
                    NS_EXTERNAL_AUTHORIZATION + "/backend";
    public static final String NS_EXTERNAL_AUTHORIZATION_COMMON = 
                    NS_EXTERNAL_AUTHORIZATION + "/common";

    public static final String NS_DEVICE_CREDENTIAL = "http://www.ericsson.com/em/emm/devicecredential/v1_0";

    /**
     * The device credential common value repeats the base literal with /common instead of
     * concatenating it.
     */
    public static final String NS_DEVICE_CREDENTIAL_COMMON = "http://www.ericsson.com/em/emm/devicecredential/v1_0/common";

    public static final String NS_VOUCHER = "http://www.ericsson.com/em/emm/voucher/v1_0";
    /**
     * Derived from NS_VOUCHER. The voucher segment here differs from the cashvoucher and
     * voucherdetails segments used above.
     */
    public static final String NS_VOUCHER_COMMON = NS_VOUCHER+"/common";
    
    public static final String NS_SECURITY = "http://www.ericsson.com/em/emm/security/v1_0";
    /**
     * Derived from NS_SECURITY by appending /common.
     */
    public static final String NS_SECURITY_COMMON = NS_SECURITY+"/common";
    
    public static final String NS_BALANCE_BUCKET = "http://www.ericsson.com/em/emm/balancebucket/v1_0";
    /**
     * NS_BALANCE_BUCKET, NS_SUPERVISION and NS_QUOTA_MANAGEMENT each have only a base namespace in
     * this class.
     */
    public static final String NS_SUPERVISION = "http://www.ericsson.com/em/emm/supervision/v1_0";

    public static final String NS_QUOTA_MANAGEMENT = "http://www.ericsson.com/em/emm/quotamanagement/v1_0";
    
    /**
     * The products service has frontend, backend and common namespaces but no base constant. Each
     * of the three is a full literal.
     */
    public static final String NS_PRODUCTS_FRONTEND = "http://www.ericsson.com/em/emm/products/v1_0/frontend";
    public static final String NS_PRODUCTS_BACKEND = "http://www.ericsson.com/em/emm/products/v1_0/backend";
    public static final String NS_PRODUCTS_COMMON = "http://www.ericsson.com/em/emm/products/v1_0/common";

    public static final String NS_PAYEE = "http://www.ericsson.com/em/emm/payee/v1_0";
    /**
     * From here to the end, each common namespace is built by appending /common to the base
     * declared just above it, so the pairs stay consistent when a base is edited.
     */
    public static final String NS_PAYEE_COMMON = NS_PAYEE+"/common";

    public static final String NS_TOTAL_BALANCE = "http://www.ericsson.com/em/emm/totalbalance/v1_0";
    public static final String NS_TOTAL_BALANCE_COMMON = NS_TOTAL_BALANCE+"/common";

    public static final String NS_NOTIFICATIONRECEIVER = "http://www.ericsson.com/em/emm/notificationreceiver/v1_0";
    public static final String NS_NOTIFICATIONRECEIVER_COMMON = NS_NOTIFICATIONRECEIVER+"/common";

    public static final String NS_DELIVERY_NOTIFICATION = "http://www.ericsson.com/em/emm/deliverynotification/v1_0";
    public static final String NS_DELIVERY_NOTIFICATION_COMMON = NS_DELIVERY_NOTIFICATION+"/common";

    /**
     * The external reversal service has only a base namespace in this class.
     */
    public static final String NS_EXTERNAL_REVERSAL =
                    "http://www.ericsson.com/em/emm/externalreversal/v1_0";

}
