/*
 * Empty response root element for cancelling a batch transaction; it has no fields, so a reply
 * carries nothing beyond the bare element in the batchtransaction v1_0 namespace.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.cancelbatchtransaction;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0", name = "cancelbatchtransactionresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0", name = "")

public class CancelBatchTransactionResponse implements Serializable {

    private static final long serialVersionUID   	= 1L; 
    
}
