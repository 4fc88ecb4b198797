package com.ericsson.em.m3if.approvals.v1_0.reviewapproval;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class ReviewApprovalResponse.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", name = "reviewapprovalresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", name = "")
public class ReviewApprovalResponse implements Serializable {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /**
     * Instantiates a new review approval response.
     */
    public ReviewApprovalResponse() {}

}
