/*
 * Describes the XML reply to a cash-in with OTP: the financial transaction id, fee, sender and
 * receiver balances afterwards, loyalty data, receiver promotion and a list of offer identities,
 * alongside whatever AbstractOverdraftResponse contributes. Fields are filled either by the full
 * constructor or one at a time by setters. The transaction id is declared required, while the
 * other elements may be absent.
 */
package com.ericsson.em.m3if.financial.v1_1.cashinwithotp;

import com.ericsson.em.m3if.v1_0.common.AbstractOverdraftResponse;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.validators.IsPositiveLong;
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
 * The propOrder lists the fields declared in this class and must track their names; it sets the
 * order in which they appear in the XML.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "cashinwithotpresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "financialTransactionId", "fee", "senderBalanceAfter", "receiverBalanceAfter", "loyalty",
        "receiverPromotion", "offerIdentities" })
public class CashInWithOtpResponse extends AbstractOverdraftResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // A boxed Long so an unset value is detectable; the validator is configured to reject both
    // null and zero.
    @IsPositiveLong(allowNull = false, allowZero = false)
    @XmlElement(name = "financialtransactionid", required = true)
    private Long financialTransactionId;

    @Valid
    @XmlElement(name = "fee")
    private MoneyDetails fee;

    @Valid
    @XmlElement(name = "senderbalanceafter")
    private MoneyDetails senderBalanceAfter;

    @Valid
    @XmlElement(name = "receiverbalanceafter")
    private MoneyDetails receiverBalanceAfter;

    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    @Valid
    @XmlElement(name = "receiverpromotion")
    private MoneyDetails receiverPromotion;

    // Serialised as an offeridentities wrapper holding one offeridentity element per entry and
    // annotated NoNullElements; a null list omits the wrapper, while an empty list produces an
    // empty wrapper.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities")
    @XmlElements({ @XmlElement(name = "offeridentity", required = true, type = OfferIdentity.class) })
    private List<OfferIdentity> offerIdentities;

    // No-argument constructor for JAXB unmarshalling.
    public CashInWithOtpResponse() {
    }

    // Argument order differs from the XML order, and four parameters share the MoneyDetails type,
    // so swapping senderBalanceAfter, receiverBalanceAfter, fee or receiverPromotion still
    // compiles; match arguments by position carefully.
    public CashInWithOtpResponse(MoneyDetails senderBalanceAfter, MoneyDetails receiverBalanceAfter, MoneyDetails fee, Loyalty loyalty, MoneyDetails receiverPromotion,
            List<OfferIdentity> offerIdentities, Long financialTransactionId) {
        this.setSenderBalanceAfter(senderBalanceAfter);
        this.setReceiverBalanceAfter(receiverBalanceAfter);
        this.setFee(fee);
        this.setLoyalty(loyalty);
        this.setReceiverPromotion(receiverPromotion);
        this.setOfferIdentities(offerIdentities);
        this.setFinancialTransactionId(financialTransactionId);
    }

    public Long getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(Long financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public MoneyDetails getFee() {
        return fee;
    }

    public void setFee(MoneyDetails fee) {
        this.fee = fee;
    }

    public MoneyDetails getSenderBalanceAfter() {
        return senderBalanceAfter;
    }

    public void setSenderBalanceAfter(MoneyDetails senderBalanceAfter) {
        this.senderBalanceAfter = senderBalanceAfter;
    }

    public MoneyDetails getReceiverBalanceAfter() {
        return receiverBalanceAfter;
    }

    public void setReceiverBalanceAfter(MoneyDetails receiverBalanceAfter) {
        this.receiverBalanceAfter = receiverBalanceAfter;
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    public MoneyDetails getReceiverPromotion() {
        return receiverPromotion;
    }

    public void setReceiverPromotion(MoneyDetails receiverPromotion) {
        this.receiverPromotion = receiverPromotion;
    }

    public List<OfferIdentity> getOfferIdentities() {
        return offerIdentities;
    }

    // Stores the caller's list reference as is, so later changes to that list show through
    // getOfferIdentities and in marshalled output.
    public void setOfferIdentities(List<OfferIdentity> offerIdentities) {
        this.offerIdentities = offerIdentities;
    }

}
