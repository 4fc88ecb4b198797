/*
 * Represents the response to a balance threshold update, which carries no data. With no fields,
 * JAXB marshals it as an empty root element in the financial namespace.
 */
package com.ericsson.em.m3if.financial.v1_0.updatebalancethreshold;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "updatebalancethresholdresponse")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "")
public class UpdateBalanceThresholdResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

}
