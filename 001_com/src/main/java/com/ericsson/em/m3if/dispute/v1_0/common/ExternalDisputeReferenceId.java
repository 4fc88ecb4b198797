package com.ericsson.em.m3if.dispute.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

import java.io.Serializable;
import java.util.Optional;

/**
 * Identifies the dispute reference from other system (external system).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/dispute/v1_0/common", name = "externaldisputereferenceid")
public class ExternalDisputeReferenceId implements Comparable<ExternalDisputeReferenceId>, Serializable, ValueObject {

  private static final long serialVersionUID = 1L;

  /**
   * The constraints are checked only when a Bean Validation run is made; fromString itself accepts
   * any non-null text, including blank or longer than 64 characters.
   */
  @Length(max = 64)
  @IsExternalReferenceString
  @NotNull
  @NotBlank
  @XmlValue
  private final String value;

  /**
   * No-argument constructor for JAXB, which under FIELD access fills the final value field while
   * reading XML.
   */
  protected ExternalDisputeReferenceId() {
    this.value = null;
  }

  private ExternalDisputeReferenceId(final String value) {
    this.value = value;
  }

  /**
   * Converts the parameter value into an ExternalDisputeReferenceId object.
   *
   * @param value
   *          value to be converted
   * @return the ExternalDisputeReferenceId, null if the parameter is null
   */
  public static ExternalDisputeReferenceId fromString(final String value) {
    // A null string maps to a null id rather than to an id wrapping null.
    if (value == null) {
      return null;
    }
    return new ExternalDisputeReferenceId(value);
  }

  @Override
  public String getValueAsString() {
    return value;
  }

  /**
   * Converts an ExternalDisputeReferenceId value into a String that can be stored in
   * standard data types.
   *
   * @param value
   *          the ExternalDisputeReferenceId to convert
   * @return empty Optional parameter if the parameter is null, the value as String otherwise
   */
  public static Optional<String> asString(final ExternalDisputeReferenceId value) {
    if (value == null) {
      return Optional.empty();
    }
    // ofNullable because an instance made through the no-argument constructor may still hold null.
    return Optional.ofNullable(value.getValueAsString());
  }

  @Override
  public String toString() {
    return this.value;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result * ((this.value == null) ? 0 : this.value.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // Two ids are equal only when they are the same class and their values are equal, with two
    // null values counting as equal.
    if (this == obj) {
      return true;
    }

    if (obj == null) {
      return false;
    }

    if (getClass() != obj.getClass()) {
      return false;
    }

    ExternalDisputeReferenceId other = (ExternalDisputeReferenceId) obj;

    if (this.value == null) {
      if (other.value != null) {
        return false;
      }
    } else if (!this.value.equals(other.value)) {
      return false;
    }

    return true;
  }

  /**
   * Orders ids by their string value; throws NullPointerException when o is null or either value
   * is null.
   */
  @Override
  public int compareTo(final ExternalDisputeReferenceId o) {
    return value.compareTo(o.value);
  }
}
