/*
 * Carries the list-offers result as an XML root element holding a wrapped sequence of offer
 * elements, each mapped to CouponOfferStatistics. Validation cascades into each entry through
 * Valid, and the list also carries the project's NoNullElements constraint.
 */
package com.ericsson.em.m3if.coupons.v1_0.listoffers;

import com.ericsson.em.m3if.coupons.v1_0.common.CouponOfferStatistics;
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

@XmlRootElement(name = "listoffersresponse", namespace = "http://www.vendor.example/em/emm/coupons/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/coupons/v1_0", propOrder = {"offers"})
public class ListOffersResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  // Starts as an empty list, so an empty result still marshals an offers wrapper with no offer
  // children.
  @XmlElementWrapper(name = "offers", required = true)
  @XmlElements(
    @XmlElement(name = "offer", type = CouponOfferStatistics.class)
  )
  @Valid
  @NoNullElements
  private List<CouponOfferStatistics> offers = new ArrayList<>();

  public List<CouponOfferStatistics> getOffers() {
    return this.offers;
  }

  // Stores the caller's list reference as given, so later changes to that list show in the
  // response.
  public void setOffers(final List<CouponOfferStatistics> offers) {
    this.offers = offers;
  }

}
