package com.ericsson.em.m3if.callback.v1_2.debitcompleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.ProviderTransactionIdValue;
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

/**
 * Request object for Debit Completed notification.
 */
@Deprecated
@XmlRootElement(name = "debitcompletedrequest", namespace = "http://www.ericsson.com/em/emm/callback/v1_2")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_2", name = "", propOrder = {"transactionId", "externalTransactionId", "receiverInfo", "status", "communicationChannel", "referenceId"})
@SignedElements({"transactionid", "externaltransactionid", "status", "receiverinfo/msisdn", "receiverinfo/fri"})
public class DebitCompletedRequest implements Serializable
{
    // Part of the serialized form; keep in step with field changes, since the class is deprecated
    // but may still be deserialized.
    private static final long serialVersionUID = 1L;

    /**
     * The financial transaction identifier.
     */
    @XmlElement(name = "transactionid", required = true, type = FinancialTransactionId.class)
    @NotNull
    @Valid
    private FinancialTransactionId transactionId;

    /**
     * The provider-generated identifier of the transaction. Mandatory.
     */
    @XmlElement(name = "externaltransactionid", required = true, type = ProviderTransactionIdValue.class)
    @NotNull
    @Valid
    private ProviderTransactionIdValue externalTransactionId;

    /**
     * The receiver information. Mandatory.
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
     *  Communication Channel
     */
    @XmlElement(name="communicationchannel", required = true, type = CommunicationChannel.class)
    @NotNull
    @Valid
    private CommunicationChannel communicationChannel;

    /**
     * The reference ID value. Optional.
     */
    @XmlElement(name = "referenceid", type = ReferenceIdValue.class)
    @Valid
    private ReferenceIdValue referenceId;

    /**
     * Getting the operation generated id
     * @return
     */
    public FinancialTransactionId getTransactionId()
    {
        // transactionid is in @SignedElements, so its marshalled value is covered by the signature
        // and must not change after signing.
        return transactionId;
    }

    /**
     * Setter for transaction id
     * @param operationGeneratedId
     */
    public void setTransactionId(FinancialTransactionId operationGeneratedId)
    {
        this.transactionId = operationGeneratedId;
    }

    /**
     * getting provider generated id
     * @return
     */
    public ProviderTransactionIdValue getExternalTransactionId()
    {
        return externalTransactionId;
    }

    /**
     * Setter for provider generated id
     * @param providerGeneratedId
     */
    public void setExternalTransactionId(ProviderTransactionIdValue providerGeneratedId)
    {
        // Mandatory here, unlike the v1_2 initiate transfer callback where externaltransactionid
        // is optional; it is also a signed element.
        this.externalTransactionId = providerGeneratedId;
    }

    /**
     * Getting status
     * @return
     */
    public FinancialTransactionStatus getStatus()
    {
        return status;
    }

    /**
     * Setter for status
     * @param status
     */
    public void setStatus(FinancialTransactionStatus status)
    {
        this.status = status;
    }

    /**
     * Getting the receiveInfo
     * @return
     */
    public ReceiverInfo getReceiverInfo()
    {
        // Only receiverinfo/msisdn and receiverinfo/fri are signed; other receiver fields are not
        // covered by the signature.
        return receiverInfo;
    }

    /**
     * Setting the objct for receive info
     * @param receiverInfo
     */
    public void setReceiverInfo(ReceiverInfo receiverInfo)
    {
        this.receiverInfo = receiverInfo;
    }

    /**
     * Getting the communicationchannel info
     * @return
     */
    public CommunicationChannel getCommunicationChannel()
    {
        // Required by the schema and @NotNull, yet left out of @SignedElements, so it can differ
        // without affecting the signature.
        return communicationChannel;
    }

    /**
     * Setting the objct for communicationchannel info
     * @param communicationChannel
     */
    public void setCommunicationChannel(CommunicationChannel communicationChannel)
    {
        this.communicationChannel = communicationChannel;
    }

    /**
     * Getting the referenceID
     * @return
     */
    public ReferenceIdValue getReferenceId()
    {
        // The only optional element; when null it is left out of the XML, and it is not signed.
        return referenceId;
    }

    /**
     * Setter for refenceID
     * @param referenceId
     */
    public void setReferenceId(ReferenceIdValue referenceId)
    {
        this.referenceId = referenceId;
    }


}
