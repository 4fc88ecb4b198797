/*
 * Empty response body for the email verification call. With no instance fields, marshalling yields
 * only the namespaced root element. It implements Serializable with a fixed serialVersionUID so it
 * can be serialized.
 */
package com.ericsson.em.m3if.provisioning.v1_0.verifydefaultnotificationemail;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response to a default notification email verification request.
 */

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "verifydefaultnotificationemailresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class VerifyDefaultNotificationEmailResponse implements Serializable {
  /**
   * The fixed value keeps serialized forms compatible while the class has no fields.
   */
  private static final long serialVersionUID = 1L;
}
