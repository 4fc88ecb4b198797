/*
 * Acknowledges a stop-offer request without content: having no bound fields, it marshals to an
 * empty stopofferresponse root element.
 */
package com.ericsson.em.m3if.coupons.v1_0.stopoffer;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "stopofferresponse", namespace = "http://www.vendor.example/em/emm/coupons/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/coupons/v1_0")
public class StopOfferResponse implements Serializable {

  private static final long serialVersionUID = 1L;

}
