/*
 * Holds namespace URI strings as public static final constants with no state and no methods, all
 * sharing one host and path prefix and the v2_0 version segment, with some areas adding common,
 * backend or frontend variants.
 */
package com.ericsson.em.m3if.v2_0.constants;

/**
 *
 * The constants which represent the namespace for the M3If interface. SubDomain
 * Common , Financial , Finance , invitation schemas and wsdls.
 *
 */
public final class NSConstants {

	/**
	 * Each field is a compile-time constant, so javac copies its value into every class that reads
	 * it, and a changed value reaches those classes only after they are recompiled.
	 */
	public static final String NS_BANKDOMAIN = "http://www.vendor.example/em/emm/bankdomain/v2_0";

	public static final String NS_CALLBACK = "http://www.vendor.example/em/emm/callback/v2_0";

	/**
	 * Unlike the other common namespaces, this one places the common segment directly after the
	 * version, with no subdomain name.
	 */
	public static final String NS_COMMON = "http://www.vendor.example/em/emm/v2_0/common";

	public static final String NS_FINANCIAL = "http://www.vendor.example/em/emm/financial/v2_0";

	/* Billmanager */
	public static final String NS_BILL_MANAGER = "http://www.vendor.example/em/emm/billmanager/v2_0";

	/**
	 * Equals the financial namespace plus "/common"; the invitation and settlement common
	 * namespaces are built the same way.
	 */
	public static final String NS_FINANCIAL_COMMON = "http://www.vendor.example/em/emm/financial/v2_0/common";

	public static final String NS_INVITATION = "http://www.vendor.example/em/emm/invitation/v2_0";

	public static final String NS_INVITATION_COMMON = "http://www.vendor.example/em/emm/invitation/v2_0/common";

	public static final String NS_INVOICE = "http://www.vendor.example/em/emm/invoice/v2_0";


	public static final String NS_PROVISIONING = "http://www.vendor.example/em/emm/provisioning/v2_0";

	public static final String NS_SETTLEMENT = "http://www.vendor.example/em/emm/settlement/v2_0";

	public static final String NS_SETTLEMENT_COMMON = "http://www.vendor.example/em/emm/settlement/v2_0/common";

	/**
	 * Adds a backend segment to the settlement namespace, as the frontend variant below does for
	 * the service provider namespace.
	 */
	public static final String NS_SETTLEMENT_BACKEND = "http://www.vendor.example/em/emm/settlement/v2_0/backend";

	public static final String NS_CASH_VOUCHER = "http://www.vendor.example/em/emm/cashvoucher/v2_0";

	public static final String NS_SERVICE_PROVIDER = "http://www.vendor.example/em/emm/serviceprovider/v2_0";

	public static final String NS_SERVICE_PROVIDER_FRONTEND = "http://www.vendor.example/em/emm/serviceprovider/v2_0/frontend";

	public static final String NS_EXTERNALRATING = "http://www.vendor.example/em/emm/externalrating/v2_0";

	/**
	 * Unlike the settlement backend, this one has no matching base namespace constant in this
	 * class.
	 */
	public static final String NS_EXTERNAL_AUTHORIZATION_BACKEND = "http://www.vendor.example/em/emm/externalauthorization/v2_0/backend";

}
