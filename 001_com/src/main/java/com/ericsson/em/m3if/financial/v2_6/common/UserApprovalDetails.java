/*
 * Carries one pending user approval as a mutable bean that JAXB reads and writes through its
 * fields, so the XML element names and their order come from the field annotations and the
 * propOrder list, not from the accessors. Bean Validation then checks the populated object. Four
 * fields are marked not-null, every nested value is cascaded with @Valid, and the three lists must
 * hold no null entries. Most accessors store and return references as given. The approval expiry
 * time alone is converted between a Joda DateTime at the API and the Iso8601DateTime wrapper held
 * in the field.
 */
package com.ericsson.em.m3if.financial.v2_6.common;

import com.ericsson.em.m3if.financial.v1_0.common.ApprovalsRequired;
import com.ericsson.em.m3if.financial.v1_0.common.ChargeDetail;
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
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * <p>
 * <b>This class is deprecated.</b>
 * </p>
 * 
 * This data model defines the details of an approval awaiting authorization
 * from the user, including transaction details, status etc.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_6/common", name = "userapprovaldetails", propOrder = { "approvalId", "financialTransactionId", "approvalType",
        "approvalExpiryTime", "status", "amount", "fee", "discount", "offerIdentities", "initiatingAccountHolderId", "message", "accountFRI", "accountDescription",
        "taxDetails", "approvalsRequired", "transferType", "receivingFri", "receivingAccountholderFirstName", "receivingAccountholderLastName",
        "approvalCreationTime", "initiatingAccountholderFirstName", "initiatingAccountholderLastName", "approvable", "chargeDetails" })
public class UserApprovalDetails implements Serializable {

    /**
     * UID for de/serialization.
     */
    private static final long serialVersionUID = 1L;

    // The element is declared required=true, which marks it mandatory in a generated schema. The
    // @NotNull below is what makes validation reject an approval with no id.
    @XmlElement(name = "approvalid", type = ApprovalIdValue.class, required = true)
    @Valid
    @NotNull
    private ApprovalIdValue approvalId;

