/*
 * Embeddable JAXB complex type that describes one pre-approval: its id, the two FRIs, the source
 * currency, timestamps, status, message, frequency, dates, offer, external id and maximum debit
 * amount. It is not a root element, so it only appears inside other messages. JAXB binds the
 * fields directly, and propOrder, which uses Java field names rather than element names, sets the
 * element order. Seven fields are mandatory through both required=true and @NotNull, and the rest
 * may be null. Unlike the request class, the timestamps are exposed in their Iso8601 wire types
 * with no conversion.
 */
package com.ericsson.em.m3if.serviceprovider.v1_3.common;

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

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * PreApprovalDetails object that gives details of the PreApproval
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_3/common", name = "preapprovaldetails", propOrder = {
    "preApprovalId",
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
    "maxDebitAmount"
})
public class PreApprovalDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    // The mandatory group starts here: preApprovalId, toFRI, fromFRI, fromCurrencyCode,
    // createdTime, status and message. Each of them fails Bean Validation when null.
    @Valid
    @NotNull
    @XmlElement(name = "preapprovalid", required = true, type = PreApprovalIdValue.class)
    private PreApprovalIdValue preApprovalId;

    @Valid
    @NotNull
    @XmlElement(name = "tofri", required = true, type = FRIValue.class)
    private FRIValue toFRI;

    @Valid
    @NotNull
    @XmlElement(name = "fromfri", required = true, type = FRIValue.class)
    private FRIValue fromFRI;

    // The Java name and the element name differ ("fromcurrency"). propOrder has to list
    // "fromCurrencyCode", while XML documents carry "fromcurrency".
    @Valid
    @NotNull
    @XmlElement(name = "fromcurrency", required = true, type = CurrencyCode.class)
    private CurrencyCode fromCurrencyCode;

    @Valid
    @NotNull
    @XmlElement(name = "createdtime", required = true, type = Iso8601DateTime.class)
    private Iso8601DateTime createdTime;

    // Optional timestamp, left null in XML output when unset; expiryTime below follows the same
    // rule.
    @Valid
    @XmlElement(name = "approvedtime", type = Iso8601DateTime.class)
    private Iso8601DateTime approvedTime;

    @Valid
    @XmlElement(name = "expirytime", type = Iso8601DateTime.class)
    private Iso8601DateTime expiryTime;

    // This PreApprovalStatus comes from the v1_1 common package, not the v1_0 one that the request
    // class imports. The two types cannot be swapped for each other.
    @Valid
    @NotNull
    @XmlElement(name = "status", required = true, type = PreApprovalStatus.class)
    private PreApprovalStatus status;

    @Valid
    @NotNull
    @XmlElement(name = "message", required = true, type = PreApprovalMessageValue.class)
    private PreApprovalMessageValue message;

    // There is no @Valid here, unlike on its neighbours, so constraints declared inside
    // PreApprovalFrequency are not cascaded by validation.
    @XmlElement(name = "frequency", type = PreApprovalFrequency.class)
    private PreApprovalFrequency frequency;

    // startDate is a date-only Iso8601Date, while lastUsedDate below is a full Iso8601DateTime
    // despite its name.
    @Valid
    @XmlElement(name = "startdate", type = Iso8601Date.class)
    private Iso8601Date startDate;

    @Valid
    @XmlElement(name = "lastuseddate", type = Iso8601DateTime.class)
    private Iso8601DateTime lastUsedDate;

    @Valid
    @XmlElement(name = "offer", type = OfferDescriptionValue.class)
    private OfferDescriptionValue offer;

    // The external id reuses the ReferenceIdValue type, so it follows the same constraints as
    // reference ids.
    @Valid
    @XmlElement(name = "externalid", type = ReferenceIdValue.class)
    private ReferenceIdValue externalId;

    // Optional and last in propOrder, so when present it is written as the final element.
    @Valid
    @XmlElement(name = "maxdebitamount", type = AmountValue.class)
    private AmountValue maxDebitAmount;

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

    public void setMaxDebitAmount(AmountValue maxDebitAmount) { this.maxDebitAmount = maxDebitAmount; }

}
