package com.ericsson.em.m3if.voucher.v3_0.getvouchers;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.DateTimeStringValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.TokenValue;
import com.ericsson.em.m3if.voucher.v3_0.common.VoucherStatus;
import com.ericsson.em.m3if.voucher.v3_0.common.VoucherUser;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the request for fetching a list of vouchers.<br />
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
@XmlRootElement(name = "getvouchersrequest", namespace = "http://www.ericsson.com/em/emm/voucher/v3_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", propOrder = {
		"token", "fri", "senderIdentity", "sender", "receiver", "startDate", "endDate", "status", "maxNumOfVouchers",
		"indexOffset",
		"quoteId", "currency"
})
public class GetVouchersRequest implements Serializable, QuoteRequest {

	// Kept at 1L; changing it makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1L;

	// Used both as the field initialiser and as the XML default value, so both stay in step when
	// this changes.
	private static final int DEFAULT_MAXLIMIT = 50;

	// Every field in this request is optional, so an empty request passes validation. Any filter
	// that is present is still validated through @Valid.
	@Valid
	@XmlElement(name = "token", type = TokenValue.class, required = false)
	private TokenValue token;

	@Valid
	@XmlElement(name = "fri", type = FRIValue.class, required = false)
	private FRIValue fri;

	@Valid
	@XmlElement(name = "senderidentity", type = IdentityValue.class, required = false)
	private IdentityValue senderIdentity;

	@Valid
	@XmlElement(name = "sender", type = VoucherUser.class, required = false)
	private VoucherUser sender;

	@Valid
	@XmlElement(name = "receiver", type = VoucherUser.class, required = false)
	private VoucherUser receiver;

	@Valid
	@XmlElement(name = "startdate", type = DateTimeStringValue.class, required = false)
	private DateTimeStringValue startDate;

	@Valid
	@XmlElement(name = "enddate", type = DateTimeStringValue.class, required = false)
	private DateTimeStringValue endDate;

	@Valid
	@XmlElement(name = "status", type = VoucherStatus.class, required = false)
	private VoucherStatus status;

	// Must be at least 1, so zero or a negative limit fails validation. When the element is
	// absent, the initialiser leaves it at 50.
	@Min(1)
	@XmlElement(name = "maxnumofvouchers", required = false, defaultValue = "" + DEFAULT_MAXLIMIT)
	private int maxNumOfVouchers = DEFAULT_MAXLIMIT;

	// Must be zero or more. The offset counts from zero, so 0 means starting at the first voucher.
	@Min(0)
	@XmlElement(name = "indexoffset", required = false, defaultValue = "0")
	private int indexOffset = 0;

	// The quote id and currency come last in the property order, and getQuoteId/setQuoteId are
	// implemented for the QuoteRequest interface.
	@Valid
	@XmlElement(name = "quoteid", type = QuoteId.class, required = false)
	private QuoteId quoteId;

	@Valid
	@XmlElement(name = "currency", type = CurrencyCode.class, required = false)
	private CurrencyCode currency;

	/**
	 * @nxm.sdk.method.documentation.short Gets the token related to this
	 *                                     transaction.
	 * 
	 * @return Token value with token for transaction.
	 * 
	 */
	public TokenValue getToken() {
		return token;
	}

	/**
	 * @nxm.sdk.method.documentation.short Sets the token related to this
	 *                                     transaction.
	 * 
	 * @param token
	 *            Token related to this transaction.
	 */
	public void setToken(TokenValue token) {
		this.token = token;
	}

	/**
	 * @nxm.sdk.method.documentation.short Returns the FRI value related to this
	 *                                     request, if set.
	 * 
	 * @return FRI value that has been set.
	 */
	public FRIValue getFri() {
		return fri;
	}

	/**
	 * @nxm.sdk.method.documentation.short Sets the FRI value related to this
	 *                                     request.
	 * 
	 * @param fri
	 *            FRI value to set.
	 */
	public void setFri(FRIValue fri) {
		this.fri = fri;
	}

	/**
	 * @nxm.sdk.method.documentation.short Returns the identity for the sender
	 *                                     related to this request, if set.
	 * 
	 * @return Identity of the sender that has been set.
	 */
	public IdentityValue getSenderIdentity() {
		return senderIdentity;
	}

	/**
	 * @nxm.sdk.method.documentation.short Sets the identity of the sender
	 *                                     related to this request.
	 * 
	 * @param senderIdentity
	 *            Identity of sender to be set.
	 */
	public void setSenderIdentity(IdentityValue senderIdentity) {
		this.senderIdentity = senderIdentity;
	}

	/**
	 * @nxm.sdk.method.documentation.short Returns the sender related to this
	 *                                     request, if set.
	 * 
	 * @return Sender that has been set for this request.
	 */
	public VoucherUser getSender() {
		return sender;
	}

	/**
	 * @nxm.sdk.method.documentation.short Sets the sender for this request.
	 * 
	 * @param sender
	 *            Sender to set.
	 */
	public void setSender(VoucherUser sender) {
		this.sender = sender;
	}

