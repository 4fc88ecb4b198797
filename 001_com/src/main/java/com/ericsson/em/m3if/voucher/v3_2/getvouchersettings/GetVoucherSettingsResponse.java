/*
 * Carries the voucher settings returned by the GetVoucherSettings operation and binds them to the
 * getvouchersettingsresponse element through JAXB field access, so the private fields, not the
 * accessors, are read and written. The propOrder list fixes the order of child elements on output
 * and must name every mapped field, or the JAXB context fails to build. Each setting is a plain
 * field with a getter and setter. The exception is identityKeys, which starts as an empty list,
 * ignores null in its setter and can grow one key at a time through addIdentityKey.
 */
package com.ericsson.em.m3if.voucher.v3_2.getvouchersettings;

import com.ericsson.em.m3if.v1_0.common.AliasSubTypeValue;
import com.ericsson.em.m3if.v1_0.common.IsAnyOtpRedeemerAllowed;
import com.ericsson.em.m3if.v1_0.common.IsOtpRequired;
import com.ericsson.em.m3if.v1_0.common.IsReceiverMsisdnRequired;
import com.ericsson.em.m3if.v1_0.common.IsReceiverRegisteredOnCreate;
import com.ericsson.em.m3if.v1_0.common.IsSecretForIntendedReceiverRequired;
import com.ericsson.em.m3if.v1_0.common.IsSecretRequired;
import com.ericsson.em.m3if.v1_0.common.IsSenderMsisdnRequired;
import com.ericsson.em.m3if.v1_0.common.IsUserRegistrationRequired;
import com.ericsson.em.m3if.voucher.v3_0.common.VoucherField;
import com.ericsson.em.m3if.voucher.v3_0.common.VoucherIdentityKey;
import com.ericsson.em.m3if.voucher.v3_0.common.VoucherReceiverParameter;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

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
 * Response class for the VoucherService GetVoucherSettings operation
 * 
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_2", name = "getvouchersettingsresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_2", name = "", propOrder = { "otpRequired", "userRegistrationRequired", "identityKeys", "secretRequired", "registerReceiverOnCreate",
        "senderMsisdnRequired", "receiverMsisdnRequired", "operatorNonEditableFields", "operatorMandatoryFields", "operatorMandatoryFieldsAtRedeem", "autopopulatedFieldsAtRedeem",
        "autoGenerateAliasFromField", "autoGenerateAliasSubType", "receiverParametersValidatedAtRedeem", "anyOtpRedeemerAllowed", "secretForIntendedReceiverRequired" })

public class GetVoucherSettingsResponse implements Serializable {

    // Changing this value makes instances serialized under the old value fail to deserialize with
    // an InvalidClassException.
    private static final long serialVersionUID = 1L;

    // Single flag fields like this one have no @Valid, so Bean Validation does not cascade into
    // them, unlike the list fields and autoGenerateAliasSubType.
    @XmlElement(name = "otprequired", type = IsOtpRequired.class)
    private IsOtpRequired otpRequired;

    @XmlElement(name = "userregistrationrequired", type = IsUserRegistrationRequired.class)
    private IsUserRegistrationRequired userRegistrationRequired;

    // Starts as an empty list rather than null, so getIdentityKeys and addIdentityKey work on a
    // new instance without a prior set. @Valid makes validation run on each key, and each key is
    // written as an identitykey element inside one identitykeys wrapper.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "identitykeys", required = true)
    @XmlElements(@XmlElement(name = "identitykey", type = VoucherIdentityKey.class))
    private List<VoucherIdentityKey> identityKeys = new ArrayList<VoucherIdentityKey>();

    @XmlElement(name = "secretrequired", type = IsSecretRequired.class)
    private IsSecretRequired secretRequired;

    @XmlElement(name = "registerreceiveroncreate", type = IsReceiverRegisteredOnCreate.class)
    private IsReceiverRegisteredOnCreate registerReceiverOnCreate;

    @XmlElement(name = "sendermsisdnrequired", type = IsSenderMsisdnRequired.class)
    private IsSenderMsisdnRequired senderMsisdnRequired;

    @XmlElement(name = "receivermsisdnrequired", type = IsReceiverMsisdnRequired.class)
    private IsReceiverMsisdnRequired receiverMsisdnRequired;

    // Unlike identityKeys, this list and the four other list fields below it start as null and
    // have setters with no null guard. Their getters return null until a list is set, so callers
    // must check before iterating. Each entry is written as a voucherfield element inside the
    // operatornoneditablefields wrapper.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "operatornoneditablefields", required = true)
    @XmlElements({ @XmlElement(name = "voucherfield", type = VoucherField.class) })
    private List<VoucherField> operatorNonEditableFields;

    // Uses the same voucherfield element name as the other field lists, so only the wrapper name
    // separates them in the XML.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "operatormandatoryfields", required = true)
    @XmlElements({ @XmlElement(name = "voucherfield", type = VoucherField.class) })
    private List<VoucherField> operatorMandatoryFields;

