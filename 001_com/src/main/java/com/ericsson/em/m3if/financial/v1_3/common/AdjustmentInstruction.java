/*
 * Holds one adjustment: a comment, source and destination FRIs, an amount, optional messages for
 * each side and an optional external transaction id, bound to XML as a named complex type. The
 * first four fields are required in XML and must be non-null under Bean Validation, and validation
 * cascades into every value. A blocked-and-closed-account approval is kept on the object in memory
 * only and is created the first time it is read.
 */
package com.ericsson.em.m3if.financial.v1_3.common;

import com.ericsson.em.m3if.approvals.v1_0.common.BlockedAndClosedAccountTransactionApproval;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.CommentValue;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlTransient;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "adjustmentinstruction", namespace = "http://www.ericsson.com/em/emm/financial/v1_3/common", propOrder = {
        "comment", "fromFRI", "toFRI", "amount", "fromMessage", "toMessage", "externalTransactionId" })
public class AdjustmentInstruction implements Serializable {
    private static final long serialVersionUID = 1L;

    // JAXB's required = true only marks the element as mandatory in the schema; the @NotNull check
    // is what rejects a missing comment during validation.
    @NotNull
    @Valid
    @XmlElement(name = "comment", required = true, type = CommentValue.class)
    private CommentValue comment;

    @NotNull
    @Valid
    @XmlElement(name = "fromfri", required = true, type = FRIValue.class)
    private FRIValue fromFRI;

    @NotNull
    @Valid
    @XmlElement(name = "tofri", required = true, type = FRIValue.class)
    private FRIValue toFRI;

    // Besides the non-null and cascaded checks, the amount must also pass the custom
    // @IsPositiveAmount constraint.
    @NotNull
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "amount", required = true, type = MoneyDetails.class)
    private MoneyDetails amount;

    // Optional: without @NotNull, a missing frommessage stays null and passes validation, while
    // @Valid still checks it when it is present.
    @Valid
    @XmlElement(name = "frommessage", type = MessageValue.class)
    private MessageValue fromMessage;

    @Valid
    @XmlElement(name = "tomessage", type = MessageValue.class)
    private MessageValue toMessage;

    @Valid
    @XmlElement(name = "externaltransactionid", type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue externalTransactionId;

    // Excluded from XML binding, so it is never read from or written to the message; it is neither
    // static nor transient, so Java serialization still includes it.
    @XmlTransient
    private BlockedAndClosedAccountTransactionApproval blockedAndClosedAccountAdjustmentApproval;

    /**
     * @return the comment
     */
    public CommentValue getComment() {
        return comment;
    }

    /**
     * @param comment
     *            the comment to set
     */
    public void setComment(CommentValue comment) {
        this.comment = comment;
    }

    /**
     * @return the fromFRI
     */
    public FRIValue getFromFRI() {
        return fromFRI;
    }

    /**
     * @param fromFRI
     *            the fromFRI to set
     */
    public void setFromFRI(FRIValue fromFRI) {
        this.fromFRI = fromFRI;
    }

    /**
     * @return the toFRI
     */
    public FRIValue getToFRI() {
        return toFRI;
    }

    /**
     * @param toFRI
     *            the toFRI to set
     */
    public void setToFRI(FRIValue toFRI) {
        this.toFRI = toFRI;
    }

    /**
     * @return the amount
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * @param amount
     *            the amount to set
     */
    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    /**
     * @return the fromMessage
     */
    public MessageValue getFromMessage() {
        return fromMessage;
    }

    /**
     * @param fromMessage
     *            the fromMessage to set
     */
    public void setFromMessage(MessageValue fromMessage) {
        this.fromMessage = fromMessage;
    }

    /**
     * @return the toMessage
     */
    public MessageValue getToMessage() {
        return toMessage;
    }

    /**
     * @param toMessage
     *            the toMessage to set
     */
    public void setToMessage(MessageValue toMessage) {
        this.toMessage = toMessage;
    }

    /**
     * @return the externalTransactionId
     */
    public ExternalTransactionIdValue getExternalTransactionId() {
        return externalTransactionId;
    }

    /**
     * @param externalTransactionId
     *            the externalTransactionId to set
     */
    public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    /**
     * @return the blockedAndClosedAccountAdjustmentApproval, created on first access
     */
    public BlockedAndClosedAccountTransactionApproval getBlockedAndClosedAccountAdjustmentApproval() {
        // Callers never get null here: the first call stores a new approval, and later calls
        // return that same instance, so changes made through it persist.
        if (this.blockedAndClosedAccountAdjustmentApproval == null) {
            this.blockedAndClosedAccountAdjustmentApproval = new BlockedAndClosedAccountTransactionApproval();
        }
        return blockedAndClosedAccountAdjustmentApproval;
    }

    /**
     * @param approvalFromBlockedAndClosedAccount
     *            the blockedAndClosedAccountAdjustmentApproval to set
     */
    public void setBlockedAndClosedAccountAdjustmentApproval(BlockedAndClosedAccountTransactionApproval approvalFromBlockedAndClosedAccount) {
        // Passing null clears the stored approval, and the next getter call then creates a new
        // empty one.
        this.blockedAndClosedAccountAdjustmentApproval = approvalFromBlockedAndClosedAccount;
    }

}