	/**
	 * @nxm.sdk.method.documentation.short Returns the receiver related to this
	 *                                     request, if set.
	 * @return Receiver that has been set for this request.
	 */
	public VoucherUser getReceiver() {
		return receiver;
	}

	/**
	 * @nxm.sdk.method.documentation.short Sets the receiver for this request.
	 * 
	 * @param receiver
	 *            Receiver to set.
	 */
	public void setReceiver(VoucherUser receiver) {
		this.receiver = receiver;
	}

	/**
	 * @nxm.sdk.method.documentation.short Returns the start date related to
	 *                                     this request, if set.
	 * 
	 * @return Datetime value for start date that has been set.
	 */
	public DateTimeStringValue getStartDate() {
		return startDate;
	}

	/**
	 * @nxm.sdk.method.documentation.short Sets the start date related to this
	 *                                     request.
	 * 
	 * @param startDate
	 *            Datetime value for start date.
	 */
	public void setStartDate(DateTimeStringValue startDate) {
		this.startDate = startDate;
	}

	/**
	 * @nxm.sdk.method.documentation.short Returns the end date related to this
	 *                                     request, if set.
	 * 
	 * @return Datetime value for end date that has been set.
	 */
	public DateTimeStringValue getEndDate() {
		return endDate;
	}

	/**
	 * @nxm.sdk.method.documentation.short Sets the end date related to this
	 *                                     request.
	 * 
	 * @param endDate
	 *            Datetime value for end date.
	 */
	public void setEndDate(DateTimeStringValue endDate) {
		this.endDate = endDate;
	}

	/**
	 * @nxm.sdk.method.documentation.short Returns the voucher status related to
	 *                                     this request, if set.
	 * 
	 * @return Status of the voucher that has been set.
	 */
	public VoucherStatus getStatus() {
		return status;
	}

	/**
	 * @nxm.sdk.method.documentation.short Sets the voucher status related to
	 *                                     this request.
	 * 
	 * @param status
	 *            Status to set.
	 */
	public void setStatus(VoucherStatus status) {
		this.status = status;
	}

	/**
	 * @nxm.sdk.method.documentation.short Returns the max number of vouchers
	 *                                     related to this request, if set.
	 * 
	 * @return Specified maximum amount of vouchers,
	 *         {@link #DEFAULT_MAXLIMIT} if no value has been set.
	 */
	public int getMaxNumOfVouchers() {
		return maxNumOfVouchers;
	}

	/**
	 * @nxm.sdk.method.documentation.short Set the maximum amount of vouchers
	 *                                     for this request. If this is not set,
	 *                                     then the default amount of
	 *                                     {@link #DEFAULT_MAXLIMIT} will be
	 *                                     the maximum value that can be returned
	 *                                     for vouchers on a single request.
	 * @param maxNumOfVouchers
	 *            Max amount of vouchers related to the request.
	 */
	public void setMaxNumOfVouchers(int maxNumOfVouchers) {
		// No range check here, so values below 1 are kept and only rejected by validation.
		this.maxNumOfVouchers = maxNumOfVouchers;
	}

	/**
	 * @nxm.sdk.method.documentation.short Returns the index offset related to
	 *                                     this request, if set.
	 * 
	 * @return Index offset that has been set.
	 */
	public int getIndexOffset() {
		return indexOffset;
	}

	/**
	 * @nxm.sdk.method.documentation.short Sets the index offset for vouchers
	 *                                     related to this request. This offset
	 *                                     is set to the first voucher related
	 *                                     to this request.
	 * 
	 * @param indexOffset
	 *            Index offset to set.
	 */
	public void setIndexOffset(int indexOffset) {
		// No range check here, so negative offsets are kept and only rejected by validation.
		this.indexOffset = indexOffset;
	}

	/**
	 * @nxm.sdk.method.documentation.short Returns the quoteid related to this
	 *                                     request, if set.
	 * 
	 * @return Quote id holding voucher quotation.
	 */
	@Override
	public QuoteId getQuoteId() {
		return quoteId;
	}

	/**
	 * @nxm.sdk.method.documentation.short Sets the quoteid related to this
	 *                                     request.
	 * 
	 * @param quoteid
	 *            Quote id holding voucher quotation.
	 */
	@Override
	public void setQuoteId(QuoteId quoteid) {
		// Implements QuoteRequest, so renaming or retyping this breaks that interface contract.
		this.quoteId = quoteid;
	}

	/**
	 * @nxm.sdk.method.documentation.short Returns the currency related to this
	 *                                     request, if set.
	 * 
	 * @return Currency that has been set.
	 */
	public CurrencyCode getCurrency() {
		return currency;
	}

	/**
	 * @nxm.sdk.method.documentation.short Sets the currency of vouchers related
	 *                                     to this request.
	 * 
	 * @param currency
	 *            Currency to set.
	 */
	public void setCurrency(CurrencyCode currency) {
		this.currency = currency;
	}
}
