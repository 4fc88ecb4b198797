/*
 * Wraps a bill status string as a value object written as element text. Validation requires it to
 * be non-null, non-blank and to pass the restricted-string check. Unlike the sibling value
 * classes, it sets no length limit.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/common", name = "billdetailsstatusvalue")
public class ExternalBillDetailsStatusValue extends AbstractValueObject {

  @IsRestrictedString
  @NotNull
  @NotBlank
  @XmlValue
  private final String value;

  /**
   * JAXB entry point. The value starts as null and is filled in from the XML text.
   */
  protected ExternalBillDetailsStatusValue() {
    super();
    this.value = null;
  }

  private ExternalBillDetailsStatusValue(final String value) {
    this.value = value;
  }

  @Override
  public String getValueAsString() {
    return value;
  }

  /**
   * A null input gives back null, not an empty wrapper. Any other string, blank ones included, is
   * wrapped unchanged for the validator to judge.
   */
  public static ExternalBillDetailsStatusValue fromString(final String value) {
    if (value == null) {
      return null;
    }
    return new ExternalBillDetailsStatusValue(value);
  }
}
