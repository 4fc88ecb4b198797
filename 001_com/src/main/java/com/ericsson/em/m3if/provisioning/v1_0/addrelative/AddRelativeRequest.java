package com.ericsson.em.m3if.provisioning.v1_0.addrelative;

import com.ericsson.em.m3if.provisioning.v1_0.common.RelativeInformation;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>This is the payload object for the addrelative operation.</p>
 */
@XmlRootElement(name = "addrelativerequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "relativeInformation" })
public class AddRelativeRequest implements Serializable
{
    /**
     * <p>This is the serial version UID.</p>
     */
    private static final long serialVersionUID = 1L;

    // Static constant marked as an attribute; JAXB does not bind static fields by default, so this
    // value is a fixed marker rather than per-instance data.
    @XmlAttribute
    public static final String version = "1.0";

    // Identity is a plain String checked by @IsIdentity plus @NotNull, and nillable false means an
    // xsi:nil element is not an accepted form.
    @NotNull
    @IsIdentity
    @XmlElement(name = "identity", required = true, nillable = false)
    private String identity;

    // @Valid cascades validation into RelativeInformation, so its own constraints also apply to
    // the request.
    @NotNull
    @Valid
    @XmlElement(name = "relativeinformation", required = true, nillable = false)
    private RelativeInformation relativeInformation;

    /**
     * <p>This is the default constructor.</p>
     */
    public AddRelativeRequest()
    {
    }

    /**
     * <p>This is the constructor provided for convenience.</p>
     */
    public AddRelativeRequest(String identity, RelativeInformation relativeInformation)
    {
        // The constructor stores arguments without checks; a null here passes until validation
        // runs.
        this.identity = identity;
        this.relativeInformation = relativeInformation;
    }

    /**
     * <p>This is the identity getter.</p>
     */
    public String getIdentity()
    {
        // The propOrder lists identity before relativeinformation, so the getter order has no
        // effect on output.
        return this.identity;
    }
    /**
     * <p>This is the identity setter.</p>
     */
    public void setIdentity(String identity)
    {
        this.identity = identity;
    }
    /**
     * <p>This is the relativeinformation getter.</p>
     */
    public RelativeInformation getRelativeInformation()
    {
        return this.relativeInformation;
    }
    /**
     * <p>This is the relativeinformation setter.</p>
     */
    public void setRelativeInformation(RelativeInformation relativeInformation)
    {
        this.relativeInformation = relativeInformation;
    }
}
