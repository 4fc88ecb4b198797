/*
 * Describes a deprecated XML request to generate a one-time password for an identity and a
 * credential type. It also takes an optional security answer, notification settings, a recovery
 * address and reset-link options. JAXB reads and writes the fields directly, in the propOrder
 * sequence, and relies on the implicit no-arg constructor. Only identity and credential type must
 * be present; the nested notification and reset-link objects are validated only when supplied.
 */
package com.ericsson.em.m3if.provisioning.v1_0.generateotpforcredential;

import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.m3if.v1_0.common.GenerateResetPasswordLink;
import com.ericsson.em.m3if.v1_0.common.NotificationChannelInfo;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSecretString;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "generateotpforcredentialrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "answerToSecurityQuestion",
	"credentialType", "notifyAccountHolder", "notificationChannel", "recoveryAddress",
	"generateResetPasswordLink" })
public class GenerateOtpForCredentialRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    
    // This is a static constant, so every request shares it and it has no setter. It is annotated
    // as an XML attribute rather than an element.
    @XmlAttribute
    public static final String version = "1.0";
    
    @NotNull
    @IsIdentity
    @XmlElement(name = "identity", required = true)
    private String identity;
    
    // Optional, since there is no NotNull, so an absent answer passes. When given, it may hold at
    // most 512 characters and must satisfy IsSecretString.
    @Length(max=512)
	@IsSecretString
	@SensitiveValue
    @XmlElement(name = "answertosecurityquestion")
    private String answerToSecurityQuestion;
    
    // Required and must not be blank. It is capped at 64 characters and limited by
    // IsSingleWordString to a single word.
    @NotBlank
    @Length(max = 64)
	@IsSingleWordString
    @XmlElement(name = "credentialtype", required = true)
    private String credentialType;

    // A primitive with an initializer, so when the element is missing from the XML the value stays
    // true instead of false. defaultValue records the same default in the XML mapping.
    @XmlElement(name = "notifyaccountholder", defaultValue = "true")
    private boolean notifyAccountHolder = true;
    
    // A null value skips cascaded validation, so the channel is optional; a supplied channel must
    // meet the constraints of NotificationChannelInfo.
    @Valid
    @XmlElement(name = "notificationchannel", type = NotificationChannelInfo.class)
    private NotificationChannelInfo notificationChannel;
    
    // Optional text of up to 256 characters, further restricted by IsRestrictedString.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "recoveryaddress")
    private String recoveryAddress;
    
    // Follows the same cascade rule: it is checked only when present.
    @Valid
    @XmlElement(name = "generateresetpasswordlink", type = GenerateResetPasswordLink.class)
    private GenerateResetPasswordLink generateResetPasswordLink;

    public String getAnswerToSecurityQuestion() {
        return answerToSecurityQuestion;
    }

    public void setAnswerToSecurityQuestion(String answerToSecurityQuestion) {
        this.answerToSecurityQuestion = answerToSecurityQuestion;
    }
 
    public void setCredentialType(String credentialType) {
		this.credentialType = credentialType;
    }
    
    public String getCredentialType() {
    	return credentialType;
    }

	public void setIdentity(String identity) {
		this.identity = identity;
	}

	public String getIdentity() {
		return identity;
	}

	/**
     * @return the notifyAccountHolder
     */
    public boolean isNotifyAccountHolder() {
        return notifyAccountHolder;
    }

    /**
     * @param notifyAccountHolder
     *            the notifyAccountHolder to set
     */
    public void setNotifyAccountHolder(boolean notifyAccountHolder) {
        this.notifyAccountHolder = notifyAccountHolder;
    }

    /**
     * @return the notificationChannel
     */
    public NotificationChannelInfo getNotificationChannel() {
        return notificationChannel;
    }

    /**
     * @param notificationChannel
     *            the notificationChannel to set
     */
    public void setNotificationChannel(NotificationChannelInfo notificationChannel) {
        this.notificationChannel = notificationChannel;
    }

    /**
     * @return the recoveryAddress
     */
    public String getRecoveryAddress() {
        return recoveryAddress;
    }

    /**
     * @param recoveryAddress
     *            the recoveryAddress to set
     */
    public void setRecoveryAddress(String recoveryAddress) {
        this.recoveryAddress = recoveryAddress;
    }

    /**
     * @return the generateResetPasswordLink
     */
    public GenerateResetPasswordLink getGenerateResetPasswordLink() {
        return generateResetPasswordLink;
    }
    
    /**
     * @param generateResetPasswordLink
     *            the generateResetPasswordLink to set
     */
    public void setGenerateResetPasswordLink(GenerateResetPasswordLink generateResetPasswordLink) {
        this.generateResetPasswordLink = generateResetPasswordLink;
    }
}
