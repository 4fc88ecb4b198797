/*
 * Groups the settings and security parts of an account profile. Both are required, and both are
 * validated in cascade when this object is validated.
 */
package com.ericsson.em.m3if.admin.account.common;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/admin/account/common", name = "accountprofilegeneral", propOrder = {
        "settings",
        "security"
})
public class AccountProfileGeneral implements Serializable {
    // Shares its serialVersionUID value with the sibling profile classes. Serialization checks
    // each class on its own, so the match ties none of them together.
    private static final long serialVersionUID = 1397862686076131095L;

    // Both fields start null, so validation fails until each has been set. The propOrder above
    // puts settings before security in the XML.
    @Valid
    @NotNull
    @XmlElement(name = "settings", type = AccountProfileSettings.class, required = true)
    private AccountProfileSettings settings;

    @Valid
    @NotNull
    @XmlElement(name = "security", type = AccountProfileSecurity.class, required = true)
    private AccountProfileSecurity security;

    public AccountProfileSettings getSettings() {
        return settings;
    }

    public void setSettings(AccountProfileSettings settings) {
        this.settings = settings;
    }

    public AccountProfileSecurity getSecurity() {
        return security;
    }

    public void setSecurity(AccountProfileSecurity security) {
        this.security = security;
    }
}
