/*
 * JAXB-bound request that resets a credential for an identity by presenting a one-time password
 * together with the new secret. Elements are marshalled in the propOrder sequence: identity,
 * credentialtype, otp, newsecret, repeatedsecret. The otp, newSecret and repeatedSecret fields
 * carry @SensitiveValue. The class itself does not check that repeatedSecret matches newSecret,
 * and the setters assign values unchecked, so every rule below takes effect only when bean
 * validation runs.
 */
package com.ericsson.em.m3if.provisioning.v1_0.resetcredentialwithotp;

import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsSecretString;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "resetcredentialwithotprequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "credentialType", "otp", "newSecret", "repeatedSecret" })
public class ResetCredentialWithOtpRequest implements Serializable {

	private static final long serialVersionUID = 1L;

    // Static constant, the same 1.0 on every instance.
    @XmlAttribute
	public static final String version = "1.0";

    @NotNull
    @IsIdentity
    @XmlElement(name = "identity", required = true)
    private String identity;
    
    // Uses the project's own NotBlank rather than the jakarta one. Up to 64 characters, and it
    // must pass the single-word check, so a value such as "pin code" would be rejected.
    @NotBlank
    @Length(max=64)
    @IsSingleWordString
    @XmlElement(name="credentialtype", required = true)
    private String  credentialType;

    
    // Limited to 64 characters and to the ASCII token format.
    @NotBlank
    @Length(max=64)
    @IsASCIIToken
	@SensitiveValue
    @XmlElement(name = "otp", required = true)
    private String otp;

    // Allows up to 128 characters, twice the OTP limit, and must pass the secret-string check.
    @NotBlank
    @Length(max=128)
    @IsSecretString
	@SensitiveValue
    @XmlElement(name = "newsecret", required = true)
    private String newSecret;
    
    // Optional: there is no NotBlank and required is false, so it may be absent. When present, it
    // gets the same 128-character and secret-string checks as newSecret.
    @Length(max=128)
    @IsSecretString
	@SensitiveValue
    @XmlElement(name = "repeatedsecret", required = false)
    private String repeatedSecret;

    public String getIdentity() {
		return identity;
	}

	public void setIdentity(String identity) {
		this.identity = identity;
	}

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getNewSecret() {
        return newSecret;
    }

    public void setNewSecret(String newSecret) {
        this.newSecret = newSecret;
    }

	public void setCredentialType(String credentialType) {
		this.credentialType = credentialType;
	}

	public String getCredentialType() {
		return credentialType;
	}

	public String getRepeatedSecret() {
		return repeatedSecret;
	}

	public void setRepeatedSecret(String repeatedSecret) {
		this.repeatedSecret = repeatedSecret;
	}

}
