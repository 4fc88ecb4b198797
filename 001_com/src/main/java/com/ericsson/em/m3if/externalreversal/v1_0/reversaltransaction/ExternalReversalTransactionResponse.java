/*
 * Empty acknowledgement for an external reversal, marshalled as the
 * externalreversaltransactionresponse element; having no fields, its XML form is an element with
 * no children.
 */
package com.ericsson.em.m3if.externalreversal.v1_0.reversaltransaction;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalreversal/v1_0", name = "externalreversaltransactionresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalreversal/v1_0", name = "")
public final class ExternalReversalTransactionResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * JAXB needs this no-argument constructor to create the object when unmarshalling.
     */
    public ExternalReversalTransactionResponse() {
        super();
    }

}
