/*
 * Carries the list-coupons result as an XML root element holding a wrapped sequence of coupon
 * elements, each mapped to CouponDetails. Validation cascades into each entry through Valid, and
 * the list also carries the project's NoNullElements constraint.
 */
package com.ericsson.em.m3if.coupons.v1_0.listcoupons;

import com.ericsson.em.m3if.coupons.v1_0.common.CouponDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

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

@XmlRootElement(name = "listcouponsresponse", namespace = "http://www.vendor.example/em/emm/coupons/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/coupons/v1_0", propOrder = {"coupons"})
public class ListCouponsResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  // Starts as an empty list, so an empty result still marshals a coupons wrapper with no coupon
  // children.
  @XmlElementWrapper(name = "coupons", required = true)
  @XmlElements(
    @XmlElement(name = "coupon", type = CouponDetails.class)
  )
  @Valid
  @NoNullElements
  private List<CouponDetails> coupons = new ArrayList<>();

  public List<CouponDetails> getCoupons() {
    return this.coupons;
  }

  // Stores the caller's list reference as given, so later changes to that list show in the
  // response.
  public void setCoupons(final List<CouponDetails> coupons) {
    this.coupons = coupons;
  }

}
