package com.ericsson.em.m3if.provisioning.v1_0.setexternalid;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setexternalidrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"identity",
        "externalId"})
public class SetExternalIdRequest implements Serializable {

    /** serialVersionUID used for classes implementing Serializable */
    private static final long serialVersionUID = 1L;

    // Static, so not bound under field access; most likely never written as an attribute.
    @XmlAttribute
    public final static String version = "1.0";

    /** Identity */
    @NotNull
    @IsIdentity
    @XmlElement(name = "identity", required = true)
    private String identity;

    /** External identifier */
    @NotNull
    @IsSingleWordString
    @Length(min = 1, max = 30)
    @XmlElement(name = "externalid", required = true)
    private String externalId;

    /**
     * Constructor.
     */
    public SetExternalIdRequest() {
    }

    /**
     * Constructor.
     * 
     * @param identity
     *            Identity.
     * @param externalId
     *            External identifier to assign to the identity.
     */
    public SetExternalIdRequest(String identity, String externalId) {
        // No validation happens in the constructor; nulls and values that are too long are caught
        // only when Bean Validation is run.
        this.identity = identity;
        this.externalId = externalId;
    }

    /**
     * Sets the identity.
     * 
     * @param identity
     *            New value for identity.
     */
    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * Gets the identity.
     * 
     * @return the identity.
     */
    public String getIdentity() {
        return identity;
    }

    /**
     * Gets the externalId.
     * 
     * @return the externalId
     */
    public String getExternalId() {
        return externalId;
    }

    /**
     * Sets the externalId.
     * 
     * @param externalId
     *            the externalId to set
     */
    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }
}
