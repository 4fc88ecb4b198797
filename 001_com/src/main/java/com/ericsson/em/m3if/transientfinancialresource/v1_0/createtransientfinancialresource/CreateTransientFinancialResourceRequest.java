/*
 * Request to create a transient financial resource, bound to a root XML element whose children
 * follow the propOrder list. Required elements (reference id, amount, resource type, usage
 * occurrence, validity time) have plain getters that may return null before validation. Optional
 * ones come back wrapped in Optional, and the additional information list comes back empty rather
 * than null. The quote id is exposed through the QuoteRequest interface. The validation
 * annotations take effect only when a Bean Validation validator runs over the object; the setters
 * check nothing.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.createtransientfinancialresource;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceAdditionalInformation;
import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceType;
import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceUsageOccurrenceValue;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.Duration;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.SecretValue;
import com.ericsson.em.m3if.v1_1.common.UrlValue;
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
import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * JAXB writes elements in the propOrder order, so quoteId sits between callbackUrl and
 * notificationReceiver in the XML even though its accessors are declared last.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "createtransientfinancialresourcerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "", propOrder = {
        "referenceId",
        "sponsorFri",
        "intendedConsumer",
        "amount",
        "resourceType",
        "usageOccurrence",
        "validityTime",
        "additionalInformation",
        "callbackUrl",
        "quoteId",
        "notificationReceiver",
        "secret"
})
public class CreateTransientFinancialResourceRequest implements Serializable, QuoteRequest {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "referenceid", type = ClientReferenceIdValue.class, required = true)
    @Valid
    @NotNull
    private ClientReferenceIdValue referenceId;

    @XmlElement(name = "sponsorfri", type = FRIValue.class)
    @Valid
    private FRIValue sponsorFri;

    @XmlElement(name = "intendedconsumer", type = IdentityValue.class)
    @Valid
    private IdentityValue intendedConsumer;

    // Must be present, and @IsPositiveAmount adds a positivity rule on the amount; @Valid also
    // cascades into MoneyDetails' own constraints.
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @Valid
    @NotNull
    @IsPositiveAmount
    private MoneyDetails amount;

    @XmlElement(name = "resourcetype", type = ResourceType.class, required = true)
    @Valid
    @NotNull
    private ResourceType resourceType;

    // Holds the usage occurrence as text, so a value other than SINGLE or MULTIPLE reaches this
    // object unchanged and is only reported by the @IsEnum rule cascaded through @Valid.
    @XmlElement(name = "usageoccurrence", type = ResourceUsageOccurrenceValue.class, required = true)
    @Valid
    @NotNull
    private ResourceUsageOccurrenceValue usageOccurrence;

    @XmlElement(name = "validitytime", type = Duration.class, required = true)
    @Valid
    @NotNull
    private Duration validityTime;

    // Serialised as a wrapper element with one child element per entry. @NoNullElements rejects
    // null entries, while the list itself may be absent, leaving the field null after
    // unmarshalling.
    @XmlElementWrapper(name = "additionalinformationlist")
    @XmlElements(
            @XmlElement(name = "additionalinformation", type = ResourceAdditionalInformation.class))
    @NoNullElements
    @Valid
    private List<ResourceAdditionalInformation> additionalInformation;

    @XmlElement(name = "callbackurl", type = UrlValue.class)
    @Valid
    private UrlValue callbackUrl;

    @XmlElement(name = "quoteid", type = QuoteId.class)
    @Valid
    private QuoteId quoteId;

    @XmlElement(name = "notificationreceiver", type = IdentityValue.class)
    @Valid
    private IdentityValue notificationReceiver;

    @XmlElement(name = "secret", type = SecretValue.class)
    @Valid
    private SecretValue secret;

    public ClientReferenceIdValue getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(ClientReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

    public Optional<FRIValue> getSponsorFri() {
        return Optional.ofNullable(sponsorFri);
    }

    public void setSponsorFri(FRIValue sponsorFri) {
        this.sponsorFri = sponsorFri;
    }

    public Optional<IdentityValue> getIntendedConsumer() {
        return Optional.ofNullable(intendedConsumer);
    }

    public void setIntendedConsumer(IdentityValue intendedConsumer) {
        this.intendedConsumer = intendedConsumer;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public ResourceType getResourceType() {
        return resourceType;
    }

    public void setResourceType(ResourceType resourceType) {
        this.resourceType = resourceType;
    }

    public ResourceUsageOccurrenceValue getUsageOccurrence() {
        return usageOccurrence;
    }

    public void setUsageOccurrence(ResourceUsageOccurrenceValue usage) {
        this.usageOccurrence = usage;
    }

    public Duration getValidityTime() {
        return validityTime;
    }

    public void setValidityTime(Duration validityTime) {
        this.validityTime = validityTime;
    }

    // Returns an immutable empty list when the field is null, so callers can iterate without a
    // null check but cannot add through it. When a list is set, the field's own list is returned,
    // and changes made to it reach this request.
    public List<ResourceAdditionalInformation> getAdditionalInformation() {
        return Optional.ofNullable(additionalInformation).orElse(Collections.emptyList());
    }

    public void setAdditionalInformation(List<ResourceAdditionalInformation> additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public Optional<UrlValue> getCallbackUrl() {
        return Optional.ofNullable(callbackUrl);
    }

    public void setCallbackUrl(UrlValue callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public Optional<IdentityValue> getNotificationReceiver() {
        return Optional.ofNullable(notificationReceiver);
    }

    public void setNotificationReceiver(IdentityValue notificationReceiver) {
        this.notificationReceiver = notificationReceiver;
    }

    // Optional here; nothing in this class ties its presence to ResourceTypeConfiguration's secret
    // flag.
    public Optional<SecretValue> getSecret() {
        return Optional.ofNullable(secret);
    }

    public void setSecret(SecretValue secret) {
        this.secret = secret;
    }

    // Overrides QuoteRequest's accessor. Unlike the other optional fields, it is returned bare
    // rather than in an Optional, so callers must handle null.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }
}
