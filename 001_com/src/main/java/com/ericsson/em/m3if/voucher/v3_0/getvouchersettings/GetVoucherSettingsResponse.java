/*
 * Holds the voucher settings returned by the voucher service as a JAXB object bound by field, with
 * propOrder fixing the order of the child elements in the XML. The settings are nullable Boolean
 * flags, three lists of voucher fields or receiver parameters, and a single alias source field
 * with its subtype. Each list sits inside a wrapper element and is marked @Valid, so Bean
 * Validation also checks its elements. Getters and setters pass references straight through with
 * no copying. Only identityKeys starts non-null and has an add method.
 */
package com.ericsson.em.m3if.voucher.v3_0.getvouchersettings;

import com.ericsson.em.m3if.voucher.v3_0.common.VoucherField;
import com.ericsson.em.m3if.voucher.v3_0.common.VoucherIdentityKey;
import com.ericsson.em.m3if.voucher.v3_0.common.VoucherReceiverParameter;
import com.ericsson.em.validators.IsASCIISimpleString;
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
 * M3IF-Voucher Interface for accessing the voucher functionalities in M3IF. <br>
 * These functionalities are provided by the Voucher Service.
 *
 */
@XmlRootElement(name = "getvouchersettingsresponse", namespace = "http://www.ericsson.com/em/emm/voucher/v3_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", propOrder = {"otpRequired", "userRegistrationRequired", "identityKeys", "secretRequired", "registerReceiverOnCreate", "senderMsisdnRequired", "receiverMsisdnRequired", "operatorNonEditableFields", "operatorMandatoryFields", "autoGenerateAliasFromField", "autoGenerateAliasSubType", "receiverParametersValidatedAtRedeem"})
@Deprecated
public class GetVoucherSettingsResponse implements Serializable {
    // Changing this value stops instances serialized under the old value from being deserialized.
    private static final long serialVersionUID = 1L;

    // A Boolean wrapper rather than boolean, so null means not set, and JAXB leaves a null field
    // out of the marshalled XML.
    @XmlElement(name = "otprequired")
    private Boolean otpRequired;

    @XmlElement(name = "userregistrationrequired")
    private Boolean userRegistrationRequired;

    // Starts as an empty list so addIdentityKey can append without a null check; each entry is
    // written as an identitykey element inside the identitykeys wrapper.
    @Valid
    @XmlElementWrapper(name = "identitykeys")
    @XmlElements({@XmlElement(name = "identitykey", type = VoucherIdentityKey.class, required = true)})
    @NoNullElements
    private List<VoucherIdentityKey> identityKeys = new ArrayList<VoucherIdentityKey>();

    @XmlElement(name = "secretrequired")
    private Boolean secretRequired;

    @XmlElement(name = "registerreceiveroncreate")
    private Boolean registerReceiverOnCreate;

    @XmlElement(name = "sendermsisdnrequired")
    private Boolean senderMsisdnRequired;

    @XmlElement(name = "receivermsisdnrequired")
    private Boolean receiverMsisdnRequired;

    // Unlike identityKeys this list starts null, so the getter returns null until a setter or
    // unmarshalling fills it.
    @Valid
    @XmlElementWrapper(name = "operatornoneditablefields")
    @XmlElements({@XmlElement(name = "voucherfield", type = VoucherField.class)})
    @NoNullElements
    private List<VoucherField> operatorNonEditableFields;

    @Valid
    @XmlElementWrapper(name = "operatormandatoryfields")
    @XmlElements({@XmlElement(name = "voucherfield", type = VoucherField.class)})
    @NoNullElements
    private List<VoucherField> operatorMandatoryFields;

    // A single element with no wrapper, unlike the list fields, and it may be omitted.
    @XmlElement(name = "autogeneratealiasfromfield", required = false, type = VoucherField.class)
    private VoucherField autoGenerateAliasFromField;

    @XmlElement(name = "autogeneratealiassubtype", required = false, type = String.class)
    @IsASCIISimpleString
    private String autoGenerateAliasSubType;

