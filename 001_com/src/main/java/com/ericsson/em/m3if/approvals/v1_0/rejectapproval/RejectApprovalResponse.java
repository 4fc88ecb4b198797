package com.ericsson.em.m3if.approvals.v1_0.rejectapproval;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class RejectApprovalResponse.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", name = "rejectapprovalresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", name = "")
public class RejectApprovalResponse implements Serializable {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 1L;
}
