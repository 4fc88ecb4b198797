/*
 * Carries a request that adds one settings property to an account holder. The holder identity and
 * one Property are the two child elements, written in propOrder order. JAXB fills them by field
 * access after the no-argument constructor, and the constraints only apply when a validator runs.
 */
package com.ericsson.em.m3if.provisioning.v1_0.addaccountholdersettings;

import com.ericsson.em.m3if.v1_0.common.Property;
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

@XmlRootElement(name = "addaccountholdersettingsrequest", namespace="http://www.vendor.example/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "accountHolderIdentity", "property" })
public class AddAccountHolderSettingsRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

    // Marked required for the schema but, unlike property, it carries no @NotNull; only
    // @IsIdentity constrains it during validation.
    @XmlElement(name = "accountholderidentity", required = true)
    @IsIdentity
    private String accountHolderIdentity;

    // type = Property.class names the class JAXB binds, here the same as the declared type; @Valid
    // cascades checks into the property's own fields, and @NotNull rejects a missing one.
    @Valid
    @XmlElement(name = "property", required = true, type = Property.class)
    @NotNull
    private Property property;

    public AddAccountHolderSettingsRequest() {
    }

    // Stores both arguments unchanged, without checks.
    public AddAccountHolderSettingsRequest(String accountHolderIdentity, Property property) {
        this.accountHolderIdentity = accountHolderIdentity;
        this.property = property;
    }

    public String getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    public void setAccountHolderIdentity(String accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    public Property getProperty() {
        return property;
    }

    public void setProperty(Property property) {
        this.property = property;
    }
}
