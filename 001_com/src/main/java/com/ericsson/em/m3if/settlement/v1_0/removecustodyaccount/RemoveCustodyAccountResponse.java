/*
 * Empty acknowledgement for a remove-custody-account call: with no fields it marshals to a bare
 * removecustodyaccountresponse element, and the no-argument constructor lets JAXB create it when
 * reading a reply.
 */
package com.ericsson.em.m3if.settlement.v1_0.removecustodyaccount;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents removecustodyaccount response.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "removecustodyaccountresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "")
public class RemoveCustodyAccountResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    public RemoveCustodyAccountResponse() {
        // To satisfy Jaxb.
    }
}
