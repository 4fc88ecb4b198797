package com.ericsson.em.m3if.callback.v2_3.sendacknowledge;

import com.ericsson.em.m3if.financial.v1_0.common.ChargeDetail;
import com.ericsson.em.m3if.financial.v1_0.common.TaxDetail;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.EndUserTokenValue;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.m3if.v1_0.common.OperationTypeValue;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.SendAcknowledgeMessageValue;
import com.ericsson.em.m3if.v1_0.common.SenderInfo;
import com.ericsson.em.m3if.v1_0.common.StatusValue;
import com.ericsson.em.m3if.v2_1.common.ReceiverInfo;
import com.ericsson.em.m3if.v2_1.common.TransferType;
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
 * JAXB binding for the send-acknowledge callback request. The propOrder list fixes the order of
 * child elements on the wire, so a new field must be added both here and to propOrder or
 * marshalling fails.
 */
@XmlRootElement(namespace = "http://schemas.example/em/emm/callback/v2_3", name = "sendacknowledgerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://schemas.example/em/emm/callback/v2_3",
    name = "",
    propOrder = {"operationType",
        "referenceId",
        "receiverInfo",
        "senderInfo",
        "amount",
        "fee",
        "discount",
        "offerIdentities",
        "loyalty",
        "message",
        "token",
        "status",
        "taxDetails",
        "transferType",
        "chargeDetails"})
public class SendAcknowledgeRequest implements Serializable {

    // Kept at 1 so that serialized forms stay compatible; change it only when the field layout
    // changes in a way that breaks old streams.
    private static final long serialVersionUID = 1L;

    // Bean Validation rejects a request without an operation type, and JAXB marks the element
    // required in the generated schema.
    @Valid
    @NotNull
    @XmlElement(name = "operationtype", type = OperationTypeValue.class, required = true)
    private OperationTypeValue operationType;

    // The reference id is the second mandatory element; both checks must agree with the schema's
    // required flag.
    @Valid
    @NotNull
    @XmlElement(name = "referenceid", type = ReferenceIdValue.class, required = true)
    private ReferenceIdValue referenceId;

    // Optional in both the schema and validation; when present, @Valid cascades into its own
    // constraints.
    @Valid
    @XmlElement(name = "receiverinfo", type = ReceiverInfo.class, required = false)
    private ReceiverInfo receiverInfo;

    @Valid
    @XmlElement(name = "senderinfo", type = SenderInfo.class, required = false)
    private SenderInfo senderInfo;

    // Amount, fee and discount share MoneyDetails and the @IsPositiveAmount check; a null value is
    // allowed here because no @NotNull is present.
    @Valid
    @XmlElement(name = "amount", type = MoneyDetails.class, required = false)
    @IsPositiveAmount
    private MoneyDetails amount;

    @Valid
    @XmlElement(name = "fee", type = MoneyDetails.class, required = false)
    @IsPositiveAmount
    private MoneyDetails fee;

    @Valid
    @XmlElement(name = "discount", type = MoneyDetails.class, required = false)
    @IsPositiveAmount
    private MoneyDetails discount;

