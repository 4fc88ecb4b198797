package com.ericsson.em.m3if.approvals.v1_0.getallapprovals;

import com.ericsson.em.m3if.approvals.v1_0.common.ApprovalDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 *
 */

@XmlRootElement(namespace = "http://www.provider.example/em/emm/approvals/v1_0", name = "getallapprovalsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/approvals/v1_0", name = "", propOrder = {"approvalDetails"})
@Deprecated
public class GetAllApprovalsResponse implements Serializable {
  // Fixed at 1 for serialization compatibility of this response.
  private static final long serialVersionUID = 1L;
  /**
   * The details of each approval state being query.
   * 
   * @return possible object is {@link ApprovalDetails }
   * 
   */
  @Valid
  @NoNullElements
  @XmlElementWrapper(required = true, name = "approvaldetails")
  @XmlElements({@XmlElement(name = "approvaldetail", type = ApprovalDetails.class)})
  private List<ApprovalDetails> approvalDetails; // NOSONAR

  // Starts empty so the required wrapper is always written, even when there are no results.
  public GetAllApprovalsResponse() {
    this.approvalDetails = new ArrayList<>(); // NOSONAR
  }

  /**
   * Constructor to set the approvalDetails.
   * 
   * @param approvalDetails to set
   */
  public GetAllApprovalsResponse(final List<ApprovalDetails> approvalDetails) {
    // Keeps the caller's list by reference; null is replaced only when getApprovalDetails is
    // called.
    this.approvalDetails = approvalDetails;
  }

  /**
   * Set the approvalDetails.
   * 
   * @param approvalDetails to set
   */
  public void setApprovalDetails(final List<ApprovalDetails> approvalDetails) {
    this.approvalDetails = approvalDetails;
  }

  /**
   * Get the approvalDetails.
   * 
   * @return the approvalDetails
   */
  public List<ApprovalDetails> getApprovalDetails() {
    // Lazily creates an empty list so callers never receive null and can append to it.
    if(this.approvalDetails==null) {
      this.approvalDetails = new ArrayList<>();
    }
    return this.approvalDetails;
  }

}
