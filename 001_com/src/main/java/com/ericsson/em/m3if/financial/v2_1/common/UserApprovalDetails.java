package com.ericsson.em.m3if.financial.v2_1.common;

import com.ericsson.em.m3if.financial.v1_0.common.UserApprovalStatus;
import com.ericsson.em.m3if.financial.v1_1.common.UserApprovalType;
import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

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
 * Model object for existing pending user approval.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.vendor.example/em/emm/financial/v2_1/common",
        name = "userapprovaldetails",
        propOrder = {
                "approvalId",
                "approvalType",
                "approvalExpiryTime",
                "status",
                "amount",
                "fee",
                "discount",
                "offerIdentities",
                "initiatingAccountHolderId",
                "message"
        })
@Deprecated
public class UserApprovalDetails implements Serializable
{
    /**
     * The Constant serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The approval id.
     */
    @XmlElement(name = "approvalid",
            required = true)
    @NotNull
    private Long approvalId;

    /**
     * Type of the approval.
     */
    @XmlElement(name = "approvaltype",
            required = true)
    @NotNull
    @Valid
    private UserApprovalType approvalType;

    /**
     * The approval expiry time.
     */
    @XmlElement(name = "approvalexpirytime",
            required = true)
    @XmlJavaTypeAdapter(DateAdapter.class)
    @XmlSchemaType(name = "dateTime")
    private Date approvalExpiryTime;

    /**
     * The status.
     */
    @XmlElement(name = "status",
            required = true)
    private UserApprovalStatus status;

    /**
     * The transaction amount.
     */
    @XmlElement(name = "amount",
            type = MoneyDetails.class,
            required = false)
    @Valid
    @IsPositiveAmount
    private MoneyDetails amount;

    /**
     * The transaction fee.
     */
    @XmlElement(name = "fee",
            type = MoneyDetails.class,
            required = false)
    @Valid
    @IsPositiveAmount
    private MoneyDetails fee;

    /**
     * The transaction discount.
     */
    @XmlElement(name = "discount",
            type = MoneyDetails.class,
            required = false)
    @Valid
    @IsPositiveAmount
    private MoneyDetails discount;

    /**
     * OfferIdentity list.
     */
    @XmlElementWrapper(name = "offeridentities")
    @XmlElements(
            {
              // Each list entry is written as an offeridentity element inside the offeridentities
              // wrapper; when the list is null the wrapper is left out.
              @XmlElement(name = "offeridentity",
                      type = OfferIdentity.class,
                      required = false)
            })
    @NoNullElements
    @Valid
    private List<OfferIdentity> offerIdentities;

    /**
     * The Initiating Account Holder Id.
     */
    @XmlElement(name = "initiatingaccountholderid",
            required = false)
    @NotEmpty
    @IsIdentity
    private String initiatingAccountHolderId;

    /**
     * The message.
     */
    @XmlElement(name = "message",
            required = false)
    @Size(max = 256)
    @IsMultilineRestrictedString
    private String message;

    /**
     * Gets the approval id.
     * 
     * @return the approvalId
     */
    public Long getApprovalId()
    {
        return approvalId;
    }

    /**
     * Sets the approval id.
     * 
     * @param approvalId the approvalId to set
     */
    public void setApprovalId(final Long approvalId)
    {
        this.approvalId = approvalId;
    }

    /**
     * Gets the approval type.
     *
     * @return the approvalType
     */
    public UserApprovalType getApprovalType()
    {
        return approvalType;
    }

    /**
     * Sets the approval type.
     *
     * @param approvalType the approvalType to set
     */
    public void setApprovalType(final UserApprovalType approvalType)
    {
        this.approvalType = approvalType;
    }

    /**
     * Gets the approval expiry time.
     * 
     * @return the approvalExpiryTime
     */
    public DateTime getApprovalExpiryTime()
    {
        // The Date stored for XML binding is exposed as a joda DateTime; the conversion runs on
        // every call, so each call returns a new value.
        return DateHelper.fromDate(approvalExpiryTime);
    }

    /**
     * Sets the approval expiry time.
     * 
     * @param approvalExpiryTime the approvalExpiryTime to set
     */
    public void setApprovalExpiryTime(final DateTime approvalExpiryTime)
    {
        // Stored as java.util.Date because the JAXB DateAdapter works on that type.
        this.approvalExpiryTime = DateHelper.toDate(approvalExpiryTime);
    }

    /**
     * Gets the status.
     * 
     * @return the status
     */
    public UserApprovalStatus getStatus()
    {
        return status;
    }

    /**
     * Sets the status.
     * 
     * @param status the status to set
     */
    public void setStatus(final UserApprovalStatus status)
    {
        this.status = status;
    }

    /**
     * Gets the amount.
     * 
     * @return the amount
     */
    public MoneyDetails getAmount()
    {
        return amount;
    }

    /**
     * Sets the amount.
     * 
     * @param amount the amount to set
     */
    public void setAmount(final MoneyDetails amount)
    {
        this.amount = amount;
    }

    /**
     * Gets the Id of Initiating Account Holder Id.
     *
     * @return the initiatingAccountHolderId
     */
    public String getInitiatingAccountHolderId()
    {
        return initiatingAccountHolderId;
    }

    /**
     * Sets the Id of Initiating Account Holder Id.
     *
     * @param initiatingAccountHolderId the initiatingAccountHolderId to set
     */
    public void setInitiatingAccountHolderId(final String initiatingAccountHolderId)
    {
        this.initiatingAccountHolderId = initiatingAccountHolderId;
    }

    /**
     * Gets the fee.
     *
     * @return the fee
     */
    public MoneyDetails getFee()
    {
        return fee;
    }

    /**
     * Sets the fee.
     *
     * @param fee the fee to set
     */
    public void setFee(final MoneyDetails fee)
    {
        this.fee = fee;
    }

    /**
     * Gets the discount.
     *
     * @return the discount
     */
    public MoneyDetails getDiscount()
    {
        return discount;
    }

    /**
     * Sets the discount.
     *
     * @param discount the the discount to set
     */
    public void setDiscount(final MoneyDetails discount)
    {
        this.discount = discount;
    }

    /**
     * Gets the OfferIdentity list.
     *
     * @return the OfferIdentity list
     */
    public List<OfferIdentity> getOfferIdentities()
    {
        return offerIdentities;
    }

    /**
     * Sets the OfferIdentity list.
     *
     * @param offerIdentities the offerIdentities to set
     */
    public void setOfferIdentities(final List<OfferIdentity> offerIdentities)
    {
        this.offerIdentities = offerIdentities;
    }

    /**
     * Sets the OfferIdentitys list from a {@code List<String>}.
     *
     * @param offerIdentities the offerIdentities to set as a {@code List<String>}
     */
    public void setOfferIdentitiesAsString(final List<String> offerIdentities)
    {
        // A null argument leaves the current list unchanged instead of clearing it.
        if (offerIdentities != null)
        {
            // Replaces any existing list with a new one sized to the input, wrapping each string
            // id in an OfferIdentity in input order.
            this.offerIdentities = new ArrayList<>(offerIdentities.size());
            for (final String id : offerIdentities)
            {
                this.offerIdentities.add(new OfferIdentity(id));
            }
        }
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }


}
