package com.ericsson.em.m3if.approvals.v1_0.getaccountholderapprovals;

import com.ericsson.em.m3if.approvals.v1_0.common.ApprovalDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The <code>GetAccountHolderApprovalsResponse</code> class holds the approval
 * details of an account holder.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * {@code 
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="approvaldetails"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }
 * </pre>
 * 
 */

@XmlRootElement(namespace = "http://www.provider.example/em/emm/approvals/v1_0", name="getaccountholderapprovalsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/approvals/v1_0", name = "", propOrder = {"approvalDetails"})
public class GetAccountHolderApprovalsResponse implements Serializable {
  // Fixed at 1 for serialization compatibility of this response.
  private static final long serialVersionUID = 1L;

  // No wrapper element is declared, so each detail is written as its own "approvaldetails" element
  // directly under the root.
  @XmlElement(name="approvaldetails", type=ApprovalDetails.class, required=true)
  @Valid
  @NotNull
  @NoNullElements
  private List<ApprovalDetails> approvalDetails; // NOSONAR

  // Starts with an empty list so a response built this way serializes with no details rather than
  // failing @NotNull.
  public GetAccountHolderApprovalsResponse() {
    this.approvalDetails = new ArrayList<>(); // NOSONAR
  }
  
  /**
   * Constructor to set the approvalDetails.
   * 
   * @param approvalDetails to set
   */
  public GetAccountHolderApprovalsResponse(final List<ApprovalDetails> approvalDetails) {
    // Keeps the caller's list by reference; a null argument is repaired only on the next
    // getApprovalDetails call.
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
   * Get the approval details.
   * Returns approvalDetails if exists, else creates one
   * 
   * @return a List of {@link ApprovalDetails} objects
   */
  public List<ApprovalDetails> getApprovalDetails() {
    // Lazily replaces null with an empty list, so this getter never returns null and callers can
    // add to the result directly.
    if(this.approvalDetails==null) {
      this.approvalDetails = new ArrayList<>();
    }
    return this.approvalDetails;
  }

}
