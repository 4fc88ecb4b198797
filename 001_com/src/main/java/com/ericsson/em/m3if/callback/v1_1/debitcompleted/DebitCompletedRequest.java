/*
 * Carries a debit-completed callback request as a JAXB-mapped bean, writing its five elements in
 * propOrder sequence under the callback namespace. Four object fields are @NotNull and cascaded
 * with @Valid, while transactionId is a primitive that no null check covers. @SignedElements lists
 * element paths by their lowercase XML names, including two nested under receiverinfo, so renaming
 * an @XmlElement means updating that list too. Of the five elements, only communicationchannel is
 * missing from the list. A constant version of 1.1 is declared as an @XmlAttribute.
 */
package com.ericsson.em.m3if.callback.v1_1.debitcompleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.ProviderTransactionIdValue;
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

/**
 * DebitCompleted request v1.1
 */
@Deprecated
@XmlRootElement(name = "debitcompletedrequest", namespace = "http://www.ericsson.com/em/emm/callback/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_1", name = "",
        propOrder = { "transactionId", "externalTransactionId", "receiverInfo", "status", "communicationChannel" })
@SignedElements( { "transactionid", "externaltransactionid", "status", "receiverinfo/msisdn", "receiverinfo/fri" })
public class DebitCompletedRequest implements Serializable {

    // Fixed serialization version; Java deserialization rejects a stream whose stored value
    // differs.
    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.1";

    // A primitive long, so it reads 0 when never set. Beyond required=true in the XML mapping,
    // nothing here marks a missing value.
    @XmlElement(name = "transactionid", required = true)
    private long transactionId;

    // Listed in @SignedElements as externaltransactionid, matching this element name.
    @Valid
    @NotNull
    @XmlElement(name = "externaltransactionid", type = ProviderTransactionIdValue.class, required = true)
    private ProviderTransactionIdValue externalTransactionId;

    // Its msisdn and fri children are the receiverinfo/msisdn and receiverinfo/fri entries in
    // @SignedElements.
    @Valid
    @NotNull
    @XmlElement(name = "receiverinfo", type = ReceiverInfo.class, required = true)
    private ReceiverInfo receiverInfo;

    @Valid
    @NotNull
    @XmlElement(name = "status", type = FinancialTransactionStatus.class, required = true)
    private FinancialTransactionStatus status;

    // Required, but absent from @SignedElements, unlike the other elements.
    @Valid
    @NotNull
    @XmlElement(name = "communicationchannel", type = CommunicationChannel.class, required = true)
    private CommunicationChannel communicationChannel;

    public long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(final long transactionId) {
        this.transactionId = transactionId;
    }

    public ProviderTransactionIdValue getExternalTransactionId() {
        return externalTransactionId;
    }

    public void setExternalTransactionId(final ProviderTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public FinancialTransactionStatus getStatus() {
        return status;
    }

    public void setStatus(final FinancialTransactionStatus status) {
        this.status = status;
    }

    public ReceiverInfo getReceiverInfo() {
        return receiverInfo;
    }

    public void setReceiverInfo(final ReceiverInfo receiverInfo) {
        this.receiverInfo = receiverInfo;
    }

    public CommunicationChannel getCommunicationChannel() {
        return communicationChannel;
    }

    public void setCommunicationChannel(final CommunicationChannel communicationChannel) {
        this.communicationChannel = communicationChannel;
    }

}
