/*
 * A request to cancel a pickup, bound to the cancelpickuprequest root element. It carries one
 * transaction identifier as the required transactionid element, along with a version constant.
 */
package com.ericsson.em.m3if.externalprovider.v1_0.cancelpickup;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "", namespace = "http://www.provider.example/em/emm/externalprovider/v1_0", propOrder = {
	"transactionId"
})
@XmlRootElement(name = "cancelpickuprequest", namespace = "http://www.provider.example/em/emm/externalprovider/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
public class CancelPickupRequest implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	// The version is static and final and is fixed at 1.0, so no request object can report a
	// different version.
	@XmlAttribute
	public static final String version = "1.0";
	
    // JAXB's required flag shapes the schema but does not reject a document on its own. A request
    // unmarshalled without transactionid holds null here until a Bean Validation validator applies
    // @NotNull.
    @XmlElement(name = "transactionid", required = true)
	@NotNull
    protected Long transactionId;
    

    public Long getTransactionId() {
        return transactionId;
    }
    
    public void setTransactionId(Long value) {
        this.transactionId = value;
    }

}
