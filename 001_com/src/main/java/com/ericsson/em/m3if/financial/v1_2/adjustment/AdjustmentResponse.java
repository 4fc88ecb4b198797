/*
 * Defines the empty v1.2 XML response that acknowledges an adjustment; it has no fields, so the
 * root element has no content.
 */
package com.ericsson.em.m3if.financial.v1_2.adjustment;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "adjustmentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "")
public class AdjustmentResponse implements Serializable {

}
