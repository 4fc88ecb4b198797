/*
 * Binds a set-username request to XML through JAXB field access, holding an identity and a
 * username. Both are required elements, and propOrder writes them in that order. Values arrive
 * through JAXB field writes or the setters and leave through the getters.
 */
package com.ericsson.em.m3if.provisioning.v1_0.setusername;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsUsername;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setusernamerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "username" })
public class SetUsernameRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    @XmlAttribute
    public static final String version = "1.0";
    // JAXB does not enforce required = true on unmarshal by default, so NotNull is the check that
    // rejects a missing identity once validation runs.
    @XmlElement(required = true, name = "identity")
    @NotNull
    @IsIdentity
    private String identity;
    // This field declares Length with max 64, tighter than the 512 declared on the free-text
    // fields of the other requests here.
    @XmlElement(required = true, name = "username")
    @NotBlank
    @Length(max = 64)
    @IsUsername
    private String username;

    public void setIdentity(final String value) {
        this.identity = value;
    }

    public String getIdentity() {
        return identity;
    }

    public void setUsername(final String value) {
        this.username = value;
    }

    public String getUsername() {
        return username;
    }
}
