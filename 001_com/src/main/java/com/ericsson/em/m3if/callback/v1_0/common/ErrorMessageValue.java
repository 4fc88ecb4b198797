/*
 * Wraps an error message string as an immutable value whose text becomes the XML element's
 * content. fromString builds instances and returns null for null input. asString turns a possibly
 * null instance into an Optional, so callers never unwrap a null themselves.
 */
package com.ericsson.em.m3if.callback.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * CallbackService core value object representing an error message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/callback/v1_0/common",
        name = "errormessage")
public class ErrorMessageValue extends AbstractValueObject {

 private static final long serialVersionUID = 1L;

 @Length(max = 64)
 @NotNull
 @NotBlank
 @IsRestrictedString
 @XmlValue
 private final String value;

 /**
  * No-arg constructor that JAXB needs; it leaves value null, which the NotNull constraint flags
  * when the instance is validated.
  */
 protected ErrorMessageValue(){
	 this.value = null;
 }
 
 private ErrorMessageValue(String value) {
  this.value = value;
 }

 public static ErrorMessageValue fromString(String value) {
  if (value == null) {
   return null;
  }
  return new ErrorMessageValue(value);
 }


 @Override
 public String getValueAsString() {
  return value;
 }

 public static Optional<String> asString(ErrorMessageValue value) {
  if (value == null) {
    return Optional.empty();
  }
  return Optional.ofNullable(value.getValueAsString());
}
}