    // This field is optional, with no @NotNull, so a null id passes validation. A null field is
    // left out of the marshalled XML.
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class)
    @Valid
    private FinancialTransactionId financialTransactionId;

    // The approval type, expiry time and status follow the same rule as the id: each is both
    // required in the schema and rejected by validation when null.
    @XmlElement(name = "approvaltype", type = UserApprovalType.class, required = true)
    @Valid
    @NotNull
    private UserApprovalType approvalType;

    // The field holds the Iso8601DateTime wrapper, so JAXB writes the wrapper's text form, while
    // the accessors below deal in a Joda DateTime.
    @XmlElement(name = "approvalexpirytime", type = Iso8601DateTime.class, required = true)
    @Valid
    @NotNull
    private Iso8601DateTime approvalExpiryTime;

    @XmlElement(name = "status", type = UserApprovalStatus.class, required = true)
    @Valid
    @NotNull
    private UserApprovalStatus status;

    // Amount, fee and discount all use MoneyDetails and are all optional. Each one carries the
    // IsPositiveAmount constraint in addition to cascaded validation of the MoneyDetails itself.
    @XmlElement(name = "amount", type = MoneyDetails.class)
    @Valid
    @IsPositiveAmount
    private MoneyDetails amount;

    @XmlElement(name = "fee", type = MoneyDetails.class)
    @Valid
    @IsPositiveAmount
    private MoneyDetails fee;

    @XmlElement(name = "discount", type = MoneyDetails.class)
    @Valid
    @IsPositiveAmount
    private MoneyDetails discount;

    // The list is marshalled as an offeridentities wrapper holding one offeridentity element per
    // entry. A null list writes no wrapper and an empty list writes an empty one. NoNullElements
    // makes validation reject a list that contains a null entry.
    @XmlElementWrapper(name = "offeridentities")
    @XmlElements(@XmlElement(name = "offeridentity", type = OfferIdentity.class))
    @Valid
    @NoNullElements
    private List<OfferIdentity> offerIdentities;

    @XmlElement(name = "initiatingaccountholderid", type = IdentityValue.class)
    @Valid
    private IdentityValue initiatingAccountHolderId;

    @XmlElement(name = "message", type = MessageValue.class)
    @Valid
    private MessageValue message;

    @XmlElement(name = "accountfri", type = FRIValue.class)
    @Valid
    private FRIValue accountFRI;

    @XmlElement(name = "accountdescription", type = AccountDescriptionValue.class)
    @Valid
    private AccountDescriptionValue accountDescription;

    // Tax details follow the same wrapper-and-entries layout as the offer identities, under
    // taxdetails and taxdetail.
    @XmlElementWrapper(name = "taxdetails")
    @XmlElements(@XmlElement(name = "taxdetail", type = TaxDetail.class))
    @Valid
    @NoNullElements
    private List<TaxDetail> taxDetails;

    @XmlElement(name = "approvalsrequired", type = ApprovalsRequired.class)
    @Valid
    private ApprovalsRequired approvalsRequired;

    /**
     * Specifies what type of transfer this is.
     */
    @XmlElement(name = "transfertype", type = TransferType.class)
    @Valid
    private TransferType transferType;

    // This field uses the same FRIValue type as accountFRI but is written under its own element
    // name, receivingfri.
    @XmlElement(name = "receivingfri", type = FRIValue.class)
    @Valid
    private FRIValue receivingFri;

    @XmlElement(name = "receivingaccountholderfirstname", type = FirstnameValue.class)
    @Valid
    private FirstnameValue receivingAccountholderFirstName;

    @XmlElement(name = "receivingaccountholderlastname", type = SurnameValue.class)
    @Valid
    private SurnameValue receivingAccountholderLastName;

    // The creation time, unlike the expiry time, is optional. Its accessors also pass the
    // Iso8601DateTime wrapper through without converting it.
    @XmlElement(name = "approvalcreationtime", type = Iso8601DateTime.class)
    @Valid
    private Iso8601DateTime approvalCreationTime;

    @XmlElement(name = "initiatingaccountholderfirstname", type = FirstnameValue.class)
    @Valid
    private FirstnameValue initiatingAccountholderFirstName;

    @XmlElement(name = "initiatingaccountholderlastname", type = SurnameValue.class)
    @Valid
    private SurnameValue initiatingAccountholderLastName;

    @XmlElement(name = "approvable", type = IsApprovable.class)
    @Valid
    private IsApprovable approvable;

    // The charge details are the last entry in propOrder, so they are written after every other
    // element.
    @XmlElementWrapper(name = "chargedetails")
    @XmlElements(@XmlElement(name = "chargedetail", type = ChargeDetail.class))
    @Valid
    @NoNullElements
    private List<ChargeDetail> chargeDetails;

    // The accessors are plain field reads and writes with no checks. Constraints such as @NotNull
    // apply only when a validator runs over the whole object, so any setter accepts null.
    public ApprovalIdValue getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(ApprovalIdValue approvalId) {
        this.approvalId = approvalId;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public UserApprovalType getApprovalType() {
        return approvalType;
    }

    public void setApprovalType(UserApprovalType approvalType) {
        this.approvalType = approvalType;
    }

    // The stored Iso8601DateTime is unwrapped with getValueAsDateTime. The field is dereferenced
    // directly, so the expiry time must be set or unmarshalled before this is called.
    public DateTime getApprovalExpiryTime() {
        return approvalExpiryTime.getValueAsDateTime();
    }

    // The given DateTime is wrapped through Iso8601DateTime.fromDateTime before it is stored, so
    // the field always holds the wrapper type that JAXB maps.
    public void setApprovalExpiryTime(DateTime approvalExpiryTime) {
        this.approvalExpiryTime = Iso8601DateTime.fromDateTime(approvalExpiryTime);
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

    public IdentityValue getInitiatingAccountHolderId() {
        return initiatingAccountHolderId;
    }

    public void setInitiatingAccountHolderId(IdentityValue initiatingAccountHolderId) {
        this.initiatingAccountHolderId = initiatingAccountHolderId;
    }

    public MoneyDetails getFee() {
        return fee;
    }

    public void setFee(MoneyDetails fee) {
        this.fee = fee;
    }

    public MoneyDetails getDiscount() {
        return discount;
    }

    public void setDiscount(MoneyDetails discount) {
        this.discount = discount;
    }

    // This returns the stored list itself, so changes a caller makes to it change this object and
    // what gets marshalled.
    public List<OfferIdentity> getOfferIdentities() {
        return offerIdentities;
    }

    public void setOfferIdentities(List<OfferIdentity> offerIdentities) {
        this.offerIdentities = offerIdentities;
    }

    /**
     * This method is used to set offer identities, where the input values are a
     * String based list, instead of the real internal list.
     * 
     * @param offerIdentities
     *            the list of offer identities in String format
     */
    public void setOfferIdentitiesAsString(List<String> offerIdentities) {
        // A null argument returns without touching the field, so a list set earlier stays in place
        // rather than being cleared.
        if (offerIdentities != null) {
            // A new list sized to the input replaces any earlier one. For example, ["A", "B"]
            // becomes a two-element list of OfferIdentity. An empty input gives an empty list,
            // which marshals as an empty offeridentities wrapper.
            this.offerIdentities = new ArrayList<OfferIdentity>(offerIdentities.size());
            for (String id : offerIdentities) {
                // Entries keep the input order, so the offeridentity elements are written in that
                // same order.
                this.offerIdentities.add(new OfferIdentity(id));
            }
        }
    }

    public MessageValue getMessage() {
        return message;
    }

    public void setMessage(MessageValue message) {
        this.message = message;
    }

    public FRIValue getAccountFRI() {
        return accountFRI;
    }

    public void setAccountFRI(FRIValue accountFRI) {
        this.accountFRI = accountFRI;
    }

    public AccountDescriptionValue getAccountDescription() {
        return accountDescription;
    }

    public void setAccountDescription(AccountDescriptionValue accountDescription) {
        this.accountDescription = accountDescription;
    }

    public List<TaxDetail> getTaxDetails() {
        return taxDetails;
    }

    // The caller's list reference is kept as is, with no copy. This differs from
    // setOfferIdentitiesAsString, which builds a new list.
    public void setTaxDetails(List<TaxDetail> taxDetails) {
        this.taxDetails = taxDetails;
    }

    public ApprovalsRequired getApprovalsRequired() {
        return approvalsRequired;
    }

    public void setApprovalsRequired(ApprovalsRequired approvalsRequired) {
        this.approvalsRequired = approvalsRequired;
    }

    public TransferType getTransferType() {
        return transferType;
    }

    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    public FRIValue getReceivingFri() {
        return receivingFri;
    }

    public void setReceivingFri(FRIValue receivingFri) {
        this.receivingFri = receivingFri;
    }

    public FirstnameValue getReceivingAccountholderFirstName() {
        return receivingAccountholderFirstName;
    }

    public void setReceivingAccountholderFirstName(FirstnameValue receivingAccountholderFirstName) {
        this.receivingAccountholderFirstName = receivingAccountholderFirstName;
    }

    public SurnameValue getReceivingAccountholderLastName() {
        return receivingAccountholderLastName;
    }

    public void setReceivingAccountholderLastName(SurnameValue receivingAccountholderLastName) {
        this.receivingAccountholderLastName = receivingAccountholderLastName;
    }

    // The wrapper is returned as stored, so callers get an Iso8601DateTime here but a DateTime
    // from getApprovalExpiryTime.
    public Iso8601DateTime getApprovalCreationTime() {
        return approvalCreationTime;
    }

    public void setApprovalCreationTime(Iso8601DateTime approvalCreationTime) {
        this.approvalCreationTime = approvalCreationTime;
    }

    public FirstnameValue getInitiatingAccountholderFirstName() {
        return initiatingAccountholderFirstName;
    }

    public void setInitiatingAccountholderFirstName(FirstnameValue initiatingAccountholderFirstName) {
        this.initiatingAccountholderFirstName = initiatingAccountholderFirstName;
    }

    public SurnameValue getInitiatingAccountholderLastName() {
        return initiatingAccountholderLastName;
    }

    public void setInitiatingAccountholderLastName(SurnameValue initiatingAccountholderLastName) {
        this.initiatingAccountholderLastName = initiatingAccountholderLastName;
    }

    public IsApprovable getApprovable() {
        return approvable;
    }

    public void setApprovable(IsApprovable approvable) {
        this.approvable = approvable;
    }

    public List<ChargeDetail> getChargeDetails() {
        return chargeDetails;
    }

    // The caller's list is stored as is. Because the field is validated with NoNullElements, a
    // list containing null fails at validation, not here.
    public void setChargeDetails(List<ChargeDetail> chargeDetails) {
        this.chargeDetails = chargeDetails;
    }
}
