/*
 * Empty response for the email verification call. It is written as a root element
 * recoveryemailverificationresponse with no child elements.
 */
package com.ericsson.em.m3if.provisioning.v1_0.recoveryemailverification;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access and an anonymous type, the same mapping as the request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "")
@XmlRootElement(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "recoveryemailverificationresponse")
public class RecoveryEmailVerificationResponse implements Serializable {

  /**
   * Serial version id.
   */
  private static final long serialVersionUID = 1L;

}
