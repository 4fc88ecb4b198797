/*
 * Serializable, empty XML root element reversetransactionresponse in the v1_5 financial namespace;
 * it declares no data fields, so a reversal reply marshals as an element with no content.
 */
package com.ericsson.em.m3if.financial.v1_5.reversetransaction;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_5", name = "reversetransactionresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_5", name = "")
public class ReverseTransactionResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
