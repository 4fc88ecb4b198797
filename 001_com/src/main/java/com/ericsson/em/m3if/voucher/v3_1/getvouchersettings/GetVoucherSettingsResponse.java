/*
 * Reports voucher settings as a deprecated JAXB-bound bean, written and read field by field in
 * propOrder order. It holds requirement flags, the accepted identity keys, several lists of
 * voucher fields grouped by operator rule, the alias generation settings and the receiver
 * parameters checked at redeem. The identity key list starts empty and never becomes null through
 * its setter. Every other list starts null, and its setter stores whatever it is given, null
 * included.
 */
package com.ericsson.em.m3if.voucher.v3_1.getvouchersettings;

import com.ericsson.em.m3if.v1_0.common.AliasSubTypeValue;
import com.ericsson.em.m3if.v1_0.common.IsOtpRequired;
import com.ericsson.em.m3if.v1_0.common.IsReceiverMsisdnRequired;
import com.ericsson.em.m3if.v1_0.common.IsReceiverRegisteredOnCreate;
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
 * Element order follows the Java field names in propOrder, so a renamed or added field must be
 * updated here too or JAXB context creation fails.
 */
@Deprecated
@XmlRootElement(namespace="http://www.ericsson.com/em/emm/voucher/v3_1", name="getvouchersettingsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_1",
         name = "",
         propOrder = { "otpRequired", "userRegistrationRequired", "identityKeys", "secretRequired",
                       "registerReceiverOnCreate", "senderMsisdnRequired", "receiverMsisdnRequired",
                       "operatorNonEditableFields", "operatorMandatoryFields", "operatorMandatoryFieldsAtRedeem", "autopopulatedFieldsAtRedeem",
                       "autoGenerateAliasFromField", "autoGenerateAliasSubType", "receiverParametersValidatedAtRedeem" })
public class GetVoucherSettingsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // The flag fields carry no @Valid, so constraints declared inside their types are not checked
    // when this response is validated.
    @XmlElement(name = "otprequired", type = IsOtpRequired.class)
    private IsOtpRequired otpRequired;

    @XmlElement(name = "userregistrationrequired", type = IsUserRegistrationRequired.class)
    private IsUserRegistrationRequired userRegistrationRequired;

    // Starts as an empty list so addIdentityKey can append before any setter call; validation
    // rejects null entries and cascades into each key.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "identitykeys", required = true)
    @XmlElements(@XmlElement(name = "identitykey", type = VoucherIdentityKey.class))
    private List<VoucherIdentityKey> identityKeys = new ArrayList<>();

    @XmlElement(name = "secretrequired", type = IsSecretRequired.class)
    private IsSecretRequired secretRequired;

    @XmlElement(name = "registerreceiveroncreate", type = IsReceiverRegisteredOnCreate.class)
    private IsReceiverRegisteredOnCreate registerReceiverOnCreate;

    @XmlElement(name = "sendermsisdnrequired", type = IsSenderMsisdnRequired.class)
    private IsSenderMsisdnRequired senderMsisdnRequired;

    @XmlElement(name = "receivermsisdnrequired", type = IsReceiverMsisdnRequired.class)
    private IsReceiverMsisdnRequired receiverMsisdnRequired;

    // Starts null, unlike identityKeys, so getOperatorNonEditableFields returns null until a list
    // is set and callers must check before iterating.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "operatornoneditablefields", required = true)
    @XmlElements(@XmlElement(name = "voucherfield", type = VoucherField.class))
    private List<VoucherField> operatorNonEditableFields;

    // All four voucher field lists use the same inner element name, voucherfield, so only the
    // wrapper element name tells them apart in the XML; renaming a wrapper changes which list its
    // entries land in on unmarshalling.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "operatormandatoryfields", required = true)
    @XmlElements(@XmlElement(name = "voucherfield", type = VoucherField.class))
    private List<VoucherField> operatorMandatoryFields;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "operatormandatoryfieldsatredeem", required = true)
    @XmlElements(@XmlElement(name = "voucherfield", type = VoucherField.class))
    private List<VoucherField> operatorMandatoryFieldsAtRedeem;

    // Also null until set; its setter keeps the given list by reference, so the caller and this
    // response share it.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "autopopulatedfieldsatredeem", required = true)
    @XmlElements(@XmlElement(name = "voucherfield", type = VoucherField.class))
    private List<VoucherField> autopopulatedFieldsAtRedeem;

    // Optional single field without @Valid, so constraints inside VoucherField are not cascaded to
    // it.
    @XmlElement(name = "autogeneratealiasfromfield", type = VoucherField.class, required = false)
    private VoucherField autoGenerateAliasFromField;

    // @Valid cascades into the sub type when one is present; null is allowed.
    @Valid
    @XmlElement(name = "autogeneratealiassubtype", type = AliasSubTypeValue.class)
    private AliasSubTypeValue autoGenerateAliasSubType;

    // Null until set, like the voucher field lists; validation, when run, rejects null entries and
    // checks each parameter.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "receiverparametersvalidatedatredeem", required = true)
    @XmlElements(@XmlElement(name = "voucherreceiverparameter", type = VoucherReceiverParameter.class))
    private List<VoucherReceiverParameter> receiverParametersValidatedAtRedeem;

    // The alias source field and the alias sub type are set independently; nothing here checks
    // that both are given together.
    public VoucherField getAutoGenerateAliasFromField() {
        return autoGenerateAliasFromField;
    }

    public void setAutoGenerateAliasFromField(VoucherField voucherField) {
        this.autoGenerateAliasFromField = voucherField;
    }

    public AliasSubTypeValue getAutoGenerateAliasSubType() {
        return autoGenerateAliasSubType;
    }

    public void setAutoGenerateAliasSubType(AliasSubTypeValue value) {
        this.autoGenerateAliasSubType = value;
    }

    public List<VoucherField> getOperatorNonEditableFields() {
        return operatorNonEditableFields;
    }

    // Stores the argument as given, null included, without copying it.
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

    public List<VoucherReceiverParameter> getReceiverParametersValidatedAtRedeem() {
        return receiverParametersValidatedAtRedeem;
    }

    public void setReceiverParametersValidatedAtRedeem(
            List<VoucherReceiverParameter> receiverParametersValidatedAtRedeem) {
        this.receiverParametersValidatedAtRedeem = receiverParametersValidatedAtRedeem;
    }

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

    // Returns the live list, so changes made through it alter this response.
    public List<VoucherIdentityKey> getIdentityKeys() {
        return identityKeys;
    }

    // Null is ignored so that the list stays usable by addIdentityKey; a non-null list is kept by
    // reference, not copied.
    public void setIdentityKeys(List<VoucherIdentityKey> identityKeys) {
        if (identityKeys != null) {
            this.identityKeys = identityKeys;
        }
    }

    // Appends to whichever list is current, which may be one the caller supplied through
    // setIdentityKeys.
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

    public void setRegisterReceiverOnCreate(IsReceiverRegisteredOnCreate registerRecieverOnCreate) {
        this.registerReceiverOnCreate = registerRecieverOnCreate;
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
}
