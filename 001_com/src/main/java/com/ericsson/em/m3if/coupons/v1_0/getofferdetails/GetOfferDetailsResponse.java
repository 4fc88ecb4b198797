/*
 * Wraps the details of a single offer as the answer to an offer details request, bound to XML
 * through JAXB field access under the getofferdetailsresponse root element.
 */
package com.ericsson.em.m3if.coupons.v1_0.getofferdetails;

import com.ericsson.em.m3if.coupons.v1_0.common.CouponOfferDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "", propOrder = {"offerDetails"})
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "getofferdetailsresponse")
public class GetOfferDetailsResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    // Required in the XML and @NotNull, so the response is valid only once setOfferDetails has
    // been given a non-null value. @Valid then cascades validation into the details object.
    @Valid
    @NotNull
    @XmlElement(name = "offerdetails", type = CouponOfferDetails.class, required = true)
    private CouponOfferDetails offerDetails;

    public CouponOfferDetails getOfferDetails() {
        return this.offerDetails;
    }

    public void setOfferDetails(CouponOfferDetails value) {
        this.offerDetails = value;
    }
}
