/*
 * Defines an empty reply to the generic one-time-password check. It marshals to the root element
 * verifygenericotpresponse with no child elements, so the reply carries no data beyond its own
 * presence. JAXB uses the public no-argument constructor to create it when reading XML.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.verifygenericotp;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend", name = "verifygenericotpresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend", name = "")
public class VerifyGenericOtpResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Standard constructor
   */
  public VerifyGenericOtpResponse() {
    super();
  }
}
