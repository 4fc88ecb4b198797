/*
 * Data object for the pre-approval completed message, marshalled by JAXB as a root element and
 * checked with Bean Validation. JAXB reads and writes the fields directly, in the order set by
 * propOrder. @NotNull together with required=true marks the same four fields as mandatory for both
 * validation and the schema, and @Valid runs each value's own constraints too. @SignedElements
 * names the element paths a signature covers. The expiry time is stored in its wire form, but
 * callers get and set it as a Joda DateTime.
 */
package com.ericsson.em.m3if.serviceprovider.v1_3.backend.client.preapprovalcompleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.PreApprovalStatus;
import com.ericsson.em.m3if.v1_0.common.ReceiverInfo;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;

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
 * Payload for the Service Provider API preapprovalcompleted.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_3/backend/client", name = "preapprovalcompletedrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_3/backend/client", name = "", propOrder = {
    "preApprovalId",
    "status",
    "receiverInfo",
    "communicationChannel",
    "expiryTime",
    "referenceId"
})
@SignedElements({
    "preapprovalid",
    "status",
    "receiverinfo/msisdn",
    "receiverinfo/fri"
})
public class PreApprovalCompletedRequest implements Serializable {

    // Fixed serialization id, so the serialized form stays compatible across builds until this
    // value is changed on purpose.
    private static final long serialVersionUID = 1L;

    // The element name "preapprovalid" is also listed in @SignedElements, so renaming the element
    // means updating that list to match.
    @Valid
    @NotNull
    @XmlElement(name = "preapprovalid", type = ApprovalIdValue.class, required = true)
    private ApprovalIdValue preApprovalId;

    @Valid
    @NotNull
    @XmlElement(name = "status", type = PreApprovalStatus.class, required = true)
    private PreApprovalStatus status;

    // Only the msisdn and fri children of receiverinfo are named in @SignedElements, so the
    // signature does not cover the whole element.
    @Valid
    @NotNull
    @XmlElement(name = "receiverinfo", type = ReceiverInfo.class, required = true)
    private ReceiverInfo receiverInfo;

    // Mandatory, but it is not in @SignedElements, so a signature does not cover this value.
    @Valid
    @NotNull
    @XmlElement(name = "communicationchannel", type = CommunicationChannel.class, required = true)
    private CommunicationChannel communicationChannel;

    // Optional on the wire and kept in its ISO 8601 wire type; the accessors below convert it.
    @Valid
    @XmlElement(name = "expirytime", type = Iso8601DateTime.class, required = false)
    private Iso8601DateTime expiryTime;

    @Valid
    @XmlElement(name = "referenceid", type = ReferenceIdValue.class, required = false)
    private ReferenceIdValue referenceId;

    public ApprovalIdValue getPreApprovalId() {
        return preApprovalId;
    }

    public void setPreApprovalId(ApprovalIdValue preApprovalId) {
        this.preApprovalId = preApprovalId;
    }

    public PreApprovalStatus getStatus() {
        return status;
    }

    public void setStatus(PreApprovalStatus status) {
        this.status = status;
    }

    public ReceiverInfo getReceiverInfo() {
        return receiverInfo;
    }

    public void setReceiverInfo(ReceiverInfo receiverInfo) {
        this.receiverInfo = receiverInfo;
    }

    public CommunicationChannel getCommunicationChannel() {
        return communicationChannel;
    }

    public void setCommunicationChannel(CommunicationChannel communicationChannel) {
        this.communicationChannel = communicationChannel;
    }

    // Converts the stored wire value to a Joda DateTime and returns null when asDateTime gives an
    // empty result.
    public DateTime getExpiryTime() {
        return Iso8601DateTime.asDateTime(expiryTime).orElse(null);
    }

    // Stores whatever Iso8601DateTime.fromDateTime produces for the given DateTime, so the XML
    // form and the getter both follow from this conversion.
    public void setExpiryTime(DateTime expiryTime) {
        this.expiryTime = Iso8601DateTime.fromDateTime(expiryTime);
    }

    public ReferenceIdValue getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(ReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }
}
