package com.ericsson.em.m3if.serviceprovider.v1_3.frontend.addpreapproval;

import com.ericsson.em.m3if.serviceprovider.v1_0.common.IsDefaultFriPriorityToBeUsed;
import com.ericsson.em.m3if.v1_0.common.AmountValue;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.Duration;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;
import com.ericsson.em.m3if.v1_0.common.OfferDescriptionValue;
import com.ericsson.em.m3if.v1_0.common.PreApprovalFrequency;
import com.ericsson.em.m3if.v1_0.common.PreApprovalMessageValue;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.validators.IsEnum;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.List;

/**
 * This data structure represents Add Pre-approval request.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_3/frontend", name = "addpreapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_3/frontend", name = "", propOrder = { "fromFri", "fromFriCurrencyCode", "toFri", "toFriCurrencyCode",
        "message", "validityDuration", "maxDebitAmount", "referenceId", "frequency", "startDate", "offer", "externalId", "friPriorityList",
        "isDefaultFriPriorityToBeUsed" })
public class AddPreApprovalRequest implements Serializable {

    // The propOrder list fixes the element sequence on the wire; renaming or adding a field
    // requires updating it in step.
    private static final long serialVersionUID = 1L;

    /**
     * The Financial Resource Identifier linked to the Payer's account.
     */
    @NotNull
    @Valid
    @XmlElement(name = "fromfri", type = FRIValue.class, required = true)
    private FRIValue fromFri;

    /**
     * The three letter currency code for the amount.
     * 
     * Optional.
     *
     */
    @Valid
    @XmlElement(name = "fromfricurrency", type = CurrencyCode.class)
    private CurrencyCode fromFriCurrencyCode;

    /**
     * The Financial Resource Identifier linked to the Payee's account.
     */
    @NotNull
    @Valid
    @XmlElement(name = "tofri", type = FRIValue.class, required = true)
    private FRIValue toFri;

    /**
     * The three letter currency code for the amount.
     * 
     * Optional.
     *
     */
    @Valid
    @XmlElement(name = "tofricurrency", type = CurrencyCode.class)
    private CurrencyCode toFriCurrencyCode;

    /**
     * The message regarding the pre-approval.
     */
    @NotNull
    @Valid
    @XmlElement(name = "message", type = PreApprovalMessageValue.class, required = true)
    private PreApprovalMessageValue message;

    /**
     * The duration of validity of the pre-approval.
     * 
     * Optional.
     *
     */
    @Valid
    @XmlElement(name = "validityduration", type = Duration.class)
    private Duration validityDuration;

    /**
     * Maximum amount that can be debited against the pre-approval.
     * 
     * Optional.
     *
     */
    @Valid
    @XmlElement(name = "maxdebitamount", type = AmountValue.class)
    private AmountValue maxDebitAmount;

    /**
     * The identifier to be associated with the pre-approval generated.
     * 
     * Optional.
     *
     */
    @Valid
    @XmlElement(name = "referenceid", type = ReferenceIdValue.class)
    private ReferenceIdValue referenceId;

    /**
     * The frequency in which Debit can happen.
     * 
     * Optional.
     *
     */
    @IsEnum(type = PreApprovalFrequency.class)
    @XmlElement(name = "frequency")
    private String frequency;

    /**
     * The date from which Debit can happen.
     * 
     * Optional.
     *
     */
    @Valid
    @XmlElement(name = "startdate", type = Iso8601Date.class)
    private Iso8601Date startDate;

    /**
     * Description of an Offer of Fulfillment against this price Quote.
     * 
     * Optional.
     *
     */
    @Valid
    @XmlElement(name = "offer", type = OfferDescriptionValue.class)
    private OfferDescriptionValue offer;

    /**
     * Identifier to be associated with the pre-approval.
     * 
     * Optional.
     *
     */
    @Valid
    @XmlElement(name = "externalid", type = ReferenceIdValue.class)
    private ReferenceIdValue externalId;

    /**
     * A structure which specifies the ordered sequence of FRIs to use for debiting
     * scenarios. The first is the most preferred, the last the least.
     * 
     * Optional.
     *
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "friprioritylist")
    @XmlElements(value = @XmlElement(name = "frivalue", type = FRIValue.class))
    private List<FRIValue> friPriorityList;

    /**
     * A flag which indicates whether the saved fri priority list should be used.
     * Defaults to false.
     * 
     * Optional.
     *
     */
    @Valid
    @XmlElement(name = "isdefaultfriprioritytobeused", type = IsDefaultFriPriorityToBeUsed.class)
    private IsDefaultFriPriorityToBeUsed isDefaultFriPriorityToBeUsed = IsDefaultFriPriorityToBeUsed.fromBoolean(false);

    /**
     * Public no-arg constructor.
     *
     */
    public AddPreApprovalRequest() {
    }

    /**
     * @return the fromFri
     */
    public FRIValue getFromFri() {
        // The payer identifier is required; it is null only until it is set or unmarshalled.
        return this.fromFri;
    }

    /**
     * @param fromFri
     *            the fromFri to set
     */
    public void setFromFri(FRIValue fromFri) {
        this.fromFri = fromFri;
    }

    /**
     * @return the fromFriCurrencyCode
     */
    public CurrencyCode getFromFriCurrencyCode() {
        // May be null, since this element is optional.
        return this.fromFriCurrencyCode;
    }

    /**
     * @param fromFriCurrencyCode
     *            the fromFriCurrencyCode to set
     */
    public void setFromFriCurrencyCode(CurrencyCode fromFriCurrencyCode) {
        this.fromFriCurrencyCode = fromFriCurrencyCode;
    }

    /**
     * @return the toFri
     */
    public FRIValue getToFri() {
        // The payee identifier is required, just like the payer identifier.
        return this.toFri;
    }

    /**
     * @param toFri
     *            the toFri to set
     */
    public void setToFri(FRIValue toFri) {
        this.toFri = toFri;
    }

    /**
     * @return the toFriCurrencyCode
     */
    public CurrencyCode getToFriCurrencyCode() {
        // May be null, since this element is optional.
        return this.toFriCurrencyCode;
    }

    /**
     * @param toFriCurrencyCode
     *            the toFriCurrencyCode to set
     */
    public void setToFriCurrencyCode(CurrencyCode toFriCurrencyCode) {
        this.toFriCurrencyCode = toFriCurrencyCode;
    }

    /**
     * @return the message
     */
    public PreApprovalMessageValue getMessage() {
        // Required element, validated as NotNull together with its nested constraints.
        return this.message;
    }

    /**
     * @param message
     *            the message to set
     */
    public void setMessage(PreApprovalMessageValue message) {
        this.message = message;
    }

    /**
     * @return the validityDuration
     */
    public Duration getValidityDuration() {
        // May be null when no validity duration is sent; this class applies no default.
        return this.validityDuration;
    }

    /**
     * @param validityDuration
     *            the validityDuration to set
     */
    public void setValidityDuration(Duration validityDuration) {
        this.validityDuration = validityDuration;
    }

    /**
     * @return the maxDebitAmount
     */
    public AmountValue getMaxDebitAmount() {
        // May be null when no limit is sent.
        return this.maxDebitAmount;
    }

    /**
     * @param maxDebitAmount
     *            the maxDebitAmount to set
     */
    public void setMaxDebitAmount(AmountValue maxDebitAmount) {
        this.maxDebitAmount = maxDebitAmount;
    }

    /**
     * @return the referenceId
     */
    public ReferenceIdValue getReferenceId() {
        // May be null, since this element is optional.
        return this.referenceId;
    }

    /**
     * @param referenceId
     *            the referenceId to set
     */
    public void setReferenceId(ReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * @return the frequency
     */
    public String getFrequency() {
        // Kept as a raw String so that any text unmarshals without error, and IsEnum then checks
        // it against the PreApprovalFrequency names during validation.
        return this.frequency;
    }

    /**
     * @param frequency
     *            the frequency to set
     */
    public void setFrequency(String frequency) {
        // The value is not checked here; an invalid name is only reported when the object is
        // validated.
        this.frequency = frequency;
    }

    /**
     * @return the startDate
     */
    public Iso8601Date getStartDate() {
        // May be null, since this element is optional.
        return this.startDate;
    }

    /**
     * @param startDate
     *            the startDate to set
     */
    public void setStartDate(Iso8601Date startDate) {
        this.startDate = startDate;
    }

    /**
     * @return the offer
     */
    public OfferDescriptionValue getOffer() {
        // May be null, since this element is optional.
        return this.offer;
    }

    /**
     * @param offer
     *            the offer to set
     */
    public void setOffer(OfferDescriptionValue offer) {
        this.offer = offer;
    }

    /**
     * @return the externalId
     */
    public ReferenceIdValue getExternalId() {
        // Has the same type as the reference id field but is carried as a separate element.
        return this.externalId;
    }

    /**
     * @param externalId
     *            the externalId to set
     */
    public void setExternalId(ReferenceIdValue externalId) {
        this.externalId = externalId;
    }

    /**
     * @return the friPriorityList
     */
    public List<FRIValue> getFriPriorityList() {
        // Returns the live list, not a copy. It is null when the wrapper element is absent, and
        // the first entry is the most preferred.
        return this.friPriorityList;
    }

    /**
     * @param friPriorityList
     *            the friPriorityList to set
     */
    public void setFriPriorityList(List<FRIValue> friPriorityList) {
        // Stored by reference. Null elements are rejected by NoNullElements only during
        // validation.
        this.friPriorityList = friPriorityList;
    }

    /**
     * Read Fri priority usage flag
     * 
     * @return whether default flag should be used or a provided list
     */
    public IsDefaultFriPriorityToBeUsed getIsDefaultFriPriorityToBeUsed() {
        // Returns the false flag from the field initializer when the element is missing, unless a
        // setter has replaced it.
        return isDefaultFriPriorityToBeUsed;
    }

    /**
     * Select Fri priority list or default
     * 
     * @param isDefaultFriPriorityToBeUsed
     *            whether default flag should be used or a provided list
     */
    public void setIsDefaultFriPriorityToBeUsed(IsDefaultFriPriorityToBeUsed isDefaultFriPriorityToBeUsed) {
        // Setting null removes the default false, so readers must handle a null flag.
        this.isDefaultFriPriorityToBeUsed = isDefaultFriPriorityToBeUsed;
    }
}
