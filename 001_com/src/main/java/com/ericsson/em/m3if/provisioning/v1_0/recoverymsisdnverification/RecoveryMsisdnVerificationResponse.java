/*
 * Empty response for the MSISDN verification call. It is written as a root element
 * recoverymsisdnverificationresponse with no children.
 */
package com.ericsson.em.m3if.provisioning.v1_0.recoverymsisdnverification;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "")
@XmlRootElement(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "recoverymsisdnverificationresponse")
public class RecoveryMsisdnVerificationResponse implements Serializable {

  /**
   * Serial version id.
   */
  private static final long serialVersionUID = 1L;

}
