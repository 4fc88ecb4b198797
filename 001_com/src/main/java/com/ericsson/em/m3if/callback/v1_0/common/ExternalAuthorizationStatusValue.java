/*
 * Wraps an external authorization status string as an immutable value written as XML text content.
 * The IsEnum constraint ties the allowed text to FinancialTransactionStatus. fromString wraps any
 * non-null string as given, so an unknown status is only caught when validation runs. Null input
 * gives a null object rather than a wrapper around null.
 */
package com.ericsson.em.m3if.callback.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.validators.IsEnum;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * CallbackService core value object representing an external authorization status.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/callback/v1_0/common",
    name = "externalauthorizationstatus")

public class ExternalAuthorizationStatusValue extends AbstractValueObject {

 private static final long serialVersionUID = 1L;

  @NotNull
  @NotBlank
  @IsEnum(type = FinancialTransactionStatus.class)
  @XmlValue
  private final String value;

  protected ExternalAuthorizationStatusValue(){
	 this.value = null;
 }
 
 private ExternalAuthorizationStatusValue(String value) {
  this.value = value;
 }

 public static ExternalAuthorizationStatusValue fromString(String value) {
  if (value == null) {
   return null;
  }
  return new ExternalAuthorizationStatusValue(value);
 }

 @Override
 public String getValueAsString() {
  return value;
 }

 /**
  * Empty for a null wrapper or for one left null by the no-arg constructor, otherwise the raw
  * status text.
  */
 public static Optional<String> asString(ExternalAuthorizationStatusValue value) {
   if (value == null) {
     return Optional.empty();
   }
   return Optional.ofNullable(value.getValueAsString());
 }

}
