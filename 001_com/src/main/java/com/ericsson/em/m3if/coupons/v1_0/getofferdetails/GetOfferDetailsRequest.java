/*
 * Asks for the details of one offer, identified by a plain string, and is bound to XML through
 * JAXB field access under the getofferdetailsrequest root element.
 */
package com.ericsson.em.m3if.coupons.v1_0.getofferdetails;

import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "", propOrder = {"offerId"})
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "getofferdetailsrequest")
public class GetOfferDetailsRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    // A constant "1.0" annotated as an XML attribute. Because it is static final, every instance
    // shares it and it cannot be set per request.
    @XmlAttribute
    public static final String version = "1.0";
    // Required in the XML and non-null for validation, with its length constraint set to a maximum
    // of 32.
    @NotNull
    @NotBlank
    @Length(max = 32)
    @IsSingleWordString
    @XmlElement(name = "offerid", required = true)
    private String offerId;

    public String getOfferId() {
        return this.offerId;
    }

    public void setOfferId(String value) {
        this.offerId = value;
    }
}
