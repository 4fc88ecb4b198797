/*
 * Describes one bill as a JAXB type named billdetails, nested inside other messages. Its fields
 * are a reference id, an optional external identifier, due date, status and specification, a
 * required description, and required minimum and outstanding amounts. Most fields are small value
 * objects, so each carries its own length and format rules, which Valid cascades into. Equality
 * and hashing are by value across all eight fields.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.ExternalIdValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the order of the child elements in XML output. Every element-mapped field must
 * be listed here, or JAXB will reject the type when it builds its context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/common", name = "billdetails", propOrder = { "referenceId", "externalIdentifier",
    "dueDate", "status", "description", "specification", "minAmount", "outstandingAmount" })
public class ExternalBillDetails implements Serializable {

  private static final long                serialVersionUID = 1L;

  // The four required fields are referenceId, description, minAmount and outstandingAmount. Each
  // pairs NotNull with required = true, so a missing element unmarshals to null and then fails
  // validation.
  @NotNull
  @Valid
  @XmlElement(name = "referenceid", type = ExternalBillReferenceIdValue.class, required = true)
  private ExternalBillReferenceIdValue     referenceId;

  // Optional fields carry only Valid, so a null value passes, and a present value is still checked
  // against its own constraints.
  @Valid
  @XmlElement(name = "externalidentifier", type = ExternalIdValue.class)
  private ExternalIdValue                  externalIdentifier;

  @Valid
  @XmlElement(name = "duedate", type = Iso8601Date.class)
  private Iso8601Date                      dueDate;

  @Valid
  @XmlElement(name = "status", type = ExternalBillDetailsStatusValue.class)
  private ExternalBillDetailsStatusValue   status;

  @NotNull
  @Valid
  @XmlElement(name = "description", type = ExternalBillDetailsDescriptionValue.class, required = true)
  private ExternalBillDetailsDescriptionValue description;

  @Valid
  @XmlElement(name = "specification", type = ExternalBillSpecificationValue.class)
  private ExternalBillSpecificationValue   specification;

  @NotNull
  @Valid
  @XmlElement(name = "minamount", type = MoneyDetails.class, required = true)
  private MoneyDetails                     minAmount;

  @NotNull
  @Valid
  @XmlElement(name = "outstandingamount", type = MoneyDetails.class, required = true)
  private MoneyDetails                     outstandingAmount;

  // There is no all-fields constructor, so an instance is filled in through the setters or by
  // JAXB.
  public ExternalBillDetails() {
    super();
  }

  public ExternalBillReferenceIdValue getReferenceId() {
    return referenceId;
  }

  public void setReferenceId(final ExternalBillReferenceIdValue referenceId) {
    this.referenceId = referenceId;
  }

  public ExternalIdValue getExternalIdentifier() {
    return externalIdentifier;
  }

  public void setExternalIdentifier(ExternalIdValue externalIdentifier) {
    this.externalIdentifier = externalIdentifier;
  }

  public Iso8601Date getDueDate() {
    return dueDate;
  }

  public void setDueDate(final Iso8601Date dueDate) {
    this.dueDate = dueDate;
  }

  public ExternalBillDetailsStatusValue getStatus() {
    return status;
  }

  public void setStatus(ExternalBillDetailsStatusValue status) {
    this.status = status;
  }

  public ExternalBillDetailsDescriptionValue getDescription() {
    return description;
  }

  public void setDescription(final ExternalBillDetailsDescriptionValue description) {
    this.description = description;
  }

  public ExternalBillSpecificationValue getSpecification() {
    return specification;
  }

  public void setSpecification(final ExternalBillSpecificationValue specification) {
    this.specification = specification;
  }

  public MoneyDetails getMinAmount() {
    return minAmount;
  }

  public void setMinAmount(final MoneyDetails minAmount) {
    this.minAmount = minAmount;
  }

  public MoneyDetails getOutstandingAmount() {
    return outstandingAmount;
  }

  public void setOutstandingAmount(final MoneyDetails outstandingAmount) {
    this.outstandingAmount = outstandingAmount;
  }

  // Two bills are equal only when all eight fields are pairwise equal. This relies on the value
  // classes implementing equals, which here comes from AbstractValueObject or the common types.
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals an
    // ExternalBillDetails, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    final ExternalBillDetails that = (ExternalBillDetails) o;
    // All fields use Objects.equals, so an instance with null fields compares without throwing.
    return Objects.equals(referenceId, that.referenceId) && Objects.equals(externalIdentifier, that.externalIdentifier) &&
                           Objects.equals(dueDate, that.dueDate) && Objects.equals(status, that.status) &&
                           Objects.equals(description, that.description) && Objects.equals(specification, that.specification)
                           &&
                           Objects.equals(minAmount, that.minAmount) && 
                           Objects.equals(outstandingAmount, that.outstandingAmount);
  }

  // Hashes the same eight fields that equals compares, which keeps equal objects producing equal
  // hashes. Changing a field value changes the hash, so avoid mutating an instance while it sits
  // in a hash-based collection.
  @Override
  public int hashCode() {
    return Objects.hash(referenceId, externalIdentifier, dueDate, status, description, specification, minAmount,
                        outstandingAmount);
  }
}
