/*
 * Carries the state of one transient financial resource as a value object that JAXB maps to and
 * from XML, that is checked with Bean Validation and that can be Java-serialized. Values only go
 * in through setters and come out through getters, and no method derives one field from another.
 * Required elements pair @NotNull with required = true. Every field carries @Valid, so validation
 * also checks the constraints inside each nested value type. Most optional single values are read
 * back through Optional, and the recipient list reads as empty rather than null.
 */
package com.ericsson.em.m3if.transientfinancialresource.v3_1.common;

import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.Recipient;
import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceStatusValue;
import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceType;
import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceUsageOccurrenceValue;
import com.ericsson.em.m3if.transientfinancialresource.v2_0.common.ResourceNumberLastDigits;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.NameValue;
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
import java.util.Optional;

/**
 * With FIELD access, JAXB binds the private fields directly, so the getters and setters play no
 * part in the XML mapping. propOrder fixes the output order separately from declaration order:
 * notificationReceiver is declared before initialAmount, but it is written sixteenth of seventeen,
 * after numberlastdigits and just before recipients. A new field must be added to propOrder, or
 * JAXB rejects the class when the context is built.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "resourcedetails", namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v3_1/common", propOrder = {
        "resourceId", "referenceId", "type", "status", "createdTime", "lastUpdatedTime", "sponsorId", "sponsorName", "intendedConsumerId",
        "intendedConsumerName", "initialAmount", "consumedAmount", "usageOccurrence", "expiryTime", "numberLastDigits", "notificationReceiver", "recipients" })
public class ResourceDetails implements Serializable
{
    // Fixed at 1 so the serialized form keeps the same identifier when fields change; a value
    // computed from the class shape would change with any edit.
    private static final long serialVersionUID = 1L;

    // Required: validation fails on null, and @Valid then also applies the constraints declared
    // inside the identifier type.
    @NotNull
    @Valid
    @XmlElement(name = "resourceid", type = FRIValue.class, required = true)
    private FRIValue resourceId;

    // Optional in both XML and validation. Unlike the other optional single values, its getter
    // returns the raw field, so callers get null when it is absent.
    @Valid
    @XmlElement(name = "referenceid", type = ClientReferenceIdValue.class, required = false)
    private ClientReferenceIdValue referenceId;

    @NotNull
    @Valid
    @XmlElement(name = "type", type = ResourceType.class, required = true)
    private ResourceType type;

    @NotNull
    @Valid
    @XmlElement(name = "status", type = ResourceStatusValue.class, required = true)
    private ResourceStatusValue status;

    // createdTime, lastUpdatedTime and expiryTime share one date-time type and are all mandatory.
    // Nothing in this class compares them, so their relative order is not checked here.
    @NotNull
    @Valid
    @XmlElement(name = "createdtime", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime createdTime;

    @NotNull
    @Valid
    @XmlElement(name = "lastupdatedtime", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime lastUpdatedTime;

    @Valid
    @XmlElement(name = "sponsorid", type = IdentityValue.class, required = false)
    private IdentityValue sponsorId;

    @Valid
    @XmlElement(name = "sponsorname", type = NameValue.class, required = false)
    private NameValue sponsorName;

    @Valid
    @XmlElement(name = "intendedconsumerid", type = IdentityValue.class, required = false)
    private IdentityValue intendedConsumerId;

    @Valid
    @XmlElement(name = "intendedconsumername", type = NameValue.class, required = false)
    private NameValue intendedConsumerName;

    @Valid
    @XmlElement(name = "notificationreceiver", type = IdentityValue.class, required = false)
    private IdentityValue notificationReceiver;

    // initialAmount and consumedAmount are separate required money values, and no constraint in
    // this class relates one to the other.
    @NotNull
    @Valid
    @XmlElement(name = "initialamount", type = MoneyDetails.class, required = true)
    private MoneyDetails initialAmount;

    @NotNull
    @Valid
    @XmlElement(name = "consumedamount", type = MoneyDetails.class, required = true)
    private MoneyDetails consumedAmount;

    @NotNull
    @Valid
    @XmlElement(name = "usageoccurrence", type = ResourceUsageOccurrenceValue.class, required = true)
    private ResourceUsageOccurrenceValue usageOccurrence;

    @NotNull
    @Valid
    @XmlElement(name = "expirytime", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime expiryTime;

    @Valid
    @XmlElement(name = "numberlastdigits", type = ResourceNumberLastDigits.class, required = false)
    private ResourceNumberLastDigits numberLastDigits;

    // Marshalled as a recipients wrapper element that holds one recipient element per list entry.
    // Without @NotNull the field may stay null, and JAXB then omits the wrapper, whereas an empty
    // list writes an empty wrapper.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "recipients")
    @XmlElements({@XmlElement(name = "recipient", type = Recipient.class)})
    private List<Recipient> recipients;

    public FRIValue getResourceId()
    {
        return resourceId;
    }

    public void setResourceId(FRIValue resourceId)
    {
        this.resourceId = resourceId;
    }

    public ClientReferenceIdValue getReferenceId()
    {
        return referenceId;
    }

    public void setReferenceId(ClientReferenceIdValue referenceId)
    {
        this.referenceId = referenceId;
    }

    public ResourceType getType()
    {
        return type;
    }

    public void setType(ResourceType type)
    {
        this.type = type;
    }

    public ResourceStatusValue getStatus()
    {
        return status;
    }

    public void setStatus(ResourceStatusValue status)
    {
        this.status = status;
    }

    public Iso8601DateTime getCreatedTime()
    {
        return createdTime;
    }

    public void setCreatedTime(Iso8601DateTime createdTime)
    {
        this.createdTime = createdTime;
    }

    public Iso8601DateTime getLastUpdatedTime()
    {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(Iso8601DateTime lastUpdatedTime)
    {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public Optional<IdentityValue> getSponsorId()
    {
        // Wraps the possibly null field on each call, so absence shows as Optional.empty() rather
        // than null; the matching setter still accepts null to clear the value.
        return Optional.ofNullable(this.sponsorId);
    }

    public void setSponsorId(IdentityValue sponsorId)
    {
        this.sponsorId = sponsorId;
    }

    public Optional<NameValue> getSponsorName()
    {
        return Optional.ofNullable(this.sponsorName);
    }

    public void setSponsorName(NameValue sponsorName)
    {
        this.sponsorName = sponsorName;
    }

    public Optional<IdentityValue> getIntendedConsumerId()
    {
        return Optional.ofNullable(this.intendedConsumerId);
    }

    public void setIntendedConsumerId(IdentityValue intendedConsumerId)
    {
        this.intendedConsumerId = intendedConsumerId;
    }

    public Optional<NameValue> getIntendedConsumerName()
    {
        return Optional.ofNullable(this.intendedConsumerName);
    }

    public void setIntendedConsumerName(NameValue intendedConsumerName)
    {
        this.intendedConsumerName = intendedConsumerName;
    }

    public Optional<IdentityValue> getNotificationReceiver()
    {
        return Optional.ofNullable(notificationReceiver);
    }

    public void setNotificationReceiver(IdentityValue notificationReceiver)
    {
        this.notificationReceiver = notificationReceiver;
    }

    public MoneyDetails getInitialAmount()
    {
        return initialAmount;
    }

    public void setInitialAmount(MoneyDetails initialAmount)
    {
        this.initialAmount = initialAmount;
    }

    public MoneyDetails getConsumedAmount()
    {
        return consumedAmount;
    }

    public void setConsumedAmount(MoneyDetails consumedAmount)
    {
        this.consumedAmount = consumedAmount;
    }

    public ResourceUsageOccurrenceValue getUsageOccurrence()
    {
        return usageOccurrence;
    }

    public void setUsageOccurrence(ResourceUsageOccurrenceValue usageOccurrence)
    {
        this.usageOccurrence = usageOccurrence;
    }

    public Iso8601DateTime getExpiryTime()
    {
        return expiryTime;
    }

    public void setExpiryTime(Iso8601DateTime expiryTime)
    {
        this.expiryTime = expiryTime;
    }

    public Optional<ResourceNumberLastDigits> getNumberLastDigits()
    {
        return Optional.ofNullable(numberLastDigits);
    }

    public void setNumberLastDigits(ResourceNumberLastDigits numberLastDigits)
    {
        this.numberLastDigits = numberLastDigits;
    }


    public List<Recipient> getRecipients()
    {
        // When the list is set, returns that same list, so a caller's edits change this object.
        // When the field is null, returns List.of(), which is immutable and throws on add or
        // remove.
        return Optional.ofNullable(recipients).orElse(List.of());
	}

	public void setRecipients(List<Recipient> recipients)
	{
		// Stores the given reference without copying. Passing null makes the getter return an
		// empty list again and drops the wrapper on output.
		this.recipients = recipients;
	}
}
