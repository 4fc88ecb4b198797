/*
 * Carries the parameters of a request for an offer's coupons and is bound to XML through JAXB
 * field access, so the annotations on the fields, not the accessors, decide element names, order
 * and which elements are required. The offer identifier is the only required element. Status
 * filters, sorting, offset and number of coupons are optional, and offset and count fall back to
 * their field initializers. Bean Validation checks the request after unmarshalling and cascades
 * into nested values through @Valid.
 */
package com.ericsson.em.m3if.coupons.v1_0.getoffercoupons;

import com.ericsson.em.m3if.admin.common.OfferCouponsSorting;
import com.ericsson.em.m3if.coupons.v1_0.common.CouponStatus;
import com.ericsson.em.m3if.v1_0.common.NumberOfCoupons;
import com.ericsson.em.m3if.v1_0.common.OfferId;
import com.ericsson.em.m3if.v1_0.common.Offset;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "", propOrder = {"offerId", "status", "offerCouponsSorting", "offset", "numberOfCoupons"})
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "getoffercouponsrequest")
public class GetOfferCouponsRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    @Valid
    @NotNull
    @XmlElement(name = "offerid", required = true)
    private OfferId offerId;
    // Starts as an empty list, so a request without a status element yields an empty list rather
    // than null. The getter returns this same list, so additions made through it change the
    // request.
    @Valid
    @XmlElementWrapper(name = "status")
    @NoNullElements
    @XmlElement(name = "status", type = CouponStatus.class)
    private List<CouponStatus> status = new ArrayList<CouponStatus>();
    @Valid
    @XmlElement(name = "offercouponssorting", type = OfferCouponsSorting.class)
    private OfferCouponsSorting offerCouponsSorting;
    // When the element is absent the initializer stands: a request that gives neither offset nor
    // numberofcoupons keeps offset 0 and number of coupons 100000000, which match the defaultValue
    // attributes.
    @Valid
    @XmlElement(name = "offset", defaultValue = "0")
    private Offset offset = Offset.fromInteger(0);
    @Valid
    @XmlElement(name = "numberofcoupons", defaultValue = "100000000")
    private NumberOfCoupons numberOfCoupons = NumberOfCoupons.fromInteger(100000000);

    public OfferId getOfferId() {
        return this.offerId;
    }

    public void setOfferId(OfferId value) {
        this.offerId = value;
    }

    public List<CouponStatus> getStatus() {
        return this.status;
    }

    public void setStatus(List<CouponStatus> value) {
        this.status = value;
    }

    public OfferCouponsSorting getOfferCouponsSorting() {
        return this.offerCouponsSorting;
    }

    public void setOfferCouponsSorting(OfferCouponsSorting value) {
        this.offerCouponsSorting = value;
    }

    public Offset getOffset() {
        return this.offset;
    }

    public void setOffset(Offset value) {
        this.offset = value;
    }

    public NumberOfCoupons getNumberOfCoupons() {
        return this.numberOfCoupons;
    }

    public void setNumberOfCoupons(NumberOfCoupons value) {
        this.numberOfCoupons = value;
    }
}
