/*
 * Request body with one MSISDN value, read and written by JAXB as the root element
 * recoverymsisdnverificationrequest with a single msisdn child. Bean Validation rejects it when
 * the MSISDN is null and also checks the value's own constraints.
 */
package com.ericsson.em.m3if.provisioning.v1_0.recoverymsisdnverification;

import com.ericsson.em.m3if.v1_0.common.MsisdnValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind the private field directly. The empty type name means the type
 * exists only as this root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "", propOrder = {
    "msisdn"
})
@XmlRootElement(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "recoverymsisdnverificationrequest")
public class RecoveryMsisdnVerificationRequest implements Serializable {

  /**
   * Serial version id.
   */
  private static final long serialVersionUID = 1L;

  // JAXB does not enforce required=true when it reads XML, so @NotNull is what rejects a missing
  // msisdn. @Valid checks the value's own constraints.
  @Valid
  @NotNull
  @XmlElement(name = "msisdn", required = true, type = MsisdnValue.class)
  private MsisdnValue msisdn;

  /**
   * Gets the msisdn.
   * 
   * @return the msisdn
   */
  public MsisdnValue getMsisdn() {
    // Returns null until a value is set or read from XML.
    return this.msisdn;
  }

  /**
   * Sets the msisdn.
   * 
   * @param msisdn the new msisdn
   */
  public void setMsisdn(final MsisdnValue msisdn) {
    this.msisdn = msisdn;
  }

}
