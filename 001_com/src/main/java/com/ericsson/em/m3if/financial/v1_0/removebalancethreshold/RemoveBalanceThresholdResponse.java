/*
 * Response to a remove-balance-threshold request. It declares no instance fields, so it marshals
 * to an empty removebalancethresholdresponse element.
 */
package com.ericsson.em.m3if.financial.v1_0.removebalancethreshold;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Represents Remove Balance Threshold Response.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "removebalancethresholdresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "")
public class RemoveBalanceThresholdResponse {

    private static final long serialVersionUID = 1L;

    /**
     * JAXB uses this no-argument constructor when unmarshalling.
     */
    public RemoveBalanceThresholdResponse() {
        // Empty No arg constructor
    }

}
