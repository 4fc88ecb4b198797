package com.ericsson.em.m3if.serviceprovider.v1_4.backend.client.preapprovalcompleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.AmountValue;
import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.OfferDescriptionValue;
import com.ericsson.em.m3if.v1_0.common.PreApprovalFrequency;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.SenderInfo;
import com.ericsson.em.m3if.v1_1.common.PreApprovalStatus;
import com.ericsson.em.m3if.v2_1.common.ReceiverInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * This operation is implemented in the client and invoked whenever the user has completed the pre-approval process in
 * the WebView.
 * 
 */
@XmlRootElement(name = "preapprovalcompletedrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_4/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_4/backend/client", propOrder = {
    "preApprovalId",
    "status",
    "receiverInfo",
    "communicationChannel",
    "expiryTime",
    "referenceId",
    "maxDebitAmount",
    "frequency",
    "startDate",
    "offer",
    "externalId",
    "senderInfo"
})
@SignedElements({ "preapprovalid", "status", "receiverinfo/msisdn", "receiverinfo/accountfri" })
public class PreApprovalCompletedRequest implements Serializable {

    // The serialized form must stay compatible with peers that share this value; change it only
    // when field layout changes incompatibly.
    private static final long serialVersionUID = 1L;
    /**
     * The ID of a pre-approval
     * 
     */
    @Valid
    @NotNull
    @XmlElement(type = ApprovalIdValue.class, name = "preapprovalid", required = true)
    private ApprovalIdValue preApprovalId;
    /**
     * This status describes if the pre-approval was approved, declined or failed during storage in the MFS
     * 
     */
    @Valid
    @NotNull
    @XmlElement(type = PreApprovalStatus.class, name = "status", required = true)
    private PreApprovalStatus status;
    /**
     * Information about the user's Account FRI
     * 
     */
    @Valid
    @NotNull
    @XmlElement(type = ReceiverInfo.class, name = "receiverinfo", required = true)
    private ReceiverInfo receiverInfo;
    /**
     * The communication channel to be used for the PreApproval agreement, that is, how the Pre-Approval will be
     * authorised by the user. The communication channel should be one of the types provided by querying the Query
     * Channels operation.
     * 
     */
    @Valid
    @XmlElement(type = CommunicationChannel.class, name = "communicationchannel")
    private CommunicationChannel communicationChannel;
    /**
     * Date and time of when the Pre-Approval will be expiring. If not set, the Pre-Approval will remain valid until
     * canceled.
     * 
     */
    @Valid
    @XmlElement(type = Iso8601DateTime.class, name = "expirytime")
    private Iso8601DateTime expiryTime;
    /**
     * This is the PreApprovals optional reference identifier, which can be any string. The refenreceid can later be
     * used in the Get Pre-Approval Usage Details operation to retrieve usage for this Pre-Approval.
     * 
     */
    @Valid
    @XmlElement(type = ReferenceIdValue.class, name = "referenceid")
    private ReferenceIdValue referenceId;
    /**
     * The maximum spending amount is the amount that the user allows the service provider to debit from his account
     * with each debit operation. The maximum spending amount is only mandatory in subscription pre-approval and is not
     * applicable in one-time pre-approval.
     * 
     */
    @Valid
    @XmlElement(type = AmountValue.class, name = "maxdebitamount")
    private AmountValue maxDebitAmount;
    /**
     * The frequency of a pre-approval.
     * 
     */
    @XmlElement(type = PreApprovalFrequency.class, name = "frequency")
    private PreApprovalFrequency frequency;
    /**
     * The first date that debit operations are allowed. In one-time pre-approval, this is the only date that is allowed
     * for debit operations.
     * 
     */
    @Valid
    @XmlElement(type = Iso8601Date.class, name = "startdate")
    private Iso8601Date startDate;
    /**
     * The pre-approval offer description.
     * 
     */
    @Valid
    @XmlElement(type = OfferDescriptionValue.class, name = "offer")
    private OfferDescriptionValue offer;
    /**
     * Optional identifier as given by the backend service provider
     * 
     */
    @Valid
    @XmlElement(type = ReferenceIdValue.class, name = "externalid")
    private ReferenceIdValue externalId;
    /**
     * The sender info, to be used when the requestor is a 3rd party service provider.
     * 
     */
    @Valid
    @XmlElement(type = SenderInfo.class, name = "senderinfo")
    private SenderInfo senderInfo;

    /**
     * The ID of a pre-approval
     * 
     * @return
     *         returns the preApprovalId
     */
    public ApprovalIdValue getPreApprovalId() {
        // Part of the signed elements, so changing this after signing invalidates the signature.
        return preApprovalId;
    }

    /**
     * @param value
     *            allowed object is
     *            {@link ApprovalIdValue }
     * @see #getPreApprovalId()
     */
    public void setPreApprovalId(ApprovalIdValue value) {
        preApprovalId = value;
    }

    /**
     * This status describes if the pre-approval was approved, declined or failed during storage in the MFS
     * 
     * @return
     *         returns the status
     */
    public PreApprovalStatus getStatus() {
        return status;
    }

    /**
     * @param value
     *            allowed object is
     *            {@link PreApprovalStatus }
     * @see #getStatus()
     */
    public void setStatus(PreApprovalStatus value) {
        // Status is signed together with the ID; set it before the request is signed.
        status = value;
    }

