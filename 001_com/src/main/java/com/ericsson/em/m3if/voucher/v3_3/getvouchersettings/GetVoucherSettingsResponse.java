/*
 * Holds the voucher configuration returned for a settings request, bound to XML by field access
 * with the element order fixed by propOrder. Each flag and the day counts are single wrapped
 * values, while six settings are lists written as a wrapper element around repeated child elements
 * and marked @Valid and @NoNullElements. Only identityKeys starts as an empty list, and its setter
 * ignores null, so addIdentityKey works without setup; the other five lists start null and their
 * setters store whatever they are given, null included. validityDays, maxValidityDays and
 * includeSecret are @NotNull, so bean validation passes only once all three are set. Getters hand
 * back the stored references, not copies, so changing a returned list changes the response itself.
 */
package com.ericsson.em.m3if.voucher.v3_3.getvouchersettings;

import com.ericsson.em.m3if.v1_0.common.AliasSubTypeValue;
import com.ericsson.em.m3if.v1_0.common.IncludeSecret;
import com.ericsson.em.m3if.v1_0.common.IsAnyOtpRedeemerAllowed;
import com.ericsson.em.m3if.v1_0.common.IsOtpRequired;
import com.ericsson.em.m3if.v1_0.common.IsReceiverMsisdnRequired;
import com.ericsson.em.m3if.v1_0.common.IsReceiverRegisteredOnCreate;
import com.ericsson.em.m3if.v1_0.common.IsSecretForIntendedReceiverRequired;
import com.ericsson.em.m3if.v1_0.common.IsSecretRequired;
import com.ericsson.em.m3if.v1_0.common.IsSenderMsisdnRequired;
import com.ericsson.em.m3if.v1_0.common.IsUserRegistrationRequired;
import com.ericsson.em.m3if.v1_0.common.ValidityDays;
import com.ericsson.em.m3if.voucher.v3_0.common.VoucherField;
import com.ericsson.em.m3if.voucher.v3_0.common.VoucherIdentityKey;
import com.ericsson.em.m3if.voucher.v3_0.common.VoucherReceiverParameter;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The  <code>GetVoucherSettingsResponse</code> is returned as a response to the <code>GetVoucherSettingsRequest</code>.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_3", name = "getvouchersettingsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_3", name = "", propOrder = {
    "otpRequired",
    "userRegistrationRequired",
    "identityKeys",
    "secretRequired",
    "registerReceiverOnCreate",
    "senderMsisdnRequired",
    "receiverMsisdnRequired",
    "operatorNonEditableFields",
    "operatorMandatoryFields",
    "operatorMandatoryFieldsAtRedeem",
    "autopopulatedFieldsAtRedeem",
    "autoGenerateAliasFromField",
    "autoGenerateAliasSubType",
    "receiverParametersValidatedAtRedeem",
    "anyOtpRedeemerAllowed",
    "secretForIntendedReceiverRequired",
    "validityDays",
    "maxValidityDays",
    "includeSecret"
})
public class GetVoucherSettingsResponse implements Serializable {

  private static final long serialVersionUID = 1L;
  
  /**
   * Indicator whether an OTP is required or not
   */
  @XmlElement(name = "otprequired", type = IsOtpRequired.class)
  private IsOtpRequired otpRequired;
  
  /**
   * Indicates whether user registration is required.
   */
  @XmlElement(name = "userregistrationrequired", type = IsUserRegistrationRequired.class)
  private IsUserRegistrationRequired userRegistrationRequired;
  
