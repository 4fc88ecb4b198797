/*
 * Carries what an external instrument provider reported for a transaction: its transaction id, a
 * mandatory status, a mandatory list of authorization information entries, and an optional error
 * code, error message and extension data. JAXB binds the fields in the fixed propOrder and nests
 * the list inside a wrapper element. @Valid on each field lets a Bean Validation run descend into
 * the wrapped values and list entries. The constructor and setters store references as given
 * without checks, so constraint violations appear only when validation is run.
 */
package com.ericsson.em.m3if.callback.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.AuthorizationInformation;
import com.ericsson.em.m3if.v1_0.common.ErrorCodeValue;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/callback/v1_0/common",
        name = "externalinstrumentproviderdata",
        propOrder =
         {
                "instrumentProviderTransactionId",
                "instrumentProviderStatus",
                "authorizationInformation",
                "instrumentProviderErrorCode",
                "instrumentProviderErrorMessage",
                "instrumentProviderExtensionData"
         }
)
public class ExternalInstrumentProviderData implements Serializable {

 private static final long serialVersionUID = 1L;

 @Valid
 @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class)
 private ExternalTransactionIdValue instrumentProviderTransactionId;

 // Required status whose allowed text is set by ExternalInstrumentProviderStatusValue; a null here
 // fails NotNull during validation.
 @Valid
 @NotNull
 @XmlElement(name = "instrumentproviderstatus", type = ExternalInstrumentProviderStatusValue.class, required = true)
 private ExternalInstrumentProviderStatusValue instrumentProviderStatus;

 // The list itself must be present, and @Valid on a List cascades validation into every
 // AuthorizationInformation entry. An empty list satisfies NotNull and, having no entries to
 // check, passes the cascade too.
 @Valid
 @NotNull
 @NoNullElements
 @XmlElementWrapper(name = "authorizationinformationlist", required = true)
 @XmlElements(
         {
          // Each list entry is written as an authorizationinformationentity element inside the
          // authorizationinformationlist wrapper; for example, two entries give one wrapper
          // holding two entity elements.
          @XmlElement(name = "authorizationinformationentity", type = AuthorizationInformation.class),
         }
 )
 private List<AuthorizationInformation> authorizationInformation;

 @Valid
 @XmlElement(name = "instrumentprovidererrorcode", type = ErrorCodeValue.class)
 private ErrorCodeValue instrumentProviderErrorCode;

 @Valid
 @XmlElement(name = "instrumentprovidererrormessage", type = ErrorMessageValue.class)
 private ErrorMessageValue instrumentProviderErrorMessage;

 // Optional extension data; its 4000-character cap comes from ExternalExtensionDataValue and is
 // checked only through this @Valid cascade.
 @Valid
 @XmlElement(name = "instrumentproviderextensiondata", type = ExternalExtensionDataValue.class)
 private ExternalExtensionDataValue instrumentProviderExtensionData;

 // Public no-arg constructor for JAXB. It leaves every field null, including the two that NotNull
 // requires.
 public ExternalInstrumentProviderData() {
   //JaxB
	}

 public ExternalInstrumentProviderData(ExternalTransactionIdValue instrumentProviderTransactionId,
                                       ExternalInstrumentProviderStatusValue instrumentProviderStatus,
                                       List<AuthorizationInformation> authorizationInformation,
                                       ErrorCodeValue instrumentProviderErrorCode,
                                       ErrorMessageValue instrumentProviderErrorMessage,
                                       ExternalExtensionDataValue instrumentProviderExtensionData) {
  this.instrumentProviderTransactionId = instrumentProviderTransactionId;
  this.instrumentProviderStatus = instrumentProviderStatus;
  // Keeps the caller's list reference, so later changes the caller makes to that list show up in
  // this object.
  this.authorizationInformation = authorizationInformation;
  this.instrumentProviderErrorCode = instrumentProviderErrorCode;
  this.instrumentProviderErrorMessage = instrumentProviderErrorMessage;
  this.instrumentProviderExtensionData = instrumentProviderExtensionData;
 }

 public ExternalTransactionIdValue getInstrumentProviderTransactionId() {
  return instrumentProviderTransactionId;
 }

 public ExternalInstrumentProviderStatusValue getInstrumentProviderStatus() {
  return instrumentProviderStatus;
 }

 // Returns the stored list itself, not a copy; adding or removing entries through it changes this
 // object.
 public List<AuthorizationInformation> getAuthorizationInformation() {
  return authorizationInformation;
 }

 public ErrorCodeValue getInstrumentProviderErrorCode() {
  return instrumentProviderErrorCode;
 }

 public ErrorMessageValue getInstrumentProviderErrorMessage() {
  return instrumentProviderErrorMessage;
 }

 public ExternalExtensionDataValue getInstrumentProviderExtensionData() {
  return instrumentProviderExtensionData;
 }

 public void setInstrumentProviderTransactionId(ExternalTransactionIdValue instrumentProviderTransactionId) {
  this.instrumentProviderTransactionId = instrumentProviderTransactionId;
 }

 public void setInstrumentProviderStatus(ExternalInstrumentProviderStatusValue instrumentProviderStatus) {
  this.instrumentProviderStatus = instrumentProviderStatus;
 }

 // Replaces the list reference; passing null clears it and fails NotNull at the next validation.
 public void setAuthorizationInformation(List<AuthorizationInformation> authorizationInformation) {
  this.authorizationInformation = authorizationInformation;
 }

 public void setInstrumentProviderErrorCode(ErrorCodeValue instrumentProviderErrorCode) {
  this.instrumentProviderErrorCode = instrumentProviderErrorCode;
 }

 public void setInstrumentProviderErrorMessage(ErrorMessageValue instrumentProviderErrorMessage) {
  this.instrumentProviderErrorMessage = instrumentProviderErrorMessage;
 }

 public void setInstrumentProviderExtensionData(ExternalExtensionDataValue instrumentProviderExtensionData) {
  this.instrumentProviderExtensionData = instrumentProviderExtensionData;
 }
}
