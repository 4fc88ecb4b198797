package com.ericsson.em.m3if.approvals.v1_0.exportapprovals;

import com.ericsson.em.m3if.admin.common.AdminTeamNameValue;
import com.ericsson.em.m3if.approvals.v1_0.common.ApprovalInclusion;
import com.ericsson.em.m3if.approvals.v1_0.common.ApprovalInclusionValue;
import com.ericsson.em.m3if.approvals.v1_0.common.ApprovalOperationValue;
import com.ericsson.em.m3if.approvals.v1_0.common.ApprovalStateValue;
import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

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
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="states"/>
 *         &lt;element ref="inclusion"/>
 *         &lt;element ref="initiatedbylist" minOccurs="0"/>
 *         &lt;element ref="reviewedbylist" minOccurs="0"/>
 *         &lt;element ref="operations"/>
 *         &lt;element ref="id" minOccurs="0"/>
 *         &lt;element ref="startdate" minOccurs="0"/>
 *         &lt;element ref="enddate" minOccurs="0"/>
 *         &lt;element ref="originaltransactionid" minOccurs="0"/>
 *         &lt;element ref="adminteams" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */

@XmlRootElement(name = "exportapprovalsrequest", namespace = "http://www.provider.example/em/emm/approvals/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.provider.example/em/emm/approvals/v1_0", propOrder = {
    "states",
    "inclusion",
    "initiatedByList",
    "reviewedByList",
    "operations",
    "id",
    "startDate",
    "endDate",
    "originalTransactionId",
    "adminTeams"
})
public class ExportApprovalsRequest implements Serializable {
  // Fixed at 1 so that serialized forms stay compatible while the field set is unchanged; changing
  // any field's type or name needs a deliberate bump.
  private static final long serialVersionUID = 1L;

  /**
   * The states of approvals a requester is interested in.
   */
  @Valid
  @NoNullElements
  @NotNull
  @XmlElementWrapper(required = true, name = "states") // NOSONAR
  @XmlElements({
      // Each entry is written as a repeated "state" element inside the required "states" wrapper,
      // so an empty list still emits an empty wrapper rather than omitting it.
      @javax.xml.bind.annotation.XmlElement(name = "state", type = ApprovalStateValue.class) })
  private List<ApprovalStateValue> states = new ArrayList<>(); // NOSONAR

  /**
   * If user list is provided states whether should be accounts of form do other users, specified users, all but specified users.
   * If not specified, defaults to all users.
   */
  @Valid
  @XmlElement(name = "inclusion", type = ApprovalInclusionValue.class)
  private ApprovalInclusionValue inclusion = ApprovalInclusionValue.fromEnum(ApprovalInclusion.ALL); // NOSONAR

