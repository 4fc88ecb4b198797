/*
 * Reports the outcome of a beneficiaries upload as an XML root element holding one required count
 * element of type TotalCount. The field is checked by NotNull and validated in depth through
 * Valid, so a response built without setCount fails validation.
 */
package com.ericsson.em.m3if.coupons.v1_0.uploadofferbeneficiaries;

import com.ericsson.em.m3if.v1_0.common.TotalCount;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "uploadofferbeneficiariesresponse", namespace = "http://www.vendor.example/em/emm/coupons/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="", namespace = "http://www.vendor.example/em/emm/coupons/v1_0", propOrder={"count"})
public class UploadOfferBeneficiariesResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  @Valid
  @NotNull
  @XmlElement(name = "count", type = TotalCount.class, required = true)
  private TotalCount count;

  public TotalCount getCount() {
    return this.count;
  }

  public void setCount(final TotalCount count) {
    this.count = count;
  }

}
