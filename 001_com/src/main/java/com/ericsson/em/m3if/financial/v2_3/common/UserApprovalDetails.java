package com.ericsson.em.m3if.financial.v2_3.common;

import com.ericsson.em.m3if.financial.v1_0.common.TaxDetail;
import com.ericsson.em.m3if.financial.v1_0.common.UserApprovalStatus;
import com.ericsson.em.m3if.financial.v1_1.common.UserApprovalType;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.AccountDescriptionValue;
import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * Approval details in the v2_3 common namespace; approval id, type, expiry time and status are
 * required, the rest are optional.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_3/common", name = "userapprovaldetails", propOrder = {
                "approvalId", "financialTransactionId", "approvalType", "approvalExpiryTime", "status", "amount", "fee",
                "discount", "offerIdentities", "initiatingAccountHolderId", "message", "accountFRI",
                "accountDescription", "taxDetails" })
public class UserApprovalDetails implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "approvalid", type = ApprovalIdValue.class, required = true)
    private ApprovalIdValue approvalId;

    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = false)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @NotNull
    @XmlElement(name = "approvaltype", type = UserApprovalType.class, required = true)
    private UserApprovalType approvalType;

    // Stored in its XML form; the accessors convert to and from a Joda DateTime on each call.
    @Valid
    @NotNull
    @XmlElement(name = "approvalexpirytime", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime approvalExpiryTime;

    @Valid
    @NotNull
    @XmlElement(name = "status", type = UserApprovalStatus.class, required = true)
    private UserApprovalStatus status;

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

    // Unlike the arguments list in other entries, this list starts null, so the wrapper element is
    // omitted until a list is set.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities")
    @XmlElements(@XmlElement(name = "offeridentity", required = false, type = OfferIdentity.class))
    private List<OfferIdentity> offerIdentities;

    @Valid
    @XmlElement(name = "initiatingaccountholderid", type = IdentityValue.class, required = false)
    private IdentityValue initiatingAccountHolderId;

    @Valid
    @XmlElement(name = "message", type = MessageValue.class, required = false)
    private MessageValue message;

    @Valid
    @XmlElement(name = "accountfri", type = FRIValue.class, required = false)
    private FRIValue accountFRI;

    @Valid
    @XmlElement(name = "accountdescription", type = AccountDescriptionValue.class, required = false)
    private AccountDescriptionValue accountDescription;

    // Starts null like offerIdentities; setTaxDetails keeps the caller's list, so outside changes
    // show up here.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "taxdetails")
    @XmlElements(@XmlElement(name = "taxdetail", type = TaxDetail.class, required = false))
    private List<TaxDetail> taxDetails;

    /**
     * Gets _approvalid_.
     *
     * @return approvalid
     */
    public ApprovalIdValue getApprovalId()
    {
        return approvalId;
    }

    /**
     * Sets _approvalId_.
     *
     * @param approvalId
     *            new approvalId
     */
    public void setApprovalId(ApprovalIdValue approvalId)
    {
        this.approvalId = approvalId;
    }

    /**
     * Gets _financialtransactionid_.
     *
     * @return financialtransactionid
     */
    public FinancialTransactionId getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    /**
     * Sets _financialTransactionId_.
     *
     * @param financialTransactionId
     *            new financialTransactionId
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Gets _approvaltype_.
     *
     * @return approvaltype
     */
    public UserApprovalType getApprovalType()
    {
        return approvalType;
    }

    /**
     * Sets _approvalType_.
     *
     * @param approvalType
     *            new approvalType
     */
    public void setApprovalType(UserApprovalType approvalType)
    {
        this.approvalType = approvalType;
    }

    /**
     * Gets _approvalexpirytime_.
     *
     * @return approvalexpirytime
     */
    public DateTime getApprovalExpiryTime()
    {
        // Throws NullPointerException when no expiry time has been set or unmarshalled, although
        // the field is required.
        return approvalExpiryTime.getValueAsDateTime();
    }

    /**
     * Sets _approvalExpiryTime_.
     *
     * @param approvalExpiryTime
     *            new approvalExpiryTime
     */
    public void setApprovalExpiryTime(DateTime approvalExpiryTime)
    {
        // Converted on every set; what a null DateTime produces depends on
        // Iso8601DateTime.fromDateTime.
        this.approvalExpiryTime = Iso8601DateTime.fromDateTime(approvalExpiryTime);
    }

    /**
     * Gets _status_.
     *
     * @return status
     */
    public UserApprovalStatus getStatus()
    {
        return status;
    }

    /**
     * Sets _status_.
     *
     * @param status
     *            new status
     */
    public void setStatus(UserApprovalStatus status)
    {
        this.status = status;
    }

    /**
     * Gets _amount_.
     *
     * @return amount
     */
    public MoneyDetails getAmount()
    {
        return amount;
    }

    /**
     * Sets _amount_.
     *
     * @param amount
     *            new amount
     */
    public void setAmount(MoneyDetails amount)
    {
        this.amount = amount;
    }

    /**
     * Retrieves the value of _initiatingAccountHolderId_
     *
     * @return initiatingAccountHolderId
     */
    public IdentityValue getInitiatingAccountHolderId()
    {
        return initiatingAccountHolderId;
    }

    /**
     * Sets the value of _initiatingAccountHolderId_.
     *
     * @param initiatingAccountHolderId
     *            new value for initiatingAccountHolderId
     */
    public void setInitiatingAccountHolderId(IdentityValue initiatingAccountHolderId)
    {
        this.initiatingAccountHolderId = initiatingAccountHolderId;
    }

    /**
     * Retrieves the value of _fee_
     *
     * @return fee
     */
    public MoneyDetails getFee()
    {
        return fee;
    }

    /**
     * Sets the value of _fee_.
     *
     * @param fee
     *            new value for fee
     */
    public void setFee(MoneyDetails fee)
    {
        this.fee = fee;
    }

    /**
     * Retrieves the value of _discount_
     *
     * @return discount
     */
    public MoneyDetails getDiscount()
    {
        return discount;
    }

    /**
     * Sets the value of _discount_.
     *
     * @param discount
     *            new value for discount
     */
    public void setDiscount(MoneyDetails discount)
    {
        this.discount = discount;
    }

    /**
     *
     * Gets _offeridentities_.
     *
     * @return offeridentities
     */
    public List<OfferIdentity> getOfferIdentities()
    {
        // Returns the stored list itself, possibly null, not a copy or read-only view.
        return offerIdentities;
    }

    /**
     * Sets _offerIdentities_.
     *
     * @param offerIdentities
     *            new offerIdentities
     */
    public void setOfferIdentities(List<OfferIdentity> offerIdentities)
    {
        // Keeps the caller's list, so later outside changes are seen here and in the XML.
        this.offerIdentities = offerIdentities;
    }

    /**
     * Sets _offerIdentities_ from their string values. A null list leaves the current value unchanged.
     *
     * @param offerIdentities
     *            new offerIdentities
     */
    public void setOfferIdentitiesAsString(List<String> offerIdentities)
    {
        // A null input leaves the current list in place; an empty input replaces it with an empty
        // list.
        if (offerIdentities != null)
        {
            // Sized to the input so the new list holds one OfferIdentity per string in the same
            // order; any earlier list is discarded.
            this.offerIdentities = new ArrayList<OfferIdentity>(offerIdentities.size());
            for (String id : offerIdentities)
            {
                // Null strings are wrapped as given, so any NoNullElements failure comes from the
                // OfferIdentity check, not here.
                this.offerIdentities.add(new OfferIdentity(id));
            }
        }
    }

    /**
     * Retrieves the value of _message_
     *
     * @return message
     */
    public MessageValue getMessage()
    {
        return message;
    }

    /**
     * Sets the value of _message_.
     *
     * @param message
     *            new value for message
     */
    public void setMessage(MessageValue message)
    {
        this.message = message;
    }

    /**
     * Gets _accountFRI_.
     *
     * @return accountFRI
     */
    public FRIValue getAccountFRI()
    {
        return accountFRI;
    }

    /**
     * Sets _accountFRI_.
     *
     * @param accountFRI
     *            new accountFRI
     */
    public void setAccountFRI(FRIValue accountFRI)
    {
        this.accountFRI = accountFRI;
    }

    /**
     * Retrieves the value of _accountDescription_
     *
     * @return accountDescription
     */
    public AccountDescriptionValue getAccountDescription()
    {
        return accountDescription;
    }

    /**
     * Sets the value of _accountDescription_.
     *
     * @param accountDescription
     *            new value for accountDescription
     */
    public void setAccountDescription(AccountDescriptionValue accountDescription)
    {
        this.accountDescription = accountDescription;
    }

    /**
     * Retrieves the value of _taxDetails_
     *
     * @return taxDetails
     */
    public List<TaxDetail> getTaxDetails()
    {
        return taxDetails;
    }

    /**
     * Sets the value of _taxDetails_.
     *
     * @param taxDetails
     *            new value for taxDetails
     */
    public void setTaxDetails(List<TaxDetail> taxDetails)
    {
        this.taxDetails = taxDetails;
    }

}
