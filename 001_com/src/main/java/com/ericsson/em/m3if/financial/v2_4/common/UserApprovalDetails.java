package com.ericsson.em.m3if.financial.v2_4.common;

import com.ericsson.em.m3if.financial.v1_0.common.ApprovalsRequired;
import com.ericsson.em.m3if.financial.v1_0.common.IsApprovable;
import com.ericsson.em.m3if.financial.v1_0.common.TaxDetail;
import com.ericsson.em.m3if.financial.v1_0.common.UserApprovalStatus;
import com.ericsson.em.m3if.financial.v1_1.common.UserApprovalType;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.AccountDescriptionValue;
import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;
import com.ericsson.em.m3if.v2_1.common.TransferType;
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
 * UserApprovalDetails contains all attributes describing an approval being
 * requested from the end user.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_4/common",
    name = "userapprovaldetails",
    propOrder = { "approvalId", "financialTransactionId", "approvalType", "approvalExpiryTime", "status", "amount",
        "fee", "discount", "offerIdentities", "initiatingAccountHolderId", "message", "accountFRI",
        "accountDescription", "taxDetails", "approvalsRequired", "transferType", "receivingFri",
        "receivingAccountholderFirstName", "receivingAccountholderLastName", "approvalCreationTime",
        "initiatingAccountholderFirstName", "initiatingAccountholderLastName", "approvable" })
