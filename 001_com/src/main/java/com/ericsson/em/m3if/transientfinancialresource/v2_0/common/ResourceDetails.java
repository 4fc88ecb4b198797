package com.ericsson.em.m3if.transientfinancialresource.v2_0.common;

import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceStatusValue;
import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceType;
import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceUsageOccurrenceValue;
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

/**
 * Details for one specific transient financial resource.
 *
 * @deprecated This type is deprecated.
 *
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v2_0/common",
        name = "resourcedetails",
        propOrder = {
                "resourceId",
                "referenceId",
                "type",
                "status",
                "createdTime",
                "lastUpdatedTime",
                "sponsorId",
                "sponsorName",
                "intendedConsumerId",
                "intendedConsumerName",
                "initialAmount",
                "consumedAmount",
                "usageOccurrence",
                "expiryTime",
                "numberLastDigits",
                "notificationReceiver"
        }
)
public class ResourceDetails implements Serializable {

    // Held at 1, so Java serialization accepts older streams after fields are added. Fields
    // missing from such a stream come back null.
    private static final long serialVersionUID = 1L;

    // This is a named XML type in its own common namespace, unlike the anonymous request and
    // response types, so other schemas can refer to it by name. Fields marked @NotNull are
    // returned raw and are null until populated. The four optional fields are returned as
    // Optional.
    @Valid
    @NotNull
    @XmlElement(name = "resourceid", type = FRIValue.class, required = true)
    private FRIValue resourceId;

    @Valid
    @NotNull
    @XmlElement(name = "referenceid", type = ClientReferenceIdValue.class, required = true)
    private ClientReferenceIdValue referenceId;

    @Valid
    @NotNull
    @XmlElement(name = "type", type = ResourceType.class, required = true)
    private ResourceType type;

    @Valid
    @NotNull
    @XmlElement(name = "status", type = ResourceStatusValue.class, required = true)
    private ResourceStatusValue status;

    @Valid
    @NotNull
    @XmlElement(name = "createdtime", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime createdTime;

    @Valid
    @NotNull
    @XmlElement(name = "lastupdatedtime", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime lastUpdatedTime;

    @Valid
    @NotNull
    @XmlElement(name = "sponsorid", type = IdentityValue.class, required = true)
    private IdentityValue sponsorId;

    @Valid
    @NotNull
    @XmlElement(name = "sponsorname", type = NameValue.class, required = true)
    private NameValue sponsorName;

    // intendedConsumerId and intendedConsumerName are set independently. Nothing here keeps both
    // present or both absent.
    @Valid
    @XmlElement(name = "intendedconsumerid", type = IdentityValue.class)
    private IdentityValue intendedConsumerId;

    @Valid
    @XmlElement(name = "intendedconsumername", type = NameValue.class)
    private NameValue intendedConsumerName;

    // This is declared here but listed last in propOrder, so it is marshalled after
    // numberLastDigits. Only propOrder decides element order, not the order of declarations.
    @Valid
    @XmlElement(name = "notificationreceiver", type = IdentityValue.class)
    private IdentityValue notificationReceiver;

    // Both amounts are required. This class does not check that consumedAmount stays at or below
    // initialAmount, or that the two share a currency.
    @Valid
    @NotNull
    @XmlElement(name = "initialamount", type = MoneyDetails.class, required = true)
    private MoneyDetails initialAmount;

    @Valid
    @NotNull
    @XmlElement(name = "consumedamount", type = MoneyDetails.class, required = true)
    private MoneyDetails consumedAmount;

    @Valid
    @NotNull
    @XmlElement(name = "usageoccurrence", type = ResourceUsageOccurrenceValue.class, required = true)
    private ResourceUsageOccurrenceValue usageOccurrence;

    // createdTime, lastUpdatedTime and expiryTime are each checked only for presence. Nothing here
    // requires that creation comes before the last update or before expiry.
    @Valid
    @NotNull
    @XmlElement(name = "expirytime", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime expiryTime;

    // This is optional. When it is null, JAXB writes no numberlastdigits element at all.
    @Valid
    @XmlElement(name = "numberlastdigits", type = ResourceNumberLastDigits.class)
    private ResourceNumberLastDigits numberLastDigits;

    /**
     * Resource identity uniquely identifying this resource
     *
     * @return The transient financial resource's resource id
     */
    public FRIValue getResourceId() {
        return this.resourceId;
    }

    public void setResourceId(FRIValue resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Client reference id, as provided by sponsor during creation
     *
     * @return The transient financial resource's reference id
     */
    public ClientReferenceIdValue getReferenceId() {
        return this.referenceId;
    }

    public void setReferenceId(ClientReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * Resource type
     *
     * @return The transient financial resource's type
     */
    public ResourceType getType() {
        return this.type;
    }

    public void setType(ResourceType type) {
        this.type = type;
    }

    /**
     * Resource's status
     *
     * @return The transient financial resource's status
     */
    public ResourceStatusValue getStatus() {
        return this.status;
    }

    public void setStatus(ResourceStatusValue status) {
        this.status = status;
    }

    /**
     * The time instant this resource was created
     *
     * @return The transient financial resource's created time
     */
    public Iso8601DateTime getCreatedTime() {
        return this.createdTime;
    }

    public void setCreatedTime(Iso8601DateTime createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * The time instant this resource was last updated
     *
     * @return The transient financial resource's last updated time
     */
    public Iso8601DateTime getLastUpdatedTime() {
        return this.lastUpdatedTime;
    }

    public void setLastUpdatedTime(Iso8601DateTime lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    /**
     * Id of the party providing the amount behind the resource
     *
     * @return The transient financial resource's sponsor's id
     */
    public IdentityValue getSponsorId() {
        return this.sponsorId;
    }

    public void setSponsorId(IdentityValue sponsorId) {
        this.sponsorId = sponsorId;
    }

    /**
     * Name of the party providing the amount behind the resource
     *
     * @return The transient financial resource's sponsor's name
     */
    public NameValue getSponsorName() {
        return this.sponsorName;
    }

    public void setSponsorName(NameValue sponsorName) {
        this.sponsorName = sponsorName;
    }

    /**
     * Identity of the party intended to use the resource
     *
     * @return The transient financial resource's intended consumer's id
     */
    public Optional<IdentityValue> getIntendedConsumerId() {
        return Optional.ofNullable(this.intendedConsumerId);
    }

    public void setIntendedConsumerId(IdentityValue intendedConsumerId) {
        this.intendedConsumerId = intendedConsumerId;
    }

    /**
     * The transient financial resource's intended consumer's name
     *
     * @return A name
     */
    public Optional<NameValue> getIntendedConsumerName() {
        return Optional.ofNullable(this.intendedConsumerName);
    }

    public void setIntendedConsumerName(NameValue intendedConsumerName) {
        this.intendedConsumerName = intendedConsumerName;
    }

    /**
     * Optional identity that receives notifications about the resource.
     */
    public Optional<IdentityValue> getNotificationReceiver() {
        return Optional.ofNullable(this.notificationReceiver);
    }

    public void setNotificationReceiver(IdentityValue notificationReceiver) {
        this.notificationReceiver = notificationReceiver;
    }

    /**
     * Initial amount behind the resource
     *
     * @return The transient financial resource's initial amount
     */
    public MoneyDetails getInitialAmount() {
        return this.initialAmount;
    }

    public void setInitialAmount(MoneyDetails initialAmount) {
        this.initialAmount = initialAmount;
    }

    /**
     * Amount consumed from this resource
     *
     * @return The transient financial resource's consumed amount
     */
    public MoneyDetails getConsumedAmount() {
        return this.consumedAmount;
    }

    public void setConsumedAmount(MoneyDetails consumedAmount) {
        this.consumedAmount = consumedAmount;
    }

    /**
     * Resource usage occurrence
     *
     * @return The transient financial resource's usage occurrence
     */
    public ResourceUsageOccurrenceValue getUsageOccurrence() {
        return this.usageOccurrence;
    }

    public void setUsageOccurrence(ResourceUsageOccurrenceValue usageOccurrence) {
        this.usageOccurrence = usageOccurrence;
    }

    /**
     * Time instant the resource expires
     *
     * @return The transient financial resource's expiry time
     */
    public Iso8601DateTime getExpiryTime() {
        return this.expiryTime;
    }

    public void setExpiryTime(Iso8601DateTime expiryTime) {
        this.expiryTime = expiryTime;
    }

    /**
     * Last digits of the resource number
     *
     * @return The transient financial resource's last digits of number
     */
    public Optional<ResourceNumberLastDigits> getNumberLastDigits() {
        return Optional.ofNullable(this.numberLastDigits);
    }

    // Any value, including null, replaces the stored one. Null makes getNumberLastDigits return
    // Optional.empty().
    public void setNumberLastDigits(ResourceNumberLastDigits resourceNumberLastDigits) {
        this.numberLastDigits = resourceNumberLastDigits;
    }
}
