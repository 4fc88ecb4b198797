package com.ericsson.em.m3if.callback.v1_2.initiatetransfercompleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.ProviderTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.m3if.v2_1.common.ReceiverInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request object for the Initiate Transfer Completed callback.
 *
 */
@XmlRootElement(name = "initiatetransfercompletedrequest", namespace = "http://www.ericsson.com/em/emm/callback/v1_2")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_2", name = "", propOrder = {"financialTransactionId", "externalTransactionId", "receiverInfo", "status", "communicationChannel", "referenceId", "reason"})
@SignedElements({"financialtransactionid", "externaltransactionid", "receiverinfo/msisdn", "receiverinfo/accountfri", "status", "receiverinfo/accountholderidentity"})
public class InitiateTransferCompletedRequest implements Serializable
{
    // Kept fixed; changing fields without revising this breaks deserialization of stored or
    // transmitted instances.
    private static final long serialVersionUID = 1L;

    /**
     * The financial Transaction ID. Mandatory.
     */
    @XmlElement(name = "financialtransactionid", required = true, type = FinancialTransactionId.class)
    @NotNull
    @Valid
    private FinancialTransactionId financialTransactionId;

    /**
     * The provider generated identifier of the transaction. Optional.
     */
    @XmlElement(name = "externaltransactionid", required = false, type = ProviderTransactionIdValue.class)
    @Valid
    private ProviderTransactionIdValue externalTransactionId;

    /**
     * Information about the receiver. Mandatory.
     */
    @XmlElement(name = "receiverinfo", required = true, type = ReceiverInfo.class)
    @NotNull
    @Valid
    private ReceiverInfo receiverInfo;

    /**
     * The status of the transaction. Mandatory.
     */
    @XmlElement(name = "status", required = true, type = FinancialTransactionStatus.class)
    @NotNull
    @Valid
    private FinancialTransactionStatus status;

    /**
     * Communication Channel
     */
    @XmlElement(name = "communicationchannel", required = true, type = CommunicationChannel.class)
    @NotNull
    @Valid
    private CommunicationChannel communicationChannel;

    /**
     * The reference id value.
     */
    @XmlElement(name = "referenceid", type = ReferenceIdValue.class)
    @Valid
    private ReferenceIdValue referenceId;

    /**
     * reason value
     */
    @XmlElement(name = "reason", type = ReasonValue.class)
    @Valid
    private ReasonValue reason;

    /**
     * Getting financial tranction id
     * @return the transaction identifier
     */
    public FinancialTransactionId getFinancialTransactionId()
    {
        // Element name financialtransactionid, unlike transactionid in the debit completed
        // request; the signed path list uses this name.
        return financialTransactionId;
    }

    /**
     * Setter for financial transaction id
     * @param financialTransactionID
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionID)
    {
        this.financialTransactionId = financialTransactionID;
    }

    /**
     * Getting the external transaction id value.
     * @return the externalTransactionId
     */
    public ProviderTransactionIdValue getExternalTransactionId()
    {
        // Optional: required is false and there is no @NotNull, but when present it is still
        // signed as externaltransactionid.
        return externalTransactionId;
    }

    /**
     * setting externla transaction id
     * @param externalTransactionId
     */
    public void setExternalTransactionId(ProviderTransactionIdValue externalTransactionId)
    {
        this.externalTransactionId = externalTransactionId;
    }

    /**
     * Getting receiver info
     * @return
     */
    public ReceiverInfo getReceiverInfo()
    {
        // This ReceiverInfo is the v2_1 type; signed paths msisdn, accountfri and
        // accountholderidentity must exist under it.
        return receiverInfo;
    }

    /**
     * Setter for receiver info
     * @param receiverInfo
     */
    public void setReceiverInfo(ReceiverInfo receiverInfo)
    {
        this.receiverInfo = receiverInfo;
    }

    /**
     * Getting status of the transaction
     * @return the status
     */
    public FinancialTransactionStatus getStatus()
    {
        // status is signed; any change to its marshalled form after signing invalidates the
        // signature.
        return status;
    }

    /**
     * Setting status
     * @param status
     */
    public void setStatus(FinancialTransactionStatus status)
    {
        this.status = status;
    }

    /**
     * Getting communication channel
     * @return
     */
    public CommunicationChannel getCommunicationChannel()
    {
        // Mandatory but unsigned, same as in the debit completed request.
        return communicationChannel;
    }

    /**
     * Setter for communication channel
     * @param communicationChannel
     */
    public void setCommunicationChannel(CommunicationChannel communicationChannel)
    {
        this.communicationChannel = communicationChannel;
    }

    /**
     * Getter for reference id
     * @return
     */
    public ReferenceIdValue getReferenceId()
    {
        return referenceId;
    }

    /**
     * Setting reference id
     * @param referenceId
     */
    public void setReferenceId(ReferenceIdValue referenceId)
    {
        // Optional and unsigned; omitted from the XML when null.
        this.referenceId = referenceId;
    }

    /**
     * Getting reason value
     * @return reason value
     */
    public ReasonValue getReason()
    {
        return reason;
    }

    /**
     * Setter for reason value
     * @param reason
     */
    public void setReason(ReasonValue reason)
    {
        // reason is last in propOrder, optional and unsigned, so it may be added or removed
        // without touching the signature.
        this.reason = reason;
    }
}
