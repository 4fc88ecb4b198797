package com.ericsson.em.m3if.financial.v1_0.setbalancethreshold;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <p>
 * Java class for the response body of the setBalanceThreshold API.
 *
 *
 */
@XmlRootElement(name = "setbalancethresholdresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
public class SetBalanceThresholdResponse implements  Serializable
{
    /** Serial version UID */
    private static final long serialVersionUID = 1L;

}
