/*
 * Carries the reply to a remittance confirmation. The transaction id and a MoneyTransferStatusType
 * status are mandatory, while a pickup code and loyalty details may be absent. JAXB binds the
 * fields directly in propOrder order under the confirmremittanceresponse root, and Bean Validation
 * checks them when run.
 */
package com.ericsson.em.m3if.externalprovider.v1_0.confirmremittance;

import com.ericsson.em.m3if.externalprovider.v1_0.common.MoneyTransferStatusType;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.validators.IsExternalReferenceString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike the request, this type declares no version attribute. The order in propOrder fixes the
 * order of the XML elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0", name = "", propOrder = {
        "transactionId",
        "status",
        "pickupCode",
        "loyalty"
})
@XmlRootElement(name = "confirmremittanceresponse", namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0")
public class ConfirmRemittanceResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "transactionid", required = true)
    @NotNull
    private Long transactionId;

    // Required in the schema, and @NotNull makes validation reject a response that has no status.
    @XmlElement(name = "status", required = true)
    @NotNull
    private MoneyTransferStatusType status;

    // Optional, so an absent element leaves the field null. A code that is present is subject to
    // @IsExternalReferenceString.
    @XmlElement(name = "pickupcode", required = false)
    @IsExternalReferenceString
    private String pickupCode;

    // @Valid makes validation descend into the constraints of the Loyalty object. A null loyalty
    // is skipped, so the element may be left out entirely.
    @XmlElement(name = "loyalty")
    @Valid
    private Loyalty loyalty;


    public Long getTransactionId()
    {
        return transactionId;
    }

    public void setTransactionId(Long transactionId)
    {
        this.transactionId = transactionId;
    }

    public MoneyTransferStatusType getStatus()
    {
        return status;
    }

    public void setStatus(MoneyTransferStatusType status)
    {
        this.status = status;
    }

    public String getPickupCode()
    {
        return pickupCode;
    }

    public void setPickupCode(String pickupCode)
    {
        this.pickupCode = pickupCode;
    }

    public Loyalty getLoyalty()
    {
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty)
    {
        this.loyalty = loyalty;
    }
}
