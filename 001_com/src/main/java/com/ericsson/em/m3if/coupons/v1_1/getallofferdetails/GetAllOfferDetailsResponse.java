/*
 * Root response element that wraps exactly one CouponOfferDetails under the offerdetails element.
 * Because of @Valid, validating the response runs every constraint of the nested details, and
 * @NotNull makes a missing details object fail validation.
 */
package com.ericsson.em.m3if.coupons.v1_1.getallofferdetails;

import com.ericsson.em.m3if.coupons.v1_1.common.CouponOfferDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/*
 * -------------------------------------------------------------------------------------------------------
 *
 * Response message returned after retrieving all of existing information regarding a coupon offer
 *
 * -------------------------------------------------------------------------------------------------------
 */

@XmlRootElement(namespace = "http://www.provider.example/em/emm/coupons/v1_1", name = "getallofferdetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/coupons/v1_1", name = "", propOrder = {
        "offerDetails"
})
public class GetAllOfferDetailsResponse implements Serializable
{
    // Fixed version id for Java serialization.
    private static final long serialVersionUID = 1L;

    /*****************************************************************************************************************
     *
     * M3IF Elements
     *
     *****************************************************************************************************************/

    @Valid
    @NotNull
    @XmlElement(name = "offerdetails", type = CouponOfferDetails.class, required = true)
    private CouponOfferDetails offerDetails;

    // Returns the held instance rather than a copy, so changes made through it alter this
    // response.
    public CouponOfferDetails getOfferDetails() {
        return offerDetails;
    }

    // Null is accepted here; it fails only when the response is validated.
    public void setOfferDetails(CouponOfferDetails offerDetails) {
        this.offerDetails = offerDetails;
    }
}
