/*
 * Maps the enable-balance-threshold reply to an empty root element in the financial namespace
 * through JAXB field access, so it marshals with no child elements.
 */
package com.ericsson.em.m3if.financial.v1_0.enablebalancethreshold;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * The EnableBalanceThresholdResponse describes the enablebalancethresholdresponse Financial triplet.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name="enablebalancethresholdresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
public class EnableBalanceThresholdResponse implements Serializable {
    /**
     * The fixed value stops Java serialization from computing an identifier from the class
     * structure.
     */
    private static final long serialVersionUID = 1L;
}
