/*
 * Carries one approval record between XML and Java callers. It is bound under both the Jakarta and
 * the javax JAXB annotation sets, with the same element names and order. JAXB reads and writes the
 * fields directly, so the two timestamps travel as java.util.Date, while the getters and setters
 * convert to and from Joda DateTime through DateHelper. Enumerated attributes are held as
 * string-backed value objects. The constraint annotations on each field, cascaded into nested
 * objects by @Valid, are checked when a Bean Validation run is applied to an instance.
 */
package com.ericsson.em.m3if.approvals.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.admin.common.ProfileIdValue;
import com.ericsson.em.m3if.operations.adapter.JakartaDateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsLongString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsUsername;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;
import java.util.Date;

import org.joda.time.DateTime;

/**
 * With field access, both propOrder lists name fields, not bean properties, so renaming or adding
 * a field means updating each list, or JAXB rejects the class when building its context. Keep the
 * two lists identical so that both bindings emit the elements in one order.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0/common", name = "approvaldetails",
        propOrder = {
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
        "adminTeamName"
})
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0/common", name = "approvaldetails",
        propOrder = {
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
        "adminTeamName"
})
public class ApprovalDetails implements Serializable {

    // Fixed so that serialized instances stay readable after compatible field changes; changing it
    // makes earlier streams fail to deserialize.
    private static final long serialVersionUID = 1L;

    @IsLongString
    @XmlElement(name = "approvalid")
    @javax.xml.bind.annotation.XmlElement(name = "approvalid")
    private Long approvalId;

    // Held as a Date, which field-access binding marshals through JakartaDateAdapter as an XML
    // dateTime; callers only ever see a DateTime through the accessors.
    @XmlElement(name = "created")
    @javax.xml.bind.annotation.XmlElement(name = "created")
    @XmlSchemaType(name = "dateTime")
    @javax.xml.bind.annotation.XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(JakartaDateAdapter.class)
    private Date created;

    @XmlElement(name = "modified")
    @javax.xml.bind.annotation.XmlElement(name = "modified")
    @XmlSchemaType(name = "dateTime")
    @javax.xml.bind.annotation.XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(JakartaDateAdapter.class)
    private Date modified;

    @IsUsername
    @XmlElement(name = "initiatedby")
    @javax.xml.bind.annotation.XmlElement(name = "initiatedby")
    private String initiatedBy;

    // Unlike the other element names this one has an upper-case letter, and the XML element is
    // spelled exactly reviewedBy, so clients must match that case.
    @IsUsername
    @XmlElement(name = "reviewedBy")
    @javax.xml.bind.annotation.XmlElement(name = "reviewedBy")
    private String reviewedBy;

    @IsRestrictedString
    @XmlElement(name = "reviewcomment")
    @javax.xml.bind.annotation.XmlElement(name = "reviewcomment")
    private String reviewComment;

    // Kept as a string-backed value object, so any state text unmarshals, and @Valid makes
    // validation check it against ApprovalState afterwards.
    @Valid
    @XmlElement(name = "state", type = ApprovalStateValue.class)
    @javax.xml.bind.annotation.XmlElement(name = "state", type = ApprovalStateValue.class)
    private ApprovalStateValue state;

    @Valid
    @XmlElement(name = "operation", type = ApprovalOperationValue.class)
    @javax.xml.bind.annotation.XmlElement(name = "operation", type = ApprovalOperationValue.class)
    private ApprovalOperationValue operation;

    // @IsIdentity checks the plain string here, whereas adminUserIdentity below is held in the
    // IdentityValue wrapper.
    @IsIdentity
    @XmlElement(name = "accountholder")
    @javax.xml.bind.annotation.XmlElement(name = "accountholder")
    private String accountHolder;

    // @Valid cascades into the MoneyDetails fields, while @IsPositiveAmount checks the amount as a
    // whole.
    @XmlElement(name = "amount", type = MoneyDetails.class)
    @javax.xml.bind.annotation.XmlElement(name = "amount", type = MoneyDetails.class)
    @Valid
    @IsPositiveAmount
    private MoneyDetails amount;

    @Valid
    @XmlElement(name = "approvaltype", type = ApprovalTypeValue.class)
    @javax.xml.bind.annotation.XmlElement(name = "approvaltype", type = ApprovalTypeValue.class)
    private ApprovalTypeValue approvalType;

    // Only @Valid applies here, so the identity is checked by the constraints that IdentityValue
    // itself declares.
    @Valid
    @XmlElement(name = "adminuseridentity")
    @javax.xml.bind.annotation.XmlElement(name = "adminuseridentity")
    private IdentityValue adminUserIdentity;

    @Valid
    @XmlElement(name = "profileid", type = ProfileIdValue.class)
    @javax.xml.bind.annotation.XmlElement(name = "profileid", type = ProfileIdValue.class)
    private ProfileIdValue profileId;

    @Valid
    @IsIdentity
    @XmlElement(name = "adminteamname")
    @javax.xml.bind.annotation.XmlElement(name = "adminteamname")
    private String adminTeamName;

    public Long getApprovalId() {
        return this.approvalId;
    }

    public void setApprovalId(Long approvalId) {
        this.approvalId = approvalId;
    }

    // The conversion runs on every read, so the Date field stays the single stored form; what
    // comes back for a missing Date is decided inside DateHelper.
    public DateTime getCreated() {
        return DateHelper.fromDate(this.created);
    }

    // The argument is turned into a Date before storing, and a Date holds only an instant, so any
    // time zone carried by the DateTime is not kept.
    public void setCreated(DateTime created) {
        this.created = DateHelper.toDate(created);
    }

    public DateTime getModified() {
        return DateHelper.fromDate(this.modified);
    }

    public void setModified(DateTime modified) {
        this.modified = DateHelper.toDate(modified);
    }

    public String getInitiatedBy() {
        return initiatedBy;
    }

    public void setInitiatedBy(String initiatedBy) {
        this.initiatedBy = initiatedBy;
    }

    public String getReviewedBy() {
        return reviewedBy;
    }

    public void setReviewedBy(String reviewedBy) {
        this.reviewedBy = reviewedBy;
    }

    public String getReviewComment() {
        return reviewComment;
    }

    public void setReviewComment(String reviewComment) {
        this.reviewComment = reviewComment;
    }

    public ApprovalStateValue getState() {
        return state;
    }

    public void setState(ApprovalStateValue state) {
        this.state = state;
    }

    public ApprovalTypeValue getApprovalType() {
        return approvalType;
    }

    public void setApprovalType(ApprovalTypeValue approvalType) {
        this.approvalType = approvalType;
    }

    public ApprovalOperationValue getOperation() {
        return operation;
    }

    public void setOperation(ApprovalOperationValue operation) {
        this.operation = operation;
    }

    public String getAccountHolder() {
        return accountHolder;
    }

    public void setAccountHolder(String accountHolder) {
        this.accountHolder = accountHolder;
    }

    public IdentityValue getAdminUserIdentity() {
        return adminUserIdentity;
    }

    public void setAdminUserIdentity(IdentityValue adminUserIdentity) {
        this.adminUserIdentity = adminUserIdentity;
    }

    public ProfileIdValue getProfileId() {
        return profileId;
    }

    public void setProfileId(ProfileIdValue profileId) {
        this.profileId = profileId;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public String getAdminTeamName() {
        return adminTeamName;
    }

    public void setAdminTeamName(String adminTeamName) {
        this.adminTeamName = adminTeamName;
    }
}
