/*
 * Wraps an instrument provider transaction status as an immutable string value, written as XML
 * text content of the externalinstrumentproviderstatus type. IsEnum limits the allowed text to
 * ProviderTransactionStatus, but that check runs only during validation. fromString wraps any
 * non-null string and returns null for null. asString returns an empty Optional when either the
 * wrapper or its text is null.
 */
package com.ericsson.em.m3if.callback.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.ProviderTransactionStatus;
import com.ericsson.em.validators.IsEnum;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * CallbackService core value object representing an external instrument provider
 * transaction status.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/callback/v1_0/common",
        name = "externalinstrumentproviderstatus"
)
public class ExternalInstrumentProviderStatusValue extends AbstractValueObject {

 private static final long serialVersionUID = 1L;

  @NotNull
  @NotBlank
  @IsEnum(type = ProviderTransactionStatus.class)
  @XmlValue
  private final String value;

  /**
   * No-arg constructor that JAXB needs before it sets the text content; the value starts null.
   */
  protected ExternalInstrumentProviderStatusValue(){
	 this.value = null;  
 }

 private ExternalInstrumentProviderStatusValue(String value) {
  this.value = value;
 }

 public static ExternalInstrumentProviderStatusValue fromString(String value) {
  if (value == null) {
   return null;
  }
  return new ExternalInstrumentProviderStatusValue(value);
 }

 @Override
 public String getValueAsString() {
  return value;
 }

 public static Optional<String> asString(ExternalInstrumentProviderStatusValue value) {
   if (value == null) {
     return Optional.empty();
   }
   return Optional.ofNullable(value.getValueAsString());
 }
}
