/*
 * Wraps a bill description string as a value object. JAXB writes it as the bare text content of
 * its element, through XmlValue. Validation requires a non-null, non-blank value of at most 64
 * characters that passes the restricted-string check. Callers create instances through fromString,
 * and JAXB uses the protected constructor.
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
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/common", name = "billdetailsdescriptionvalue")
public class ExternalBillDetailsDescriptionValue extends AbstractValueObject {

  @Length(max = 64)
  @IsRestrictedString
  @NotNull
  @NotBlank
  @XmlValue
  private final String value;

  /**
   * Used when JAXB creates the object. It sets the final field to null, and JAXB then fills it in
   * from the element text.
   */
  protected ExternalBillDetailsDescriptionValue() {
    super();
    this.value = null;
  }

  private ExternalBillDetailsDescriptionValue(final String value) {
    this.value = value;
  }

  @Override
  public String getValueAsString() {
    return value;
  }

  /**
   * Returns null for null input, so an absent description stays absent. An empty or blank string
   * is still wrapped and only fails later, under NotBlank.
   */
  public static ExternalBillDetailsDescriptionValue fromString(final String value) {
    if (value == null) {
      return null;
    }
    return new ExternalBillDetailsDescriptionValue(value);
  }
}
