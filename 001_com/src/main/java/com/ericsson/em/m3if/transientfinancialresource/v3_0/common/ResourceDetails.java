package com.ericsson.em.m3if.transientfinancialresource.v3_0.common;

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

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Optional;

/**
 * The structure ResourceDetails contains the details for a given transient financial resource.
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v3_0/common", name = "resourcedetails", propOrder = {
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
})
public class ResourceDetails implements Serializable {

  // Declared version of the serialized form; changing the fields without changing this lets old
  // and new streams be mixed silently.
  private static final long serialVersionUID = 1L;

  /**
   * FRIValue holds the resource ID.
   * 
   */
  @Valid
  @NotNull
  @XmlElement(name = "resourceid", type = FRIValue.class, required = true)
  private FRIValue resourceId;

  /**
   * ClientReferenceIdValue, an ID used by the client to identify the request, must be set in the requests for an asynchronous operation. With this ID provided the client can make the correct discrimination between response callbacks.
   * 
   */
  @Valid
  @XmlElement(name = "referenceid", type = ClientReferenceIdValue.class)
  private ClientReferenceIdValue referenceId;

  /**
   * ResourceType is the type of transient financial resource.
   * 
   */
  @Valid
  @NotNull
  @XmlElement(name = "type", type = ResourceType.class, required = true)
  private ResourceType type;

  /**
   * ResourceStatusValue is the current status of the transient financial resource.
   * 
   */
  @Valid
  @NotNull
  @XmlElement(name = "status", type = ResourceStatusValue.class, required = true)
  private ResourceStatusValue status;

  /**
   * Iso8601DateTime is the server time when the transient financial resource was created.
   * 
   */
  @Valid
  @NotNull
  @XmlElement(name = "createdtime", type = Iso8601DateTime.class, required = true)
  private Iso8601DateTime createdTime;

  /**
   * Iso8601DateTime is the server time when the transient financial resource was last updated.
   * 
   */
  @Valid
  @NotNull
  @XmlElement(name = "lastupdatedtime", type = Iso8601DateTime.class, required = true)
  private Iso8601DateTime lastUpdatedTime;

  /**
   * IdentityValue is the ID of the sponsor of the transient financial resource.
   * 
   */
  @Valid
  @NotNull
  @XmlElement(name = "sponsorid", type = IdentityValue.class, required = true)
  private IdentityValue sponsorId;

  /**
   * NameValue is the name of the sponsor of the transient financial resource.
   * 
   */
  @Valid
  @NotNull
  @XmlElement(name = "sponsorname", type = NameValue.class, required = true)
  private NameValue sponsorName;

  /**
   * IdentityValue is the optional intended consumer ID for the transient financial resource.
   * 
   */
  @Valid
  @XmlElement(name = "intendedconsumerid", type = IdentityValue.class)
  private IdentityValue intendedConsumerId;

  /**
   * NameValue is the optional name of the intended consumer of the transient financial resource.
   * 
   */
  @Valid
  @XmlElement(name = "intendedconsumername", type = NameValue.class)
  private NameValue intendedConsumerName;

  /**
   * IdentityValue is the optional notification receiver for the transient financial resource.
   * 
   */
  @Valid
  @XmlElement(name = "notificationreceiver", type = IdentityValue.class)
  private IdentityValue notificationReceiver;

  /**
   * MoneyDetails is the initial amount of the transient financial resource.
   * 
   */
  @Valid
  @NotNull
  @XmlElement(name = "initialamount", type = MoneyDetails.class, required = true)
  private MoneyDetails initialAmount;

  /**
   * MoneyDetails is the consumed amount of the transient financial resource.
   * 
   */
  @Valid
  @NotNull
  @XmlElement(name = "consumedamount", type = MoneyDetails.class, required = true)
  private MoneyDetails consumedAmount;

  /**
   * ResourceUsageOccurrenceValue is number of times the transient financial resource can be consumed.
   * 
   */
  @Valid
  @NotNull
  @XmlElement(name = "usageoccurrence", type = ResourceUsageOccurrenceValue.class, required = true)
  private ResourceUsageOccurrenceValue usageOccurrence;

  /**
   * Iso8601DateTime is the server time when the transient financial resource will expire.
   * 
   */
  @Valid
  @NotNull
  @XmlElement(name = "expirytime", type = Iso8601DateTime.class, required = true)
  private Iso8601DateTime expiryTime;

  /**
   * ResourceNumberLastDigits can be used to contain the last digits of the card primary account number.
   * 
   */
  @Valid
  @XmlElement(name = "numberlastdigits", type = ResourceNumberLastDigits.class)
  private ResourceNumberLastDigits numberLastDigits;

  /**
   * In this field is the resource id.
   */
  public FRIValue getResourceId() {
    // Returns null until set or unmarshalled; only Bean Validation through @NotNull rejects a
    // missing value, the setter never does.
    return resourceId;
  }

  // Accepts null; a missing resource ID surfaces only when the object is validated, not here.
  public void setResourceId(FRIValue resourceId) {
    this.resourceId = resourceId;
  }

  /**
   * In this field is the reference id of the request, as in the request.
   */
  public ClientReferenceIdValue getReferenceId() {
    // Plain getter, unlike the other optional fields: callers get null, not an empty Optional,
    // when no reference ID is present.
    return referenceId;
  }

  // Optional element; null means the element is left out when marshalled.
  public void setReferenceId(ClientReferenceIdValue referenceId) {
    this.referenceId = referenceId;
  }

  /**
   * In this field is the type of the resource.
   */
  public ResourceType getType() {
    return type;
  }

  // Required by @NotNull and required = true, but null is still stored; validation, not this
  // setter, enforces presence.
  public void setType(ResourceType type) {
    this.type = type;
  }

  /**
   * In this field is an indication of the current status of the resource.
   */
  public ResourceStatusValue getStatus() {
    return status;
  }

  public void setStatus(ResourceStatusValue status) {
    this.status = status;
  }

  /**
   * In this field is a timestamp for the date and time when the resource was created.
   */
  public Iso8601DateTime getCreatedTime() {
    // Times are kept as Iso8601DateTime values; nothing here checks that createdTime is not after
    // lastUpdatedTime or expiryTime.
    return createdTime;
  }

  public void setCreatedTime(Iso8601DateTime createdTime) {
    this.createdTime = createdTime;
  }

  /**
   * In this field is a timestamp for the date and time when the resource was last updated.
   */
  public Iso8601DateTime getLastUpdatedTime() {
    return lastUpdatedTime;
  }

  public void setLastUpdatedTime(Iso8601DateTime lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
  }

  /**
   * In this field is the end-user system sponsor ID.
   */
  public IdentityValue getSponsorId() {
    return sponsorId;
  }

  public void setSponsorId(IdentityValue sponsorId) {
    this.sponsorId = sponsorId;
  }

  /**
   * In this field is the end-user system sponsor name.
   */
  public NameValue getSponsorName() {
    return sponsorName;
  }

  public void setSponsorName(NameValue sponsorName) {
    this.sponsorName = sponsorName;
  }

  /**
   * In this field is the identity of the intended consumer.
   */
  public Optional<IdentityValue> getIntendedConsumerId() {
    // Optional fields are wrapped so callers never see null; absent in XML and explicitly set to
    // null read the same.
    return Optional.ofNullable(intendedConsumerId);
  }

  public void setIntendedConsumerId(IdentityValue intendedConsumerId) {
    this.intendedConsumerId = intendedConsumerId;
  }

  /**
   * In this field is the name of the intended consumer.
   */
  public Optional<NameValue> getIntendedConsumerName() {
    return Optional.ofNullable(intendedConsumerName);
  }

  public void setIntendedConsumerName(NameValue intendedConsumerName) {
    this.intendedConsumerName = intendedConsumerName;
  }

  /**
   * In this field is an optional notification receiver.
   */
  public Optional<IdentityValue> getNotificationReceiver() {
    // The field is declared after intendedConsumerName, but propOrder puts notificationreceiver
    // last in the XML, after numberlastdigits.
    return Optional.ofNullable(notificationReceiver);
  }

  public void setNotificationReceiver(IdentityValue notificationReceiver) {
    this.notificationReceiver = notificationReceiver;
  }

  /**
   * In this field is the amount and currency defined at creation of resource.
   */
  public MoneyDetails getInitialAmount() {
    return initialAmount;
  }

  public void setInitialAmount(MoneyDetails initialAmount) {
    this.initialAmount = initialAmount;
  }

  /**
   * In this field is the consumed amount of the amount and currency defined at creation of resource.
   */
  public MoneyDetails getConsumedAmount() {
    // No check ties consumedAmount to initialAmount, such as equal currency or consumed not above
    // initial; both are only required to be present.
    return consumedAmount;
  }

  public void setConsumedAmount(MoneyDetails consumedAmount) {
    this.consumedAmount = consumedAmount;
  }

  /**
   * In this field is the number of times the resource can be consumed.
   */
  public ResourceUsageOccurrenceValue getUsageOccurrence() {
    return usageOccurrence;
  }

  public void setUsageOccurrence(ResourceUsageOccurrenceValue usageOccurrence) {
    this.usageOccurrence = usageOccurrence;
  }

  /**
   * In this field is a timestamp for the date and time when the resource expires.
   */
  public Iso8601DateTime getExpiryTime() {
    return expiryTime;
  }

  public void setExpiryTime(Iso8601DateTime expiryTime) {
    this.expiryTime = expiryTime;
  }

  /**
   * In this field are the last digits of the card primary account number.
   */
  public Optional<ResourceNumberLastDigits> getNumberLastDigits() {
    // Absent unless set; this is the only optional field whose type comes from the v2_0 package.
    return Optional.ofNullable(numberLastDigits);
  }

  // The parameter name differs from the field, but the field written is numberLastDigits.
  public void setNumberLastDigits(ResourceNumberLastDigits resourceNumberLastDigits) {
    this.numberLastDigits = resourceNumberLastDigits;
  }
}