    // The wrapper element holds repeated offeridentity children. @NoNullElements rejects a list
    // that contains null entries, but the list itself may be null.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities")
    @XmlElements(@XmlElement(name = "offeridentity", required = false, type = OfferIdentity.class))
    private List<OfferIdentity> offerIdentities;

    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class, required = false)
    private Loyalty loyalty;

    @Valid
    @XmlElement(name = "message", type = SendAcknowledgeMessageValue.class, required = false)
    private SendAcknowledgeMessageValue message;

    @Valid
    @XmlElement(name = "token", type = EndUserTokenValue.class, required = false)
    private EndUserTokenValue token;

    @Valid
    @XmlElement(name = "status", type = StatusValue.class, required = false)
    private StatusValue status;

    // Same wrapper pattern as the offer identities: taxdetail items sit inside a taxdetails
    // element.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "taxdetails")
    @XmlElements(@XmlElement(name = "taxdetail", type = TaxDetail.class, required = false))
    private List<TaxDetail> taxDetails;

    // No required flag is given, so the transfer type element defaults to optional.
    @Valid
    @XmlElement(name = "transfertype", type = TransferType.class)
    private TransferType transferType;

    // Charge details follow the wrapper pattern and are the last element in propOrder.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "chargedetails")
    @XmlElements(@XmlElement(name = "chargedetail", type = ChargeDetail.class, required = false))
    private List<ChargeDetail> chargeDetails;

    /**
     * Returns the property operationType.
     * 
     * @return operationType
     */
    public OperationTypeValue getOperationType() {
        return this.operationType;
    }

    /**
     * Sets the value of property operationType.
     * 
     * @param operationType
     */
    public void setOperationType(OperationTypeValue operationType) {
        this.operationType = operationType;
    }

    /**
     * @return the receiverInfo
     */
    public ReceiverInfo getReceiverInfo() {
        return this.receiverInfo;
    }

    /**
     * @param receiverInfo the receiverInfo to set
     */
    public void setReceiverInfo(ReceiverInfo receiverInfo) {
        this.receiverInfo = receiverInfo;
    }

    /**
     * Returns the property amount.
     * 
     * @return amount
     */
    public MoneyDetails getAmount() {
        return this.amount;
    }

    /**
     * Sets the value of property amount.
     * 
     * @param moneyDetails
     */
    public void setAmount(MoneyDetails moneyDetails) {
        this.amount = moneyDetails;
    }

    /**
     * Returns the property senderInfo.
     * 
     * @return senderInfo
     */
    public SenderInfo getSenderInfo() {
        return this.senderInfo;
    }

    /**
     * Sets the value of property senderInfo.
     * 
     * @param senderInfo
     */
    public void setSenderInfo(SenderInfo senderInfo) {
        this.senderInfo = senderInfo;
    }

    /**
     * Returns the property message.
     * 
     * @return message
     */
    public SendAcknowledgeMessageValue getMessage() {
        return this.message;
    }

    /**
     * Sets the value of property message.
     * 
     * @param message
     */
    public void setMessage(SendAcknowledgeMessageValue message) {
        this.message = message;
    }

    /**
     * Returns the property token.
     * 
     * @return token
     */
    public EndUserTokenValue getToken() {
        return this.token;
    }

    /**
     * Sets the value of property token.
     * 
     * @param token
     */
    public void setToken(EndUserTokenValue token) {
        this.token = token;
    }

    /**
     * Gets the value of referenceId property.
     * 
     * @return The referenceId value
     */
    public ReferenceIdValue getReferenceId() {
        return this.referenceId;
    }

    /**
     * Sets the value of referenceId property.
     * 
     * @param referenceId
     */
    public void setReferenceId(ReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * Returns the property status.
     * 
     * @return status
     */
    public StatusValue getStatus() {
        return this.status;
    }

    /**
     * Sets the value of property status.
     * 
     * @param status
     */
    public void setStatus(StatusValue status) {
        this.status = status;
    }

    /**
     * Gets the value of fee property.
     * 
     * @return The fee value
     */
    public MoneyDetails getFee() {
        return this.fee;
    }

    /**
     * Sets the value of fee property.
     * 
     * @param fee
     */
    public void setFee(MoneyDetails fee) {
        this.fee = fee;
    }

    /**
     * Gets the value of discount property.
     * 
     * @return The discount value
     */
    public MoneyDetails getDiscount() {
        return this.discount;
    }

    /**
     * Sets the value of discount property.
     * 
     * @param discount
     */
    public void setDiscount(MoneyDetails discount) {
        this.discount = discount;
    }

    /**
     * Gets the value of offerIdentities property.
     * 
     * @return The offerIdentities values
     */
    public List<OfferIdentity> getOfferIdentities() {
        return this.offerIdentities;
    }

    /**
     * Sets the value of offerIdentities property.
     * 
     * @param offerIdentities
     */
    public void setOfferIdentities(List<OfferIdentity> offerIdentities) {
        this.offerIdentities = offerIdentities;
    }

    /**
     * Sets the value of offerIdentities property from string identifiers; a null list leaves it unchanged.
     * 
     * @param offerIdentities
     */
    public void setOfferIdentitiesAsString(List<String> offerIdentities) {
        // A null argument is ignored, so a previously set list survives this call. An empty
        // argument replaces the field with a new empty list.
        if (offerIdentities != null) {
            // A fresh list is built rather than the caller's list being kept, so later changes to
            // the argument do not affect this request.
            this.offerIdentities = new ArrayList<>(offerIdentities.size());
            for (String id : offerIdentities) {
                // Each string becomes one OfferIdentity in the same order. A null string is passed
                // through to OfferIdentity as it stands.
                this.offerIdentities.add(new OfferIdentity(id));
            }
        }
    }

    /**
     * Returns the property loyalty.
     * 
     * @return loyalty
     */
    public Loyalty getLoyalty() {
        return this.loyalty;
    }

    /**
     * Sets the value of property loyalty.
     * 
     * @param loyalty
     */
    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    /**
     * Gets the value of taxDetails property.
     * 
     * @return The taxDetails value
     */
    public List<TaxDetail> getTaxDetails() {
        return this.taxDetails;
    }

    /**
     * Sets the value of taxDetails property.
     * 
     * @param taxDetails
     */
    public void setTaxDetails(List<TaxDetail> taxDetails) {
        this.taxDetails = taxDetails;
    }

    /**
     * Gets the value of transferType property.
     * 
     * @return The transferType value
     */
    public TransferType getTransferType() {
        return this.transferType;
    }

    /**
     * Sets the value of transferType property.
     * 
     * @param transferType
     */
    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    /**
     * Gets the value of chargeDetails property.
     * 
     * @return The chargeDetails value
     */
    public List<ChargeDetail> getChargeDetails() {
        return this.chargeDetails;
    }

    /**
     * Sets the value of chargeDetails property.
     * 
     * @param chargeDetails
     */
    public void setChargeDetails(List<ChargeDetail> chargeDetails) {
        this.chargeDetails = chargeDetails;
    }
}