    @Valid
    @XmlElementWrapper(name = "receiverparametersvalidatedatredeem")
    @XmlElements({@XmlElement(name = "voucherreceiverparameter", type = VoucherReceiverParameter.class)})
    @NoNullElements
    private List<VoucherReceiverParameter> receiverParametersValidatedAtRedeem;

    public VoucherField getAutoGenerateAliasFromField() {
        return autoGenerateAliasFromField;
    }

    public void setAutoGenerateAliasFromField(final VoucherField voucherField) {
        this.autoGenerateAliasFromField = voucherField;
    }

    public String getAutoGenerateAliasSubType() {
        return autoGenerateAliasSubType;
    }

    public void setAutoGenerateAliasSubType(final String subType) {
        this.autoGenerateAliasSubType = subType;
    }

    // Returns the stored list itself, so a caller's changes to it change this object.
    public List<VoucherField> getOperatorNonEditableFields() {
        return operatorNonEditableFields;
    }

    public void setOperatorNonEditableFields(List<VoucherField> operatorNonEditableFields) {
        this.operatorNonEditableFields = operatorNonEditableFields;
    }

    public List<VoucherField> getOperatorMandatoryFields() {
        return operatorMandatoryFields;
    }

    public void setOperatorMandatoryFields(List<VoucherField> operatorMandatoryFields) {
        this.operatorMandatoryFields = operatorMandatoryFields;
    }

    public List<VoucherReceiverParameter> getReceiverParametersValidatedAtRedeem() {
        return receiverParametersValidatedAtRedeem;
    }

    public void setReceiverParametersValidatedAtRedeem(final List<VoucherReceiverParameter> receiverParametersValidatedAtRedeem) {
        this.receiverParametersValidatedAtRedeem = receiverParametersValidatedAtRedeem;
    }

    public Boolean getOtpRequired() {
        return otpRequired;
    }

    public void setOtpRequired(final Boolean otpRequired) {
        this.otpRequired = otpRequired;
    }

    public Boolean getUserRegistrationRequired() {
        return userRegistrationRequired;
    }

    public void setUserRegistrationRequired(final Boolean userRegistrationRequired) {
        this.userRegistrationRequired = userRegistrationRequired;
    }

    public List<VoucherIdentityKey> getIdentityKeys() {
        return identityKeys;
    }

    // A null argument is ignored and the previous list stays, so getIdentityKeys never returns
    // null through this setter. A non-null list is stored by reference, so later addIdentityKey
    // calls grow the caller's list.
    public void setIdentityKeys(final List<VoucherIdentityKey> identityKeys) {
        if (identityKeys != null) {
            this.identityKeys = identityKeys;
        }
    }

    // Appends to the current list with no null or duplicate check. After setIdentityKeys, the
    // element goes into the list the caller passed in.
    public void addIdentityKey(VoucherIdentityKey identityKey) {
        identityKeys.add(identityKey);
    }

    public Boolean getSecretRequired() {
        return secretRequired;
    }

    public void setSecretRequired(final Boolean secretRequired) {
        this.secretRequired = secretRequired;
    }

    public Boolean getRegisterReceiverOnCreate() {
        return registerReceiverOnCreate;
    }

    public void setRegisterReceiverOnCreate(final Boolean registerReceiverOnCreate) {
        this.registerReceiverOnCreate = registerReceiverOnCreate;
    }

    public Boolean getSenderMsisdnRequired() {
        return senderMsisdnRequired;
    }

    public void setSenderMsisdnRequired(final Boolean senderMsisdnRequired) {
        this.senderMsisdnRequired = senderMsisdnRequired;
    }

    public Boolean getReceiverMsisdnRequired() {
        return receiverMsisdnRequired;
    }

    public void setReceiverMsisdnRequired(final Boolean receiverMsisdnRequired) {
        this.receiverMsisdnRequired = receiverMsisdnRequired;
    }
}