  /**
   * List of voucher identity keys.
   */
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "identitykeys", required = true)
  @XmlElements(@XmlElement(name = "identitykey", type = VoucherIdentityKey.class))
  private List<VoucherIdentityKey> identityKeys = new ArrayList<VoucherIdentityKey>();
  
  /**
   * Indicator if secret is required or not
   */
  @XmlElement(name = "secretrequired", type = IsSecretRequired.class)
  private IsSecretRequired secretRequired;
  
  /**
   * Indicator if receiver is registered on create or not
   */
  @XmlElement(name = "registerreceiveroncreate", type = IsReceiverRegisteredOnCreate.class)
  private IsReceiverRegisteredOnCreate registerReceiverOnCreate;
  
  /**
   * Indicator whether sender Msisdn is required or not
   */
  @XmlElement(name = "sendermsisdnrequired", type = IsSenderMsisdnRequired.class)
  private IsSenderMsisdnRequired senderMsisdnRequired;
  
  /**
   * Indicator whether Receiver Msisdn is required or not
   */
  @XmlElement(name = "receivermsisdnrequired", type = IsReceiverMsisdnRequired.class)
  private IsReceiverMsisdnRequired receiverMsisdnRequired;
  
  /**
   * List of fields that should be left non-editable
   */
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "operatornoneditablefields", required = true)
  @XmlElements(@XmlElement(name = "voucherfield", type = VoucherField.class))
  private List<VoucherField> operatorNonEditableFields;
  
  /**
   * List of fields that should be considered mandatory
   */
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "operatormandatoryfields", required = true)
  @XmlElements(@XmlElement(name = "voucherfield", type = VoucherField.class))
  private List<VoucherField> operatorMandatoryFields;
  
  /**
   * List of fields that should be considered mandatory at redeem
   */
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "operatormandatoryfieldsatredeem", required = true)
  @XmlElements(@XmlElement(name = "voucherfield", type = VoucherField.class))
  private List<VoucherField> operatorMandatoryFieldsAtRedeem;
  
  /**
   * List of fields that should be set automatically at redeem
   */
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "autopopulatedfieldsatredeem", required = true)
  @XmlElements(@XmlElement(name = "voucherfield", type = VoucherField.class))
  private List<VoucherField> autopopulatedFieldsAtRedeem;
  
  /**
   * If defined, the field from which an alias is generated, using the subtype defined in autogeneratealiassubtype.
   */
  @XmlElement(name = "autogeneratealiasfromfield", type = VoucherField.class, required = false)
  private VoucherField autoGenerateAliasFromField;
  
  /**
   * If autogeneratealiasfromfield is defined, this element defines the subtype.
   */
  @Valid
  @XmlElement(name = "autogeneratealiassubtype", type = AliasSubTypeValue.class)
  private AliasSubTypeValue autoGenerateAliasSubType;
  
  /**
   * A list of voucher receiver parameters that are validated at redeem.
   */
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "receiverparametersvalidatedatredeem", required = true)
  @XmlElements(@XmlElement(name = "voucherreceiverparameter", type = VoucherReceiverParameter.class))
  private List<VoucherReceiverParameter> receiverParametersValidatedAtRedeem;
  
  /**
   * Indicates whether any redeemer is allowed to specify the OTP on Redeem.
   */
  @XmlElement(name = "anyotpredeemerallowed", type = IsAnyOtpRedeemerAllowed.class)
  private IsAnyOtpRedeemerAllowed anyOtpRedeemerAllowed;
  
  /**
   * Indicator whether a Secret is required to be present on Redeem for an “Intended” Voucher.
   */
  @XmlElement(name = "secretforintendedreceiverrequired", type = IsSecretForIntendedReceiverRequired.class)
  private IsSecretForIntendedReceiverRequired secretForIntendedReceiverRequired;
  
  /**
   * Indicates the number of days after which the voucher expires.
   */
  @Valid
  @NotNull
  @XmlElement(name = "validitydays", type = ValidityDays.class, required = true)
  private ValidityDays validityDays;
  
  /**
   * Indicates the maximum number of days a voucher can be valid for.
   */
  @Valid
  @NotNull
  @XmlElement(name = "maxvaliditydays", type = ValidityDays.class, required = true)
  private ValidityDays maxValidityDays;
  
  /**
   * Indicator for the inclusion of the voucher Secret in responses.
   */
  @Valid
  @NotNull
  @XmlElement(name = "includesecret", type = IncludeSecret.class, required = true)
  private IncludeSecret includeSecret;
  
  // Returns null when the element was absent on unmarshal or was never set; unlike the three
  // @NotNull settings, no constraint here requires this flag.
  public IsOtpRequired getOtpRequired() {
    return otpRequired;
  }

  // Passing null clears the flag, and JAXB then leaves the otprequired element out when
  // marshalling; the same holds for every other single-valued setter in this class.
  public void setOtpRequired(IsOtpRequired otpRequired) {
    this.otpRequired = otpRequired;
  }

  public IsUserRegistrationRequired getUserRegistrationRequired() {
    return userRegistrationRequired;
  }

  public void setUserRegistrationRequired(IsUserRegistrationRequired userRegistrationRequired) {
    this.userRegistrationRequired = userRegistrationRequired;
  }

  // Returns the live backing list, so adding to it has the same effect as addIdentityKey; it is an
  // empty ArrayList until replaced, and the setter below never replaces it with null.
  public List<VoucherIdentityKey> getIdentityKeys() {
    return identityKeys;
  }

  // A null argument is ignored and the current list stays, so the keys cannot be cleared this way;
  // pass an empty list instead. A non-null list is kept by reference, so the caller's later
  // changes show through, and an unmodifiable list makes addIdentityKey throw
  // UnsupportedOperationException.
  public void setIdentityKeys(List<VoucherIdentityKey> identityKeys) {
    if(identityKeys != null) {
      this.identityKeys = identityKeys;
    }
  }
  
  // Appends to whatever list is held at the time, including one passed to setIdentityKeys; nothing
  // in this method rejects a null key.
  public void addIdentityKey(VoucherIdentityKey identityKey) {
    identityKeys.add(identityKey);
  }

  public IsSecretRequired getSecretRequired() {
    return secretRequired;
  }

  public void setSecretRequired(IsSecretRequired secretRequired) {
    this.secretRequired = secretRequired;
  }

  public IsReceiverRegisteredOnCreate getRegisterReceiverOnCreate() {
    return registerReceiverOnCreate;
  }

  public void setRegisterReceiverOnCreate(IsReceiverRegisteredOnCreate registerReceiverOnCreate) {
    this.registerReceiverOnCreate = registerReceiverOnCreate;
  }

  public IsSenderMsisdnRequired getSenderMsisdnRequired() {
    return senderMsisdnRequired;
  }

  public void setSenderMsisdnRequired(IsSenderMsisdnRequired senderMsisdnRequired) {
    this.senderMsisdnRequired = senderMsisdnRequired;
  }

  public IsReceiverMsisdnRequired getReceiverMsisdnRequired() {
    return receiverMsisdnRequired;
  }

  public void setReceiverMsisdnRequired(IsReceiverMsisdnRequired receiverMsisdnRequired) {
    this.receiverMsisdnRequired = receiverMsisdnRequired;
  }

  // Returns null until a list has been set, unlike getIdentityKeys, so callers must check before
  // iterating.
  public List<VoucherField> getOperatorNonEditableFields() {
    return operatorNonEditableFields;
  }

  // Stores the reference as given, null included; the caller's later changes to the list are
  // visible through the getter.
  public void setOperatorNonEditableFields(List<VoucherField> operatorNonEditableFields) {
    this.operatorNonEditableFields = operatorNonEditableFields;
  }

  // Null until set, like the other wrapped lists apart from identity keys.
  public List<VoucherField> getOperatorMandatoryFields() {
    return operatorMandatoryFields;
  }

  // Kept by reference, so sharing one list between this and another setter makes both settings
  // change together.
  public void setOperatorMandatoryFields(List<VoucherField> operatorMandatoryFields) {
    this.operatorMandatoryFields = operatorMandatoryFields;
  }

  // Null until set; the list holds VoucherField values under the same voucherfield child element
  // name as the other field lists, and only the wrapper element name tells them apart in XML.
  public List<VoucherField> getOperatorMandatoryFieldsAtRedeem() {
    return operatorMandatoryFieldsAtRedeem;
  }

  public void setOperatorMandatoryFieldsAtRedeem(List<VoucherField> operatorMandatoryFieldsAtRedeem) {
    this.operatorMandatoryFieldsAtRedeem = operatorMandatoryFieldsAtRedeem;
  }

  public List<VoucherField> getAutopopulatedFieldsAtRedeem() {
    return autopopulatedFieldsAtRedeem;
  }

  // Stores the reference as given, null included, with no copy.
  public void setAutopopulatedFieldsAtRedeem(List<VoucherField> autopopulatedFieldsAtRedeem) {
    this.autopopulatedFieldsAtRedeem = autopopulatedFieldsAtRedeem;
  }

  // Paired with getAutoGenerateAliasSubType: the subtype applies only when this field is defined,
  // and neither setter checks the other, so callers set both together.
  public VoucherField getAutoGenerateAliasFromField() {
    return autoGenerateAliasFromField;
  }

  public void setAutoGenerateAliasFromField(VoucherField voucherField) {
    this.autoGenerateAliasFromField = voucherField;
  }

  public AliasSubTypeValue getAutoGenerateAliasSubType() {
    return autoGenerateAliasSubType;
  }

  // Stored as given; a subtype set while no source field is defined is still marshalled.
  public void setAutoGenerateAliasSubType(AliasSubTypeValue subType) {
    this.autoGenerateAliasSubType = subType;
  }
  
  // Null until set, like the other wrapped lists apart from identity keys; the elements are
  // VoucherReceiverParameter values under voucherreceiverparameter children.
  public List<VoucherReceiverParameter> getReceiverParametersValidatedAtRedeem() {
    return receiverParametersValidatedAtRedeem;
  }

  public void setReceiverParametersValidatedAtRedeem(List<VoucherReceiverParameter> receiverParametersValidatedAtRedeem) {
    this.receiverParametersValidatedAtRedeem = receiverParametersValidatedAtRedeem;
  }

  public IsAnyOtpRedeemerAllowed getAnyOtpRedeemerAllowed() {
    return anyOtpRedeemerAllowed;
  }

  public void setAnyOtpRedeemerAllowed(IsAnyOtpRedeemerAllowed anyOtpRedeemerAllowed) {
    this.anyOtpRedeemerAllowed = anyOtpRedeemerAllowed;
  }

  public IsSecretForIntendedReceiverRequired getSecretForIntendedReceiverRequired() {
    return secretForIntendedReceiverRequired;
  }

  public void setSecretForIntendedReceiverRequired(IsSecretForIntendedReceiverRequired secretForIntendedReceiverRequired) {
    this.secretForIntendedReceiverRequired = secretForIntendedReceiverRequired;
  }

  // One of the three @NotNull settings; while it is null the response fails bean validation.
  public ValidityDays getValidityDays() {
    return validityDays;
  }

  public void setValidityDays(ValidityDays validityDays) {
    this.validityDays = validityDays;
  }

  // Also @NotNull and @Valid, and it reuses the ValidityDays type and its checks under the
  // maxvaliditydays element name.
  public ValidityDays getMaxValidityDays() {
    return maxValidityDays;
  }

  public void setMaxValidityDays(ValidityDays maxValidityDays) {
    this.maxValidityDays = maxValidityDays;
  }

  // The third @NotNull setting; it must be set before the response is validated, as must
  // validityDays and maxValidityDays.
  public IncludeSecret getIncludeSecret() {
    return includeSecret;
  }

  public void setIncludeSecret(IncludeSecret includeSecret) {
    this.includeSecret = includeSecret;
  }
  
}
