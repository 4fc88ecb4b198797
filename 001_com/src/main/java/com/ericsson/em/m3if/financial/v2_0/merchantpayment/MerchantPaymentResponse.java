/*
 * Holds the result of a merchant payment for XML and Java serialization. It carries the sender's
 * fee, balance after and discount as MoneyDetails, loyalty data, and a list of offer identities.
 * JAXB binds the fields directly in propOrder order, and the validation annotations act only when
 * a validator is run. No field carries NotNull, so any of them may be left null.
 */
package com.ericsson.em.m3if.financial.v2_0.merchantpayment;

import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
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

@Deprecated
@XmlRootElement(namespace = "http://www.provider.example/em/emm/financial/v2_0", name = "merchantpaymentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/financial/v2_0", name = "", propOrder = {
        "senderFee",
        "senderBalanceAfter",
        "loyalty",
        "senderDiscount",
        "offerIdentities"
})
public class MerchantPaymentResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "senderfee")
    private MoneyDetails senderFee;

    @Valid
    @XmlElement(name = "senderbalanceafter")
    private MoneyDetails senderBalanceAfter;

    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class)
    private Loyalty loyalty;

    @Valid
    @XmlElement(name = "senderdiscount")
    private MoneyDetails senderDiscount;

    // Written as an offeridentities wrapper element holding one offeridentity element per entry.
    // JAXB omits the wrapper for a null list and writes it empty for an empty list. NoNullElements
    // applies to the entries themselves.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities")
    @XmlElements(@XmlElement(name = "offeridentity", required = true, type = OfferIdentity.class))
    private List<OfferIdentity> offerIdentities;

    public MerchantPaymentResponse() {

    }

    // The parameter order differs from propOrder: balance-after comes before fee. Three of the
    // five parameters (positions one, two and four) are MoneyDetails, so mixing them up at a call
    // site still compiles and silently exchanges the values. The values pass through the setters.
    public MerchantPaymentResponse(MoneyDetails senderBalanceAfter, MoneyDetails senderFee, Loyalty loyalty,
            MoneyDetails senderDiscount, List<OfferIdentity> offerIdentities) {
        setSenderBalanceAfter(senderBalanceAfter);
        setSenderFee(senderFee);
        setLoyalty(loyalty);
        setSenderDiscount(senderDiscount);
        setOfferIdentities(offerIdentities);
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

    public void setSenderDiscount(MoneyDetails senderDiscount) {
        this.senderDiscount = senderDiscount;
    }

    public MoneyDetails getSenderDiscount() {
        return senderDiscount;
    }

    public List<OfferIdentity> getOfferIdentities() {
        return offerIdentities;
    }

    // Keeps the caller's list reference without copying, so later changes to that list show in
    // this response and in what getOfferIdentities returns.
    public void setOfferIdentities(List<OfferIdentity> offerIdentities) {
        this.offerIdentities = offerIdentities;
    }
}
