/*
 * Describes one approval record for a reversal as a JAXB-mapped, Serializable bean. It carries the
 * original transaction id, the approval id and expiry, the status, the amount, both account holder
 * ids, and optional creation time, transaction type and comment. Seven fields are mandatory twice
 * over: required=true in the schema and @NotNull for Bean Validation. Every field cascades
 * validation with @Valid. The accessors only store and return values, so constraints are enforced
 * only when a validator is run on the object.
 */
package com.ericsson.em.m3if.financial.v1_1.common;

import com.ericsson.em.m3if.financial.v1_0.common.UserApprovalStatus;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.CommentValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.TransactionId;
import com.ericsson.em.m3if.v2_1.common.TransferType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * XML element order comes from propOrder, not from the field or accessor order, so reordering
 * fields has no effect on output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1/common", name = "reversalapprovaldetailsentry", propOrder = {
        "originalTransactionId",
        "approvalId",
        "approvalExpiryTime",
        "status",
        "amount",
        "senderAccountHolderId",
        "receiverAccountHolderId",
        "created",
        "originalTransactionType",
        "comment" })
public class ReversalApprovalDetailsEntry implements Serializable {

    private static final long serialVersionUID = 1L;

    // This and the next six fields are the mandatory ones; leaving any null fails validation and
    // yields a schema-invalid document.
    @Valid
    @NotNull
    @XmlElement(name = "originaltransactionid", type = TransactionId.class, required = true)
    private TransactionId originalTransactionId;

    @Valid
    @NotNull
    @XmlElement(name = "approvalid", type = ApprovalIdValue.class, required = true)
    private ApprovalIdValue approvalId;

    @Valid
    @NotNull
    @XmlElement(name = "approvalexpirytime", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime approvalExpiryTime;

    @Valid
    @NotNull
    @XmlElement(name = "status", type = UserApprovalStatus.class, required = true)
    private UserApprovalStatus status;

    // Besides being mandatory, the amount must also pass the project's @IsPositiveAmount
    // constraint.
    @Valid
    @NotNull
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    @Valid
    @NotNull
    @XmlElement(name = "senderaccountholderid", type = IdentityValue.class, required = true)
    private IdentityValue senderAccountHolderId;

    @Valid
    @NotNull
    @XmlElement(name = "receiveraccountholderid", type = IdentityValue.class, required = true)
    private IdentityValue receiverAccountHolderId;

    // This and the two fields after it are optional: no @NotNull and no required flag, so a null
    // value omits the element.
    @Valid
    @XmlElement(name = "created", type = Iso8601DateTime.class)
    private Iso8601DateTime created;

    // The TransferType used here comes from the v2_1 common package, not from v1_x.
    @Valid
    @XmlElement(name = "originaltransactiontype", type = TransferType.class)
    private TransferType originalTransactionType;

    @Valid
    @XmlElement(name = "comment", type = CommentValue.class)
    private CommentValue comment;

    // Accessors apply no checks or conversions; values pass through unchanged.
    public TransactionId getOriginalTransactionId() {
        return originalTransactionId;
    }

    public void setOriginalTransactionId(TransactionId originalTransactionId) {
        this.originalTransactionId = originalTransactionId;
    }

    public Iso8601DateTime getApprovalExpiryTime() {
        return approvalExpiryTime;
    }

    public void setApprovalExpiryTime(Iso8601DateTime approvalExpiryTime) {
        this.approvalExpiryTime = approvalExpiryTime;
    }

    public UserApprovalStatus getStatus() {
        return status;
    }

    public void setStatus(UserApprovalStatus status) {
        this.status = status;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public IdentityValue getSenderAccountHolderId() {
        return senderAccountHolderId;
    }

    public void setSenderAccountHolderId(IdentityValue senderAccountHolderId) {
        this.senderAccountHolderId = senderAccountHolderId;
    }

    public ApprovalIdValue getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(ApprovalIdValue approvalId) {
        this.approvalId = approvalId;
    }

    public IdentityValue getReceiverAccountHolderId() {
        return receiverAccountHolderId;
    }

    public void setReceiverAccountHolderId(IdentityValue receiverAccountHolderId) {
        this.receiverAccountHolderId = receiverAccountHolderId;
    }

    public Iso8601DateTime getCreated() {
        return created;
    }

    public void setCreated(Iso8601DateTime created) {
        this.created = created;
    }

    public TransferType getOriginalTransactionType() {
        return originalTransactionType;
    }

    public void setOriginalTransactionType(TransferType originalTransactionType) {
        this.originalTransactionType = originalTransactionType;
    }

    public CommentValue getComment() {
        return comment;
    }

    public void setComment(CommentValue comment) {
        this.comment = comment;
    }

}
