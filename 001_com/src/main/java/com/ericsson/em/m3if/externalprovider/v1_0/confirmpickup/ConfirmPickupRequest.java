package com.ericsson.em.m3if.externalprovider.v1_0.confirmpickup;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the root element of a confirm pickup call, in the service namespace rather than the
 * common one. The empty type name makes the type anonymous within the root element.
 */
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0",
        name = "confirmpickuprequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0",
        name = "",
        propOrder = { "transactionId" } )
public class ConfirmPickupRequest implements Serializable {

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Version of the service
     */
    @XmlAttribute
    public static final String version = "1.0";
    
    // The transaction id is required both by the schema and by @NotNull, so a request missing it
    // fails bean validation. This is the only payload.
    @NotNull
    @XmlElement(name = "transactionid", required = true)
    private Long transactionId;
    
    /**
     * Gets the value of the transactionId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTransactionId() {
        return transactionId;
    }

    /**
     * Sets the value of the transactionId property.
     * 
     * @param transactionId
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTransactionId(Long transactionId) {
        this.transactionId = transactionId;
    }

}
