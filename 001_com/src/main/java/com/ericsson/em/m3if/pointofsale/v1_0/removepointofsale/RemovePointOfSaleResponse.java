/*
 * Maps the empty root element returned for removePointOfSale. No fields are bound, so only the
 * bare element in the v1_0 namespace is exchanged.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.removepointofsale;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operation removePointOfSale response parameters.
 */
@XmlRootElement(name = "removepointofsaleresponse", namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0")
public class RemovePointOfSaleResponse implements Serializable {

  /**
   * Fixed serialization version; keep it unchanged so previously serialized instances stay
   * readable.
   */
  private static final long serialVersionUID = 1L;

}
