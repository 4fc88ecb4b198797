/*
 * Reports the outcome of a pre-approval: its id, status, receiver details and communication
 * channel, all required and all validated in depth. Elements are written in the propOrder
 * sequence. Signing covers the id, the status, and the msisdn and fri inside receiverinfo, but not
 * communicationchannel. Only the implicit no-argument constructor exists, so every field starts
 * null and is filled through setters.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.backend.client.preapprovalcompleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.PreApprovalStatus;
import com.ericsson.em.m3if.v1_0.common.ReceiverInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_1/backend/client", name = "preapprovalcompletedrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_1/backend/client", name = "", propOrder =
{ "preApprovalId", "status", "receiverInfo", "communicationChannel" })
@SignedElements({ "preapprovalid", "status", "receiverinfo/msisdn", "receiverinfo/fri"})
public class PreApprovalCompletedRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Static final, so every instance shares the value "1.1" and nothing read from XML can change
    // it. The unnamed @XmlAttribute takes the field name, version, as the attribute name.
    @XmlAttribute
    public final static String version = "1.1";

    @Valid
    @NotNull
    @XmlElement(name = "preapprovalid", type = ApprovalIdValue.class, required = true)
    private ApprovalIdValue preApprovalId;

    @Valid
    @NotNull
    @XmlElement(name = "status", type = PreApprovalStatus.class, required = true)
    private PreApprovalStatus status;

    // The nested paths receiverinfo/msisdn and receiverinfo/fri in the signed list point into this
    // element. Renaming it or its children therefore requires changing that list.
    @Valid
    @NotNull
    @XmlElement(name = "receiverinfo", type = ReceiverInfo.class, required = true)
    private ReceiverInfo receiverInfo;

    // Required like the other fields, yet absent from the signed list.
    @Valid
    @NotNull
    @XmlElement(name = "communicationchannel", type = CommunicationChannel.class, required = true)
    private CommunicationChannel communicationChannel;

    public ApprovalIdValue getPreApprovalId()
    {
        return preApprovalId;
    }

    public void setPreApprovalId(ApprovalIdValue preApprovalId)
    {
        this.preApprovalId = preApprovalId;
    }

    public PreApprovalStatus getStatus()
    {
        return status;
    }

    public void setStatus(PreApprovalStatus status)
    {
        this.status = status;
    }

    public ReceiverInfo getReceiverInfo()
    {
        return receiverInfo;
    }

    public void setReceiverInfo(ReceiverInfo receiverInfo)
    {
        this.receiverInfo = receiverInfo;
    }

    public CommunicationChannel getCommunicationChannel()
    {
        return communicationChannel;
    }

    public void setCommunicationChannel(CommunicationChannel communicationChannel)
    {
        this.communicationChannel = communicationChannel;
    }

}
