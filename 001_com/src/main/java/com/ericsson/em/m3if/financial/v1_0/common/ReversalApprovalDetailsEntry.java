/*
 * Describes one pending approval for reversing a transaction: the original transaction id, the
 * approval id, when the approval expires, its status, the amount, and the sender and receiver
 * account holders. Each of the seven fields is required in the XML type, marked @NotNull, and
 * validated in depth with @Valid; the amount must also be positive. There is no explicit
 * constructor, so the default one leaves every field null, and a new instance fails validation
 * until all seven setters have been called. JAXB binds the fields directly, so the XML order
 * follows propOrder, not the order of the accessors.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.TransactionId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "reversalapprovaldetailsentry", propOrder = { "originalTransactionId", "approvalId", "approvalExpiryTime", "status", "amount", "senderAccountHolderId", "receiverAccountHolderId" })
public class ReversalApprovalDetailsEntry implements Serializable
{
    private static final long serialVersionUID = 1L;

    // The type attribute fixes the bound class; @Valid then checks the nested value's own
    // constraints, so an id with invalid content fails even though it is not null.
    @Valid
    @NotNull
    @XmlElement(name = "originaltransactionid", type = TransactionId.class, required = true)
    private TransactionId originalTransactionId;

    @Valid
    @NotNull
    @XmlElement(name = "approvalid", type = ApprovalIdValue.class, required = true)
    private ApprovalIdValue approvalId;

    // Held as an Iso8601DateTime value object, not a Date, so the XML form is whatever that type
    // produces; no conversion happens in this class.
    @Valid
    @NotNull
    @XmlElement(name = "approvalexpirytime", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime approvalExpiryTime;

    @Valid
    @NotNull
    @XmlElement(name = "status", type = UserApprovalStatus.class, required = true)
    private UserApprovalStatus status;

    // Must be present and positive: a zero or negative amount fails @IsPositiveAmount, and @Valid
    // also checks the MoneyDetails fields.
    @Valid
    @NotNull
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    // The sender and receiver are both IdentityValue objects checked the same way; nothing here
    // requires them to differ.
    @Valid
    @NotNull
    @XmlElement(name = "senderaccountholderid", type = IdentityValue.class, required = true)
    private IdentityValue senderAccountHolderId;

    @Valid
    @NotNull
    @XmlElement(name = "receiveraccountholderid", type = IdentityValue.class, required = true)
    private IdentityValue receiverAccountHolderId;

    public TransactionId getOriginalTransactionId()
    {
        return originalTransactionId;
    }

    public void setOriginalTransactionId(TransactionId originalTransactionId)
    {
        this.originalTransactionId = originalTransactionId;
    }

    public Iso8601DateTime getApprovalExpiryTime()
    {
        return approvalExpiryTime;
    }

    public void setApprovalExpiryTime(Iso8601DateTime approvalExpiryTime)
    {
        this.approvalExpiryTime = approvalExpiryTime;
    }

    public UserApprovalStatus getStatus()
    {
        return status;
    }

    public void setStatus(UserApprovalStatus status)
    {
        this.status = status;
    }

    public MoneyDetails getAmount()
    {
        return amount;
    }

    public void setAmount(MoneyDetails amount)
    {
        this.amount = amount;
    }

    public IdentityValue getSenderAccountHolderId()
    {
        return senderAccountHolderId;
    }

    public void setSenderAccountHolderId(IdentityValue senderAccountHolderId)
    {
        this.senderAccountHolderId = senderAccountHolderId;
    }

    public ApprovalIdValue getApprovalId()
    {
        return approvalId;
    }

    public void setApprovalId(ApprovalIdValue approvalId)
    {
        this.approvalId = approvalId;
    }

    public IdentityValue getReceiverAccountHolderId()
    {
        return receiverAccountHolderId;
    }

    public void setReceiverAccountHolderId(IdentityValue receiverAccountHolderId)
    {
        this.receiverAccountHolderId = receiverAccountHolderId;
    }

}
