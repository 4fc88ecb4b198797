package com.ericsson.em.m3if.financial.v2_0.cashin;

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

/**
 * 
 * Response containing the resulting details of a cash in transaction.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "cashinresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "", propOrder = { "fee",
                "senderBalanceAfter", "receiverBalanceAfter", "loyalty", "receiverPromotion", "offerIdentities" })
public class CashInResponse implements Serializable {

    // Serialization version; keep in step with field changes so stored or remoted instances stay
    // compatible.
    private static final long serialVersionUID = 1L;

    // Every result field is optional: a null field is simply left out of the XML, and non-null
    // ones are validated recursively.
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

    // The list may be null or empty, but no element may be null; when present it marshals as an
    // offeridentities wrapper holding one offeridentity element per entry.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities")
    @XmlElements({ @XmlElement(name = "offeridentity", required = true,
                    type = OfferIdentity.class) })
    private List<OfferIdentity> offerIdentities;

    /**
     * Init a new instance of CashInResponse.
     * 
     */
    public CashInResponse() {
    }

    /**
     * Init a new instance of CashInResponse for all fields.
     * 
     * @param senderBalanceAfter
     *            - sender balance after.
     * @param receiverBalanceAfter
     *            - receiver balance after.
     * @param fee
     *            - fee of transaction.
     * @param loyalty
     *            - loyalty of transaction.
     * @param receiverPromotion
     *            - receiver promotion.
     * @param offerIdentities
     *            - unique offer identities.
     */
    public CashInResponse(MoneyDetails senderBalanceAfter, MoneyDetails receiverBalanceAfter, MoneyDetails fee,
                    Loyalty loyalty, MoneyDetails receiverPromotion, List<OfferIdentity> offerIdentities) {
        // Setters are used rather than direct assignment, so any logic later added to a setter
        // also runs at construction.
        this.setSenderBalanceAfter(senderBalanceAfter);
        this.setReceiverBalanceAfter(receiverBalanceAfter);
        this.setFee(fee);
        this.setLoyalty(loyalty);
        this.setReceiverPromotion(receiverPromotion);
        // The caller's list is stored as given, so later changes the caller makes to it show up in
        // this response.
        this.setOfferIdentities(offerIdentities);
    }

    // attributes

    /**
     * Getter for fee.
     * 
     * @return fees
     */
    public MoneyDetails getFee() {
        return fee;
    }

    /**
     * Setter for fee.
     * 
     * @param fee
     *            - fee of transaction.
     */
    public void setFee(MoneyDetails fee) {
        this.fee = fee;
    }

    /**
     * Getter for sender balance after.
     * 
     * @return balance after
     */
    public MoneyDetails getSenderBalanceAfter() {
        return senderBalanceAfter;
    }

    /**
     * Setter for sender balance after.
     * 
     * @param senderBalanceAfter
     *            - sender balance after.
     */
    public void setSenderBalanceAfter(MoneyDetails senderBalanceAfter) {
        this.senderBalanceAfter = senderBalanceAfter;
    }

    /**
     * Getter for receiver balance after.
     * 
     * @return receiver balance
     */
    public MoneyDetails getReceiverBalanceAfter() {
        return receiverBalanceAfter;
    }

    /**
     * Setter for receiver balance after.
     * 
     * @param receiverBalanceAfter
     *            - receiver balance after.
     */
    public void setReceiverBalanceAfter(MoneyDetails receiverBalanceAfter) {
        this.receiverBalanceAfter = receiverBalanceAfter;
    }

    /**
     * Getter for loyalty.
     * 
     * @return loyalty
     */
    public Loyalty getLoyalty() {
        return loyalty;
    }

    /**
     * Setter for loyalty.
     * 
     * @param loyalty
     *            - loyalty of transaction.
     */
    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    /**
     * Getter for receiver promotion.
     * 
     * @return receiver promotion
     */
    public MoneyDetails getReceiverPromotion() {
        return receiverPromotion;
    }

    /**
     * Setter for receiver promotion.
     * 
     * @param receiverPromotion
     *            - receiver promotion.
     */
    public void setReceiverPromotion(MoneyDetails receiverPromotion) {
        this.receiverPromotion = receiverPromotion;
    }

    /**
     * Getter for offer identities.
     * 
     * @return offer identities
     */
    public List<OfferIdentity> getOfferIdentities() {
        return offerIdentities;
    }

    /**
     * Setter for offer identities.
     * 
     * @param list
     *            - offer identities
     */
    public void setOfferIdentities(List<OfferIdentity> list) {
        this.offerIdentities = list;
    }

}
