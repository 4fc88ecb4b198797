package com.ericsson.em.m3if.callback.v1_1.initiatetransfercompleted;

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
 * Represents a request for InitiateTransferCompleted.
 */
@Deprecated
@XmlRootElement(name = "initiatetransfercompletedrequest", namespace = "http://www.ericsson.com/em/emm/callback/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_1", name = "",
        propOrder = { "financialTransactionId", "externalTransactionId", "receiverInfo", "status",
                "communicationChannel", "referenceId" })
@SignedElements( { "financialtransactionid", "externaltransactionid", "receiverinfo/msisdn", "receiverinfo/fri",
        "status" })
public class InitiateTransferCompletedRequest implements Serializable {

    // Any change to the fields breaks Java deserialization of instances written under this
    // serialVersionUID.
    private static final long serialVersionUID = 1L;

    // Required and signed under the element name financialtransactionid; renaming the element
    // means updating @SignedElements as well.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    // Optional here, with no @NotNull and required=false, yet listed in @SignedElements; signing
    // must cope with the element being absent.
    @Valid
    @XmlElement(name = "externaltransactionid", type = ProviderTransactionIdValue.class, required = false)
    private ProviderTransactionIdValue externalTransactionId;

    // Only the msisdn and fri children are signed; other receiver info data is not signed.
    @Valid
    @NotNull
    @XmlElement(name = "receiverinfo", type = ReceiverInfo.class, required = true)
    private ReceiverInfo receiverInfo;

    // Required and signed; its position in propOrder, after receiverInfo, sets its place in the
    // XML even though @SignedElements lists it last.
    @Valid
    @NotNull
    @XmlElement(name = "status", type = FinancialTransactionStatus.class, required = true)
    private FinancialTransactionStatus status;

    // Required but not signed.
    @Valid
    @NotNull
    @XmlElement(name = "communicationchannel", type = CommunicationChannel.class, required = true)
    private CommunicationChannel communicationChannel;

    // Optional and not signed; it is validated only when present.
    @Valid
    @XmlElement(name = "referenceid", type = ReferenceIdValue.class)
    private ReferenceIdValue referenceId;

    /**
     * The financial transaction id
     *
     * @return the financialTransactionId
     */
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    /**
     * Sets the financial transaction id
     *
     * @param financialTransactionId
     *            the financialTransactionId to set
     */
    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * The external transaction id
     *
     * @return the externalTransactionId
     */
    public ProviderTransactionIdValue getExternalTransactionId() {
        return externalTransactionId;
    }

    /**
     * Sets the external transaction id
     *
     * @param externalTransactionId
     *            the externalTransactionId to set
     */
    public void setExternalTransactionId(final ProviderTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    /**
     * The receiver info
     *
     * @return the receiverInfo
     */
    public ReceiverInfo getReceiverInfo() {
        return receiverInfo;
    }

    /**
     * Sets the receiver info
     *
     * @param receiverInfo
     *            the receiverInfo to set
     */
    public void setReceiverInfo(final ReceiverInfo receiverInfo) {
        this.receiverInfo = receiverInfo;
    }

    /**
     * The status
     *
     * @return the status
     */
    public FinancialTransactionStatus getStatus() {
        return status;
    }

    /**
     * Sets the status
     *
     * @param status
     *            the status to set
     */
    public void setStatus(final FinancialTransactionStatus status) {
        this.status = status;
    }

    /**
     * The communication channel
     *
     * @return the communicationChannel
     */
    public CommunicationChannel getCommunicationChannel() {
        return communicationChannel;
    }

    /**
     * Sets the communication channel
     *
     * @param communicationChannel
     *            the communicationChannel to set
     */
    public void setCommunicationChannel(final CommunicationChannel communicationChannel) {
        this.communicationChannel = communicationChannel;
    }

    /**
     * The reference id
     *
     * @return the referenceId
     */
    public ReferenceIdValue getReferenceId() {
        return referenceId;
    }

    /**
     * Sets the reference id
     *
     * @param referenceId
     *            the referenceId to set
     */
    public void setReferenceId(final ReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

}
