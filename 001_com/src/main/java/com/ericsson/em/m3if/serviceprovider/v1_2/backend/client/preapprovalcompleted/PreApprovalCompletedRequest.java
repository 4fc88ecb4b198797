package com.ericsson.em.m3if.serviceprovider.v1_2.backend.client.preapprovalcompleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.PreApprovalStatus;
import com.ericsson.em.m3if.v1_0.common.ReceiverInfo;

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
 * The Class PreApprovalCompletedRequest.
 */
@Deprecated
@XmlRootElement(
                namespace = "http://www.provider.example/em/emm/serviceprovider/v1_2/backend/client",
                name = "preapprovalcompletedrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
         namespace = "http://www.provider.example/em/emm/serviceprovider/v1_2/backend/client",
         name = "",
         propOrder = { "preApprovalId", "status", "receiverInfo", "communicationChannel", "expiryTime" })
@SignedElements({ "preapprovalid", "status", "receiverinfo/msisdn", "receiverinfo/fri" })
public class PreApprovalCompletedRequest implements Serializable {

    // Fixed at 1 for serialization compatibility across releases.
    private static final long serialVersionUID = 1L;

    // All four of the following fields are required and validated in depth. SignedElements covers
    // preapprovalid, status and the msisdn and fri children of receiverinfo, so renaming those
    // elements needs a matching change there.
    @Valid
    @NotNull
    @XmlElement(name = "preapprovalid", type = ApprovalIdValue.class, required = true)
    private ApprovalIdValue preApprovalId;

    @Valid
    @NotNull
    @XmlElement(name = "status", type = PreApprovalStatus.class, required = true)
    private PreApprovalStatus status;

    @Valid
    @NotNull
    @XmlElement(name = "receiverinfo", type = ReceiverInfo.class, required = true)
    private ReceiverInfo receiverInfo;

    @Valid
    @NotNull
    @XmlElement(name = "communicationchannel", type = CommunicationChannel.class, required = true)
    private CommunicationChannel communicationChannel;

    // Optional. It is stored as a DateTimeValue for XML binding, while the accessors below expose
    // a joda DateTime.
    @IsDateTimeValue
    @Valid
    @XmlElement(name = "expirytime", type = DateTimeValue.class, required = false)
    private DateTimeValue expiryTime;

    /**
     * Gets the pre approval id
     *
     * @return the pre approval id
     */
    public ApprovalIdValue getPreApprovalId() {
        return preApprovalId;
    }

    /**
     * Sets the pre approval id
     *
     * @param preApprovalId
     *            the pre approval id
     */
    public void setPreApprovalId(ApprovalIdValue preApprovalId) {
        this.preApprovalId = preApprovalId;
    }

    /**
     * Gets the status of the pre approval
     *
     * @return the status of the pre approval
     */
    public PreApprovalStatus getStatus() {
        return status;
    }

    /**
     * Sets the status of the pre approval
     *
     * @param status
     *            the status of the pre approval
     */
    public void setStatus(PreApprovalStatus status) {
        this.status = status;
    }

    /**
     * Gets the receiver info
     *
     * @return the receiver info
     */
    public ReceiverInfo getReceiverInfo() {
        return receiverInfo;
    }

    /**
     * Sets the receiver info
     *
     * @param receiverInfo
     *            the receiver info
     */
    public void setReceiverInfo(ReceiverInfo receiverInfo) {
        this.receiverInfo = receiverInfo;
    }

    /**
     * Gets the communication channel
     *
     * @return the communication channel
     */
    public CommunicationChannel getCommunicationChannel() {
        return communicationChannel;
    }

    /**
     * Sets the communication channel
     *
     * @param communicationChannel
     *            the communication channel
     */
    public void setCommunicationChannel(CommunicationChannel communicationChannel) {
        this.communicationChannel = communicationChannel;
    }

    /**
     * Gets the expiry time of the pre approval.
     *
     * @return {@link DateTime} object containing the expiry time, or null if not set.
     */
    public DateTime getExpiryTime() {
        // Converts on every call. An absent stored value gives null rather than an Optional, so
        // callers must null-check.
        return DateTimeValue.asDateTime(expiryTime).orElse(null);
    }

    /**
     * Sets the expiry time of the pre approval.
     *
     * @param expiryTime
     *            {@link DateTime} instance containing the time stamp value.
     */
    public void setExpiryTime(DateTime expiryTime) {
        // Passing null clears the field, because the empty conversion result is stored as null and
        // the element is then omitted.
        this.expiryTime = DateTimeValue.fromDateTime(expiryTime).orElse(null);
    }
}
