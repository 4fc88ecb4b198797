/*
 * Returns the result of a merchant payment as a JAXB-bound message in the v3_1 financial
 * namespace, inheriting whatever AbstractOverdraftResponse provides. Only the fields declared here
 * appear in this type's propOrder, and they map directly to lowercase XML elements. The scalar
 * results are optional and are read back raw, so null means absent and the element is left out.
 * Both lists start empty and are wrapped in offeridentities and taxdetails elements; when
 * validated, each list must be non-null and contain no null entries. Getters hand out the field's
 * own list and setters store the given list, so callers share the list with the response.
 */
package com.ericsson.em.m3if.financial.v3_1.merchantpayment;

import com.ericsson.em.m3if.v1_0.common.AbstractOverdraftResponse;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.m3if.v1_0.common.ScheduledTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.TaxDetail;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v3_1", name = "merchantpaymentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v3_1", name = "", propOrder = {
	"senderFee",
	"senderBalanceAfter",
	"loyalty",
	"senderDiscount",
	"offerIdentities",
	"financialTransactionId",
	"extension",
    "scheduledTransactionId",
	"taxDetails",
	})
public class MerchantPaymentResponse extends AbstractOverdraftResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	// The fee charged to the sender. It is optional, so leaving it null omits the senderfee
	// element.
	@Valid
	@XmlElement(name = "senderfee", type = MoneyDetails.class, required = false)
	private MoneyDetails senderFee;

	@Valid
	@XmlElement(name = "senderbalanceafter", type = MoneyDetails.class, required = false)
	private MoneyDetails senderBalanceAfter;

	@Valid
	@XmlElement(name = "loyalty", type = Loyalty.class, required = false)
	private Loyalty loyalty;

	@Valid
	@XmlElement(name = "senderdiscount", type = MoneyDetails.class, required = false)
	private MoneyDetails senderDiscount;

	// Starts as an empty list, so a fresh response marshals an empty offeridentities wrapper
	// instead of omitting it. @NotNull and @NoNullElements reject a null list or null entries once
	// validation runs.
	@Valid
	@NotNull
    @NoNullElements
	@XmlElementWrapper(name = "offeridentities", required = true)
	@XmlElements(@XmlElement(name = "offeridentity", required = true, type = OfferIdentity.class))
	private List<OfferIdentity> offerIdentities = new ArrayList<OfferIdentity>();

	@Valid
	@XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = false)
	private FinancialTransactionId financialTransactionId;

	// No type is given here, unlike the other elements, so JAXB binds it by the declared
	// ExtensionType.
	@Valid
	@XmlElement(name = "extension", required = false)
	private ExtensionType extension;

    @Valid
    @XmlElement(name = "scheduledtransactionid", type = ScheduledTransactionIdValue.class, required = false)
    private ScheduledTransactionIdValue scheduledTransactionId;

	// Follows the same rules as offerIdentities: it is empty by default, the wrapper is required,
	// and a null list or null entries are rejected on validation. Unlike offeridentity, the
	// taxdetail element itself is not marked required.
	@Valid
	@NotNull
    @NoNullElements
	@XmlElementWrapper(name = "taxdetails", required = true)
	@XmlElements(@XmlElement(name = "taxdetail", type = TaxDetail.class))
	private List<TaxDetail> taxDetails = new ArrayList<>();

	public MerchantPaymentResponse() {

	}

	public MoneyDetails getSenderFee() {
		return senderFee;
	}

	public void setSenderFee(MoneyDetails senderFee) {
		this.senderFee = senderFee;
	}

	public MoneyDetails getSenderBalanceAfter() {
		return senderBalanceAfter;
	}

	public void setSenderBalanceAfter(MoneyDetails senderBalanceAfter) {
		this.senderBalanceAfter = senderBalanceAfter;
	}

	public Loyalty getLoyalty() {
		return loyalty;
	}

	public void setLoyalty(Loyalty loyalty) {
		this.loyalty = loyalty;
	}

	public MoneyDetails getSenderDiscount() {
		return senderDiscount;
	}

	public void setSenderDiscount(MoneyDetails senderDiscount) {
		this.senderDiscount = senderDiscount;
	}

	// Returns the field itself, so adding to the result changes this response.
	public List<OfferIdentity> getOfferIdentities() {
		return offerIdentities;
	}

	// Stores the caller's list as is. Passing null replaces the default empty list and fails
	// @NotNull when the response is validated.
	public void setOfferIdentities(List<OfferIdentity> offerIdentities) {
		this.offerIdentities = offerIdentities;
	}

	public FinancialTransactionId getFinancialTransactionId() {
		return financialTransactionId;
	}

	public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
		this.financialTransactionId = financialTransactionId;
	}

	public ExtensionType getExtension() {
		return extension;
	}

	public void setExtension(ExtensionType extension) {
		this.extension = extension;
	}

    public ScheduledTransactionIdValue getScheduledTransactionId() {
        return scheduledTransactionId;
    }

    public void setScheduledTransactionId(ScheduledTransactionIdValue scheduledTransactionId) {
        this.scheduledTransactionId = scheduledTransactionId;
    }

	// Returns the live list, so callers may append tax details directly instead of building a new
	// list.
	public List<TaxDetail> getTaxDetails() {
		return taxDetails;
	}

	public void setTaxDetails(List<TaxDetail> taxDetails) {
		this.taxDetails = taxDetails;
	}
}