    /**
     * Information about the user's Account FRI
     * 
     * @return
     *         returns the receiverInfo
     */
    public ReceiverInfo getReceiverInfo() {
        return receiverInfo;
    }

    /**
     * @param value
     *            allowed object is
     *            {@link ReceiverInfo }
     * @see #getReceiverInfo()
     */
    public void setReceiverInfo(ReceiverInfo value) {
        // Only the msisdn and accountfri children of this object are signed, so other receiver
        // fields can change without affecting the signature.
        receiverInfo = value;
    }

    /**
     * The communication channel to be used for the PreApproval agreement, that is, how the Pre-Approval will be
     * authorised by the user. The communication channel should be one of the types provided by querying the Query
     * Channels operation.
     * 
     * @return
     *         returns the communicationChannel
     */
    public CommunicationChannel getCommunicationChannel() {
        return communicationChannel;
    }

    /**
     * @param value
     *            allowed object is
     *            {@link CommunicationChannel }
     * @see #getCommunicationChannel()
     */
    public void setCommunicationChannel(CommunicationChannel value) {
        communicationChannel = value;
    }

    /**
     * Date and time of when the Pre-Approval will be expiring. If not set, the Pre-Approval will remain valid until
     * canceled.
     * 
     * @return
     *         returns the expiryTime
     */
    public DateTime getExpiryTime() {
        // The field holds the wire form, not a DateTime; an absent expiry yields null here rather
        // than an empty Optional, so callers must null-check.
        return Iso8601DateTime.asDateTime(expiryTime).orElse(null);
    }

    /**
     * @param value
     *            allowed object is
     *            {@link DateTime }
     * @see #getExpiryTime()
     */
    public void setExpiryTime(DateTime value) {
        // Converts to the wire type on every set, so the getter returns a rebuilt DateTime rather
        // than the instance passed in.
        expiryTime = Iso8601DateTime.fromDateTime(value);
    }

    /**
     * This is the PreApprovals optional reference identifier, which can be any string. The refenreceid can later be
     * used in the Get Pre-Approval Usage Details operation to retrieve usage for this Pre-Approval.
     * 
     * @return
     *         returns the referenceId
     */
    public ReferenceIdValue getReferenceId() {
        return referenceId;
    }

    /**
     * @param value
     *            allowed object is
     *            {@link ReferenceIdValue }
     * @see #getReferenceId()
     */
    public void setReferenceId(ReferenceIdValue value) {
        referenceId = value;
    }

    /**
     * The maximum spending amount is the amount that the user allows the service provider to debit from his account
     * with each debit operation. The maximum spending amount is only mandatory in subscription pre-approval and is not
     * applicable in one-time pre-approval.
     * 
     * @return
     *         returns the maxDebitAmount
     */
    public AmountValue getMaxDebitAmount() {
        return maxDebitAmount;
    }

    /**
     * @param value
     *            allowed object is
     *            {@link AmountValue }
     * @see #getMaxDebitAmount()
     */
    public void setMaxDebitAmount(AmountValue value) {
        maxDebitAmount = value;
    }

    /**
     * The frequency of a pre-approval.
     * 
     * @return
     *         returns the frequency
     */
    public PreApprovalFrequency getFrequency() {
        return frequency;
    }

    /**
     * @param value
     *            allowed object is
     *            {@link PreApprovalFrequency }
     * @see #getFrequency()
     */
    public void setFrequency(PreApprovalFrequency value) {
        frequency = value;
    }

    /**
     * The first date that debit operations are allowed. In one-time pre-approval, this is the only date that is allowed
     * for debit operations.
     * 
     * @return
     *         returns the startDate
     */
    public Iso8601Date getStartDate() {
        return startDate;
    }

    /**
     * @param value
     *            allowed object is
     *            {@link Iso8601Date }
     * @see #getStartDate()
     */
    public void setStartDate(Iso8601Date value) {
        startDate = value;
    }

    /**
     * The pre-approval offer description.
     * 
     * @return
     *         returns the offerDescription
     */
    public OfferDescriptionValue getOfferDescription() {
        // The field and XML element are named offer while the accessors say offerDescription;
        // renaming either side changes the wire name or the bean property.
        return offer;
    }

    /**
     * @param value
     *            allowed object is
     *            {@link OfferDescriptionValue }
     * @see #getOfferDescription()
     */
    public void setOfferDescription(OfferDescriptionValue value) {
        // Writes the offer field, so this value is marshalled under the offer element.
        offer = value;
    }

    /**
     * Optional identifier as given by the backend service provider
     * 
     * @return
     *         returns the externalId
     */
    public ReferenceIdValue getExternalId() {
        return externalId;
    }

    /**
     * @param value
     *            allowed object is
     *            {@link ReferenceIdValue }
     * @see #getExternalId()
     */
    public void setExternalId(ReferenceIdValue value) {
        externalId = value;
    }

    /**
     * The sender info, to be used when the requestor is a 3rd party service provider.
     * 
     * @return
     *         returns the senderInfo
     */
    public SenderInfo getSenderInfo() {
        return senderInfo;
    }

    /**
     * @param value
     *            allowed object is
     *            {@link SenderInfo }
     * @see #getSenderInfo()
     */
    public void setSenderInfo(SenderInfo value) {
        senderInfo = value;
    }

}
