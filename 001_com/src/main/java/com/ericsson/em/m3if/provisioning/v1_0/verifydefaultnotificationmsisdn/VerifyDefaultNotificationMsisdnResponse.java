/*
 * Empty response body for the msisdn verification call. With no instance fields, marshalling
 * yields only the namespaced root element. It is Serializable with a fixed serialVersionUID.
 */
package com.ericsson.em.m3if.provisioning.v1_0.verifydefaultnotificationmsisdn;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response to a default notification msisdn verification request.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "verifydefaultnotificationmsisdnresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class VerifyDefaultNotificationMsisdnResponse implements Serializable {

  /**
   * The fixed value keeps serialized forms compatible while the class has no fields.
   */
  private static final long serialVersionUID = 1L;
}
