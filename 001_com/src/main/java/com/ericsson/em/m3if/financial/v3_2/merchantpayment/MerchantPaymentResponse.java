/*
 * Carries the result of a version 3.2 merchant payment, adding sender-side charges, the balance
 * after, loyalty and discount data, offer identities, the transaction id, scheduling and tax
 * details to what AbstractOverdraftResponse supplies. JAXB binds the fields directly, and
 * propOrder fixes the order of only the elements declared here. Single-value fields are optional
 * and their getters return them raw, possibly null. The two list fields are required non-null and
 * start empty, so a freshly built response already meets those constraints.
 */
package com.ericsson.em.m3if.financial.v3_2.merchantpayment;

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
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Used in the response to the MerchantPayment operation in service version 3.2.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v3_2", name = "merchantpaymentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v3_2", name = "", propOrder = {
        "senderFee", "senderBalanceAfter", "loyalty", "senderDiscount", "offerIdentities",
        "financialTransactionId", "extension", "scheduledTransactionId", "taxDetails" })
public class MerchantPaymentResponse extends AbstractOverdraftResponse implements Serializable {
    private static final long                serialVersionUID = 1L;

    // Optional in the schema and not required by validation; it stays null unless the handler sets
    // a fee.
    @Valid
    @XmlElement(name = "senderfee", type = MoneyDetails.class, required = false)
    private MoneyDetails                     senderFee;

    @Valid
    @XmlElement(name = "senderbalanceafter", type = MoneyDetails.class, required = false)
    private MoneyDetails                     senderBalanceAfter;

    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class, required = false)
    private Loyalty                          loyalty;

    @Valid
    @XmlElement(name = "senderdiscount", type = MoneyDetails.class, required = false)
    private MoneyDetails                     senderDiscount;

    // @NotNull together with the empty initializer means a new response passes validation with no
    // offers, while setOfferIdentities(null) makes validation fail. Each entry is written as an
    // offeridentity element inside the offeridentities wrapper.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities", required = true)
    @XmlElements(
                 @XmlElement(name = "offeridentity", required = true, type = OfferIdentity.class))
    private List<OfferIdentity>              offerIdentities  = new ArrayList<OfferIdentity>();

    // Optional, so the getter may return null and callers must check before reading it.
    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = false)
    private FinancialTransactionId           financialTransactionId;

    @Valid
    @XmlElement(name = "extension", type = ExtensionType.class, required = false)
    private ExtensionType                    extension;

    @Valid
    @XmlElement(name = "scheduledtransactionid", type = ScheduledTransactionIdValue.class, required = false)
    private ScheduledTransactionIdValue      scheduledTransactionId;

    // Follows the same rules as offerIdentities: the list starts empty, must not be null, and may
    // not hold null entries, with each item written as a taxdetail element.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "taxdetails", required = true)
    @XmlElements(
                 @XmlElement(name = "taxdetail", type = TaxDetail.class))
    private List<TaxDetail>                  taxDetails       = new ArrayList<>();

    public MoneyDetails getSenderFee() {
        return senderFee;
    }

    public void setSenderFee(final MoneyDetails senderFee) {
        this.senderFee = senderFee;
    }

    public MoneyDetails getSenderBalanceAfter() {
        return senderBalanceAfter;
    }

    public void setSenderBalanceAfter(final MoneyDetails senderBalanceAfter) {
        this.senderBalanceAfter = senderBalanceAfter;
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(final Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    public MoneyDetails getSenderDiscount() {
        return senderDiscount;
    }

    public void setSenderDiscount(final MoneyDetails senderDiscount) {
        this.senderDiscount = senderDiscount;
    }

    // Returns the live list, so callers can add offers in place without calling the setter.
    public List<OfferIdentity> getOfferIdentities() {
        return offerIdentities;
    }

    // Accepts any reference, including null, with no check; only validation rejects a null list.
    public void setOfferIdentities(final List<OfferIdentity> offerIdentities) {
        this.offerIdentities = offerIdentities;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public ExtensionType getExtension() {
        return extension;
    }

    public void setExtension(final ExtensionType extension) {
        this.extension = extension;
    }

    /**
     * Get the scheduled transaction id as a value object.
     * 
     * @return the id
     */
    public ScheduledTransactionIdValue getScheduledTransactionId() {
        // Null unless the handler sets it, so callers must check before use.
        return scheduledTransactionId;
    }

    /**
     * Sets the scheduled transaction id from a value object.
     * 
     * @param scheduledTransactionId
     *            the id of the scheduled transaction
     */
    public void setScheduledTransactionId(final ScheduledTransactionIdValue scheduledTransactionId) {
        this.scheduledTransactionId = scheduledTransactionId;
    }

    // Returns the live list, so tax details can be appended in place.
    public List<TaxDetail> getTaxDetails() {
        return taxDetails;
    }

    // Like setOfferIdentities, the reference is stored as given and a null list is caught only by
    // validation.
    public void setTaxDetails(final List<TaxDetail> taxDetails) {
        this.taxDetails = taxDetails;
    }

}
