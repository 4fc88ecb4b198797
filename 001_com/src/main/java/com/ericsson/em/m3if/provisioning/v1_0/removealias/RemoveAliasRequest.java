/*
 * Carries the XML request body for removing an alias from an identity, with identity followed by
 * alias and a fixed version attribute. No constructor is declared, so instances come from the
 * implicit no-argument constructor and both values arrive through the setters or through field
 * binding.
 */
package com.ericsson.em.m3if.provisioning.v1_0.removealias;

import com.ericsson.em.validators.IsAlias;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "removealiasrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "alias" })
public class RemoveAliasRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

    // @NotNull rejects a missing identity before IsIdentity judges its format.
    @XmlElement(name = "identity", required = true)
    @NotNull
    @IsIdentity
    private String identity;

    // @NotNull rejects a missing alias before the project's IsAlias constraint checks its form.
    @XmlElement(name = "alias", required = true)
    @NotNull
    @IsAlias
    private String alias;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }
}
