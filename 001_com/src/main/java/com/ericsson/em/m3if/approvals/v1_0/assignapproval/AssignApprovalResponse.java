package com.ericsson.em.m3if.approvals.v1_0.assignapproval;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * AssignApprovalResponse data entity type that represent a response to
 * operation to assign one pending approval request.
 *
 */
@XmlRootElement(name = "assignapprovalresponse", namespace = "http://www.ericsson.com/em/emm/approvals/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/approvals/v1_0")
public class AssignApprovalResponse implements Serializable {

    /**
     * Has no fields, so it marshals to an empty root element.
     */
    private static final long serialVersionUID = 1L;

    public AssignApprovalResponse() {
    }
}
