package com.ericsson.em.m3if.v1_1.common;

import com.ericsson.em.m3if.v1_0.common.ProviderDescriptiveName;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.EntityId;

import com.ericsson.em.m3if.overdraft.v1_0.common.OverdraftStatus;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Overdraft summary. Id, status and application timestamp are required; the provider descriptive
 * name is optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_1/common",
    name = "overdraftinfo",
    propOrder = {"overdraftId",
        "overdraftStatus", "applicationTimestamp",
        "providerDescriptiveName"})
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_1/common",
    name = "overdraftinfo",
    propOrder = {"overdraftId",
        "overdraftStatus", "applicationTimestamp",
        "providerDescriptiveName"})
public class OverdraftInfo implements Serializable {

  /** The serialVersionUID. */
  private static final long serialVersionUID = 1L;

  // required = true marks the element as required in the generated schema, but JAXB does not
  // reject a missing element by itself, so NotNull is what catches it when validation runs.
  @Valid
  @NotNull
  @XmlElement(name = "overdraftid", type = EntityId.class, required = true)
  @jakarta.xml.bind.annotation.XmlElement(name = "overdraftid", type = EntityId.class, required = true)
  private EntityId overdraftId;

  @Valid
  @NotNull
  @XmlElement(name = "overdraftstatus", type = OverdraftStatus.class,
      required = true)
  @jakarta.xml.bind.annotation.XmlElement(name = "overdraftstatus", type = OverdraftStatus.class,
      required = true)
  private OverdraftStatus overdraftStatus;

  // The annotation order differs from the other required fields but has no effect; NotNull and
  // Valid apply the same way.
  @NotNull
  @Valid
  @XmlElement(name = "applicationtimestamp", type = Iso8601DateTime.class,
      required = true)
  @jakarta.xml.bind.annotation.XmlElement(name = "applicationtimestamp", type = Iso8601DateTime.class,
      required = true)
  private Iso8601DateTime applicationTimestamp;

  // Has no NotNull, so a null name passes; Valid checks the nested object only when one is
  // present.
  @Valid
  @XmlElement(name = "providerdescriptivename",
      type = ProviderDescriptiveName.class)
  @jakarta.xml.bind.annotation.XmlElement(name = "providerdescriptivename",
      type = ProviderDescriptiveName.class)
  private ProviderDescriptiveName providerDescriptiveName;

  /**
   * Creates an empty OverdraftInfo object.
   */
  public OverdraftInfo() {

  }

  /**
   * Creates an OverdraftInfo object.
   * 
   * @param overdraftId
   *          an overdraft Id
   * @param overdraftStatus
   *          an overdraft status
   * @param applicationTimestamp
   *          an application timestamp
   * @param providerDescriptivename
   *          a provider descriptive name
   */
  public OverdraftInfo(EntityId overdraftId,
      OverdraftStatus overdraftStatus, Iso8601DateTime applicationTimestamp,
      ProviderDescriptiveName providerDescriptivename) {
    // Does no null checks, so required fields left null here are caught only when validation runs.
    this.overdraftId = overdraftId;
    this.overdraftStatus = overdraftStatus;
    this.applicationTimestamp = applicationTimestamp;
    this.providerDescriptiveName = providerDescriptivename;
  }

  /**
   * Gets the overdraft Id.
   * 
   * @return the overdraft Id
   */
  public EntityId getOverdraftId() {
    return overdraftId;
  }

  /**
   * Sets the overdraft Id.
   * 
   * @param overdraftId
   *          the overdraft Id to set
   */
  public void setOverdraftId(EntityId overdraftId) {
    this.overdraftId = overdraftId;
  }

  /**
   * Gets the overdraft status.
   * 
   * @return the overdraft status
   */
  public OverdraftStatus getOverdraftStatus() {
    return overdraftStatus;
  }

  /**
   * Sets the overdraft status.
   * 
   * @param overdraftStatus
   *          the overdraft status to set
   */
  public void setOverdraftStatus(OverdraftStatus overdraftStatus) {
    this.overdraftStatus = overdraftStatus;
  }

  /**
   * Gets the application timestamp.
   * 
   * @return the application timestamp
   */
  public Iso8601DateTime getApplicationTimestamp() {
    return applicationTimestamp;
  }

  /**
   * Sets the application timestamp.
   * 
   * @param applicationTimestamp
   *          the application timestamp to set
   */
  public void setApplicationTimestamp(Iso8601DateTime applicationTimestamp) {
    this.applicationTimestamp = applicationTimestamp;
  }

  /**
   * Gets the provider descriptive name.
   * 
   * @return the providerDescriptivename
   */
  public ProviderDescriptiveName getProviderDescriptiveName() {
    return providerDescriptiveName;
  }

  /**
   * Sets the provider descriptive name.
   * 
   * @param providerDescriptivename
   *          the providerDescriptivename to set
   */
  public void setProviderDescriptiveName(
      ProviderDescriptiveName providerDescriptivename) {
    this.providerDescriptiveName = providerDescriptivename;
  }

  // All four fields take part in equality, and the status is compared with ==, which assumes its
  // values are singletons such as enum constants.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes rather than using instanceof, so a subclass instance never equals an
    // OverdraftInfo and equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OverdraftInfo that = (OverdraftInfo) o;
    return Objects.equals(overdraftId, that.overdraftId)
        && overdraftStatus == that.overdraftStatus
        && Objects.equals(applicationTimestamp, that.applicationTimestamp)
        && Objects.equals(providerDescriptiveName, that.providerDescriptiveName);
  }

  // Uses the same four fields as equals so that equal objects have equal hash codes.
  @Override
  public int hashCode() {
    // Objects.hash accepts null fields, so an object built with the empty constructor still
    // hashes. The fields are mutable, so changing one while the object is a hash set entry or map
    // key makes it unreachable there.
    return Objects.hash(overdraftId, overdraftStatus, applicationTimestamp,
        providerDescriptiveName);
  }
}
