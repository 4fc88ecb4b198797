/*
 * Carries the details of a transfer approval between XML, through JAXB field access, and Java
 * code, with bean validation annotations on the fields. The propOrder fixes the element order:
 * transaction id, approval type, expiry time, status, amount, fee, discount, offer identities,
 * then initiating holder id. The expiry time is stored as a java.util.Date so DateAdapter can
 * marshal it, while callers read and write it as a Joda DateTime through DateHelper. Offer
 * identities can be set either as objects or built from plain strings.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * This class represents an M3IF FT for Wallet Transfer
 * Approval details.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transferapprovaldetails", namespace="http://www.ericsson.com/em/emm/financial/v1_0/common",
propOrder = {"transactionId", "approvalType", "approvalExpiryTime", "status", "amount", "fee", "discount", "offerIdentities", "initiatingAccountHolderId"})
public class TransferApprovalDetails implements Serializable{

    /**
     * The serialVersionUID.
     */
    private static final long serialVersionUID = 1l;

    // Long rather than long, so a missing value stays null and is reported by @NotNull instead of
    // silently defaulting to zero.
    @NotNull
    @XmlElement(name = "transactionid", required = true)
    private Long transactionId;

    @NotNull
    @XmlElement(name = "approvaltype", required = true)
    private FinancialTransferApprovalType approvalType;

    // Kept as a Date because the JAXB adapter works on this field. The public accessors translate
    // to and from DateTime, so no caller ever sees the Date.
    @NotNull
    @XmlElement(name = "approvalexpirytime", required = true)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date approvalExpiryTime;

    // Free text rather than an enum. Beyond @NotNull, @IsSingleWordString applies its own format
    // check.
    @NotNull
    @IsSingleWordString
    @XmlElement(name = "status", required = true)
    private String status;

    @Valid
    @NotNull
    @XmlElement(name = "amount", type = MoneyDetails.class, required = false)
    @IsPositiveAmount
    private MoneyDetails amount;

    // Fee and discount differ from amount in having no @NotNull, so they may be absent. When
    // present, @Valid checks their content and @IsPositiveAmount applies to them.
    @Valid
    @XmlElement(name = "fee", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails fee;

    @Valid
    @XmlElement(name = "discount", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails discount;

    // The wrapper puts the entries inside an offeridentities element, one offeridentity child
    // each. @NoNullElements and @Valid both apply to those entries.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities")
    @XmlElements({
        @XmlElement(name = "offeridentity", required = false, type = OfferIdentity.class)
    })
    private List<OfferIdentity> offerIdentities;

    // Optional in the XML mapping; @NotEmpty and @IsIdentity apply to it under bean validation.
    @NotEmpty
    @IsIdentity
    @XmlElement(name = "initiatingaccountholderid", required = false)
    private String initiatingAccountHolderId;

    /**
     * @return the transactionId
     */
    public Long getTransactionId() {
        return transactionId;
    }

    /**
     * @param transactionId the transactionId to set
     */
    public void setTransactionId(final Long transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * @return the approvalExpiryTime
     */
    public DateTime getApprovalExpiryTime() {
        // Converts the stored Date through DateHelper on each call; no DateTime is kept in the
        // object.
        return DateHelper.fromDate(this.approvalExpiryTime);
    }

    /**
     * @param approvalExpiryTime the approvalExpiryTime to set
     */
    public void setApprovalExpiryTime(final DateTime approvalExpiryTime) {
        // The DateTime itself is not kept. Only the Date that DateHelper produces is stored, and
        // that is what gets marshalled.
        this.approvalExpiryTime = DateHelper.toDate(approvalExpiryTime);
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(final String status) {
        this.status = status;
    }

    /**
     * @return the amount
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * @param amount the amount to set
     */
    public void setAmount(final MoneyDetails amount) {
        this.amount = amount;
    }

    /**
     * @return the initiatingAccountHolderId
     */
    public String getInitiatingAccountHolderId() {
        return initiatingAccountHolderId;
    }

    /**
     * @param initiatingAccountHolderId the initiatingAccountHolderId to set
     */
    public void setInitiatingAccountHolderId(final String initiatingAccountHolderId) {
        this.initiatingAccountHolderId = initiatingAccountHolderId;
    }

    /**
     * @return the fee
     */
    public MoneyDetails getFee() {
        return fee;
    }

    /**
     * @param fee the fee to set
     */
    public void setFee(final MoneyDetails fee) {
        this.fee = fee;
    }

    /**
     * @return the discount
     */
    public MoneyDetails getDiscount() {
        return discount;
    }

    /**
     * @param discount the discount to set
     */
    public void setDiscount(final MoneyDetails discount) {
        this.discount = discount;
    }

    /**
     * @return the offerIdentities
     */
    public List<OfferIdentity> getOfferIdentities() {
        // Returns the held list itself rather than a copy, so edits by the caller change this
        // object. The field is null until one of the two setters has run.
        return offerIdentities;
    }

    /**
     * @param offerIdentities the offerIdentities to set
     */
    public void setOfferIdentities(final List<OfferIdentity> offerIdentities) {
        this.offerIdentities = offerIdentities;
    }

    /**
     * @param offerIdentities the offerIdentities
     */
    public void setOfferIdentitiesAsString(final List<String> offerIdentities) {
        // A null argument leaves any existing list untouched rather than clearing it.
        if (offerIdentities!=null) {
            // A new list replaces the old one, so earlier entries are dropped. For example, two
            // strings give a list of two OfferIdentity objects in the same order.
            this.offerIdentities = new ArrayList<>(offerIdentities.size());
            for (final String id : offerIdentities) {
                this.offerIdentities.add(new OfferIdentity(id));
            }
        }
    }

    /**
     * @return the approvalType
     */
    public FinancialTransferApprovalType getApprovalType() {
        return approvalType;
    }

    /**
     * @param approvalType the approvalType to set
     */
    public void setApprovalType(final FinancialTransferApprovalType approvalType) {
        this.approvalType = approvalType;
    }
}