    // Sits under its own wrapper, apart from operatorMandatoryFields, and nothing here stops the
    // same VoucherField from appearing in both lists.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "operatormandatoryfieldsatredeem", required = true)
    @XmlElements({ @XmlElement(name = "voucherfield", type = VoucherField.class) })
    private List<VoucherField> operatorMandatoryFieldsAtRedeem;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "autopopulatedfieldsatredeem", required = true)
    @XmlElements({ @XmlElement(name = "voucherfield", type = VoucherField.class) })
    private List<VoucherField> autopopulatedFieldsAtRedeem;

    // Written as a single autogeneratealiasfromfield element and optional. It has no @Valid, so
    // validation does not cascade into the VoucherField.
    @XmlElement(name = "autogeneratealiasfromfield", type = VoucherField.class, required = false)
    private VoucherField autoGenerateAliasFromField;

    // Follows autoGenerateAliasFromField in propOrder, and unlike that field it carries @Valid, so
    // the constraints of the subtype value are checked.
    @Valid
    @XmlElement(name = "autogeneratealiassubtype", type = AliasSubTypeValue.class)
    private AliasSubTypeValue autoGenerateAliasSubType;

    // Each entry is written as a voucherreceiverparameter element inside the
    // receiverparametersvalidatedatredeem wrapper, and like the field lists it stays null until
    // set.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "receiverparametersvalidatedatredeem", required = true)
    @XmlElements({ @XmlElement(name = "voucherreceiverparameter", type = VoucherReceiverParameter.class) })
    private List<VoucherReceiverParameter> receiverParametersValidatedAtRedeem;

    // This field and secretForIntendedReceiverRequired come last in propOrder, so they are written
    // after the receiver parameter list.
    @XmlElement(name = "anyotpredeemerallowed", type = IsAnyOtpRedeemerAllowed.class)
    private IsAnyOtpRedeemerAllowed anyOtpRedeemerAllowed;

    @XmlElement(name = "secretforintendedreceiverrequired", type = IsSecretForIntendedReceiverRequired.class)
    private IsSecretForIntendedReceiverRequired secretForIntendedReceiverRequired;

    public IsOtpRequired getOtpRequired() {
        return otpRequired;
    }

    public void setOtpRequired(IsOtpRequired otpRequired) {
        this.otpRequired = otpRequired;
    }

    public IsUserRegistrationRequired getUserRegistrationRequired() {
        return userRegistrationRequired;
    }

    public void setUserRegistrationRequired(IsUserRegistrationRequired userRegistrationRequired) {
        this.userRegistrationRequired = userRegistrationRequired;
    }

    // Returns the live list, not a copy, so changes the caller makes show up in this response and
    // in its XML output.
    public List<VoucherIdentityKey> getIdentityKeys() {
        return identityKeys;
    }

    // A null argument is ignored and the current list is kept, so this method never sets
    // identityKeys to null. Any other list is stored by reference, and later addIdentityKey calls
    // append to that same object.
    public void setIdentityKeys(List<VoucherIdentityKey> identityKeys) {
        if (identityKeys != null) {
            this.identityKeys = identityKeys;
        }
    }

    // Appends to whichever list is current: the initial empty list or the one last passed to
    // setIdentityKeys. Nothing here checks the key for null or duplicates, and a list that cannot
    // be modified makes this call throw UnsupportedOperationException.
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

    // Returns the stored list itself, or null if no list was ever set.
    public List<VoucherField> getOperatorNonEditableFields() {
        return operatorNonEditableFields;
    }

    // Stores the reference as given, null included, without copying, so later changes to the
    // caller's list change this response.
    public void setOperatorNonEditableFields(List<VoucherField> operatorNonEditableFields) {
        this.operatorNonEditableFields = operatorNonEditableFields;
    }

    public List<VoucherField> getOperatorMandatoryFields() {
        return operatorMandatoryFields;
    }

    public void setOperatorMandatoryFields(List<VoucherField> operatorMandatoryFields) {
        this.operatorMandatoryFields = operatorMandatoryFields;
    }

    public List<VoucherField> getOperatorMandatoryFieldsAtRedeem() {
        return operatorMandatoryFieldsAtRedeem;
    }

    public void setOperatorMandatoryFieldsAtRedeem(List<VoucherField> operatorMandatoryFieldsAtRedeem) {
        this.operatorMandatoryFieldsAtRedeem = operatorMandatoryFieldsAtRedeem;
    }

    public List<VoucherField> getAutopopulatedFieldsAtRedeem() {
        return autopopulatedFieldsAtRedeem;
    }

    public void setAutopopulatedFieldsAtRedeem(List<VoucherField> autopopulatedFieldsAtRedeem) {
        this.autopopulatedFieldsAtRedeem = autopopulatedFieldsAtRedeem;
    }

    // Returns null when the element was absent, because the field is optional and has no default.
    public VoucherField getAutoGenerateAliasFromField() {
        return autoGenerateAliasFromField;
    }

    public void setAutoGenerateAliasFromField(VoucherField voucherField) {
        this.autoGenerateAliasFromField = voucherField;
    }

    public AliasSubTypeValue getAutoGenerateAliasSubType() {
        return autoGenerateAliasSubType;
    }

    public void setAutoGenerateAliasSubType(AliasSubTypeValue subType) {
        this.autoGenerateAliasSubType = subType;
    }

    // Returns null until a list is set, unlike getIdentityKeys.
    public List<VoucherReceiverParameter> getReceiverParametersValidatedAtRedeem() {
        return receiverParametersValidatedAtRedeem;
    }

    // Stores the reference as given, with no null guard and no copy.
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

    // A plain assignment like the other flag setters, and null leaves the element out of the
    // output.
    public void setSecretForIntendedReceiverRequired(IsSecretForIntendedReceiverRequired secretForIntendedReceiverRequired) {
        this.secretForIntendedReceiverRequired = secretForIntendedReceiverRequired;
    }

}
