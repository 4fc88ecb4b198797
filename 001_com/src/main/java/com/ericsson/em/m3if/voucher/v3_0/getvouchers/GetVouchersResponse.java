package com.ericsson.em.m3if.voucher.v3_0.getvouchers;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.voucher.v3_0.common.VoucherDetails;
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

/**
 * This class represents the response containing a list of vouchers.<br />
 * <br />
 * <strong>Note:</strong> this class is <code>@Deprecated</code> and usage of
 * it is therefore discouraged.
 * 
 * @nxm.sdk.visibility PUBLIC
 * @nxm.sdk.version 3.0
 * @nxm.sdk.context #M3Fullcontext
 * 
 */
@Deprecated
@XmlRootElement(name = "getvouchersresponse", namespace = "http://www.ericsson.com/em/emm/voucher/v3_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", propOrder = {
		"vouchers", "fee", "loyalty", "financialTransactionId"
})
public class GetVouchersResponse implements Serializable {

	// Kept at 1L; changing it makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1L;

	// The list may be empty but may not hold nulls. There is no @NotNull, and the wrapper is not
	// required.
	@Valid
	@NoNullElements
	@XmlElementWrapper(name = "vouchers")
	@XmlElements({
			// Marked required per entry, but it holds no minimum count, so an empty vouchers
			// wrapper is still allowed.
			@XmlElement(name = "voucher", required = true, type = VoucherDetails.class)
	})
	private List<VoucherDetails> vouchers = new ArrayList<VoucherDetails>();

	// Fee, loyalty and transaction id are optional and stay null unless set. Their order in the
	// XML follows propOrder.
	@Valid
	@XmlElement(name = "fee", required = false, type = MoneyDetails.class)
	private MoneyDetails fee;

	@Valid
	@XmlElement(name = "loyalty", required = false, type = Loyalty.class)
	private Loyalty loyalty;

	@Valid
	@XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = false)
	private FinancialTransactionId financialTransactionId;

	/**
	 * @nxm.sdk.method.documentation.short Returns list of vouchers set for this
	 *                                     response.
	 * @return List of vouchers.
	 */
	public List<VoucherDetails> getVouchers() {
		// Returns the live list, not a copy; changes by the caller alter this response.
		return vouchers;
	}

	/**
	 * @nxm.sdk.method.documentation.short Set vouchers for this response.
	 * 
	 * @param vouchers
	 *            Vouchers to be returned.
	 */
	public void setVouchers(List<VoucherDetails> vouchers) {
		// A null argument is ignored and the previous list kept, so the field never becomes null
		// through this setter.
		if (vouchers != null) {
			// The caller's list is stored as given, so later changes by either side show up in
			// both.
			this.vouchers = vouchers;
		}
	}

	/**
	 * @nxm.sdk.method.documentation.short Add single voucher to response list
	 *                                     of vouchers.
	 * 
	 * @param voucher
	 *            Voucher to be added to response vouchers.
	 */
	public void addVoucher(VoucherDetails voucher) {
		// Null entries are accepted here but fail the no-null-elements check at validation.
		vouchers.add(voucher);
	}

	/**
	 * @nxm.sdk.method.documentation.short Returns the fee details related to
	 *                                     this response, if set.
	 * 
	 * @return Fee details for the request.
	 */
	public MoneyDetails getFee() {
		return fee;
	}

	/**
	 * @nxm.sdk.method.documentation.short Sets the fee details for response.
	 * 
	 * @param fee
	 *            Fee details related to the response.
	 */
	public void setFee(MoneyDetails fee) {
		this.fee = fee;
	}

	/**
	 * @nxm.sdk.method.documentation.short Returns the loyalty details related
	 *                                     to this response, if set.
	 * 
	 * @return Loyalty details for the request.
	 */
	public Loyalty getLoyalty() {
		return loyalty;
	}

	/**
	 * @nxm.sdk.method.documentation.short Sets the loyalty details for
	 *                                     response.
	 * 
	 * @param loyalty
	 *            Loyalty details related to the response.
	 */
	public void setLoyalty(Loyalty loyalty) {
		this.loyalty = loyalty;
	}

	/**
	 * @nxm.sdk.method.documentation.short Returns the financial transaction
	 *                                     identity related to this response
	 * @return FinancialTransactionId for this response
	 */
	public FinancialTransactionId getFinancialTransactionId() {
		return financialTransactionId;
	}

	/**
	 * @nxm.sdk.method.documentation.short Sets the financial transaction id
	 *                                     related to this response.
	 * @param financialTransactionId
	 *            FinancialTransactionId related to the response.
	 */
	public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
		this.financialTransactionId = financialTransactionId;
	}
}
