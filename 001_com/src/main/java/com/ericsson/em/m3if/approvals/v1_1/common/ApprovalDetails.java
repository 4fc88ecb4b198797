package com.ericsson.em.m3if.approvals.v1_1.common;

import com.ericsson.em.m3if.admin.common.AdminTeamNameValue;
import com.ericsson.em.m3if.admin.common.ProfileIdValue;
import com.ericsson.em.m3if.approvals.v1_0.common.ApprovalOperationValue;
import com.ericsson.em.m3if.approvals.v1_0.common.ApprovalStateValue;
import com.ericsson.em.m3if.approvals.v1_0.common.ApprovalTypeValue;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.CommentValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;
import com.ericsson.em.m3if.v2_1.common.TransferType;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class ApprovalDetails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_1/common", name = "approvaldetails", propOrder = {
                "approvalId",
                "created",
                "modified",
                "initiatedBy",
                "reviewedBy",
                "reviewComment",
                "state",
                "operation",
                "accountHolder",
                "amount",
                "approvalType",
                "adminUserIdentity",
                "profileId",
                "originalTransactionId",
                "originalTransactionType",
                "reversalComment",
                "adminTeamName" })
public class ApprovalDetails implements Serializable {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /** The approval id. */
    @Valid
    @XmlElement(name = "approvalid", type = ApprovalIdValue.class)
    private ApprovalIdValue approvalId;

    /** The created. */
    @Valid
    @XmlElement(name = "created", type = Iso8601DateTime.class)
    private Iso8601DateTime created;

    /** The modified. */
    @Valid
    @XmlElement(name = "modified", type = Iso8601DateTime.class)
    private Iso8601DateTime modified;

    /** The initiated by. */
    @Valid
    @XmlElement(name = "initiatedby", type = UsernameValue.class)
    private UsernameValue initiatedBy;

    /** The reviewed by. */
    @Valid
    @XmlElement(name = "reviewedby", type = UsernameValue.class)
    private UsernameValue reviewedBy;

    /** The review comment. */
    @Valid
    @XmlElement(name = "reviewcomment", type = CommentValue.class)
    private CommentValue reviewComment;

    /** The state. */
    @Valid
    @XmlElement(name = "state", type = ApprovalStateValue.class)
    private ApprovalStateValue state;

    /** The operation. */
    @Valid
    @XmlElement(name = "operation", type = ApprovalOperationValue.class)
    private ApprovalOperationValue operation;

    /** The account holder. */
    @Valid
    @XmlElement(name = "accountholder", type = IdentityValue.class)
    private IdentityValue accountHolder;

