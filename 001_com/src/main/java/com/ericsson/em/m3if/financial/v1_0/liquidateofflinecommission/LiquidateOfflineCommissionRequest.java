/*
 * Defines the root XML element of a request that has no content, so it marshals as an empty
 * liquidateofflinecommissionrequest element in the financial namespace.
 */
package com.ericsson.em.m3if.financial.v1_0.liquidateofflinecommission;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Request to liquidate offline commission. Carries no fields.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "liquidateofflinecommissionrequest")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(propOrder = {}, namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "")
public class LiquidateOfflineCommissionRequest implements Serializable
{
    // A fixed serial version keeps serialized instances readable as long as the class stays
    // unchanged.
    private static final long serialVersionUID = 1L;
}
