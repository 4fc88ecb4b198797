package com.ericsson.em.m3if.financial.v2_0.common;

import com.ericsson.em.m3if.financial.v1_0.common.UserApprovalStatus;
import com.ericsson.em.m3if.financial.v1_0.common.UserApprovalType;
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
 * Pending transaction details that require user approval
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_0/common", name = "userapprovaldetails", propOrder = {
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
public class UserApprovalDetails implements Serializable {

    // Serialized form version; changing a field's type breaks deserializing instances written
    // under 1, so bump it together with such a change.
    private static final long serialVersionUID = 1L;

    // Bean Validation rejects a missing id, unlike approvalType, expiry time and status, which are
    // required only in the XML schema and not checked by the validator.
    @NotNull
    @XmlElement(name = "approvalid", required = true)
    private Long approvalId;

    @XmlElement(name = "approvaltype", required = true)
    private UserApprovalType approvalType;

    // Stored as java.util.Date so DateAdapter can marshal it as an xs:dateTime; callers see a Joda
    // DateTime through the getter and setter.
    @XmlElement(name = "approvalexpirytime", required = true)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(value = DateAdapter.class)
    private Date approvalExpiryTime;

    @XmlElement(name = "status", required = true)
    private UserApprovalStatus status;

    // Optional in XML, but when present the nested MoneyDetails is validated by @Valid and must
    // pass the positive-amount check.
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

    // The wrapper element holds zero or more offeridentity children; a null entry in the list
    // fails validation even though the list itself may be null.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities")
    @XmlElements(@XmlElement(name = "offeridentity", required = false, type = OfferIdentity.class))
    private List<OfferIdentity> offerIdentities;

    // Optional in the XML schema yet constrained by @NotEmpty, so a value that JAXB accepts can
    // still fail bean validation.
    @NotEmpty
    @IsIdentity
    @XmlElement(name = "initiatingaccountholderid", required = false)
    private String initiatingAccountHolderId;

    // Checked at validation time only, so setMessage accepts longer text and the request fails
    // later on validate.
    @Size(max = 256)
    @IsMultilineRestrictedString
    @XmlElement(name = "message", required = false)
    private String message;

    /**
     * Gets the value of the approvalId property.
     *
     */
    public Long getApprovalId() {
        return approvalId;
    }

    /**
     * Sets the value of the approvalId property.
     *
     */
    public void setApprovalId(Long value) {
        this.approvalId = value;
    }

    /**
     * Gets the value of the approvalType property.
     *
     * @return possible object is
     * {@link UserApprovalType }
     *
     */
    public UserApprovalType getApprovalType() {
        return approvalType;
    }

    /**
     * Sets the value of the approvalType property.
     *
     * @param value allowed object is
     * {@link UserApprovalType }
     *
     */
    public void setApprovalType(UserApprovalType value) {
        this.approvalType = value;
    }

    /**
     * Gets the value of the approvalExpiryTime property.
     *
     */
    public DateTime getApprovalExpiryTime() {
        // Converts the stored Date to a Joda DateTime on every call, so each call returns a new
        // object and changing it does not change this field.
        return DateHelper.fromDate(approvalExpiryTime);
    }

    /**
     * Sets the value of the approvalExpiryTime property.
     *
     */
    public void setApprovalExpiryTime(DateTime value) {
        // Converts to Date, the type the JAXB adapter marshals; the DateTime instance is not kept.
        this.approvalExpiryTime = DateHelper.toDate(value);
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     * {@link UserApprovalStatus }
     *
     */
    public UserApprovalStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     * {@link UserApprovalStatus }
     *
     */
    public void setStatus(UserApprovalStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the amount property.
     *
     * @return possible object is
     * {@link MoneyDetails }
     *
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     *
     * @param value allowed object is
     * {@link MoneyDetails }
     *
     */
    public void setAmount(MoneyDetails value) {
        this.amount = value;
    }

    /**
     * Gets the value of the initiatingAccountHolderId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getInitiatingAccountHolderId() {
        return initiatingAccountHolderId;
    }

    /**
     * Sets the value of the initiatingAccountHolderId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setInitiatingAccountHolderId(String value) {
        this.initiatingAccountHolderId = value;
    }

    /**
     * Gets the value of the fee property.
     *
     * @return possible object is
     * {@link MoneyDetails }
     *
     */
    public MoneyDetails getFee() {
        return fee;
    }

    /**
     * Sets the value of the fee property.
     *
     * @param value allowed object is
     * {@link MoneyDetails }
     *
     */
    public void setFee(MoneyDetails value) {
        this.fee = value;
    }

    /**
     * Gets the value of the discount property.
     *
     * @return possible object is
     * {@link MoneyDetails }
     *
     */
    public MoneyDetails getDiscount() {
        return discount;
    }

    /**
     * Sets the value of the discount property.
     *
     * @param value allowed object is
     * {@link MoneyDetails }
     *
     */
    public void setDiscount(MoneyDetails value) {
        this.discount = value;
    }

    /**
     * Gets the value of the offerIdentities property.
     *
     * @return possible object is
     * {@link List<OfferIdentity> }
     *
     */
    public List<OfferIdentity> getOfferIdentities() {
        // Returns the live list, so changes made by the caller change this object.
        return this.offerIdentities;
    }

    /**
     * Sets the value of the offerIdentities property.
     *
     * @param value allowed object is
     * {@link List<OfferIdentity> }
     *
     */
    public void setOfferIdentities(List<OfferIdentity> value) {
        this.offerIdentities = value;
    }

    /**
     * Sets the values of the offerIdentities property converting them into OfferIdentity first.
     *
     * @param value allowed object is
     * {@link List<String> }
     *
     */
    public void setOfferIdentitiesAsString(List<String> value) {
        // A null argument leaves the current list untouched instead of clearing it; an empty list
        // replaces it with an empty list.
        if (value != null) {
            // Builds a new list sized to the input so the caller's list of strings is never
            // shared. For ["a","b"] the result is two OfferIdentity objects, in input order.
            this.offerIdentities = new ArrayList<>(value.size());
            for (String id : value) {
                this.offerIdentities.add(new OfferIdentity(id));
            }
        }
    }

    /**
     * Gets the value of the message property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setMessage(String value) {
        this.message = value;
    }

}
