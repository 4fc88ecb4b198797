/*
 * Empty response to the version 1.1 activation call. Marshalling yields only the namespaced root
 * element, and it is Serializable with a fixed serialVersionUID.
 */
package com.ericsson.em.m3if.provisioning.v1_1.activation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Container bean for activation response.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "activationresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "")
public class ActivationResponse implements Serializable {

  private static final long serialVersionUID = 1L;
}
