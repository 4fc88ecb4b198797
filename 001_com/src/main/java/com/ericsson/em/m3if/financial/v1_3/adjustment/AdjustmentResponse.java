/*
 * Empty XML root element returned for an adjustment; it has no fields, so its marshalled form is
 * just the bare element.
 */
package com.ericsson.em.m3if.financial.v1_3.adjustment;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(name = "adjustmentresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_3")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_3")
public class AdjustmentResponse implements Serializable {

}
