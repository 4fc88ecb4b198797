package com.ericsson.em.m3if.approvals.v1_0.getallapprovals;

import com.ericsson.em.m3if.approvals.v1_0.common.ApprovalStateValue;
import com.ericsson.em.m3if.approvals.v1_0.common.ApprovalTypeValue;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;
import com.ericsson.em.m3if.v1_0.common.SortingType;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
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

@XmlRootElement(namespace = "http://www.provider.example/em/emm/approvals/v1_0", name = "getallapprovalsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/approvals/v1_0", name = "", propOrder = {
    "states",
    "includeOwn",
    "pagingInfo",
    "sortingType",
    "approvalType"})
@Deprecated
public class GetAllApprovalsRequest implements Serializable { // NOSONAR
  
  // Fixed at 1 for serialization compatibility of this request.
  private static final long serialVersionUID = 1L;

  // Static constant, so every request reports version "1.0" regardless of instance state.
  @XmlAttribute
  public static final String version = "1.0";


  /**
   * The approval states a requester is interested in.
   * 
   * @return possible object is {@link ApprovalStateValue }
   * 
   */
  @Valid
  @NoNullElements
  @XmlElementWrapper(required = true, name = "states")
  @XmlElements({@XmlElement(name = "state", type = ApprovalStateValue.class)})
  private List<ApprovalStateValue> states;

  /**
   * An optional boolean representing whether approvals created by the querying
   * user should be included in the result
   */
  @XmlElement(name = "includeown", defaultValue = "true")
  private Boolean includeOwn = true;


  /**
   * Paging info for the results.
   * Defaults to the default values of {@link PagingInfo}.
   */
  @Valid
  @XmlElement(name = "paginginfo", type = PagingInfo.class)
  private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();
  
  /**
   * The sort info for the results.
   * Defaults to the default values of {@link SortingType}.
   */
  @Valid
  @XmlElement(name = "sortingtype", type = SortingType.class)
  private SortingType sortingType = SortingType.fromDefaultValues();
  
  /**
   * The approval type a requester is interested in.
   */
  @Valid
  @XmlElement(name = "approvaltype", type = ApprovalTypeValue.class)
  private ApprovalTypeValue approvalType;

  
  // Keeps the field defaults: includeOwn true, default paging and sorting, no states and no
  // approval type.
  public GetAllApprovalsRequest() {}

  // Paging, sorting and includeOwn keep their defaults; only states is set.
  public GetAllApprovalsRequest(final List<ApprovalStateValue> states) {
    this.states=states;
  }
  
  public GetAllApprovalsRequest(final List<ApprovalStateValue> states, final boolean includeOwn) {
    this.states=states;
    this.includeOwn=includeOwn;
  }
  
  // includeOwn, paging and sorting keep their defaults; only states and approval type are set.
  public GetAllApprovalsRequest(final List<ApprovalStateValue> states, ApprovalTypeValue approvalType) {
    this.states=states;
    this.approvalType=approvalType;
  }

  // A null pagingInfo passed here replaces the default, so the default applies only when this
  // argument is left out.
  public GetAllApprovalsRequest(final List<ApprovalStateValue> states, final boolean includeOwn, final PagingInfo pagingInfo) {
    this.states=states;
    this.includeOwn=includeOwn;
    this.pagingInfo=pagingInfo;
  }

  // A null sortingType or pagingInfo passed here overrides the defaults rather than falling back
  // to them.
  public GetAllApprovalsRequest(final List<ApprovalStateValue> states, final boolean includeOwn,
                                final PagingInfo pagingInfo, final SortingType sortingType) {
    this.states=states;
    this.includeOwn=includeOwn;
    this.pagingInfo=pagingInfo;
    this.sortingType=sortingType;
  }
  
  // Sets every field; no argument falls back to a default even if it is null.
  public GetAllApprovalsRequest(final List<ApprovalStateValue> states, final boolean includeOwn,
      final PagingInfo pagingInfo, final SortingType sortingType, final ApprovalTypeValue approvalType) {
  this.states=states;
  this.includeOwn=includeOwn;
  this.pagingInfo=pagingInfo;
  this.sortingType=sortingType;
  this.approvalType=approvalType;
}

  /**
   * Gets the value of the state property.
   *
   * @return possible object is {@link ApprovalStateValue }
   *
   */
  public List<ApprovalStateValue> getStates() {
    return this.states;
  }
  
  /**
   * Sets the value of the state property.
   * 
   * @param states
   */
  public void setStates(final List<ApprovalStateValue> states) {
    this.states = states;
  }


  /**
   * Gets the value of the includeOwn property.
   * 
   * @return possible object is {@link Boolean }
   */
  public Boolean getIncludeOwn() {
    // May return null if it was set to null, even though the default is true.
    return includeOwn;
  }

  /**
   * Sets the value of the includeOwn property.
   * 
   * @param includeOwn true if approvals created by the querying user should included in the response
   */
  public void setIncludeOwn(final Boolean includeOwn) {
    this.includeOwn=includeOwn;
  }

  /**
   * Gets the value of the pagingInfo property.
   *
   * @return possible object is {@link PagingInfo }
   *
   */
  public PagingInfo getPagingInfo() {
    return pagingInfo;
  }

  /**
   * Sets the value of the pagingInfo property.
   *
   * @param pagingInfo
   */
  public void setPagingInfo(final PagingInfo pagingInfo) {
    this.pagingInfo = pagingInfo;
  }

  /**
   * Gets the value of the sortingType property.
   *
   * @return possible object is {@link SortingType }
   *
   */
  public SortingType getSortingType() {
    return sortingType;
  }

  /**
   * Sets the value of the sortingType property.
   *
   * @param sortingType
   */
  public void setSortingType(final SortingType sortingType) {
    this.sortingType = sortingType;
  }
  

  /**
   * Gets the value of the approvalType property.
   *
   * @return possible object is {@link ApprovalTypeValue }
   *
   */
  public ApprovalTypeValue getApprovalType() {
    return approvalType;
  }

  /**
   * Sets the value of the approvalType property.
   *
   * @param approvalType
   */
  public void setApprovalType(ApprovalTypeValue approvalType) {
    this.approvalType = approvalType;
  }

}
