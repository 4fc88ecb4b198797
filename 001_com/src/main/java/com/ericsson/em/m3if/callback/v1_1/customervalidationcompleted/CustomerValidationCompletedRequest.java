/*
 * Holds a customer-validation-completed callback request as a bean that JAXB maps to and from XML
 * through its fields. Each field is tied to a lowercase element name and written in the order
 * given by propOrder. Bean Validation annotations carry the rules: five fields are @NotNull, the
 * identities list and extension are optional, and @Valid cascades checks into nested values. The
 * accessors only read and write fields, so none of these rules apply until a validator is run over
 * the object.
 */
package com.ericsson.em.m3if.callback.v1_1.customervalidationcompleted;

import com.ericsson.em.m3if.callback.v1_0.common.ValidationResult;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.ExtensionDataListValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.Length;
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
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * CustomerValidationCompleted request v1.1
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/callback/v1_1", name = "customervalidationcompletedrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_1", name = "",
        propOrder = { "externalRequestId", "receiver", "validationResult", "approvalId", "communicationChannel",
                "initiatingUserIdentities", "extension" })
public class CustomerValidationCompletedRequest implements Serializable {

    // Fixed serialization version; Java deserialization rejects a stream whose stored value
    // differs from this one.
    private static final long serialVersionUID = 1L;

    // Must be present, pass @IsASCIIToken and be 1 to 64 characters long, so an empty string fails
    // the minimum and a 65-character value fails the maximum.
    @Valid
    @NotNull
    @IsASCIIToken
    @Length(min = 1, max = 64)
    @XmlElement(name = "externalrequestid", required = true)
    private String externalRequestId;

    // A plain String checked by @IsIdentity, unlike the initiating identities below, which are
    // IdentityValue objects.
    @Valid
    @NotNull
    @IsIdentity
    @XmlElement(name = "receiver", required = true)
    private String receiver;

    @Valid
    @NotNull
    @XmlElement(name = "validationresult", required = true)
    private ValidationResult validationResult;

    // Required, and its format is checked by @IsExternalReferenceString rather than by a length
    // bound.
    @Valid
    @NotNull
    @IsExternalReferenceString
    @XmlElement(name = "approvalid", required = true)
    private String approvalId;

    @Valid
    @NotNull
    @XmlElement(name = "communicationchannel", type = CommunicationChannel.class, required = true)
    private CommunicationChannel communicationChannel;

    // Written as an initiatinguseridentities wrapper with one initiatinguseridentity element per
    // entry. The list may be null, but @NoNullElements rejects a list that contains null, and
    // @Valid checks each IdentityValue.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "initiatinguseridentities")
    @XmlElements( { @XmlElement(name = "initiatinguseridentity", type = IdentityValue.class) })
    private List<IdentityValue> initiatingUserIdentities;

    // Optional, since it has no @NotNull; when it is present, @Valid still validates its contents.
    @Valid
    @XmlElement(name = "extension")
    private ExtensionDataListValue extension;

    public String getExternalRequestId() {
        return externalRequestId;
    }

    public void setExternalRequestId(final String externalRequestId) {
        this.externalRequestId = externalRequestId;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(final String receiver) {
        this.receiver = receiver;
    }

    public ValidationResult getValidationResult() {
        return validationResult;
    }

    public void setValidationResult(final ValidationResult validationResult) {
        this.validationResult = validationResult;
    }

    public String getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(final String approvalId) {
        this.approvalId = approvalId;
    }

    public CommunicationChannel getCommunicationChannel() {
        return communicationChannel;
    }

    public void setCommunicationChannel(final CommunicationChannel communicationChannel) {
        this.communicationChannel = communicationChannel;
    }

    // Returns the stored list itself, so changes made through the result change this request.
    public List<IdentityValue> getInitiatingUserIdentities() {
        return initiatingUserIdentities;
    }

    // Stores the caller's list reference as given; later changes the caller makes to that list
    // show up here.
    public void setInitiatingUserIdentities(final List<IdentityValue> initiatingUserIdentities) {
        this.initiatingUserIdentities = initiatingUserIdentities;
    }

    public ExtensionDataListValue getExtension() {
        return extension;
    }

    public void setExtension(final ExtensionDataListValue extension) {
        this.extension = extension;
    }

}
