/*
 * Holds the reply to a request that sets an interest rate. It is bound to its own XML root element
 * but has no data fields, so it only acknowledges the request and returns no values to the caller.
 */
package com.ericsson.em.m3if.financial.v1_0.setinterestrate;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response from request to set the interest rate for an agent.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "setinterestrateresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "")
public class SetInterestRateResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    public SetInterestRateResponse()
    {
    }

}
