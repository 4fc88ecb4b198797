/*
 * Empty response element in the same financial namespace, returned for a disable-balance-threshold
 * request. With no fields, it marshals to an empty disablebalancethresholdresponse element and
 * carries no data beyond the element itself.
 */
package com.ericsson.em.m3if.financial.v1_0.disablebalancethreshold;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "disablebalancethresholdresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "")
public class DisableBalanceThresholdResponse implements Serializable {
    private static final long serialVersionUID = 1L;

}
