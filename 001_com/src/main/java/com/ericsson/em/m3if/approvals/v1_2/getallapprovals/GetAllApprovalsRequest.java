/*
 * Carries the filters of a get-all-approvals query as a serializable JAXB bean. Besides the state,
 * own-inclusion, paging, sorting and type settings, it can narrow the result by initiating and
 * reviewing usernames, operations, approval id, start and end times, original transaction id,
 * account holder identity and admin team names. JAXB reads and writes the fields directly in the
 * propOrder sequence, and Bean Validation cascades into each value through @Valid. The
 * constructors set only the first five settings, so every later filter is reached only through its
 * setter. The class adds no checks beyond its annotations.
 */
package com.ericsson.em.m3if.approvals.v1_2.getallapprovals;

import com.ericsson.em.m3if.admin.common.AdminTeamNameValue;
import com.ericsson.em.m3if.approvals.v1_0.common.ApprovalOperationValue;
import com.ericsson.em.m3if.approvals.v1_0.common.ApprovalStateValue;
import com.ericsson.em.m3if.approvals.v1_0.common.ApprovalTypeValue;
import com.ericsson.em.m3if.approvals.v1_0.common.IsIncludeOwnValue;
import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.TimedPagingInfo;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;
import com.ericsson.em.m3if.v1_1.common.SortingType;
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
 * GetAllApprovalsRequest for approvals v1.2.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/approvals/v1_2", name = "getallapprovalsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_2", name = "", propOrder = { "states", "includeOwn", "pagingInfo",
        "sortingType", "approvalType", "initiatedByList", "reviewedByList", "operations", "id", "startDate", "endDate",
        "originalTransactionId", "accountHolderIdentity", "adminTeams",
        })
