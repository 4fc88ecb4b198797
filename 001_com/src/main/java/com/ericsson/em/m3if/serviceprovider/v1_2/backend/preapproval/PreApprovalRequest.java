/*
 * Defines a pre-approval request from a source financial resource, with an optional target
 * resource, currencies, validity, callback, references, frequency, start date, offer and debit
 * limit. It is bound to XML by field in the propOrder sequence. Only fromFRI and message are
 * mandatory. A subset of elements is listed in @SignedElements by XML name. There is no explicit
 * constructor, so instances are filled through the setters, and getToFRI is the only accessor that
 * wraps its value in an Optional.
 */
package com.ericsson.em.m3if.serviceprovider.v1_2.backend.preapproval;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.AmountValue;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.Duration;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;
import com.ericsson.em.m3if.v1_0.common.OfferDescriptionValue;
import com.ericsson.em.m3if.v1_0.common.PreApprovalFrequency;
import com.ericsson.em.m3if.v1_0.common.PreApprovalMessageValue;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.m3if.v1_1.common.UrlValue;
import com.ericsson.em.validators.IsEnum;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.provider.example/em/emm/serviceprovider/v1_2/backend", name = "preapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/serviceprovider/v1_2/backend",
         name = "",
         propOrder =
         {
         "fromFRI", "fromFriCurrencyCode", "toFRI", "toFriCurrencyCode",
         "message", "validityDuration", "callbackUrl", "referenceId", "frequency", "startDate", "offer",
         "externalId", "maxDebitAmount"
         })
@SignedElements(
{
"fromfri", "fromfricurrency/code", "tofri", "tofricurrency/code"
})
public class PreApprovalRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // The only FRI that is mandatory: both the XML required flag and @NotNull apply, and @Valid
    // checks the FRIValue's own rules.
    @NotNull
    @Valid
    @XmlElement(name = "fromfri", type = FRIValue.class, required = true)
    private FRIValue fromFRI;

    @Valid
    @XmlElement(name = "fromfricurrency", type = CurrencyCode.class)
    private CurrencyCode fromFriCurrencyCode;

    // Optional, which is why getToFRI exposes it as an Optional rather than as a raw value.
    @Valid
    @XmlElement(name = "tofri", type = FRIValue.class)
    private FRIValue toFRI;

    @Valid
    @XmlElement(name = "tofricurrency", type = CurrencyCode.class)
    private CurrencyCode toFriCurrencyCode;

    // Mandatory like fromFRI, and also cascaded into PreApprovalMessageValue's constraints.
    @Valid
    @NotNull
    @XmlElement(name = "message", type = PreApprovalMessageValue.class, required = true)
    private PreApprovalMessageValue message;

    // This field and those that follow it are optional: @Valid only checks them when present,
    // because a null value skips cascading validation.
    @Valid
    @XmlElement(name = "validityduration", type = Duration.class)
    private Duration validityDuration;

    @Valid
    @XmlElement(name = "callbackurl", type = UrlValue.class)
    private UrlValue callbackUrl;

    @Valid
    @XmlElement(name = "referenceid", type = ReferenceIdValue.class)
    private ReferenceIdValue referenceId;

    // Held as a plain String and checked by @IsEnum against PreApprovalFrequency rather than typed
    // as that enum. Unmarshalling therefore accepts any text, and whether the text is acceptable
    // is settled only at validation time.
    @IsEnum(type = PreApprovalFrequency.class)
    @XmlElement(name = "frequency")
    private String frequency;

    @Valid
    @XmlElement(name = "startdate", type = Iso8601Date.class)
    private Iso8601Date startDate;

    @Valid
    @XmlElement(name = "offer", type = OfferDescriptionValue.class)
    private OfferDescriptionValue offer;

    // Shares the ReferenceIdValue type with referenceId, so both fields are validated by the same
    // rules under different element names.
    @Valid
    @XmlElement(name = "externalid", type = ReferenceIdValue.class)
    private ReferenceIdValue externalId;

    @Valid
    @XmlElement(name = "maxdebitamount", type = AmountValue.class)
    private AmountValue maxDebitAmount;

    public FRIValue getFromFRI()
    {
        return fromFRI;
    }

    public void setFromFRI(FRIValue fromFRI)
    {
        this.fromFRI = fromFRI;
    }

    public CurrencyCode getFromFriCurrencyCode()
    {
        return fromFriCurrencyCode;
    }

    public void setFromFriCurrencyCode(CurrencyCode fromFriCurrencyCode)
    {
        this.fromFriCurrencyCode = fromFriCurrencyCode;
    }

    // Wraps the field with Optional.ofNullable, so a missing target yields Optional.empty()
    // instead of null; callers must unwrap it, unlike every other getter here.
    public Optional<FRIValue> getToFRI()
    {
        return Optional.ofNullable(toFRI);
    }

    // Accepts null, which getToFRI then reports as empty.
    public void setToFRI(FRIValue toFRI)
    {
        this.toFRI = toFRI;
    }

    public CurrencyCode getToFriCurrencyCode()
    {
        return toFriCurrencyCode;
    }

    public void setToFriCurrencyCode(CurrencyCode toFriCurrencyCode)
    {
        this.toFriCurrencyCode = toFriCurrencyCode;
    }

    public PreApprovalMessageValue getMessage()
    {
        return message;
    }

    public void setMessage(PreApprovalMessageValue message)
    {
        this.message = message;
    }

    public Duration getValidityDuration()
    {
        return validityDuration;
    }

    public void setValidityDuration(Duration validityDuration)
    {
        this.validityDuration = validityDuration;
    }

    public UrlValue getCallbackUrl()
    {
        return callbackUrl;
    }

    public void setCallbackUrl(UrlValue callbackUrl)
    {
        this.callbackUrl = callbackUrl;
    }

    public ReferenceIdValue getReferenceId()
    {
        return referenceId;
    }

    public void setReferenceId(ReferenceIdValue referenceId)
    {
        this.referenceId = referenceId;
    }

    public String getFrequency()
    {
        return frequency;
    }

    public void setFrequency(String frequency)
    {
        this.frequency = frequency;
    }

    public Iso8601Date getStartDate()
    {
        return startDate;
    }

    public void setStartDate(Iso8601Date startDate)
    {
        this.startDate = startDate;
    }

    public OfferDescriptionValue getOffer()
    {
        return offer;
    }

    public void setOffer(OfferDescriptionValue offer)
    {
        this.offer = offer;
    }

    public ReferenceIdValue getExternalId()
    {
        return externalId;
    }

    public void setExternalId(ReferenceIdValue externalId)
    {
        this.externalId = externalId;
    }

    public AmountValue getMaxDebitAmount()
    {
        return maxDebitAmount;
    }

    public void setMaxDebitAmount(AmountValue maxDebitAmount)
    {
        this.maxDebitAmount = maxDebitAmount;
    }

}
