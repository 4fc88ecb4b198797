/*
 * Marshals as a bare response element with no child elements, so an adjustment reply carries no
 * data beyond its presence, while staying Serializable under a constant serialVersionUID.
 */
package com.ericsson.em.m3if.financial.v1_1.adjustment;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "adjustmentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "")
public class AdjustmentResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
