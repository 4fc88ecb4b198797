/*
 * Carries a credential-reset request made of a system identity and a new secret, both read from
 * and written to XML through JAXB and checked by Bean Validation. JAXB fills the two private
 * fields directly after using the no-argument constructor, while Java callers can use the
 * two-argument constructor or the setters. The class holds no logic beyond storing the values.
 */
package com.ericsson.em.m3if.atm.v1_0.atmsystemresetcredential;

import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsSecretString;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/atm/v1_0", name = "atmsystemresetcredentialrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/atm/v1_0", name = "", propOrder = {"atmSystemIdentity", "newSecret"})
public class AtmSystemResetCredentialRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Static and final, so every instance shares the same value and no setter can change it.
    @XmlAttribute
    public final static String version = "1.0";

    @XmlElement(name = "atmsystemidentity", required = true)
    @NotNull
    @IsIdentity
    private String atmSystemIdentity;

    @XmlElement(name = "newsecret", required = true)
    @NotNull
    @NotBlank
    @IsSecretString
    @SensitiveValue
    private String newSecret;

    // Needed by JAXB, which creates an empty instance before it fills the fields on unmarshal.
    public AtmSystemResetCredentialRequest() {
    }

    public AtmSystemResetCredentialRequest(final String atmSystemIdentity,
                                           final String newSecret) {
        this.atmSystemIdentity = atmSystemIdentity;
        this.newSecret = newSecret;
    }

    /**
     * @return the atmSystemIdentity
     */
    public String getAtmSystemIdentity() {
        return atmSystemIdentity;
    }

    /**
     * @param atmSystemIdentity the atmSystemIdentity to set
     */
    public void setAtmSystemIdentity(final String atmSystemIdentity) {
        this.atmSystemIdentity = atmSystemIdentity;
    }

    /**
     * @return the newSecret
     */
    public String getNewSecret() {
        return newSecret;
    }

    /**
     * @param newSecret the newSecret to set
     */
    public void setNewSecret(final String newSecret) {
        this.newSecret = newSecret;
    }

}
