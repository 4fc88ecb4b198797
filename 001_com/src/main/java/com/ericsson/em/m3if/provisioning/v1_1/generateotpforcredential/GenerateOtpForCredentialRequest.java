package com.ericsson.em.m3if.provisioning.v1_1.generateotpforcredential;

import com.ericsson.em.m3if.security.v1_0.common.SecurityQuestionAnswer;
import com.ericsson.em.m3if.v1_0.common.CredentialTypeValue;
import com.ericsson.em.m3if.v1_0.common.GenerateResetPasswordLink;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.NotificationChannelInfo;
import com.ericsson.em.validators.IsRestrictedString;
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
 * The generate OTP for credential request.
 * <p>
 * The identity and the credential type are mandatory, the other elements are
 * optional.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "generateotpforcredentialrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = { "identity",
        "answersToSecurityQuestions", "credentialType", "notifyAccountHolder", "notificationChannel",
        "recoveryAddress", "generateResetPasswordLink" })
public class GenerateOtpForCredentialRequest implements Serializable {

    /**
     * Serial version id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The account's identity.
     */
    @NotNull
    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class, required = true)
    private IdentityValue identity;

    /**
     * The user's answers to required Security Questions, if any.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "answerstosecurityquestions")
    @XmlElements(@XmlElement(name = "answertosecurityquestion", type = SecurityQuestionAnswer.class))
    private List<SecurityQuestionAnswer> answersToSecurityQuestions;

    /**
     * single account's password credential type.
     */
    @Valid
    @NotNull
    @XmlElement(name = "credentialtype", type = CredentialTypeValue.class, required = true)
    private CredentialTypeValue credentialType;

    /**
     * Indicates that a notification should be sent to the owner of the account.
     * <p>
     * The default value is 'true'.
     */
    @Valid
    @XmlElement(name = "notifyaccountholder", type = Boolean.class, defaultValue = "true")
    private Boolean notifyAccountHolder = true;

    /**
     * The notification channel for the notification.
     */
    @Valid
    @XmlElement(name = "notificationchannel", type = NotificationChannelInfo.class)
    private NotificationChannelInfo notificationChannel;

    /**
     * A valid recovery address to which the recovery message is sent.
     */
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "recoveryaddress")
    private String recoveryAddress;

    /**
     * The optional generate reset password link.
     */
    @Valid
    @XmlElement(name = "generateresetpasswordlink", type = GenerateResetPasswordLink.class)
    private GenerateResetPasswordLink generateResetPasswordLink;

    /**
     * Indicates that a notification should be sent to the owner of the account.
     * <p>
     * The default value is 'true'.
     * 
     */
    public boolean isNotifyAccountHolder() {
        // Unboxing: if the field was set to null through field access, for example by JAXB, this
        // throws NullPointerException instead of returning the default.
        return this.notifyAccountHolder;
    }

    /**
     * Sets the value of the notifyAccountHolder property.
     * 
     */
    public void setNotifyAccountHolder(boolean notifyAccountHolder) {
        // The primitive parameter means this setter can never clear the value back to null; only
        // the field initializer or unmarshalling sets the default.
        this.notifyAccountHolder = notifyAccountHolder;
    }

    /**
     * The notification channel for the notification.
     * 
     */
    public NotificationChannelInfo getNotificationChannel() {
        return notificationChannel;
    }

    /**
     * Sets the value of the notificationChannel property.
     * 
     */
    public void setNotificationChannel(NotificationChannelInfo notificationChannel) {
        this.notificationChannel = notificationChannel;
    }

    /**
     * A valid recovery address to which the recovery message is sent.
     * 
     */
    public String getRecoveryAddress() {
        return recoveryAddress;
    }

    /**
     * Sets the value of the recoveryAddress property.
     * 
     */
    public void setRecoveryAddress(String recoveryAddress) {
        // Validation allows at most 256 characters, restricted to the allowed character set; null
        // passes because the field is optional.
        this.recoveryAddress = recoveryAddress;
    }

    /**
     * The account's identity.
     * 
     */
    public IdentityValue getIdentity() {
        return identity;
    }

    /**
     * Sets the value of the identity property.
     */
    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

    /**
     * single account's password credential type.
     * 
     */
    public CredentialTypeValue getCredentialType() {
        return credentialType;
    }

    /**
     * Sets the value of the credentialType property.
     */
    public void setCredentialType(CredentialTypeValue credentialType) {
        this.credentialType = credentialType;
    }

    /**
     * The user's answers to required Security Questions, if any.
     * 
     * Gets the value of the answersToSecurityQuestions property.
     * <p>
     * 
     */
    public List<SecurityQuestionAnswer> getAnswersToSecurityQuestions() {
        // Returns the live list, not a copy, so callers that change it change the request. It is
        // null when the wrapper element was absent.
        return answersToSecurityQuestions;
    }

    /**
     * Sets the value of the answersToSecurityQuestions property.
     * 
     */
    public void setAnswersToSecurityQuestions(List<SecurityQuestionAnswer> answersToSecurityQuestions) {
        // When validated, a list containing null entries is rejected by NoNullElements; a null
        // list itself is allowed.
        this.answersToSecurityQuestions = answersToSecurityQuestions;
    }

    /**
     * Gets the value of the generateResetPasswordLink property.
     * 
     * @return possible object is {@link GenerateResetPasswordLink }
     * 
     */
    public GenerateResetPasswordLink getGenerateResetPasswordLink() {
        return generateResetPasswordLink;
    }

    /**
     * Sets the value of the generateResetPasswordLink property.
     * 
     * @param generateResetPasswordLink
     *            allowed object is {@link GenerateResetPasswordLink }
     * 
     */
    public void setGenerateResetPasswordLink(GenerateResetPasswordLink generateResetPasswordLink) {
        this.generateResetPasswordLink = generateResetPasswordLink;
    }

}
