package com.ericsson.em.m3if.approvals.v1_0.cancelapproval;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A response that is returned when a pending approval is canceled
 *
 */
@XmlRootElement(name = "cancelapprovalresponse", namespace = "http://www.ericsson.com/em/emm/approvals/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/approvals/v1_0")
public class CancelApprovalResponse implements Serializable {

    /**
     * Has no fields, so it marshals to an empty root element.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This class is empty as we don't return any parameters.
     */
    public CancelApprovalResponse() {
    }

}
