/*
 * Carries the parameters of a get-all-approvals query as a serializable bean bound to XML by JAXB,
 * which reads and writes the private fields directly in the propOrder sequence, while Bean
 * Validation descends into nested values through the @Valid marks. Paging and sorting start from
 * their default factories and includeOwn starts as true, so a request built with only a state list
 * still carries those three settings. Constructors and setters overwrite a default whenever they
 * are handed a value, null included.
 */
package com.ericsson.em.m3if.approvals.v1_1.getallapprovals;

import com.ericsson.em.m3if.approvals.v1_0.common.ApprovalStateValue;
import com.ericsson.em.m3if.approvals.v1_0.common.ApprovalTypeValue;
import com.ericsson.em.m3if.v1_0.common.SortingType;
import com.ericsson.em.m3if.v1_0.common.TimedPagingInfo;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * GetAllApprovalsRequest for approvals v1.1.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/approvals/v1_1", name = "getallapprovalsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_1", name = "", propOrder = { "states", "includeOwn", "pagingInfo",
        "sortingType", "approvalType" })
public class GetAllApprovalsRequest implements Serializable {

    // Fixed so that Java serialization stays compatible across rebuilds while the fields stay
    // compatible.
    private static final long serialVersionUID = 1L;

    // No initializer, so the list is null until a constructor or setStates provides one. The
    // wrapper is marked required in the XML mapping, and each entry is written as a state element
    // inside it.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "states", required = true)
    @XmlElements(value = { @XmlElement(name = "state", type = ApprovalStateValue.class) })
    private List<ApprovalStateValue> states;

    // The field initializer covers documents without an includeown element, since JAXB builds the
    // object through the no-arg constructor and leaves absent fields untouched.
    // setIncludeOwn(null) can still clear it.
    @XmlElement(name = "includeown", defaultValue = "true")
    private Boolean includeOwn = true;

    // Starts from the default paging values, and any constructor taking a pagingInfo argument
    // replaces them, so passing null there leaves no paging info.
    @Valid
    @XmlElement(name = "paginginfo", type = TimedPagingInfo.class)
    private TimedPagingInfo pagingInfo = TimedPagingInfo.fromDefaultValues();

    @Valid
    @XmlElement(name = "sortingtype", type = SortingType.class)
    private SortingType sortingType = SortingType.fromDefaultValues();

    // Optional, with no default; while it is null, JAXB leaves the approvaltype element out of the
    // output.
    @Valid
    @XmlElement(name = "approvaltype", type = ApprovalTypeValue.class)
    private ApprovalTypeValue approvalType;

    public GetAllApprovalsRequest() {
        super();
    }

    // Keeps the caller's list reference without copying, so later changes to that list show up in
    // this request; includeOwn, paging and sorting keep their defaults.
    public GetAllApprovalsRequest(final List<ApprovalStateValue> states) {
        super();
        this.states = states;
    }

    // The primitive flag is boxed into includeOwn, so this constructor cannot set it to null.
    public GetAllApprovalsRequest(final List<ApprovalStateValue> states, final boolean includeOwn) {
        super();
        this.states = states;
        this.includeOwn = includeOwn;
    }

    public GetAllApprovalsRequest(final List<ApprovalStateValue> states, final ApprovalTypeValue approvalType) {
        super();
        this.states = states;
        this.approvalType = approvalType;
    }

    // This constructor and the two below overwrite the paging default with whatever is passed,
    // null included, and the longer two do the same for sorting.
    public GetAllApprovalsRequest(final List<ApprovalStateValue> states,
                                  final boolean includeOwn,
                                  final TimedPagingInfo pagingInfo) {
        super();
        this.states = states;
        this.includeOwn = includeOwn;
        this.pagingInfo = pagingInfo;
    }

    public GetAllApprovalsRequest(final List<ApprovalStateValue> states,
                                  final boolean includeOwn,
                                  final TimedPagingInfo pagingInfo,
                                  final SortingType sortingType) {
        super();
        this.states = states;
        this.includeOwn = includeOwn;
        this.pagingInfo = pagingInfo;
        this.sortingType = sortingType;
    }

    public GetAllApprovalsRequest(final List<ApprovalStateValue> states,
                                  final boolean includeOwn,
                                  final TimedPagingInfo pagingInfo,
                                  final SortingType sortingType,
                                  final ApprovalTypeValue approvalType) {
        super();
        this.states = states;
        this.includeOwn = includeOwn;
        this.pagingInfo = pagingInfo;
        this.sortingType = sortingType;
        this.approvalType = approvalType;
    }

    public List<ApprovalStateValue> getStates() {
        return states;
    }

    public void setStates(final List<ApprovalStateValue> states) {
        this.states = states;
    }

    public Boolean getIncludeOwn() {
        return includeOwn;
    }

    public void setIncludeOwn(final Boolean includeOwn) {
        this.includeOwn = includeOwn;
    }

    public TimedPagingInfo getPagingInfo() {
        return pagingInfo;
    }

    /**
     * @param pagingInfo
     *            the pagingInfo to set
     */
    public void setPagingInfo(final TimedPagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    public SortingType getSortingType() {
        return sortingType;
    }

    /**
     * @param sortingType
     *            the sortingType to set
     */
    public void setSortingType(final SortingType sortingType) {
        this.sortingType = sortingType;
    }

    /**
     * @return the approvalType
     */
    public ApprovalTypeValue getApprovalType() {
        return approvalType;
    }

    /**
     * @param approvalType
     *            the approvalType to set
     */
    public void setApprovalType(final ApprovalTypeValue approvalType) {
        this.approvalType = approvalType;
    }

}