public class GetAllApprovalsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Starts as an empty list, and the wrapper is not marked required. With JAXB an empty list is
    // written as an empty states element, while a null list, set through a constructor or
    // setStates, drops the wrapper entirely.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "states")
    @XmlElements(value = { @XmlElement(name = "state", type = ApprovalStateValue.class) })
    private List<ApprovalStateValue> states = new ArrayList<>();

    // A request unmarshalled without an includeown element keeps this starting value, because JAXB
    // fills an object made by the no-arg constructor and leaves absent fields alone.
    @Valid
    @XmlElement(name = "includeown", type = IsIncludeOwnValue.class)
    private IsIncludeOwnValue includeOwn = IsIncludeOwnValue.fromBoolean(true);

    // Paging and sorting start from their default factories. Only the setters and the longer
    // constructors that take them replace these defaults, and passing null there removes them.
    @Valid
    @XmlElement(name = "paginginfo", type = TimedPagingInfo.class)
    private TimedPagingInfo pagingInfo = TimedPagingInfo.fromDefaultValues();

    // This SortingType comes from the v1_1 common package, while TimedPagingInfo above comes from
    // v1_0.
    @Valid
    @XmlElement(name = "sortingtype", type = SortingType.class)
    private SortingType sortingType = SortingType.fromDefaultValues();

    // Optional, with no default; while it is null, the approvaltype element is omitted on output.
    @Valid
    @XmlElement(name = "approvaltype", type = ApprovalTypeValue.class)
    private ApprovalTypeValue approvalType;

    // Null by default, and no constructor sets it, so the initiatedbylist wrapper is left out of
    // the XML until setInitiatedByList is called. An empty list set there would instead produce an
    // empty wrapper element.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "initiatedbylist")
    @XmlElements(value = { @XmlElement(name = "initiatedby", type = UsernameValue.class) })
    private List<UsernameValue> initiatedByList;

    // Handled the same way as initiatedByList, for the reviewedby entries: null until
    // setReviewedByList is called.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "reviewedbylist")
    @XmlElements(value = { @XmlElement(name = "reviewedby", type = UsernameValue.class) })
    private List<UsernameValue> reviewedByList;

    // Starts as an empty list, like states, so a new request writes an empty operations wrapper
    // unless setOperations replaces the list. No constructor takes operations.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "operations")
    @XmlElements(value = { @XmlElement(name = "operation", type = ApprovalOperationValue.class) })
    private List<ApprovalOperationValue> operations = new ArrayList<>();

    // Like the fields below it, this has no default and no constructor argument. It stays null,
    // and is omitted from the XML, unless its setter is used.
    @Valid
    @XmlElement(name = "id", type = ApprovalIdValue.class)
    private ApprovalIdValue id;

    // startDate and endDate are independent optional values. Nothing in this class compares them
    // or requires one when the other is given.
    @Valid
    @XmlElement(name = "startdate", type = Iso8601DateTime.class)
    private Iso8601DateTime startDate;

    @Valid
    @XmlElement(name = "enddate", type = Iso8601DateTime.class)
    private Iso8601DateTime endDate;

    @Valid
    @XmlElement(name = "originaltransactionid", type = FinancialTransactionId.class)
    private FinancialTransactionId originalTransactionId;

    @Valid
    @XmlElement(name = "accountholderidentity", type = IdentityValue.class)
    private IdentityValue accountHolderIdentity;

    // Null by default, like the username lists. Each entry is written as an adminteamname element
    // inside the adminteams wrapper, which JAXB omits while the list is null.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "adminteams")
    @XmlElements(value = { @XmlElement(name = "adminteamname", type = AdminTeamNameValue.class) })
    private List<AdminTeamNameValue> adminTeams;

    /**
     * Create class object.
     */
    public GetAllApprovalsRequest() {
        // JAXB needs this no-arg constructor to create instances when unmarshalling; every field
        // keeps its initializer.
        super();
    }

    /**
     * Create class object.
     */
    public GetAllApprovalsRequest(final List<ApprovalStateValue> states) {
        super();
        // Replaces the default empty list with the caller's reference, uncopied, so passing null
        // here drops the states wrapper on output.
        this.states = states;
    }

    /**
     * Create class object.
     */
    public GetAllApprovalsRequest(final List<ApprovalStateValue> states, final IsIncludeOwnValue includeOwn) {
        super();
        this.states = states;
        // A null includeOwn passed here overrides the fromBoolean(true) default.
        this.includeOwn = includeOwn;
    }

    /**
     * Create class object.
     */
    public GetAllApprovalsRequest(final List<ApprovalStateValue> states, final ApprovalTypeValue approvalType) {
        super();
        this.states = states;
        this.approvalType = approvalType;
    }

    /**
     * Creates class object.
     */
    public GetAllApprovalsRequest(final List<ApprovalStateValue> states,
                                  final IsIncludeOwnValue includeOwn,
                                  final TimedPagingInfo pagingInfo) {
        super();
        this.states = states;
        this.includeOwn = includeOwn;
        this.pagingInfo = pagingInfo;
    }

    /**
     * Create class object.
     */
    public GetAllApprovalsRequest(final List<ApprovalStateValue> states,
                                  final IsIncludeOwnValue includeOwn,
                                  final TimedPagingInfo pagingInfo,
                                  final SortingType sortingType) {
        super();
        this.states = states;
        this.includeOwn = includeOwn;
        this.pagingInfo = pagingInfo;
        this.sortingType = sortingType;
    }

    /**
     * Creates class object.
     */
    public GetAllApprovalsRequest(final List<ApprovalStateValue> states,
                                  final IsIncludeOwnValue includeOwn,
                                  final TimedPagingInfo pagingInfo,
                                  final SortingType sortingType,
                                  final ApprovalTypeValue approvalType) {
        // The widest constructor still stops at approvalType. The username lists, operations, id,
        // dates, transaction id, identity and admin teams must be set afterwards through their
        // setters.
        super();
        this.states = states;
        this.includeOwn = includeOwn;
        this.pagingInfo = pagingInfo;
        this.sortingType = sortingType;
        this.approvalType = approvalType;
    }

    /**
     * Method getStates.
     *
     * @return List<ApprovalStateValue>
     */
    public List<ApprovalStateValue> getStates() {
        // Returns the live list, so callers can add states to it directly while it is still the
        // default empty list. After setStates(null) this returns null.
        return states;
    }

    /**
     * Method setStates.
     *
     * @param states
     *            the list of approval states.
     */
    public void setStates(final List<ApprovalStateValue> states) {
        // Stores the reference without copying.
        this.states = states;
    }

    /**
     * Method getIncludeOwn.
     *
     * @return IsIncludeOwnValue
     */
    public IsIncludeOwnValue getIncludeOwn() {
        return includeOwn;
    }

    /**
     * Method setIncludeOwn.
     *
     * @param includeOwn
     *            the includeOwn.
     */
    public void setIncludeOwn(final IsIncludeOwnValue includeOwn) {
        this.includeOwn = includeOwn;
    }

    /**
     * Method getPagingInfo.
     *
     * @return TimedPagingInfo
     */
    public TimedPagingInfo getPagingInfo() {
        return pagingInfo;
    }

    /**
     * Method setPagingInfo.
     *
     * @param pagingInfo
     *            the pagingInfo to set.
     */
    public void setPagingInfo(final TimedPagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    /**
     * Method getSortingType.
     *
     * @return SortingType
     */
    public SortingType getSortingType() {
        return sortingType;
    }

    /**
     * Method setSortingType.
     *
     * @param sortingType
     *            the sortingType to set.
     */
    public void setSortingType(final SortingType sortingType) {
        this.sortingType = sortingType;
    }

    /**
     * Method getApprovalType.
     *
     * @return ApprovalTypeValue - the approvalType.
     */
    public ApprovalTypeValue getApprovalType() {
        return approvalType;
    }

    /**
     * Method setApprovalType.
     *
     * @param approvalType
     *            the approvalType to set.
     */
    public void setApprovalType(final ApprovalTypeValue approvalType) {
        this.approvalType = approvalType;
    }

    /**
     * Method getInitiatedByList.
     *
     * @return List<UsernameValue>
     */
    public List<UsernameValue> getInitiatedByList() {
        return initiatedByList;
    }

    /**
     * Method setInitiatedByList.
     *
     * @param initiatedByList
     *            the List with usernames whom initiated approvals.
     */
    public void setInitiatedByList(final List<UsernameValue> initiatedByList) {
        this.initiatedByList = initiatedByList;
    }

    /**
     * Method getReviewedByList.
     *
     * @return List<UsernameValue>
     */
    public List<UsernameValue> getReviewedByList() {
        return reviewedByList;
    }

    /**
     * Method setReviewedByList.
     *
     * @param reviewedByList
     *            the List with usernames whom reviewed approvals.
     */
    public void setReviewedByList(final List<UsernameValue> reviewedByList) {
        this.reviewedByList = reviewedByList;
    }

    /**
     * Method getOperations.
     *
     * @return List<ApprovalOperationValue>
     */
    public List<ApprovalOperationValue> getOperations() {
        // Returns the live field, which is non-null unless setOperations(null) was called. By
        // contrast, getInitiatedByList, getReviewedByList and getAdminTeams return null until
        // their setters are used.
        return operations;
    }

    /**
     * Method setOperations.
     *
     * @param operations
     *            the operations to set.
     */
    public void setOperations(final List<ApprovalOperationValue> operations) {
        this.operations = operations;
    }

    /**
     * Method getId.
     *
     * @return ApprovalIdValue
     */
    public ApprovalIdValue getId() {
        return id;
    }

    /**
     * Method setId.
     *
     * @param id
     *            the approvalId to set.
     */
    public void setId(final ApprovalIdValue id) {
        this.id = id;
    }

    /**
     * Method getStartDate.
     *
     * @return Iso8601DateTime
     */
    public Iso8601DateTime getStartDate() {
        return startDate;
    }

    /**
     * Method setStartDate.
     *
     * @param startDate
     *            the start date and time to set.
     */
    public void setStartDate(final Iso8601DateTime startDate) {
        this.startDate = startDate;
    }

    /**
     * Method getEndDate.
     *
     * @return Iso8601DateTime
     */
    public Iso8601DateTime getEndDate() {
        return endDate;
    }

    /**
     * Method setEndDate.
     *
     * @param endDate
     *            the end date and time to set.
     */
    public void setEndDate(final Iso8601DateTime endDate) {
        this.endDate = endDate;
    }

    /**
     * Method getOriginalTransactionId.
     *
     * @return FinancialTransactionId
     */
    public FinancialTransactionId getOriginalTransactionId() {
        return originalTransactionId;
    }

    /**
     * Method setOriginalTransactionId.
     *
     * @param originalTransactionId
     *            the originalTransactionId to set.
     */
    public void setOriginalTransactionId(final FinancialTransactionId originalTransactionId) {
        this.originalTransactionId = originalTransactionId;
    }

    /**
     * Method getAccountHolderIdentity.
     *
     * @return IdentityValue
     */
    public IdentityValue getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    /**
     * Method setAccountHolderIdentity.
     *
     * @param accountHolderIdentity
     *            the accountHolderIdentity to set.
     */
    public void setAccountHolderIdentity(final IdentityValue accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    /**
     * Method getAdminTeams.
     *
     * @return List<AdminTeamNameValue>
     */
    public List<AdminTeamNameValue> getAdminTeams() {
        return adminTeams;
    }

    /**
     * Method setAdminTeams.
     *
     * @param adminTeams
     *            List<AdminTeamNameValue>
     */
    public void setAdminTeams(final List<AdminTeamNameValue> adminTeams) {
        this.adminTeams = adminTeams;
    }

}
