package com.ericsson.em.m3if.financial.v1_0.gettransactionapprovals;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The {@code
 * GetTransactionApprovalsRequest} is the request class for getTransactionApprovals API : Class representing the request message for the web
 * operation getTransactionApprovalsrequest. The {@code GetTransactionApprovalsRequest} class defines a no-argument constructor.
 *
 */

@XmlRootElement(name = "gettransactionapprovalsrequest",
                namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
public class GetTransactionApprovalsRequest implements Serializable {

    /**
     * The request carries no fields, so the root element is sent empty. The fixed serialVersionUID
     * keeps serialized instances compatible while the class shape is unchanged.
     */
    private static final long serialVersionUID = 1L;

}
