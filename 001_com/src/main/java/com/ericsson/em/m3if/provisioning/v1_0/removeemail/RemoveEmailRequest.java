package com.ericsson.em.m3if.provisioning.v1_0.removeemail;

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
 * The top of the tree for the delete Email service provided by the provisioning module.
 *
 */
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "removeemailrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "",
        propOrder = { "identity" })
public class RemoveEmailRequest implements Serializable
{
    // Fixed at 1 so serialized forms stay compatible. Bump it if fields are added or changed.
    private static final long serialVersionUID = 1L;

    // This is a static constant, so every request reports the same version and it cannot be set
    // per request.
    @XmlAttribute
    public static final String version = "1.0";

    // Both constraints run only under bean validation. A missing or malformed identity unmarshals
    // to null or a raw string without error.
    @NotNull
    @IsIdentity
    @XmlElement(
            name = "identity",
            required = true)
    private String identity;

    /**
     *
     * Store the value in a member field
     *
     * @param identity
     *            The identity to store
     */
    public void setIdentity(final String identity) {
        // Null is accepted here and is only caught by validation.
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
