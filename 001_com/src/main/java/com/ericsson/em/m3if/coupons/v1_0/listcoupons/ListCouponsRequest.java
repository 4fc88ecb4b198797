/*
 * Carries the list-coupons query as an XML root element: an optional coupon status filter plus a
 * paging window made of offset and numberOfCoupons. JAXB binds the fields directly and writes them
 * in status, offset, numberofcoupons order. The Jakarta Min constraints check the window only when
 * a validator runs.
 */
package com.ericsson.em.m3if.coupons.v1_0.listcoupons;

import com.ericsson.em.m3if.coupons.v1_0.common.CouponStatus;

import jakarta.validation.constraints.Min;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "listcouponsrequest", namespace = "http://www.vendor.example/em/emm/coupons/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/coupons/v1_0", propOrder= { "status"
                                                                   , "offset"
                                                                   , "numberOfCoupons" })
public class ListCouponsRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  // Bound as the version attribute of the root element; being static final, it is the same for
  // every request and has no setter.
  @XmlAttribute
  @SuppressWarnings("unused")
  public static final String version = "1.0";

  @XmlElement(name = "status")
  private CouponStatus status;

  // Starts at 0, so an absent offset element leaves the window at the start. Min(0) rejects
  // negatives but, like any Min check, accepts a null passed to the setter.
  @Min(0)
  @XmlElement(name = "offset", defaultValue = "0")
  private Integer offset = 0;

  // A request that names only a status therefore reads from offset 0 with a count of 100000000;
  // Min(1) rejects a count of zero.
  @Min(1)
  @XmlElement(name = "numberofcoupons", defaultValue = "100000000")
  private Integer numberOfCoupons = 100000000;

  public Integer getNumberOfCoupons() {
    return this.numberOfCoupons;
  }

  public void setNumberOfCoupons(final Integer numberOfCoupons) {
    this.numberOfCoupons = numberOfCoupons;
  }

  public Integer getOffset() {
    return this.offset;
  }

  public void setOffset(final Integer offset) {
    this.offset = offset;
  }

  public CouponStatus getStatus() {
    return this.status;
  }

  public void setStatus(final CouponStatus status) {
    this.status = status;
  }

}
