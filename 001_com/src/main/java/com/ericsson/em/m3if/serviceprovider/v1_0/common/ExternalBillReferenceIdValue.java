/*
 * Wraps a bill reference id as a value object written as element text. Validation requires a
 * non-null, non-blank value of at most 32 characters that matches the external-reference format.
 * ExternalBillDetails uses it as its mandatory referenceId.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/common", name = "billreferenceid")
public class ExternalBillReferenceIdValue extends AbstractValueObject {

  @Length(max = 32)
  @IsExternalReferenceString
  @NotNull
  @NotBlank
  @XmlValue
  private final String value;

  /**
   * Lets JAXB create the object with a null value, which it then fills in from the element text.
   */
  protected ExternalBillReferenceIdValue() {
    super();
    this.value = null;
  }

  private ExternalBillReferenceIdValue(final String value) {
    this.value = value;
  }

  @Override
  public String getValueAsString() {
    return value;
  }

  /**
   * Maps null to null, so a missing reference stays null in ExternalBillDetails and is caught
   * there by NotNull. A 40-character string is still wrapped, and only Length(max = 32) rejects
   * it.
   */
  public static ExternalBillReferenceIdValue fromString(final String value) {
    if (value == null) {
      return null;
    }
    return new ExternalBillReferenceIdValue(value);
  }
}
