/*
 * Defines the JAXB-bound body of the initiate transfer completed callback, marshalled as
 * initiatetransfercompletedrequest in the callback v1_0 namespace. Each field maps to one element
 * in the propOrder sequence, and each XmlElement type sets the class JAXB binds. SignedElements
 * names the transaction id, the external id and the status. It also names two nested receiverinfo
 * paths, msisdn and fri, but does not list communicationchannel.
 */
package com.ericsson.em.m3if.callback.v1_0.initiatetransfercompleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.ProviderTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.ReceiverInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This contains request of the initiate transfer completed API.
 */
@Deprecated
@XmlRootElement(name = "initiatetransfercompletedrequest", namespace = "http://www.ericsson.com/em/emm/callback/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "", propOrder = {
        "financialTransactionId",
        "externalTransactionId",
        "receiverInfo",
        "status",
        "communicationChannel"
})
@SignedElements(value = { "financialtransactionid", "externaltransactionid", "receiverinfo/msisdn",
        "receiverinfo/fri", "status" })
public class InitiateTransferCompletedRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // Required and cascaded: null fails NotNull, and Valid applies FinancialTransactionId's own
    // constraints.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    // The only optional element, since it has no NotNull and required is false; null passes, but a
    // present value is still checked through Valid.
    @Valid
    @XmlElement(name = "externaltransactionid", type = ProviderTransactionIdValue.class, required = false)
    private ProviderTransactionIdValue externalTransactionId;

    // The signed list covers only the msisdn and fri children of this element, not the element as
    // a whole.
    @Valid
    @NotNull
    @XmlElement(name = "receiverinfo", type = ReceiverInfo.class, required = true)
    private ReceiverInfo receiverInfo;

    @Valid
    @NotNull
    @XmlElement(name = "status", type = FinancialTransactionStatus.class, required = true)
    private FinancialTransactionStatus status;

    // Required and cascaded like the other elements, yet it is the one required element left out
    // of the signed list.
    @Valid
    @NotNull
    @XmlElement(name = "communicationchannel", type = CommunicationChannel.class, required = true)
    private CommunicationChannel communicationChannel;


    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public ProviderTransactionIdValue getExternalTransactionId() {
        return externalTransactionId;
    }

    public void setExternalTransactionId(ProviderTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public ReceiverInfo getReceiverInfo() {
        return receiverInfo;
    }

    public void setReceiverInfo(ReceiverInfo receiverInfo) {
        this.receiverInfo = receiverInfo;
    }

    public FinancialTransactionStatus getStatus() {
        return status;
    }

    public void setStatus(FinancialTransactionStatus status) {
        this.status = status;
    }

    public CommunicationChannel getCommunicationChannel() {
        return communicationChannel;
    }

    public void setCommunicationChannel(CommunicationChannel communicationChannel) {
        this.communicationChannel = communicationChannel;
    }
}
