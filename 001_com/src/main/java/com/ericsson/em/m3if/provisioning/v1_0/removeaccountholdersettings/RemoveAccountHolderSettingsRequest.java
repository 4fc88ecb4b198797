/*
 * Carries the XML request body for removing a named setting from an account holder, with
 * accountholderidentity followed by settingsname, plus a fixed version attribute. The two-argument
 * constructor fills both fields, while the no-argument one is for unmarshalling, which sets the
 * fields directly through field access.
 */
package com.ericsson.em.m3if.provisioning.v1_0.removeaccountholdersettings;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.NotBlank;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "accountHolderIdentity", "settingsName" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "removeaccountholdersettingsrequest")
public class RemoveAccountHolderSettingsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Static final, so every request carries the same value and no setter exists for it.
    @XmlAttribute
    public static final String version = "1.0";

    // This field has no @NotNull, so whether a null identity is rejected depends on how IsIdentity
    // treats null; required=true applies only to the XML binding.
    @XmlElement(name = "accountholderidentity", required = true)
    @IsIdentity
    private String accountHolderIdentity;

    // Checked by the project's own NotBlank and IsRestrictedString constraints, so an empty or
    // whitespace-only name and one outside the restricted form are both reported.
    @XmlElement(name = "settingsname", required = true)
    @NotBlank
    @IsRestrictedString
    private String settingsName;

    public RemoveAccountHolderSettingsRequest() {

    }

    public RemoveAccountHolderSettingsRequest(String accountHolderIdentity, String settingsName) {
        this.accountHolderIdentity = accountHolderIdentity;
        this.settingsName = settingsName;
    }

    public String getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    public void setAccountHolderIdentity(String accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    public String getSettingsName() {
        return settingsName;
    }

    public void setSettingsName(String settingsName) {
        this.settingsName = settingsName;
    }

}
