/*
 * Empty success reply to an interest tier update; with no fields and an empty propOrder, JAXB
 * writes only the bare updateinteresttierresponse element.
 */
package com.ericsson.em.m3if.financial.v1_0.updateinteresttier;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains a success Response for the update of the interest rate
 * 
 * 
 */
@XmlRootElement(name = "updateinteresttierresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", propOrder = {})
public class UpdateInterestTierResponse implements Serializable {

    // Fixed serialization version for the empty response.
    private static final long serialVersionUID = 1L;

}
