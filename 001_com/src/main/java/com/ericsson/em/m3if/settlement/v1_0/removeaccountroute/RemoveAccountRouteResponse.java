/*
 * Empty acknowledgement for a remove-account-route call: it has no fields, so it marshals to a
 * bare removeaccountrouteresponse element, and JAXB creates it through the no-argument
 * constructor.
 */
package com.ericsson.em.m3if.settlement.v1_0.removeaccountroute;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents removeaccountroute response.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "removeaccountrouteresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "")
public class RemoveAccountRouteResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    public RemoveAccountRouteResponse() {
        // To satisfy Jaxb.
    }
}
