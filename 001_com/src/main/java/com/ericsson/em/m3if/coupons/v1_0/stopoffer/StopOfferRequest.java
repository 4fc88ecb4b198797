/*
 * Names the single offer to stop, as an XML root element with a version attribute and one offerid
 * element. The required flag does not stop JAXB from leaving the field null when the element is
 * missing. NotNull catches that case once a validator runs, alongside the project's NotBlank,
 * IsSingleWordString and Length(max = 32) constraints.
 */
package com.ericsson.em.m3if.coupons.v1_0.stopoffer;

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

@XmlRootElement(name = "stopofferrequest", namespace = "http://www.vendor.example/em/emm/coupons/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/coupons/v1_0", propOrder={"offerId"})
public class StopOfferRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  @XmlAttribute
  @SuppressWarnings("unused")
  public static final String version = "1.0";

  @XmlElement(name = "offerid", required = true)
  @NotNull
  @NotBlank
  @IsSingleWordString
  @Length(max = 32)
  private String offerId;

  public String getOfferId() {
    return this.offerId;
  }

  public void setOfferId(final String offerId) {
    this.offerId = offerId;
  }

}
