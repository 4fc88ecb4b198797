/*
 * Carries an immutable activation credential: a credential type, a secret and an optional repeated
 * secret, bound to XML through JAXB field access. Values are fixed by the constructor and only
 * read back through getters, since no setter exists.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.validators.IsCredentialType;
import com.ericsson.em.validators.IsSecretString;
import com.ericsson.em.validators.Length;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/v1_0/common",
    name = "activationcredentialtype",
    propOrder = { "credentialType", "secret", "repeatedSecret" }
)
public class ActivationCredential implements Serializable {

    private static final long serialVersionUID = 7135250020978728481L;

    @Length(max = 64)
    @IsCredentialType
    @XmlElement(name = "credentialtype")
    private final String credentialType;

    // The secret and its repetition carry the same @SensitiveValue marker, 128 length cap and
    // @IsSecretString check, so both are held to identical rules.
    @Length(max = 128)
    @IsSecretString
    @SensitiveValue
    @XmlElement(name = "secret")
    private final String secret;

    @Length(max = 128)
    @IsSecretString
    @SensitiveValue
    @XmlElement(name = "repeatedsecret")
    private final String repeatedSecret;

    // Leaves all three fields null, giving an empty credential for code that needs a no-argument
    // constructor.
    public ActivationCredential() {
        this.credentialType = null;
        this.secret = null;
        this.repeatedSecret = null;
    }

    // Leaves repeatedSecret null, for callers that supply the secret only once.
    public ActivationCredential(String credentialType, String secret) {
        this.credentialType = credentialType;
        this.secret = secret;
        repeatedSecret = null;
    }

    public ActivationCredential(String credentialType, String secret, String repeatedSecret) {
        this.credentialType = credentialType;
        this.secret = secret;
        this.repeatedSecret = repeatedSecret;
    }

    public String getCredentialType() {
        return credentialType;
    }

    public String getSecret() {
        return secret;
    }

    public String getRepeatedSecret() {
        return repeatedSecret;
    }
}
