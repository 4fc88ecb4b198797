/*
 * Response body for the deprecated get-active-voucher call: an optional fee, a list of vouchers
 * and optional loyalty data, written in that order. JAXB maps the fields directly. Bean Validation
 * cascades into each nested object, requires the fee to be a positive amount and rejects null
 * entries in the voucher list. Callers can build the list one entry at a time with addVoucherData,
 * or replace it with setVouchers.
 */
package com.ericsson.em.m3if.financial.v1_0.getactivevoucher;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.VoucherData;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getactivevoucherresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fee", "vouchers",
		"loyalty" }, namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@Deprecated
public class GetActiveVoucherResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	// @IsPositiveAmount puts a constraint on the fee amount, and @Valid checks the MoneyDetails
	// fields as well.
	@XmlElement(name = "fee", type = MoneyDetails.class)
	@Valid
	@IsPositiveAmount
	private MoneyDetails fee;

	// Starts as an empty list so that addVoucherData works on a new instance. In XML the entries
	// sit inside a vouchers wrapper, one voucher element each. @NoNullElements makes validation
	// fail if any entry is null.
	@Valid
	@NoNullElements
	@XmlElementWrapper(name = "vouchers")
	@XmlElements(value = { @XmlElement(name = "voucher", type = VoucherData.class) })
	private List<VoucherData> vouchers = new ArrayList<VoucherData>();

	@XmlElement(name = "loyalty", type = Loyalty.class)
	@Valid
	private Loyalty loyalty;

	public List<VoucherData> getVouchers() {
		return vouchers;
	}

	// The list is stored as given, not copied; if it is set to null, addVoucherData and
	// getVoucherDataAtIndex0 throw NullPointerException.
	public void setVouchers(List<VoucherData> vouchers) {
		this.vouchers = vouchers;
	}

	// Null is not rejected here; a null entry is only caught when the response is validated.
	public void addVoucherData(VoucherData v) {
		this.vouchers.add(v);
	}

	// Reads the first voucher with no size check, so an empty list throws
	// IndexOutOfBoundsException.
	public VoucherData getVoucherDataAtIndex0() {
		return this.vouchers.get(0);
	}

	public MoneyDetails getFee() {
		return fee;
	}

	public void setFee(MoneyDetails fee) {
		this.fee = fee;
	}

	public Loyalty getLoyalty() {
		return loyalty;
	}

	public void setLoyalty(Loyalty loyalty) {
		this.loyalty = loyalty;
	}
}
