package com.ericsson.em.m3if.provisioning.v1_0.getrelatives;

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
 * GetRelatives request message.
 *
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getrelativesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity" })
public class GetRelativesRequest implements Serializable {
    // Changing the shape of this class breaks Java deserialization of instances written with this
    // identifier unless the value is changed too.
    private static final long serialVersionUID = 1L;

    /**
     * The version of the message.
     */
    @XmlAttribute
    public static final String version = "1.0";

    // Bean validation rejects a null identity, but nothing checks it here: the setters and the
    // constructor accept null until a validator runs.
    @NotNull
    @IsIdentity
    @XmlElement(name = "identity", nillable = false, required = true)
    private String identity;

    // JAXB needs a public no-argument constructor to build the object while unmarshalling.
    public GetRelativesRequest() {
    }

    /**
     * Constructor accepting the account identity.
     *
     * @param identity
     *            The account identity.
     */
    public GetRelativesRequest(String identity) {
        this.identity = identity;
    }

    /**
     * The account identity. This cannot be null.
     *
     * @return the account identity
     */
    public String getIdentity() {
        return this.identity;
    }

    /**
     * Set the account identity.
     *
     * @param identity
     *            The account identity.
     */
    public void setIdentity(String identity) {
        this.identity = identity;
    }
}
