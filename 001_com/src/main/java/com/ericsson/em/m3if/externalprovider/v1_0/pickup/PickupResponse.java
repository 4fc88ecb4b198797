/*
 * Carries the reply to a pickup. It holds a mandatory MoneyTransferStatusType status, plus an
 * optional transaction id, payout details and loyalty details. JAXB binds them in propOrder order
 * under the pickupresponse root. Status comes first in the XML, whereas the confirm-remittance
 * response puts the transaction id first.
 */
package com.ericsson.em.m3if.externalprovider.v1_0.pickup;

import com.ericsson.em.m3if.externalprovider.v1_0.common.MoneyTransferStatusType;
import com.ericsson.em.m3if.externalprovider.v1_0.common.PayoutDetailsType;
import com.ericsson.em.m3if.v1_0.common.Loyalty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0", name = "", propOrder = {
        "status",
        "transactionId",
        "payoutDetails",
        "loyalty"
})
@XmlRootElement(name = "pickupresponse", namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0")
public class PickupResponse
{
    // This is the only @NotNull field. The others may stay null, and field access then leaves them
    // out of the XML.
    @XmlElement(name = "status", required = true)
    @NotNull
    protected MoneyTransferStatusType status;

    // Neither required nor @NotNull, so a response can carry a status without a transaction id.
    @XmlElement(name = "transactionid")
    protected Long transactionId;

    // @Valid checks the nested payout details only when they are present.
    @XmlElement(name = "payoutdetails")
    @Valid
    protected PayoutDetailsType payoutDetails;

    // @Valid checks the Loyalty object's own constraints when one is set. The explicit type
    // matches the field's declared type.
    @XmlElement(name = "loyalty", type = Loyalty.class)
    @Valid
    private Loyalty loyalty;

    public Loyalty getLoyalty()
    {
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty)
    {
        this.loyalty = loyalty;
    }


    public MoneyTransferStatusType getStatus()
    {
        return status;
    }

    public void setStatus(MoneyTransferStatusType value)
    {
        this.status = value;
    }

    public Long getTransactionId()
    {
        return transactionId;
    }

    public void setTransactionId(Long value)
    {
        this.transactionId = value;
    }

    public PayoutDetailsType getPayoutDetails()
    {
        return payoutDetails;
    }

    public void setPayoutDetails(PayoutDetailsType value)
    {
        this.payoutDetails = value;
    }
}
