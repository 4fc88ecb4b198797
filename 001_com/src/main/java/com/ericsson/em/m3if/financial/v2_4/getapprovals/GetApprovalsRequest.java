package com.ericsson.em.m3if.financial.v2_4.getapprovals;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The <code>GetApprovalsRequest</code> is used to get approvals. It carries
 * no parameters. The matching reply is a <code>GetApprovalsResponse</code>.
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_4", name = "getapprovalsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_4", name = "")
public class GetApprovalsRequest
    implements Serializable
{

    /**
     * The request has no fields, so the empty element alone selects the operation.
     */
    private static final long   serialVersionUID = 1L;
}
