/*
 * An empty acknowledgement for a reverse-transaction call. It has no fields, so JAXB marshals it
 * as a bare reversetransactionresponse element in the v1_4 financial namespace.
 */
package com.ericsson.em.m3if.financial.v1_4.reversetransaction;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response for Reverse Transaction.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_4", name = "reversetransactionresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_4", name = "")
public class ReverseTransactionResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * No-argument constructor, which JAXB needs to create instances when unmarshalling.
     */
    public ReverseTransactionResponse() {
    }
}
