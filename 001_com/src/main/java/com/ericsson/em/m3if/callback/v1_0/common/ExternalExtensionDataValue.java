/*
 * Wraps free-form extension data as an immutable string value, written as the text content of the
 * externalextensiondata XML type. Construction goes only through fromString, which maps null to
 * null, and asString reads the text back as an Optional.
 */
package com.ericsson.em.m3if.callback.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/callback/v1_0/common",
        name = "externalextensiondata")
public class ExternalExtensionDataValue extends AbstractValueObject {

 private static final long serialVersionUID = 1L;

  /**
   * Size caps the text at 4000 characters when validated; fromString itself accepts any length.
   */
  @NotNull
  @NotBlank
  @IsRestrictedString
  @Size(max=4000)
  @XmlValue
  private final String value;

  /**
   * No-arg constructor for JAXB; value stays null.
   */
  protected ExternalExtensionDataValue(){
	 this.value = null; 
  }

  private ExternalExtensionDataValue(String value) {
   this.value = value;
  }

  public static ExternalExtensionDataValue fromString(String value) {
   if (value == null) {
    return null;
   }
   return new ExternalExtensionDataValue(value);
  }

  @Override
  public String getValueAsString() {
    return value;
  }

  public static Optional<String> asString(ExternalExtensionDataValue value) {
    if (value == null) {
      return Optional.empty();
    }
    return Optional.ofNullable(value.getValueAsString());
  }
}