  /**
   * The initiating users that approvals a requester is interested in.
   */
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "initiatedbylist") // NOSONAR
  @XmlElements({
      // Left null by default, unlike states and operations, so an absent "initiatedbylist" stays
      // distinguishable from an empty one when unmarshalled.
      @javax.xml.bind.annotation.XmlElement(name = "initiatedby", type = UsernameValue.class) })
  private List<UsernameValue> initiatedByList;

  /**
   * The reviewing users that approvals a requester is interested in.
   */
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "reviewedbylist")
  @XmlElements({
      // Also null until set; @NoNullElements only checks elements, so a null list passes
      // validation and means the element was not sent.
      @javax.xml.bind.annotation.XmlElement(name = "reviewedby", type = UsernameValue.class) })
  private List<UsernameValue> reviewedByList;

  /**
   * The approval operations (approval types) a requester is interested in.
   */
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "operations") // NOSONAR
  @XmlElements({
      // Starts as an empty list, so callers can add to getOperations() without a null check, but
      // an explicit setOperations(null) undoes that.
      @javax.xml.bind.annotation.XmlElement(name = "operation",
          type = ApprovalOperationValue.class) })
  private List<ApprovalOperationValue> operations = new ArrayList<>(); // NOSONAR

  /**
   * An approval ID a requester is interested in.
   */
  @Valid
  @XmlElement(name = "id", type = ApprovalIdValue.class)
  private ApprovalIdValue id; // NOSONAR

  /**
   * The earliest start date of interest.
   */
  @Valid
  @XmlElement(name = "startdate", type = Iso8601DateTime.class)
  private Iso8601DateTime startDate; // NOSONAR

  /**
   * The latest start date of interest.
   */
  @Valid
  @XmlElement(name = "enddate", type = Iso8601DateTime.class)
  private Iso8601DateTime endDate; // NOSONAR

  /**
   * The financial transaction ID to lookup.
   */
  @Valid
  @XmlElement(name = "originaltransactionid", type = FinancialTransactionId.class)
  private FinancialTransactionId originalTransactionId; // NOSONAR

  /**
   * A collection of admin team names.
   */
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "adminteams")
  @XmlElements ({
      @javax.xml.bind.annotation.XmlElement(name = "adminteamname", type = AdminTeamNameValue.class) })
  private List<AdminTeamNameValue> adminTeams; // NOSONAR

  /**
   * Gets the value of the states property.
   *
   * @return possible object is {@link ApprovalStateValue}
   */
  public List<ApprovalStateValue> getStates() {
    // Returns the live list, not a copy; callers that add or remove entries change this request
    // directly.
    return this.states;
  }

  /**
   * Sets the value of the states property.
   * 
   * @param states
   */
  public void setStates(final List<ApprovalStateValue> states) {
    // Accepts null, which then fails the @NotNull check on states when the request is validated.
    this.states = states;
  }
  
  /**
   * Gets the value of the inclusion property.
   */
  public ApprovalInclusionValue getInclusion() {
    // Defaults to ALL when no "inclusion" element is present, since unmarshalling keeps the field
    // initializer in that case.
    return this.inclusion;
  }

  /**
   * Sets the value of the inclusion property.
   *
   * @param inclusion type of inclusion list of displayed initiating users.
   */
  public void setInclusion(final ApprovalInclusionValue inclusion) {
    this.inclusion = inclusion;
  }

  /**
   * Sets the value of the inclusion property.
   *
   * @param inclusion type of inclusion list of displayed initiating users.
   */
  public void setInclusion(final ApprovalInclusion inclusion) {
    // Convenience overload that wraps the enum through fromEnum, keeping the stored type
    // ApprovalInclusionValue in both setters.
    this.inclusion = ApprovalInclusionValue.fromEnum(inclusion);
  }

  /**
   * Gets the value of the initiatedByList property.
   *
   * @return possible object is {@link UsernameValue}
   */
  public List<UsernameValue> getInitiatedByList() {
    return this.initiatedByList;
  }

  // Stores the given list as is; passing null removes the "initiatedbylist" element from the
  // output.
  public void setInitiatedByList(final List<UsernameValue> initiatedByList) {
    this.initiatedByList = initiatedByList;
  }

  /**
   * Gets the value of the reviewedByList property.
   *
   * @return possible object is {@link UsernameValue}
   */
  public List<UsernameValue> getReviewedByList() {
    return this.reviewedByList;
  }

  // Stores the given list as is; passing null removes the "reviewedbylist" element from the
  // output.
  public void setReviewedByList(final List<UsernameValue> reviewedByList) {
    this.reviewedByList = reviewedByList;
  }

  /**
   * Gets the value of the operations property.
   *
   * @return possible object is {@link ApprovalOperationValue}
   */
  public List<ApprovalOperationValue> getOperations() {
    // Returns the live list, so additions by the caller go straight into the request.
    return this.operations;
  }

  /**
   * Sets the value of the operations property.
   * 
   * @param operations
   */
  public void setOperations(final List<ApprovalOperationValue> operations) {
    this.operations = operations;
  }

  /**
   * Gets the value of the id property.
   *
   * @return possible object is {@link ApprovalIdValue}
   */
  public ApprovalIdValue getId() {
    return this.id;
  }

  /**
   * Sets the value of the id property.
   * 
   * @param id
   */
  public void setId(final ApprovalIdValue id) {
    this.id = id;
  }

  /**
   * Gets the value of the startDate property.
   *
   * @return possible object is {@link Iso8601DateTime}
   */
  public Iso8601DateTime getStartDate() {
    return this.startDate;
  }

  /**
   * Sets the value of the startDate property.
   * 
   * @param startDate
   */
  public void setStartDate(final Iso8601DateTime startDate) {
    this.startDate = startDate;
  }

  /**
   * Gets the value of the endDate property.
   *
   * @return possible object is {@link Iso8601DateTime}
   */
  public Iso8601DateTime getEndDate() {
    return this.endDate;
  }

  /**
   * Sets the value of the endDate property.
   * 
   * @param endDate
   */
  public void setEndDate(final Iso8601DateTime endDate) {
    this.endDate = endDate;
  }

  /**
   * Gets the value of the originalTransactionId property.
   *
   * @return possible object is {@link FinancialTransactionId}
   */
  public FinancialTransactionId getOriginalTransactionId() {
    return this.originalTransactionId;
  }

  /**
   * Sets the value of the originalTransactionId property.
   * 
   * @param originalTransactionId
   */
  public void setOriginalTransactionId(final FinancialTransactionId originalTransactionId) {
    this.originalTransactionId = originalTransactionId;
  }

  /**
   * Gets the value of the adminTeams property.
   *
   * @return possible object is {@link AdminTeamNameValue}
   */
  public List<AdminTeamNameValue> getAdminTeams() {
    // May return null, because adminTeams has no initializer.
    return adminTeams;
  }

  /**
   * Sets the value of the adminTeams property.
   * 
   * @param adminTeams
   */
  public void setAdminTeams(final List<AdminTeamNameValue> adminTeams) {
    this.adminTeams = adminTeams;
  }

}
