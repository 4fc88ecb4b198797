/*
 * Carries the outcome of a merchant payment back as a JAXB-mapped object: the sender's fee,
 * discount and balance after the payment, loyalty and offer data, and the identifier of the
 * executed or scheduled transaction. Every element here is optional, so a response may hold any
 * subset of these, and @Valid carries validation into whichever nested values are set. The class
 * extends AbstractOverdraftResponse, and propOrder orders only the fields declared in this class.
 */
package com.ericsson.em.m3if.financial.v2_3.merchantpayment;

import com.ericsson.em.m3if.v1_0.common.AbstractOverdraftResponse;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.m3if.v1_0.common.ScheduledTransactionIdValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the outcome of a money request: merchant payment
 * 
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_3", name = "merchantpaymentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_3", name = "", propOrder = { "senderFee", "senderBalanceAfter", "loyalty", "senderDiscount", "offerIdentities",
        "financialTransactionId", "extension", "scheduledTransactionId" })
public class MerchantPaymentResponse extends AbstractOverdraftResponse implements Serializable {

    // Kept at 1L; changing it breaks deserialization of instances written with the old value.
    private static final long serialVersionUID = 1L;

    // Element order in the XML follows propOrder, not the order in which the fields are declared.
    // A new mapped field must be added to that list, or JAXB rejects the class when it builds its
    // context.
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

    // Wrapped list: it is written as one offeridentities element holding an offeridentity child
    // for each entry. The list also carries the NoNullElements constraint, and @Valid cascades
    // into each OfferIdentity.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities")
    @XmlElements(@XmlElement(name = "offeridentity", required = true, type = OfferIdentity.class))
    private List<OfferIdentity> offerIdentities;

    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = false)
    private FinancialTransactionId financialTransactionId;

    // No type is given here, so JAXB maps the element by the declared field type, ExtensionType.
    @Valid
    @XmlElement(name = "extension", required = false)
    private ExtensionType extension;

    @Valid
    @XmlElement(name = "scheduledtransactionid", type = ScheduledTransactionIdValue.class, required = false)
    private ScheduledTransactionIdValue scheduledTransactionId;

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

    // Returns the stored list itself, so changes a caller makes to it show up in this response.
    public List<OfferIdentity> getOfferIdentities() {
        return offerIdentities;
    }

    // Keeps the caller's list rather than a copy; later changes to that list also show up here and
    // in the marshalled output.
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

}
