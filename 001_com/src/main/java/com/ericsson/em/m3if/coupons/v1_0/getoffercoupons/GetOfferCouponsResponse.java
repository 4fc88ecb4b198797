/*
 * Returns the coupon statistics for an offer together with a total record count, marshalled to XML
 * through JAXB field access in the order coupons, then totalrecords. The coupon list sits in a
 * required coupons wrapper element, and each entry is also named coupons. Both fields cascade Bean
 * Validation into their values.
 */
package com.ericsson.em.m3if.coupons.v1_0.getoffercoupons;

import com.ericsson.em.m3if.coupons.v1_0.common.CouponStatistics;
import com.ericsson.em.m3if.v1_0.common.TotalCount;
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
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "", propOrder = {"coupons", "totalRecords"})
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "getoffercouponsresponse")
public class GetOfferCouponsResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    // Initialized empty, so an offer with no coupons still marshals the required wrapper.
    // setCoupons assigns the given list reference rather than copying it.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "coupons", required = true)
    @XmlElements(value = { @XmlElement(name = "coupons", type = CouponStatistics.class) })
    private List<CouponStatistics> coupons = new ArrayList<CouponStatistics>();
    // Required in the XML and @NotNull, so validation rejects a response that was built without
    // calling setTotalRecords.
    @Valid
    @NotNull
    @XmlElement(name = "totalrecords", required = true)
    private TotalCount totalRecords;

    public List<CouponStatistics> getCoupons() {
        return this.coupons;
    }

    public void setCoupons(List<CouponStatistics> value) {
        this.coupons = value;
    }

    public TotalCount getTotalRecords() {
        return this.totalRecords;
    }

    public void setTotalRecords(TotalCount value) {
        this.totalRecords = value;
    }
}
