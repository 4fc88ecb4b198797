package com.ericsson.em.m3if.externalprovider.v1_0.confirmpickup;

import com.ericsson.em.m3if.externalprovider.v1_0.common.MoneyTransferStatusType;
import com.ericsson.em.m3if.externalprovider.v1_0.common.PayoutDetailsType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the root element of the confirm pickup reply. Unlike the request, it does not implement
 * Serializable and has no version attribute.
 */
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0",
        name = "confirmpickupresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0",
        name = "",
        propOrder =
        {
                "status",
                "payoutDetails"
        } )
public class ConfirmPickupResponse
{
    // The status is mandatory in both the schema and bean validation, so a response cannot be
    // valid without one.
    @NotNull
    @XmlElement(
            name = "status",
            required = true)
    protected MoneyTransferStatusType status;
    
    // The payout details are required, and @Valid cascades validation into PayoutDetailsType, so a
    // constraint failure inside it invalidates the whole response.
    @NotNull
    @Valid
    @XmlElement(
            name = "payoutdetails",
            required = true)
    protected PayoutDetailsType payoutDetails;
    
    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link MoneyTransferStatusType }
     * 
     */
    public MoneyTransferStatusType getStatus() {
        return status;
    }
    
    /**
     * Sets the value of the status property.
     * 
     * @param value allowed object is {@link MoneyTransferStatusType }
     * 
     */
    public void setStatus(MoneyTransferStatusType value) {
        this.status = value;
    }
    
    /**
     * Gets the value of the payoutDetails property.
     * 
     * @return possible object is {@link PayoutDetailsType }
     * 
     */
    public PayoutDetailsType getPayoutDetails() {
        return payoutDetails;
    }
    
    /**
     * Sets the value of the payoutDetails property.
     * 
     * @param value allowed object is {@link PayoutDetailsType }
     * 
     */
    public void setPayoutDetails(PayoutDetailsType value) {
        this.payoutDetails = value;
    }

}
