package com.ericsson.em.m3if.provisioning.v1_0.removeimsi;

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
 * The top of the tree for the delete IMSI service provided by the provisioning module.
 *
 */
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "removeimsirequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "",
        propOrder = { "identity" })
public class RemoveImsiRequest implements Serializable
{
    // Fixed at 1 so serialized forms stay compatible. Bump it if the field set changes.
    private static final long serialVersionUID = 1L;

    // This is a static constant shared by all instances and cannot be changed per request.
    @XmlAttribute
    public static final String version = "1.0";

    // These checks apply only under bean validation. A null identity from either constructor
    // passes construction unchecked.
    @NotNull
    @IsIdentity
    @XmlElement(
            name = "identity",
            required = true)
    private String identity;

    // A no-argument constructor is required so JAXB and Java deserialization can create the
    // instance before filling the field.
    public RemoveImsiRequest() {
        // Default constructor
    }

    /**
     * @param identity
     *            the identity value
     */
    public RemoveImsiRequest(final String identity) {
        // No validation happens here, so null or malformed input is only caught when the bean is
        // validated.
        this.identity = identity;
    }

    /**
     *
     * Store the value in a member field
     *
     * @param identity
     *            The identity to store
     */
    public void setIdentity(final String identity) {
        // Null is accepted here and is rejected later by validation.
        this.identity = identity;
    }

    /**
     *
     * Return the associated identity from the request
     *
     * @return The identity
     */
    public String getIdentity()
    {
        return identity;
    }
}
