/*
 * Marks a request for the sum of unclaimed funds and carries no input fields, only the
 * getsumofunclaimedfundsrequest root element and a version constant.
 */
package com.ericsson.em.m3if.financial.v1_0.getsumofunclaimedfunds;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * GetSumOfUnclaimedFundsRequest class.
 */
@XmlRootElement(name = "getsumofunclaimedfundsrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
public class GetSumOfUnclaimedFundsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Static and final, so every instance shares the value 1.0 and a request cannot change it.
     */
    @XmlAttribute
    public static final String version = "1.0";

}
