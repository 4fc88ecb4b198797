/*
 * Holds the details of one pre-approval as a plain data object that JAXB maps to and from XML and
 * that Jakarta Bean Validation can check. Field-level access means the binder reads and writes the
 * fields directly, so the getters and setters serve only Java callers. Mandatory elements carry
 * both required=true and @NotNull, while optional ones may stay null. @Valid cascades validation
 * into the nested value types. No accessor copies or checks its argument.
 */
package com.ericsson.em.m3if.serviceprovider.v1_4.common;

import com.ericsson.em.m3if.serviceprovider.v1_0.common.IsDefaultFriPriorityToBeUsed;
import com.ericsson.em.m3if.v1_0.common.AmountValue;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.OfferDescriptionValue;
import com.ericsson.em.m3if.v1_0.common.PreApprovalFrequency;
import com.ericsson.em.m3if.v1_0.common.PreApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.PreApprovalMessageValue;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.m3if.v1_1.common.PreApprovalStatus;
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
import java.util.List;

/**
 * Each propOrder entry must match a field name exactly, and it fixes the order of child elements
 * on output, so renaming or adding a field means updating this list too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "preapprovaldetails",
         namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_4/common",
         propOrder = { "preApprovalId",
                       "toFRI",
                       "fromFRI",
                       "fromCurrencyCode",
                       "createdTime",
                       "approvedTime",
                       "expiryTime",
                       "status",
                       "message",
                       "frequency",
                       "startDate",
                       "lastUsedDate",
                       "offer",
                       "externalId",
                       "maxDebitAmount",
                       "friPriorityList",
                       "isDefaultFriPriorityToBeUsed" })
public class PreApprovalDetails implements Serializable {

    // Pinned at 1, so instances serialized earlier stay readable only while this value is
    // unchanged.
    private static final long serialVersionUID = 1L;

    // required=true marks the element as mandatory in the XML mapping, whereas @NotNull rejects a
    // null only when a validator is run on this object. @Valid then checks the constraints inside
    // the id value itself.
    @XmlElement(name = "preapprovalid",
                type = PreApprovalIdValue.class,
                required = true)
    @Valid
    @NotNull
    private PreApprovalIdValue preApprovalId;

    @XmlElement(name = "tofri",
                type = FRIValue.class,
                required = true)
    @Valid
    @NotNull
    private FRIValue toFRI;

    @XmlElement(name = "fromfri",
                type = FRIValue.class,
                required = true)
    @Valid
    @NotNull
    private FRIValue fromFRI;

    // The XML element is named fromcurrency, not after the field, so documents must use that name.
    @XmlElement(name = "fromcurrency",
                type = CurrencyCode.class,
                required = true)
    @Valid
    @NotNull
    private CurrencyCode fromCurrencyCode;

    @XmlElement(name = "createdtime",
                type = Iso8601DateTime.class,
                required = true)
    @Valid
    @NotNull
    private Iso8601DateTime createdTime;

    // Optional: a null here is allowed by validation, and JAXB leaves the element out when
    // marshalling.
    @XmlElement(name = "approvedtime",
                type = Iso8601DateTime.class,
                required = false)
    @Valid
    private Iso8601DateTime approvedTime;

    @XmlElement(name = "expirytime",
                type = Iso8601DateTime.class,
                required = false)
    @Valid
    private Iso8601DateTime expiryTime;

    // Status is mandatory like the identifiers and creation time, so a validated object without it
    // fails with a @NotNull violation.
    @XmlElement(name = "status",
                type = PreApprovalStatus.class,
                required = true)
    @Valid
    @NotNull
    private PreApprovalStatus status;

    @XmlElement(name = "message",
                type = PreApprovalMessageValue.class,
                required = true)
    @Valid
    @NotNull
    private PreApprovalMessageValue message;

    // Unlike its neighbours, this field has no @Valid, so constraints declared inside the
    // frequency value are not cascaded when this object is validated.
    @XmlElement(name = "frequency",
                type = PreApprovalFrequency.class,
                required = false)
    private PreApprovalFrequency frequency;

    @XmlElement(name = "startdate",
                type = Iso8601Date.class,
                required = false)
    @Valid
    private Iso8601Date startDate;

    @XmlElement(name = "lastuseddate",
                type = Iso8601DateTime.class,
                required = false)
    @Valid
    private Iso8601DateTime lastUsedDate;

    @XmlElement(name = "offer",
                type = OfferDescriptionValue.class,
                required = false)
    @Valid
    private OfferDescriptionValue offer;

    @XmlElement(name = "externalid",
                type = ReferenceIdValue.class,
                required = false)
    @Valid
    private ReferenceIdValue externalId;

    @XmlElement(name = "maxdebitamount",
                type = AmountValue.class,
                required = false)
    @Valid
    private AmountValue maxDebitAmount;

    // The entries are nested as frivalue elements inside one friprioritylist element, and the list
    // keeps their document order. For example, two FRIs give one wrapper holding two frivalue
    // children. @NoNullElements adds a project-specific check on the entries, and @Valid checks
    // each entry's own constraints.
    @XmlElementWrapper(name = "friprioritylist")
    @XmlElements({ @XmlElement(name = "frivalue",
                               type = FRIValue.class) })
    @Valid
    @NoNullElements
    private List<FRIValue> friPriorityList;

    // The initializer runs in the no-arg constructor that JAXB uses, so when the element is absent
    // from the input the value stays the false default. Without @NotNull, a null set later passes
    // validation.
    @XmlElement(name = "isdefaultfriprioritytobeused",
                type = IsDefaultFriPriorityToBeUsed.class)
    @Valid
    private IsDefaultFriPriorityToBeUsed isDefaultFriPriorityToBeUsed = IsDefaultFriPriorityToBeUsed.fromBoolean(false);

    // Like every getter here, it returns the field as stored, which may be null for an
    // unmarshalled or partly built object.
    public PreApprovalIdValue getPreApprovalId() {
        return preApprovalId;
    }

    public void setPreApprovalId(PreApprovalIdValue preApprovalId) {
        this.preApprovalId = preApprovalId;
    }

    public FRIValue getToFRI() {
        return toFRI;
    }

    public void setToFRI(FRIValue toFRI) {
        this.toFRI = toFRI;
    }

    public FRIValue getFromFRI() {
        return fromFRI;
    }

    public void setFromFRI(FRIValue fromFRI) {
        this.fromFRI = fromFRI;
    }

    public CurrencyCode getFromCurrencyCode() {
        return fromCurrencyCode;
    }

    public void setFromCurrencyCode(CurrencyCode fromCurrencyCode) {
        this.fromCurrencyCode = fromCurrencyCode;
    }

    public Iso8601DateTime getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Iso8601DateTime createdTime) {
        this.createdTime = createdTime;
    }

    public Iso8601DateTime getApprovedTime() {
        return approvedTime;
    }

    public void setApprovedTime(Iso8601DateTime approvedTime) {
        this.approvedTime = approvedTime;
    }

    public Iso8601DateTime getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(Iso8601DateTime expiryTime) {
        this.expiryTime = expiryTime;
    }

    public PreApprovalStatus getStatus() {
        return status;
    }

    public void setStatus(PreApprovalStatus status) {
        this.status = status;
    }

    public PreApprovalMessageValue getMessage() {
        return message;
    }

    public void setMessage(PreApprovalMessageValue message) {
        this.message = message;
    }

    public PreApprovalFrequency getFrequency() {
        return frequency;
    }

    public void setFrequency(PreApprovalFrequency frequency) {
        this.frequency = frequency;
    }

    public Iso8601Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Iso8601Date startDate) {
        this.startDate = startDate;
    }

    public Iso8601DateTime getLastUsedDate() {
        return lastUsedDate;
    }

    public void setLastUsedDate(Iso8601DateTime lastUsedDate) {
        this.lastUsedDate = lastUsedDate;
    }

    public OfferDescriptionValue getOffer() {
        return offer;
    }

    public void setOffer(OfferDescriptionValue offer) {
        this.offer = offer;
    }

    public ReferenceIdValue getExternalId() {
        return externalId;
    }

    public void setExternalId(ReferenceIdValue externalId) {
        this.externalId = externalId;
    }

    public AmountValue getMaxDebitAmount() {
        return maxDebitAmount;
    }

    public void setMaxDebitAmount(AmountValue maxDebitAmount) {
        this.maxDebitAmount = maxDebitAmount;
    }

    // Returns the stored list itself, so changes made by the caller alter this object's state and
    // its XML output.
    public List<FRIValue> getFriPriorityList() {
        return friPriorityList;
    }

    // Keeps the caller's list reference rather than a copy, and a null drops the whole wrapper
    // element when marshalling.
    public void setFriPriorityList(List<FRIValue> friPriorityList) {
        this.friPriorityList = friPriorityList;
    }

    // Returns the false default unless a setter or unmarshalling replaced it.
    public IsDefaultFriPriorityToBeUsed getIsDefaultFriPriorityToBeUsed() {
        return isDefaultFriPriorityToBeUsed;
    }

    // Accepts null, which replaces the false default and then leaves the element out of marshalled
    // XML.
    public void setIsDefaultFriPriorityToBeUsed(IsDefaultFriPriorityToBeUsed isDefaultFriPriorityToBeUsed) {
        this.isDefaultFriPriorityToBeUsed = isDefaultFriPriorityToBeUsed;
    }

}
