/*
 * Wraps free-text bill specification as a value object written as element text. Validation
 * requires it to be non-null and non-blank, at most 256 characters, and to pass the
 * restricted-string check. Even so, the specification field in ExternalBillDetails may be left
 * null altogether.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/common", name = "billspecificationvalue")
public class ExternalBillSpecificationValue extends AbstractValueObject {

  @Length(max = 256)
  @IsRestrictedString
  @NotNull
  @NotBlank
  @XmlValue
  private final String value;

  /**
   * JAXB entry point. It starts with a null value and is filled in from the XML text during
   * unmarshalling.
   */
  protected ExternalBillSpecificationValue() {
    super();
    this.value = null;
  }

  private ExternalBillSpecificationValue(final String value) {
    this.value = value;
  }

  @Override
  public String getValueAsString() {
    return value;
  }

  /**
   * Returns null for null input. Other input is wrapped unchanged, and no trimming or length check
   * happens here.
   */
  public static ExternalBillSpecificationValue fromString(final String value) {
    if (value == null) {
      return null;
    }
    return new ExternalBillSpecificationValue(value);
  }
}
