/*
 * Carries the one msisdn value to verify for the default notification channel. JAXB binds the
 * field to XML directly, and Bean Validation requires it and checks its contents.
 */
package com.ericsson.em.m3if.provisioning.v1_0.verifydefaultnotificationmsisdn;

import com.ericsson.em.m3if.v1_0.common.MsisdnValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to verify the msisdn of the default notification channel.
 */

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "verifydefaultnotificationmsisdnrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "msisdn" })
public class VerifyDefaultNotificationMsisdnRequest {

  private static final long serialVersionUID = 1L;

  // The value must be non-null. @Valid carries validation into MsisdnValue's own constraints.
  // required=true marks the element as mandatory in a schema generated from this class.
  @NotNull
  @Valid
  @XmlElement(name = "msisdn", required = true)
  private MsisdnValue msisdn;

  // Returns the stored reference, which is null until a setter or unmarshalling fills it.
  public MsisdnValue getMsisdn() {

    return msisdn;
  }

  public void setMsisdn(MsisdnValue msisdn) {

    this.msisdn = msisdn;
  }

}
