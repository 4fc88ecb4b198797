/*
 * Groups the outcome an external authorizer reported for a callback: a session id, a mandatory
 * status, and an optional error code and message, each wrapped in its own value type. JAXB binds
 * the fields directly in the propOrder sequence. @Valid makes a Bean Validation run also check the
 * constraints declared inside each wrapper. The constructor and setters store arguments without
 * checks, so a missing status only surfaces when validation is run.
 */
package com.ericsson.em.m3if.callback.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.ErrorCodeValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/callback/v1_0/common",
        name = "externalauthorizationaata",
        propOrder =
         {
                "externalAuthorizationSessionId",
                "externalAuthorizationStatus",
                "externalAuthorizationErrorCode",
                "externalAuthorizationErrorMessage"
         }
)
public class ExternalAuthorizationData implements Serializable {

 private static final long serialVersionUID = 1L;

 @Valid
 @XmlElement(name = "externalauthorizationsessionid", type = SessionIdValue.class)
 private SessionIdValue externalAuthorizationSessionId;

 // The one mandatory field: NotNull rejects a missing status during validation, and required=true
 // marks the element as required in the XML binding.
 @Valid
 @NotNull
 @XmlElement(name = "externalauthorizationstatus", type = ExternalAuthorizationStatusValue.class, required = true)
 private ExternalAuthorizationStatusValue externalAuthorizationStatus;

 // Error code and message are optional. Nothing here ties them to the status, so a success status
 // that carries an error code still passes these constraints.
 @Valid
 @XmlElement(name = "externalauthorizationerrorcode", type = ErrorCodeValue.class)
 private ErrorCodeValue externalAuthorizationErrorCode;

 @Valid
 @XmlElement(name = "externalauthorizationerrormessage", type = ErrorMessageValue.class)
 private ErrorMessageValue externalAuthorizationErrorMessage;

 // Protected no-arg constructor lets JAXB create an empty instance before it fills the fields;
 // code outside the package that is not a subclass must use the full constructor.
 protected ExternalAuthorizationData() {
  //JaxB
 }

 
 // Stores all four references as given. Passing null for the status builds an object that fails
 // NotNull at the next validation.
 public ExternalAuthorizationData(SessionIdValue externalAuthorizationSessionId,
                                  ExternalAuthorizationStatusValue externalAuthorizationStatus,
                                  ErrorCodeValue externalAuthorizationErrorCode,
                                  ErrorMessageValue externalAuthorizationErrorMessage) {
  this.externalAuthorizationSessionId = externalAuthorizationSessionId;
  this.externalAuthorizationStatus = externalAuthorizationStatus;
  this.externalAuthorizationErrorCode = externalAuthorizationErrorCode;
  this.externalAuthorizationErrorMessage = externalAuthorizationErrorMessage;
 }


 public SessionIdValue getExternalAuthorizationSessionId() {
  return externalAuthorizationSessionId;
 }

 public ExternalAuthorizationStatusValue getExternalAuthorizationStatus() {
  return externalAuthorizationStatus;
 }

 public ErrorCodeValue getExternalAuthorizationErrorCode() {
  return externalAuthorizationErrorCode;
 }

 public ErrorMessageValue getExternalAuthorizationErrorMessage() {
  return externalAuthorizationErrorMessage;
 }

 public void setExternalAuthorizationSessionId(SessionIdValue externalAuthorizationSessionId) {
  this.externalAuthorizationSessionId = externalAuthorizationSessionId;
 }

 public void setExternalAuthorizationStatus(ExternalAuthorizationStatusValue externalAuthorizationStatus) {
  this.externalAuthorizationStatus = externalAuthorizationStatus;
 }

 public void setExternalAuthorizationErrorCode(ErrorCodeValue externalAuthorizationErrorCode) {
  this.externalAuthorizationErrorCode = externalAuthorizationErrorCode;
 }

 public void setExternalAuthorizationErrorMessage(ErrorMessageValue externalAuthorizationErrorMessage) {
  this.externalAuthorizationErrorMessage = externalAuthorizationErrorMessage;
 }
}
