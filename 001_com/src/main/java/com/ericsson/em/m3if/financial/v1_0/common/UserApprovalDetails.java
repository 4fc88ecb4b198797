/*
 * Carries a user approval request between XML and Java through JAXB field access, with bean
 * validation on its fields. Elements follow propOrder, from the approval id through the initiating
 * holder id. The expiry time lives as a java.util.Date for DateAdapter, while the accessors expose
 * a Joda DateTime via DateHelper, and offer identities can be supplied as objects or as strings.
 * Its fields match the transfer approval details, except that approvalId replaces transactionId
 * and fewer fields carry null checks.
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
 * This class represents an M3IF FT for Wallet User
 * Approval details.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userapprovaldetails", namespace="http://www.ericsson.com/em/emm/financial/v1_0/common",
propOrder = {"approvalId", "approvalType", "approvalExpiryTime", "status", "amount", "fee", "discount", "offerIdentities", "initiatingAccountHolderId"})
public class UserApprovalDetails implements Serializable{

    /**
     * The serialVersionUID.
     */
    private static final long serialVersionUID = 1l;

    // Long rather than long, so an unset id stays null and @NotNull can report it. It is the only
    // field here with a @NotNull constraint.
    @NotNull
    @XmlElement(name = "approvalid", required = true)
    private Long approvalId;

    // required=true governs the XML schema mapping only; bean validation does not check this field
    // for null.
    @XmlElement(name = "approvaltype", required = true)
    private FinancialTransferApprovalType approvalType;

    // Stored as a Date for the adapter. Callers never see the Date, since both accessors convert
    // through DateHelper.
    @XmlElement(name = "approvalexpirytime", required = true)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date approvalExpiryTime;

    // @IsSingleWordString is the only validation on status.
    @IsSingleWordString
    @XmlElement(name = "status", required = true)
    private String status;

    // Amount, fee and discount are all optional here. When set, @Valid checks the MoneyDetails and
    // @IsPositiveAmount applies.
    @Valid
    @XmlElement(name = "amount", type = MoneyDetails.class, required = false)
    @IsPositiveAmount
    private MoneyDetails amount;

    @Valid
    @XmlElement(name = "fee", type = MoneyDetails.class, required = false)
    @IsPositiveAmount
    private MoneyDetails fee;

    @Valid
    @XmlElement(name = "discount", type = MoneyDetails.class, required = false)
    @IsPositiveAmount
    private MoneyDetails discount;

    // Entries sit inside an offeridentities wrapper as offeridentity elements, with
    // @NoNullElements and @Valid applied to them.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities")
    @XmlElements({
        @XmlElement(name = "offeridentity", required = false, type = OfferIdentity.class)
    })
    private List<OfferIdentity> offerIdentities;

    // Optional in XML; @NotEmpty and @IsIdentity apply to it under bean validation.
    @NotEmpty
    @IsIdentity
    @XmlElement(name = "initiatingaccountholderid", required = false)
    private String initiatingAccountHolderId;

    /**
     * @return the approvalId
     */
    public Long getApprovalId() {
        return approvalId;
    }

    /**
     * @param approvalId the approvalId to set
     */
    public void setApprovalId(final Long approvalId) {
        this.approvalId = approvalId;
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

    /**
     * @return the approvalExpiryTime
     */
    public DateTime getApprovalExpiryTime() {
        // Converts on each call; no DateTime is held by the object.
        return DateHelper.fromDate(this.approvalExpiryTime);
    }

    /**
     * @param approvalExpiryTime the approvalExpiryTime to set
     */
    public void setApprovalExpiryTime(final DateTime approvalExpiryTime) {
        // Only the converted Date is kept, and that is what the XML adapter marshals.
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
        // Returns the held list rather than a copy, so caller edits change this object. The field
        // stays null until a setter runs.
        return offerIdentities;
    }

    /**
     * @param offerIdentities the offerIdentities to set
     */
    public void setOfferIdentities(final List<OfferIdentity> offerIdentities) {
        // Stores the caller's list reference as is, so later changes to that list show here.
        this.offerIdentities = offerIdentities;
    }

    /**
     * @param offerIdentities the offerIdentities
     */
    public void setOfferIdentitiesAsString(final List<String> offerIdentities) {
        // Null input is ignored, leaving the current list in place.
        if (offerIdentities!=null) {
            // The new list is sized to the input and replaces any earlier list. Three strings, for
            // example, yield three OfferIdentity objects in input order.
            this.offerIdentities = new ArrayList<>(offerIdentities.size());
            for (final String id : offerIdentities) {
                this.offerIdentities.add(new OfferIdentity(id));
            }
        }
    }
}
