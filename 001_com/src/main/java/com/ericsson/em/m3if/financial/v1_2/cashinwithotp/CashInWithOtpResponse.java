package com.ericsson.em.m3if.financial.v1_2.cashinwithotp;

import com.ericsson.em.m3if.v1_0.common.AbstractOverdraftResponse;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.List;

/**
 * CashInWithOtpResponse is returned upon initiating a cash in request or cash in over-the-counter request.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "cashinwithotpresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "", propOrder = { "financialTransactionId", "fee", "senderBalanceAfter",
        "receiverBalanceAfter", "loyalty", "receiverPromotion", "offerIdentities" })
public class CashInWithOtpResponse extends AbstractOverdraftResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // The transaction id must be present and strictly positive, so zero and null both fail
    // validation.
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

    // The wrapper is optional. A null list omits the element, but a present list must contain no
    // null entries.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities")
    @XmlElements(@XmlElement(name = "offeridentity", required = true, type = OfferIdentity.class))
    private List<OfferIdentity> offerIdentities;

    /**
     * Zero argument constructor for the sake of completeness.
     */
    public CashInWithOtpResponse() {

    }

    /**
     * A constructor that initialises the response with all available values.
     *
     * @param senderBalanceAfter      the head body balance after the payment has been made
     * @param receiverBalanceAfter    the recipient balance after the payment has been made
     * @param theFee                  the fee that has been calculated
     * @param theLoyalty              the loyalty points earned
     * @param theReceiverPromotion    the promotional amount the recipient has received
     * @param theOfferIdentities      the offerIdentities
     * @param theFinancialTransationId the identity of the transaction.
     */
    public CashInWithOtpResponse(final MoneyDetails senderBalanceAfter, final MoneyDetails receiverBalanceAfter, final MoneyDetails theFee, final Loyalty theLoyalty,
            final MoneyDetails theReceiverPromotion, final List<OfferIdentity> theOfferIdentities, final Long theFinancialTransationId) {
        // Going through the setters keeps any future setter logic applying to constructed
        // instances too.
        super();
        setSenderBalanceAfter(senderBalanceAfter);
        setReceiverBalanceAfter(receiverBalanceAfter);
        setFee(theFee);
        setLoyalty(theLoyalty);
        setReceiverPromotion(theReceiverPromotion);
        setOfferIdentities(theOfferIdentities);
        setFinancialTransactionId(theFinancialTransationId);
    }

    /**
     * Get the 'FinancialTransactionId' element value. The transaction identifier of the financial transaction.
     *
     * @return value of the element.
     */
    public Long getFinancialTransactionId() {
        return financialTransactionId;
    }

    /**
     * Set the 'FinancialTransactionId' element value. The transaction identifier of the financial transaction.
     *
     * @param theFinancialTransactionId value to set.
     */
    public void setFinancialTransactionId(final Long theFinancialTransactionId) {
        financialTransactionId = theFinancialTransactionId;
    }

    /**
     * Get the 'Fee' element value. The full fee that was added to the transaction if it differs from the customers share of the fee the given field can be zero.
     *
     * @return value of the element, or null if not set.
     */
    public MoneyDetails getFee() {
        return fee;
    }

    /**
     * Set the 'Fee' element value. The full fee that was added to the transaction if it differs from the customers share of the fee the given field can be
     * zero.
     *
     * @param theFee value to set.
     */
    public void setFee(final MoneyDetails theFee) {
        fee = theFee;
    }

    /**
     * Get the 'SenderBalanceAfter' element value. The balance of the head body after the payment has been made.
     *
     * @return value of the element, or null if not set.
     */
    public MoneyDetails getSenderBalanceAfter() {
        return senderBalanceAfter;
    }

    /**
     * Set the 'SenderBalanceAfter' element value. The balance of the head body after the payment has been made.
     *
     * @param theSenderBalanceAfter value to set.
     */
    public void setSenderBalanceAfter(final MoneyDetails theSenderBalanceAfter) {
        senderBalanceAfter = theSenderBalanceAfter;
    }

    /**
     * Get the 'ReceiverBalanceAfter' element value. The balance of the recipient after the payment has been made.
     *
     * @return value of the element, or null if not set.
     */
    public MoneyDetails getReceiverBalanceAfter() {
        return receiverBalanceAfter;
    }

    /**
     * Set the 'ReceiverBalanceAfter' element value. The balance of the recipient after the payment has been made.
     *
     * @param theReceiverBalanceAfter value to set.
     */
    public void setReceiverBalanceAfter(final MoneyDetails theReceiverBalanceAfter) {
        receiverBalanceAfter = theReceiverBalanceAfter;
    }

    /**
     * Get the 'Loyalty' element value. The loyalty points earned.
     *
     * @return value of the element, or null if not set.
     */
    public Loyalty getLoyalty() {
        return loyalty;
    }

    /**
     * Set the 'Loyalty' element value. The loyalty points earned.
     *
     * @param theLoyalty value to set.
     */
    public void setLoyalty(final Loyalty theLoyalty) {
        loyalty = theLoyalty;
    }

    /**
     * Get the 'ReceiverPromotion' element value. The promotional amount the recipient has received.
     *
     * @return value of the element, or null if not set.
     */
    public MoneyDetails getReceiverPromotion() {
        return receiverPromotion;
    }

    /**
     * Set the 'ReceiverPromotion' element value. The promotional amount the recipient has received.
     *
     * @param theReceiverPromotion value to set.
     */
    public void setReceiverPromotion(final MoneyDetails theReceiverPromotion) {
        receiverPromotion = theReceiverPromotion;
    }

    /**
     * Get the 'OfferIdentities' element value. The identities of the offers that were applied to the request.
     *
     * @return value of the element, or null if not set.
     */
    public List<OfferIdentity> getOfferIdentities() {
        return offerIdentities;
    }

    /**
     * Set the 'OfferIdentities' element value. The identities of the offers that were applied to the request.
     *
     * @param theOfferIdentities value to set.
     */
    public void setOfferIdentities(final List<OfferIdentity> theOfferIdentities) {
        offerIdentities = theOfferIdentities;
    }

}
