/*
 * Empty JAXB root element for the resolve-dispute reply; it declares no fields, so marshalling
 * produces the named element with no child content.
 */
package com.ericsson.em.m3if.dispute.v1_0.resolvedispute;

import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Class that represents a resolve dispute response
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/dispute/v1_0", name = "resolvedisputeresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/dispute/v1_0", name = "")
public class ResolveDisputeResponse implements Serializable {
  private static final long serialVersionUID = 1L;
}