    /** The amount. */
    @Valid
    @XmlElement(name = "amount", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails amount;

    // Every field in this class is optional in XML, because no element sets required. Each @Valid
    // checks a value's own constraints only when that value is present.
    @Valid
    @XmlElement(name = "approvaltype", type = ApprovalTypeValue.class)
    private ApprovalTypeValue approvalType;

    // This holds an identity of the same type as accountHolder but maps to its own element,
    // adminuseridentity. The two should not be swapped.
    @Valid
    @XmlElement(name = "adminuseridentity", type = IdentityValue.class)
    private IdentityValue adminUserIdentity;

    // The marshalled element order is fixed by propOrder on the class. Any new field has to be
    // added there as well, or JAXB rejects the mapping.
    @Valid
    @XmlElement(name = "profileid", type = ProfileIdValue.class)
    private ProfileIdValue profileId;

    // This points to an earlier financial transaction, and it is paired with
    // originalTransactionType, which comes next in the element order.
    @Valid
    @XmlElement(name = "originaltransactionid", type = FinancialTransactionId.class)
    private FinancialTransactionId originalTransactionId;

    // TransferType comes from the v2_1 common package, while the other value types come from v1_0
    // packages. A change to that type changes how this v1_1 element is marshalled.
    @Valid
    @XmlElement(name = "originaltransactiontype", type = TransferType.class)
    private TransferType originalTransactionType;

    // This uses the same CommentValue type as reviewComment but is written as the separate element
    // reversalcomment.
    @Valid
    @XmlElement(name = "reversalcomment", type = CommentValue.class)
    private CommentValue reversalComment;

    // This is the last element in propOrder, so in the XML it appears after reversalcomment.
    @Valid
    @XmlElement(name = "adminteamname", type = AdminTeamNameValue.class)
    private AdminTeamNameValue adminTeamName;

    /**
     * Gets the approval id.
     *
     * @return the approval id
     */
    public ApprovalIdValue getApprovalId() {

        // The getter returns the stored reference without copying it, so changes made to the
        // returned value also affect this object.
        return approvalId;
    }

    /**
     * Sets the approval id.
     *
     * @param approvalId
     *            the new approval id
     */
    public void setApprovalId(final ApprovalIdValue approvalId) {

        // Passing null is allowed. The element is then left out when the object is marshalled.
        this.approvalId = approvalId;
    }

    /**
     * Gets the created.
     *
     * @return the created
     */
    public Iso8601DateTime getCreated() {

        return created;
    }

    /**
     * Sets the created.
     *
     * @param created
     *            the new created
     */
    public void setCreated(final Iso8601DateTime created) {

        this.created = created;
    }

    /**
     * Gets the modified.
     *
     * @return the modified
     */
    public Iso8601DateTime getModified() {

        return modified;
    }

    /**
     * Sets the modified.
     *
     * @param modified
     *            the new modified
     */
    public void setModified(final Iso8601DateTime modified) {

        this.modified = modified;
    }

    /**
     * Gets the initiated by.
     *
     * @return the initiated by
     */
    public UsernameValue getInitiatedBy() {

        return initiatedBy;
    }

    /**
     * Sets the initiated by.
     *
     * @param initiatedBy
     *            the new initiated by
     */
    public void setInitiatedBy(final UsernameValue initiatedBy) {

        this.initiatedBy = initiatedBy;
    }

    /**
     * Gets the reviewed by.
     *
     * @return the reviewed by
     */
    public UsernameValue getReviewedBy() {

        return reviewedBy;
    }

    /**
     * Sets the reviewed by.
     *
     * @param reviewedBy
     *            the new reviewed by
     */
    public void setReviewedBy(final UsernameValue reviewedBy) {

        this.reviewedBy = reviewedBy;
    }

    /**
     * Gets the review comment.
     *
     * @return the review comment
     */
    public CommentValue getReviewComment() {

        return reviewComment;
    }

    /**
     * Sets the review comment.
     *
     * @param reviewComment
     *            the new review comment
     */
    public void setReviewComment(final CommentValue reviewComment) {

        this.reviewComment = reviewComment;
    }

    /**
     * Gets the state.
     *
     * @return the state
     */
    public ApprovalStateValue getState() {

        return state;
    }

    /**
     * Sets the state.
     *
     * @param state
     *            the new state
     */
    public void setState(final ApprovalStateValue state) {

        this.state = state;
    }

    /**
     * Gets the operation.
     *
     * @return the operation
     */
    public ApprovalOperationValue getOperation() {

        return operation;
    }

    /**
     * Sets the operation.
     *
     * @param operation
     *            the new operation
     */
    public void setOperation(final ApprovalOperationValue operation) {

        this.operation = operation;
    }

    /**
     * Gets the account holder.
     *
     * @return the account holder
     */
    public IdentityValue getAccountHolder() {

        return accountHolder;
    }

    /**
     * Sets the account holder.
     *
     * @param accountHolder
     *            the new account holder
     */
    public void setAccountHolder(final IdentityValue accountHolder) {

        this.accountHolder = accountHolder;
    }

    /**
     * Gets the amount.
     *
     * @return the amount
     */
    public MoneyDetails getAmount() {

        // The amount is checked by @IsPositiveAmount and by @Valid on its own fields. Neither
        // check runs in this getter.
        return amount;
    }

    /**
     * Sets the amount.
     *
     * @param amount
     *            the amount to set
     */
    public void setAmount(final MoneyDetails amount) {

        // No positivity check runs here. A non-positive amount is only reported when the object is
        // validated.
        this.amount = amount;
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
    public void setApprovalType(ApprovalTypeValue approvalType) {

        this.approvalType = approvalType;
    }

    /**
     * @return the adminUserIdentity
     */
    public IdentityValue getAdminUserIdentity() {

        return adminUserIdentity;
    }

    /**
     * @param adminUserIdentity
     *            the adminUserIdentity to set
     */
    public void setAdminUserIdentity(IdentityValue adminUserIdentity) {

        this.adminUserIdentity = adminUserIdentity;
    }

    /**
     * @return the profileId
     */
    public ProfileIdValue getProfileId() {

        return profileId;
    }

    /**
     * @param profileId
     *            the profileId to set
     */
    public void setProfileId(ProfileIdValue profileId) {

        this.profileId = profileId;
    }

    /**
     * @return the originalTransactionId
     */
    public FinancialTransactionId getOriginalTransactionId() {

        return originalTransactionId;
    }

    /**
     * @param originalTransactionId
     *            the originalTransactionId to set
     */
    public void setOriginalTransactionId(FinancialTransactionId originalTransactionId) {

        this.originalTransactionId = originalTransactionId;
    }

    /**
     * @return the originalTransactionType
     */
    public TransferType getOriginalTransactionType() {

        return originalTransactionType;
    }

    /**
     * @param originalTransactionType
     *            the originalTransactionType to set
     */
    public void setOriginalTransactionType(TransferType originalTransactionType) {

        this.originalTransactionType = originalTransactionType;
    }

    /**
     * @return the reversalComment
     */
    public CommentValue getReversalComment() {

        return reversalComment;
    }

    /**
     * @param reversalComment
     *            the reversalComment to set
     */
    public void setReversalComment(CommentValue reversalComment) {

        this.reversalComment = reversalComment;
    }

    /**
     * Gets the admin team name.
     *
     * @return the admin team name
     */
    public AdminTeamNameValue getAdminTeamName() {

        return adminTeamName;
    }

    /**
     * Sets the admin team name.
     *
     * @param adminTeamName
     *            the new admin team name
     */
    public void setAdminTeamName(AdminTeamNameValue adminTeamName) {

        // Passing null is allowed, and the adminteamname element is then left out.
        this.adminTeamName = adminTeamName;
    }

}
