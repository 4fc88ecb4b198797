/*
 * Request body for creating a transient financial resource, read from and written to XML by JAXB
 * through its fields, and checked with Jakarta Bean Validation. Amount, resource type, usage
 * occurrence and validity time are mandatory, and every other element may be absent. Getters for
 * optional single values wrap them in Optional, while the list getters do not. The quote id
 * accessors implement QuoteRequest, so the object can also be handled as a QuoteRequest.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_1.createtransientfinancialresource;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * FIELD access makes JAXB read and write the fields directly, so the Optional-returning getters
 * play no part in marshalling. propOrder fixes the element order in the XML, and a new field must
 * be listed there as well.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_1", name = "createtransientfinancialresourcerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_1", name = "", propOrder = { "referenceId", "sponsorFri",
        "intendedConsumer", "amount", "resourceType", "usageOccurrence", "validityTime", "additionalInformation", "callbackUrl",
        "quoteId", "notificationReceiver", "secret", "recipients" })
public class CreateTransientFinancialResourceRequest implements Serializable, QuoteRequest {

    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "referenceid", type = ClientReferenceIdValue.class)
    private ClientReferenceIdValue referenceId;

    @Valid
    @XmlElement(name = "sponsorfri", type = FRIValue.class)
    private FRIValue sponsorFri;

    @Valid
    @XmlElement(name = "intendedconsumer", type = IdentityValue.class)
    private IdentityValue intendedConsumer;

    // Must be present; @Valid cascades into MoneyDetails, and @IsPositiveAmount adds its own check
    // on the value.
    @Valid
    @NotNull
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    @Valid
    @NotNull
    @XmlElement(name = "resourcetype", type = ResourceType.class, required = true)
    private ResourceType resourceType;

    @Valid
    @NotNull
    @XmlElement(name = "usageoccurrence", type = ResourceUsageOccurrenceValue.class, required = true)
    private ResourceUsageOccurrenceValue usageOccurrence;

    // Like the other @NotNull fields, it must be present; required = true only marks the element
    // as required in the XML schema that JAXB describes.
    @Valid
    @NotNull
    @XmlElement(name = "validitytime", type = Duration.class, required = true)
    private Duration validityTime;

    // Entries arrive nested in an additionalinformationlist wrapper, one additionalinformation
    // element per entry. The field has no initializer, so it stays null when the wrapper is
    // absent, and the getter hides that.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "additionalinformationlist")
    @XmlElements(@XmlElement(name = "additionalinformation", type = ResourceAdditionalInformation.class))
    private List<ResourceAdditionalInformation> additionalInformation;

    @Valid
    @XmlElement(name = "callbackurl", type = UrlValue.class)
    private UrlValue callbackUrl;

    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class)
    private QuoteId quoteId;

    @Valid
    @XmlElement(name = "notificationreceiver", type = IdentityValue.class)
    private IdentityValue notificationReceiver;

    @Valid
    @XmlElement(name = "secret", type = SecretValue.class)
    private SecretValue secret;

    // Same wrapper layout as additionalInformation, under recipientlist, but the field starts as
    // an empty ArrayList.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "recipientlist")
    @XmlElements(@XmlElement(name = "recipient", type = IdentityValue.class))
    private List<IdentityValue> recipients = new ArrayList<>();

    // Optional.ofNullable turns an absent referenceid element into Optional.empty(); the other
    // optional single-value getters use the same pattern.
    public Optional<ClientReferenceIdValue> getReferenceId() {
        return Optional.ofNullable(this.referenceId);
    }

    public void setReferenceId(ClientReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

    public Optional<FRIValue> getSponsorFri() {
        return Optional.ofNullable(this.sponsorFri);
    }

    public void setSponsorFri(FRIValue sponsorFri) {
        this.sponsorFri = sponsorFri;
    }

    public Optional<IdentityValue> getIntendedConsumer() {
        return Optional.ofNullable(this.intendedConsumer);
    }

    public void setIntendedConsumer(IdentityValue intendedConsumer) {
        this.intendedConsumer = intendedConsumer;
    }

    public MoneyDetails getAmount() {
        return this.amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public ResourceType getResourceType() {
        return this.resourceType;
    }

    public void setResourceType(ResourceType resourceType) {
        this.resourceType = resourceType;
    }

    public ResourceUsageOccurrenceValue getUsageOccurrence() {
        return this.usageOccurrence;
    }

    public void setUsageOccurrence(ResourceUsageOccurrenceValue usage) {
        this.usageOccurrence = usage;
    }

    public Duration getValidityTime() {
        return this.validityTime;
    }

    public void setValidityTime(Duration validityTime) {
        this.validityTime = validityTime;
    }

    // Returns Collections.emptyList() when the field is null, so callers can iterate without a
    // null check; that empty list cannot be modified, so additions must go through
    // setAdditionalInformation.
    public List<ResourceAdditionalInformation> getAdditionalInformation() {
        return Optional.ofNullable(this.additionalInformation).orElse(Collections.emptyList());
    }

    public void setAdditionalInformation(List<ResourceAdditionalInformation> additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public Optional<UrlValue> getCallbackUrl() {
        return Optional.ofNullable(this.callbackUrl);
    }

    public void setCallbackUrl(UrlValue callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public Optional<IdentityValue> getNotificationReceiver() {
        return Optional.ofNullable(this.notificationReceiver);
    }

    public void setNotificationReceiver(IdentityValue notificationReceiver) {
        this.notificationReceiver = notificationReceiver;
    }

    public Optional<SecretValue> getSecret() {
        return Optional.ofNullable(this.secret);
    }

    public void setSecret(SecretValue secret) {
        this.secret = secret;
    }

    // Returns the raw field, null when no quoteid was sent, instead of an Optional, because the
    // signature is shared with QuoteRequest.
    @Override
    public QuoteId getQuoteId() {
        return this.quoteId;
    }

    // Replaces any quote id sent by the client; a later marshal writes the new value in the
    // quoteid element.
    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    // Returns the stored list itself rather than a copy, so the caller's changes show up in the
    // request; a null passed to setRecipients comes back as null.
    public List<IdentityValue> getRecipients() {
        return this.recipients;
    }

    public void setRecipients(List<IdentityValue> recipients) {
        this.recipients = recipients;
    }
}
