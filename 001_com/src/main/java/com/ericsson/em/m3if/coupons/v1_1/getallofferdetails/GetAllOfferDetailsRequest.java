/*
 * Root request element that names a single coupon offer by its id. Validation requires the id to
 * be non-null, non-blank, at most 32 characters and a single word. JAXB maps the field directly to
 * the offerid element.
 */
package com.ericsson.em.m3if.coupons.v1_1.getallofferdetails;

import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * -------------------------------------------------------------------------------------------------------
 *
 * This class is used to retrieve all of existing information regarding a coupon offer
 *
 * -------------------------------------------------------------------------------------------------------
 */

@XmlRootElement(namespace = "http://www.provider.example/em/emm/coupons/v1_1", name = "getallofferdetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/coupons/v1_1", name = "", propOrder = {
        "offerId"
})
public class GetAllOfferDetailsRequest implements Serializable
{
    // Fixed version id for Java serialization.
    private static final long serialVersionUID = 1L;

    /*****************************************************************************************************************
     *
     * M3IF Elements
     *
     *****************************************************************************************************************/

    @NotNull
    @NotBlank
    @Length(max = 32)
    @IsSingleWordString
    @XmlElement(name = "offerid", required = true)
    private String offerId;

    // The id length limit of 32 applies only to this request; the offerId field of
    // CouponOfferDetails has no length constraint.
    public String getOfferId()
    {
        return (offerId);
    }

    public void setOfferId(String offerId)
    {
        // Any string is accepted here; the annotations take effect only when the object is
        // validated.
        this.offerId = offerId;
    }
}
