/*
 * Carries a request to set up a pre-approval from one FRI to another. JAXB maps it to and from XML
 * through the fields directly. The propOrder list fixes the order of child elements, so any new
 * field has to be added both as a field and to that list. Bean Validation annotations hold the
 * rules: the two FRIs and the message must be present, and @Valid carries validation into each
 * nested value. The accessors only assign and return, so the rules apply only when a validator
 * runs on the object.
 */
package com.ericsson.em.m3if.serviceprovider.v1_2.frontend.addpreapproval;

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

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the addpreapprovalrequest element.
 * It is used for adding a PreApproval.
 */
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/frontend",
        name = "addpreapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "",
        propOrder = {"fromFri", "fromFriCurrencyCode", "toFri", "toFriCurrencyCode", "message",
                "validityDuration", "maxDebitAmount", "referenceId", "frequency", "startDate", "offer", "externalId"},
        namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/frontend")
public class AddPreApprovalRequest implements Serializable {

    // Fixed at 1 so Java serialization does not derive an ID from the class shape; editing the
    // fields does not by itself make older serialized data unreadable.
    private static final long serialVersionUID = 1L;

    // The from FRI is required twice over: required=true marks it mandatory in the XML schema, and
    // @NotNull is the check applied when the object is validated.
    @XmlElement(name = "fromfri", type = FRIValue.class, required = true)
    @NotNull
    @Valid
    private FRIValue fromFri;

    // Optional currency for the from side; null passes validation, and a non-null value has its
    // own constraints checked through @Valid.
    @XmlElement(name = "fromfricurrency", type = CurrencyCode.class)
    @Valid
    private CurrencyCode fromFriCurrencyCode;

    // The to FRI is mandatory in the same way as fromFri.
    @XmlElement(name = "tofri", type = FRIValue.class, required = true)
    @NotNull
    @Valid
    private FRIValue toFri;

    @XmlElement(name = "tofricurrency", type = CurrencyCode.class)
    @Valid
    private CurrencyCode toFriCurrencyCode;

    // The message is the third and last mandatory element; every field after it may be left null.
    @XmlElement(name = "message", type = PreApprovalMessageValue.class, required = true)
    @NotNull
    @Valid
    private PreApprovalMessageValue message;

    // When present, this is checked for its own rules through @Valid; nothing here ties it to
    // startDate or frequency.
    @XmlElement(name = "validityduration", type = Duration.class)
    @Valid
    private Duration validityDuration;

    @XmlElement(name = "maxdebitamount", type = AmountValue.class)
    @Valid
    private AmountValue maxDebitAmount;

    @XmlElement(name = "referenceid", type = ReferenceIdValue.class)
    @Valid
    private ReferenceIdValue referenceId;

    // Kept as a plain String rather than as the enum, so any text unmarshals into it. Whether the
    // value fits PreApprovalFrequency is left to the IsEnum constraint at validation time.
    @XmlElement(name = "frequency")
    @IsEnum(type = PreApprovalFrequency.class)
    private String frequency;

    @XmlElement(name = "startdate", type = Iso8601Date.class)
    @Valid
    private Iso8601Date startDate;

    @XmlElement(name = "offer", type = OfferDescriptionValue.class)
    @Valid
    private OfferDescriptionValue offer;

    // Uses the same ReferenceIdValue type as referenceId but binds to its own element, externalid,
    // which comes last in the output order.
    @XmlElement(name = "externalid", type = ReferenceIdValue.class)
    @Valid
    private ReferenceIdValue externalId;


    public FRIValue getFromFri() {
        return fromFri;
    }

    // Like every setter here, this assigns without checks, so a null only fails once the object is
    // validated.
    public void setFromFri(FRIValue fromFri) {
        this.fromFri = fromFri;
    }

    public CurrencyCode getFromFriCurrencyCode() {
        return fromFriCurrencyCode;
    }

    public void setFromFriCurrencyCode(CurrencyCode fromFriCurrencyCode) {
        this.fromFriCurrencyCode = fromFriCurrencyCode;
    }

    public FRIValue getToFri() {
        return toFri;
    }

    public void setToFri(FRIValue toFri) {
        this.toFri = toFri;
    }

    public CurrencyCode getToFriCurrencyCode() {
        return toFriCurrencyCode;
    }

    public void setToFriCurrencyCode(CurrencyCode toFriCurrencyCode) {
        this.toFriCurrencyCode = toFriCurrencyCode;
    }

    public PreApprovalMessageValue getMessage() {
        return message;
    }

    public void setMessage(PreApprovalMessageValue message) {
        this.message = message;
    }

    public Duration getValidityDuration() {
        return validityDuration;
    }

    public void setValidityDuration(Duration validityDuration) {
        this.validityDuration = validityDuration;
    }

    public AmountValue getMaxDebitAmount() {
        return maxDebitAmount;
    }

    public void setMaxDebitAmount(AmountValue maxDebitAmount) {
        this.maxDebitAmount = maxDebitAmount;
    }

    public ReferenceIdValue getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(ReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public Iso8601Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Iso8601Date startDate) {
        this.startDate = startDate;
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
}
