package com.ericsson.em.m3if.authentication.v1_0.getauthenticationquestionsanswers;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/authentication/v1_0",
                name = "getauthenticationquestionsanswersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/authentication/v1_0",
         name = "",
         propOrder = { "identity" })
public class GetAuthenticationQuestionsAnswersRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Static fields are not bound by JAXB field access, so this constant is fixed at 1.0 and is
    // never set from incoming XML.
    @XmlAttribute
    public static final String version = "1.0";

    // Both the schema flag and NotNull require an identity; the no-arg constructor leaves it null,
    // so an unset request fails validation.
    @XmlElement(name = "identity",
                required = true)
    @IsIdentity
    @NotNull
    private String identity;

    // Needed by JAXB to unmarshal; identity stays null until set.
    public GetAuthenticationQuestionsAnswersRequest() {
    }

    /**
     * Constructor with Identity
     *
     * @param identity
     *            an instance of {@link String}
     */
    public GetAuthenticationQuestionsAnswersRequest(String identity) {
        this.identity = identity;
    }

    /**
     * Gets the value of the identity property.
     *
     * @return the identity property value
     */
    public String getIdentity() {
        return identity;
    }

    /**
     * Sets the value of the identity property.
     *
     * @param identity
     *            identity property value
     */
    public void setIdentity(String identity) {
        this.identity = identity;
    }

}
