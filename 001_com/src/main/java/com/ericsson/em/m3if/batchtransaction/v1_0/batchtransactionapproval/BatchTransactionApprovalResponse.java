/*
 * Empty response root element for a batch approval; it has no fields, so a marshalled reply is
 * just the bare element in the batchtransaction v1_0 namespace.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.batchtransactionapproval;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0", name = "batchtransactionapprovalresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0", name = "")

public class BatchTransactionApprovalResponse implements Serializable {

    private static final long serialVersionUID   	= 1L; 
    
}
