/*
 * Describes the full state of one transient financial resource as an XML type: identifiers, type
 * and status, timestamps, sponsor and intended consumer, initial and consumed money amounts, usage
 * occurrence and expiry time. Twelve of the fourteen fields carry @NotNull, and only the intended
 * consumer's id and name may be left out. Those two getters return Optional, while every other
 * getter returns the stored value as it is. Validation cascades into each nested value through
 * @Valid.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.NameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Optional;

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0/common", name = "resourcedetails", propOrder = { "resourceId",
    "referenceId", "type", "status", "createdTime", "lastUpdatedTime", "sponsorId", "sponsorName", "intendedConsumerId", "intendedConsumerName",
    "initialAmount", "consumedAmount", "usageOccurrence", "expiryTime" })
public class ResourceDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(type = FRIValue.class, name = "resourceid", required = true)
    @NotNull
    @Valid
    private FRIValue resourceId;

    // referenceId uses ClientReferenceIdValue, a type separate from the FRIValue resource id, and
    // both must be set.
    @XmlElement(type = ClientReferenceIdValue.class, name = "referenceid", required = true)
    @NotNull
    @Valid
    private ClientReferenceIdValue referenceId;

    @XmlElement(type = ResourceType.class, name = "type", required = true)
    @NotNull
    @Valid
    private ResourceType type;

    // The status is kept as the string wrapper rather than the enum, so reading it as
    // ResourceStatus goes through ResourceStatusValue.enumValue, which throws for a name outside
    // that enum.
    @XmlElement(type = ResourceStatusValue.class, name = "status", required = true)
    @NotNull
    @Valid
    private ResourceStatusValue status;

    // Created, last updated and expiry times all use Iso8601DateTime and are all required.
    @XmlElement(type = Iso8601DateTime.class, name = "createdtime", required = true)
    @NotNull
    @Valid
    private Iso8601DateTime createdTime;

    @XmlElement(type = Iso8601DateTime.class, name = "lastupdatedtime", required = true)
    @NotNull
    @Valid
    private Iso8601DateTime lastUpdatedTime;

    @XmlElement(type = IdentityValue.class, name = "sponsorid", required = true)
    @NotNull
    @Valid
    private IdentityValue sponsorId;

    @XmlElement(type = NameValue.class, name = "sponsorname", required = true)
    @NotNull
    @Valid
    private NameValue sponsorName;

    // The intended consumer id and name are the only optional fields; getIntendedConsumerId and
    // getIntendedConsumerName wrap them with Optional.ofNullable, so an unset field reads as
    // Optional.empty().
    @XmlElement(type = IdentityValue.class, name = "intendedconsumerid")
    @Valid
    private IdentityValue intendedConsumerId;

    @XmlElement(type = NameValue.class, name = "intendedconsumername")
    @Valid
    private NameValue intendedConsumerName;

    // Initial and consumed amounts share the MoneyDetails type and are both required, so the
    // consumed amount element must be present even before any use.
    @XmlElement(type = MoneyDetails.class, name = "initialamount", required = true)
    @NotNull
    @Valid
    private MoneyDetails initialAmount;

    @XmlElement(type = MoneyDetails.class, name = "consumedamount", required = true)
    @NotNull
    @Valid
    private MoneyDetails consumedAmount;

    @XmlElement(type = ResourceUsageOccurrenceValue.class, name = "usageoccurrence", required = true)
    @NotNull
    @Valid
    private ResourceUsageOccurrenceValue usageOccurrence;

    @XmlElement(type = Iso8601DateTime.class, name = "expirytime", required = true)
    @NotNull
    @Valid
    private Iso8601DateTime expiryTime;

    // Getters for required fields return the field directly, so on an object that has not been
    // validated they can return null.
    public FRIValue getResourceId() {
        return resourceId;
    }

    public void setResourceId(FRIValue resourceId) {
        this.resourceId = resourceId;
    }

    public ClientReferenceIdValue getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(ClientReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

    public ResourceType getType() {
        return type;
    }

    public void setType(ResourceType type) {
        this.type = type;
    }

    public ResourceStatusValue getStatus() {
        return status;
    }

    public void setStatus(ResourceStatusValue status) {
        this.status = status;
    }

    public Iso8601DateTime getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Iso8601DateTime createdTime) {
        this.createdTime = createdTime;
    }

    public Iso8601DateTime getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(Iso8601DateTime lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public IdentityValue getSponsorId() {
        return sponsorId;
    }

    public void setSponsorId(IdentityValue sponsorId) {
        this.sponsorId = sponsorId;
    }

    public NameValue getSponsorName() {
        return sponsorName;
    }

    public void setSponsorName(NameValue sponsorName) {
        this.sponsorName = sponsorName;
    }

    public Optional<IdentityValue> getIntendedConsumerId() {
        return Optional.ofNullable(intendedConsumerId);
    }

    public void setIntendedConsumerId(IdentityValue intendedConsumerId) {
        this.intendedConsumerId = intendedConsumerId;
    }

    public Optional<NameValue> getIntendedConsumerName() {
        return Optional.ofNullable(intendedConsumerName);
    }

    public void setIntendedConsumerName(NameValue intendedConsumerName) {
        this.intendedConsumerName = intendedConsumerName;
    }

    public MoneyDetails getInitialAmount() {
        return initialAmount;
    }

    public void setInitialAmount(MoneyDetails initialAmount) {
        this.initialAmount = initialAmount;
    }

    public MoneyDetails getConsumedAmount() {
        return consumedAmount;
    }

    public void setConsumedAmount(MoneyDetails consumedAmount) {
        this.consumedAmount = consumedAmount;
    }

    public ResourceUsageOccurrenceValue getUsageOccurrence() {
        return usageOccurrence;
    }

    public void setUsageOccurrence(ResourceUsageOccurrenceValue usageOccurrence) {
        this.usageOccurrence = usageOccurrence;
    }

    public Iso8601DateTime getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(Iso8601DateTime expiryTime) {
        this.expiryTime = expiryTime;
    }
}