public class UserApprovalDetails
    implements Serializable
{

    // Fixed serial version for the Serializable contract. Changing it makes previously serialized
    // instances unreadable by this class.
    private static final long serialVersionUID = 1L;
    // Required in both the XML schema and bean validation. Every field must also appear in
    // propOrder, or the JAXB context fails to build.
    @Valid
    @NotNull
    @XmlElement(name = "approvalid", type = ApprovalIdValue.class, required = true)
    private ApprovalIdValue approvalId;
    // Optional. Null means no financialtransactionid element is written.
    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class)
    private FinancialTransactionId financialTransactionId;
    @Valid
    @NotNull
    @XmlElement(name = "approvaltype", type = UserApprovalType.class, required = true)
    private UserApprovalType approvalType;
    // Kept as the wire type Iso8601DateTime, while the accessors expose Joda DateTime. Bean
    // validation reaches the wrapper through @Valid.
    @Valid
    @NotNull
    @XmlElement(name = "approvalexpirytime", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime approvalExpiryTime;
    @Valid
    @NotNull
    @XmlElement(name = "status", type = UserApprovalStatus.class, required = true)
    private UserApprovalStatus status;
    // Optional. When present, it must satisfy @IsPositiveAmount as well as the nested MoneyDetails
    // constraints.
    @Valid
    @XmlElement(name = "amount", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails amount;
    // Same rule as amount: optional, but checked by @IsPositiveAmount when set.
    @Valid
    @XmlElement(name = "fee", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails fee;
    // Same rule as amount: optional, but checked by @IsPositiveAmount when set.
    @Valid
    @XmlElement(name = "discount", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails discount;
    // Serialized as an offeridentities wrapper holding repeated offeridentity elements. The list
    // may be null, but no element may be null.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities")
    @XmlElements(@XmlElement(name = "offeridentity", type = OfferIdentity.class))
    private List<OfferIdentity> offerIdentities;
    @Valid
    @XmlElement(name = "initiatingaccountholderid", type = IdentityValue.class)
    private IdentityValue initiatingAccountHolderId;
    @Valid
    @XmlElement(name = "message", type = MessageValue.class)
    private MessageValue message;
    @Valid
    @XmlElement(name = "accountfri", type = FRIValue.class)
    private FRIValue accountFRI;
    @Valid
    @XmlElement(name = "accountdescription", type = AccountDescriptionValue.class)
    private AccountDescriptionValue accountDescription;
    // Same wrapper layout as offerIdentities: a taxdetails element holding repeated taxdetail
    // elements, with null elements rejected by @NoNullElements.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "taxdetails")
    @XmlElements(@XmlElement(name = "taxdetail", type = TaxDetail.class))
    private List<TaxDetail> taxDetails;
    @Valid
    @XmlElement(name = "approvalsrequired", type = ApprovalsRequired.class)
    private ApprovalsRequired approvalsRequired;
    @Valid
    @XmlElement(name = "transfertype", type = TransferType.class)
    private TransferType transferType;
    @Valid
    @XmlElement(name = "receivingfri", type = FRIValue.class)
    private FRIValue receivingFri;
    @Valid
    @XmlElement(name = "receivingaccountholderfirstname", type = FirstnameValue.class)
    private FirstnameValue receivingAccountholderFirstName;
    @Valid
    @XmlElement(name = "receivingaccountholderlastname", type = SurnameValue.class)
    private SurnameValue receivingAccountholderLastName;
    // Unlike approvalExpiryTime, this field is optional and its accessors expose the
    // Iso8601DateTime wrapper itself, not a DateTime.
    @Valid
    @XmlElement(name = "approvalcreationtime", type = Iso8601DateTime.class)
    private Iso8601DateTime approvalCreationTime;
    @Valid
    @XmlElement(name = "initiatingaccountholderfirstname", type = FirstnameValue.class)
    private FirstnameValue initiatingAccountholderFirstName;
    @Valid
    @XmlElement(name = "initiatingaccountholderlastname", type = SurnameValue.class)
    private SurnameValue initiatingAccountholderLastName;
    @Valid
    @XmlElement(name = "approvable", type = IsApprovable.class)
    private IsApprovable approvable;

    /**
     * Gets the value of the approvalId property.
     * 
     * @return possible object is {@link ApprovalIdValue }
     * 
     */
    public ApprovalIdValue getApprovalId() {
        return approvalId;
    }

    /**
     * Sets the value of the approvalId property.
     * 
     * @param value allowed object is {@link ApprovalIdValue }
     * 
     */
    public void setApprovalId(ApprovalIdValue value) {
        this.approvalId = value;
    }

    /**
     * Gets the value of the financialTransactionId property.
     * 
     * @return possible object is {@link FinancialTransactionId }
     * 
     */
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    /**
     * Sets the value of the financialTransactionId property.
     * 
     * @param value allowed object is {@link FinancialTransactionId }
     * 
     */
    public void setFinancialTransactionId(FinancialTransactionId value) {
        this.financialTransactionId = value;
    }

    /**
     * Gets the value of the approvalType property.
     * 
     * @return possible object is {@link UserApprovalType }
     * 
     */
    public UserApprovalType getApprovalType() {
        return approvalType;
    }

    /**
     * Sets the value of the approvalType property.
     * 
     * @param value allowed object is {@link UserApprovalType }
     * 
     */
    public void setApprovalType(UserApprovalType value) {
        this.approvalType = value;
    }

    /**
     * Gets the value of the approvalExpiryTime property.
     * 
     * @return possible object is {@link DateTime }
     * 
     */
    public DateTime getApprovalExpiryTime() {
        // The field is dereferenced without a check, so approvalExpiryTime must have been set
        // before this is called.
        return approvalExpiryTime.getValueAsDateTime();
    }

    /**
     * Sets the value of the approvalExpiryTime property.
     * 
     * @param value allowed object is {@link DateTime }
     * 
     */
    public void setApprovalExpiryTime(DateTime value) {
        // Converts to the wire format on every set. A later change to the argument does not reach
        // this object through this path.
        this.approvalExpiryTime = Iso8601DateTime.fromDateTime(value);
    }

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link UserApprovalStatus }
     * 
     */
    public UserApprovalStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value allowed object is {@link UserApprovalStatus }
     * 
     */
    public void setStatus(UserApprovalStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the amount property.
     * 
     * @return possible object is {@link MoneyDetails }
     * 
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     * @param value allowed object is {@link MoneyDetails }
     * 
     */
    public void setAmount(MoneyDetails value) {
        this.amount = value;
    }

    /**
     * Gets the value of the initiatingAccountHolderId property.
     * 
     * @return possible object is {@link IdentityValue }
     * 
     */
    public IdentityValue getInitiatingAccountHolderId() {
        return initiatingAccountHolderId;
    }

    /**
     * Sets the value of the initiatingAccountHolderId property.
     * 
     * @param value allowed object is {@link IdentityValue }
     * 
     */
    public void setInitiatingAccountHolderId(IdentityValue value) {
        this.initiatingAccountHolderId = value;
    }

    /**
     * Gets the value of the fee property.
     * 
     * @return possible object is {@link MoneyDetails }
     * 
     */
    public MoneyDetails getFee() {
        return fee;
    }

    /**
     * Sets the value of the fee property.
     * 
     * @param value allowed object is {@link MoneyDetails }
     * 
     */
    public void setFee(MoneyDetails value) {
        this.fee = value;
    }

    /**
     * Gets the value of the discount property.
     * 
     * @return possible object is {@link MoneyDetails }
     * 
     */
    public MoneyDetails getDiscount() {
        return discount;
    }

    /**
     * Sets the value of the discount property.
     * 
     * @param value allowed object is {@link MoneyDetails }
     * 
     */
    public void setDiscount(MoneyDetails value) {
        this.discount = value;
    }

    /**
     * Gets the value of the offerIdentities property.
     * 
     * @return possible object is a list of {@link OfferIdentity }
     * 
     */
    public List<OfferIdentity> getOfferIdentities() {
        // Returns the stored list itself, so changes made by the caller alter this object.
        return offerIdentities;
    }

    /**
     * Sets the value of the offerIdentities property.
     * 
     * @param offerIdentities allowed object is a list of
     *        {@link OfferIdentity }
     * 
     */
    public void setOfferIdentities(List<OfferIdentity> offerIdentities) {
        // Stores the caller's list by reference, with no copy.
        this.offerIdentities = offerIdentities;
    }

    /**
     * Sets offerIdentities from a list of Strings. A null list leaves the
     * current value unchanged.
     * 
     * @param offerIdentities Strings
     * 
     */
    public void setOfferIdentitiesAsString(List<String> offerIdentities) {
        if (offerIdentities != null) {
            // Replaces any previous list rather than appending to it. An empty input gives an
            // empty list, not null. For example, ["a","b"] gives two OfferIdentity entries in the
            // same order.
            this.offerIdentities = new ArrayList<>(offerIdentities.size());
            for (String id : offerIdentities) {
                this.offerIdentities.add(new OfferIdentity(id));
            }
        }
    }

    /**
     * Gets the value of the message property.
     * 
     * @return possible object is {@link MessageValue }
     * 
     */
    public MessageValue getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value allowed object is {@link MessageValue }
     * 
     */
    public void setMessage(MessageValue value) {
        this.message = value;
    }

    /**
     * Gets the value of the accountFRI property.
     * 
     * @return possible object is {@link FRIValue }
     * 
     */
    public FRIValue getAccountFRI() {
        return accountFRI;
    }

    /**
     * Sets the value of the accountFRI property.
     * 
     * @param value allowed object is {@link FRIValue }
     * 
     */
    public void setAccountFRI(FRIValue value) {
        this.accountFRI = value;
    }

    /**
     * Gets the value of the accountDescription property.
     * 
     * @return possible object is {@link AccountDescriptionValue }
     * 
     */
    public AccountDescriptionValue getAccountDescription() {
        return accountDescription;
    }

    /**
     * Sets the value of the accountDescription property.
     * 
     * @param value allowed object is {@link AccountDescriptionValue }
     * 
     */
    public void setAccountDescription(AccountDescriptionValue value) {
        this.accountDescription = value;
    }

    /**
     * Gets the value of the taxDetails property.
     * 
     * @return possible object is a list of {@link TaxDetail }
     * 
     */
    public List<TaxDetail> getTaxDetails() {
        // Returns the stored list itself, so changes made by the caller alter this object.
        return taxDetails;
    }

    /**
     * Sets the value of the taxDetails property.
     * 
     * @param value allowed object is a list of {@link TaxDetail }
     * 
     */
    public void setTaxDetails(List<TaxDetail> value) {
        // Stores the caller's list by reference, with no copy.
        this.taxDetails = value;
    }

    /**
     * Gets the value of the approvalsRequired property.
     * 
     * @return possible object is {@link ApprovalsRequired }
     * 
     */
    public ApprovalsRequired getApprovalsRequired() {
        return approvalsRequired;
    }

    /**
     * Sets the value of the approvalsRequired property.
     * 
     * @param value allowed object is {@link ApprovalsRequired }
     * 
     */
    public void setApprovalsRequired(ApprovalsRequired value) {
        this.approvalsRequired = value;
    }

    /**
     * Gets the value of the transferType property.
     * 
     * @return possible object is {@link TransferType }
     * 
     */
    public TransferType getTransferType() {
        return transferType;
    }

    /**
     * Sets the value of the transferType property.
     * 
     * @param value allowed object is {@link TransferType }
     * 
     */
    public void setTransferType(TransferType value) {
        this.transferType = value;
    }

    /**
     * Gets the value of the receivingFri property.
     * 
     * @return possible object is {@link FRIValue }
     * 
     */
    public FRIValue getReceivingFri() {
        return receivingFri;
    }

    /**
     * Sets the value of the receivingFri property.
     * 
     * @param value allowed object is {@link FRIValue }
     * 
     */
    public void setReceivingFri(FRIValue value) {
        this.receivingFri = value;
    }

    /**
     * Gets the value of the receivingAccountholderFirstName property.
     * 
     * @return possible object is {@link FirstnameValue }
     * 
     */
    public FirstnameValue getReceivingAccountholderFirstName() {
        return receivingAccountholderFirstName;
    }

    /**
     * Sets the value of the receivingAccountholderFirstName property.
     * 
     * @param value allowed object is {@link FirstnameValue }
     * 
     */
    public void setReceivingAccountholderFirstName(FirstnameValue value) {
        this.receivingAccountholderFirstName = value;
    }

    /**
     * Gets the value of the receivingAccountholderLastName property.
     * 
     * @return possible object is {@link SurnameValue }
     * 
     */
    public SurnameValue getReceivingAccountholderLastName() {
        return receivingAccountholderLastName;
    }

    /**
     * Sets the value of the receivingAccountholderLastName property.
     * 
     * @param value allowed object is {@link SurnameValue }
     * 
     */
    public void setReceivingAccountholderLastName(SurnameValue value) {
        this.receivingAccountholderLastName = value;
    }

    /**
     * Gets the value of the approvalCreationTime property.
     * 
     * @return possible object is {@link Iso8601DateTime }
     * 
     */
    public Iso8601DateTime getApprovalCreationTime() {
        // Returns the wrapper as is, and may be null because the field is optional.
        return approvalCreationTime;
    }

    /**
     * Sets the value of the approvalCreationTime property.
     * 
     * @param value allowed object is {@link Iso8601DateTime }
     * 
     */
    public void setApprovalCreationTime(Iso8601DateTime value) {
        this.approvalCreationTime = value;
    }

    /**
     * Gets the value of the initiatingAccountholderFirstName property.
     * 
     * @return possible object is {@link FirstnameValue }
     * 
     */
    public FirstnameValue getInitiatingAccountholderFirstName() {
        return initiatingAccountholderFirstName;
    }

    /**
     * Sets the value of the initiatingAccountholderFirstName property.
     * 
     * @param value allowed object is {@link FirstnameValue }
     * 
     */
    public void setInitiatingAccountholderFirstName(FirstnameValue value) {
        this.initiatingAccountholderFirstName = value;
    }

    /**
     * Gets the value of the initiatingAccountholderLastName property.
     * 
     * @return possible object is {@link SurnameValue }
     * 
     */
    public SurnameValue getInitiatingAccountholderLastName() {
        return initiatingAccountholderLastName;
    }

    /**
     * Sets the value of the initiatingAccountholderLastName property.
     * 
     * @param value allowed object is {@link SurnameValue }
     * 
     */
    public void setInitiatingAccountholderLastName(SurnameValue value) {
        this.initiatingAccountholderLastName = value;
    }

    /**
     * Gets the value of the approvable property.
     * 
     * @return possible object is {@link IsApprovable }
     * 
     */
    public IsApprovable getApprovable() {
        return approvable;
    }

    /**
     * Sets the value of the approvable property.
     * 
     * @param value allowed object is {@link IsApprovable }
     * 
     */
    public void setApprovable(IsApprovable value) {
        this.approvable = value;
    }
}
