/*
 * Models the XML result of the merchant payment operation. It extends AbstractOverdraftResponse
 * and is bound with JAXB field access in the v3_0 financial namespace. The producing side fills it
 * through setters, and JAXB writes the fields in propOrder, which must name every field declared
 * here. Single values are optional and are left out of the XML when null. The offer identities and
 * tax details are lists that start empty, are wrapped in their own container elements, and are
 * validated so that neither list reference is null.
 */
package com.ericsson.em.m3if.financial.v3_0.merchantpayment;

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

/**
 *
 * Entity to encapsulate the response for the merchant payment operation.
 *
 */
//@formatter:off
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v3_0", name = "merchantpaymentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v3_0", name = "", propOrder = { "senderFee", "senderBalanceAfter", "loyalty", "senderDiscount", "offerIdentities",
        "financialTransactionId", "extension", "scheduledTransactionId", "taxDetails" })
@Deprecated
//@formatter:on
public class MerchantPaymentResponse extends AbstractOverdraftResponse implements Serializable {
    // Fixed so that earlier serialized instances still deserialize; changing it breaks reading
    // them back.
    private static final long serialVersionUID = 1L;

    // Optional; when the fee is null, no senderfee element is written.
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

    // The offeridentities wrapper is mandatory in the schema, @NotNull rejects a null list, and
    // the NoNullElements constraint also checks the list; an empty list satisfies @NotNull.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities", required = true)
    @XmlElements({
        // Each list entry is written as one offeridentity element inside the wrapper, in list
        // order.
        @XmlElement(name = "offeridentity", required = true, type = OfferIdentity.class)
    })
    private List<OfferIdentity> offerIdentities = new ArrayList<>();

    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = false)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @XmlElement(name = "extension", required = false)
    private ExtensionType extension;

    @Valid
    @XmlElement(name = "scheduledtransactionid", type = ScheduledTransactionIdValue.class, required = false)
    private ScheduledTransactionIdValue scheduledTransactionId;

    // Follows the same pattern as the offer identities, and the empty initializer lets a freshly
    // built response meet @NotNull without extra setup.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "taxdetails", required = true)
    @XmlElements({
        // Unlike offeridentity, this entry element sets no required flag, so the annotation
        // default of false applies.
        @XmlElement(name = "taxdetail", type = TaxDetail.class)
    })
    private List<TaxDetail> taxDetails = new ArrayList<>();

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

    // Returns the stored list itself, not a copy, so callers can add offers to it directly.
    public List<OfferIdentity> getOfferIdentities() {
        return offerIdentities;
    }

    // Replaces the list reference; passing null would fail @NotNull on the next validation run.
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

    // Returns the live list, so tax entries can be appended through it before the response is
    // marshalled.
    public List<TaxDetail> getTaxDetails() {
        return taxDetails;
    }

    // Swaps the whole list; a null argument breaks the @NotNull rule at validation time.
    public void setTaxDetails(List<TaxDetail> taxDetails) {
        this.taxDetails = taxDetails;
    }
}
