/*
 * Holds a full account profile as six nested parts, each bound to an XML element through JAXB
 * field access and each checked by Bean Validation. Marshalling writes the parts in the propOrder
 * sequence. Validating the root cascades through @Valid into every part, so one call checks the
 * whole tree. Instances are plain mutable holders whose accessors read and write the fields
 * directly.
 */
package com.ericsson.em.m3if.admin.account.common;

import com.ericsson.em.m3if.admin.common.ProfileOverview;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each propOrder entry must match a field name exactly, and JAXB rejects the class when its
 * context is built if a field is renamed without updating this list. The order listed is the
 * element order written on output.
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/admin/account/common", name = "accountprofile", propOrder = {
        "overview",
        "general",
        "permissions",
        "counters",
        "thresholds",
        "notifications"
})
public class AccountProfile implements Serializable {
    // Keep this value unchanged while the serialized form stays compatible, since altering it
    // makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 6841213650640071385L;

    // All six parts carry @NotNull and start null, so a profile built with the no-argument
    // constructor fails validation until every setter has been given a non-null value. required =
    // true marks the element as mandatory in a generated schema.
    @Valid
    @NotNull
    @XmlElement(name = "overview", type = ProfileOverview.class, required = true)
    private ProfileOverview overview;

    @Valid
    @NotNull
    @XmlElement(name = "general", type = AccountProfileGeneral.class, required = true)
    private AccountProfileGeneral general;

    @Valid
    @NotNull
    @XmlElement(name = "permissions", type = AccountProfilePermissions.class, required = true)
    private AccountProfilePermissions permissions;

    @Valid
    @NotNull
    @XmlElement(name = "counters", type = AccountProfileCounters.class, required = true)
    private AccountProfileCounters counters;

    @Valid
    @NotNull
    @XmlElement(name = "thresholds", type = AccountProfileThresholds.class, required = true)
    private AccountProfileThresholds thresholds;

    @Valid
    @NotNull
    @XmlElement(name = "notifications", type = AccountProfileNotifications.class, required = true)
    private AccountProfileNotifications notifications;

    // Returns the held object itself rather than a copy, so changes made through it show in this
    // profile.
    public ProfileOverview getOverview() {
        return overview;
    }

    public void setOverview(ProfileOverview overview) {
        this.overview = overview;
    }

    public AccountProfileGeneral getGeneral() {
        return general;
    }

    public void setGeneral(AccountProfileGeneral general) {
        this.general = general;
    }

    public AccountProfilePermissions getPermissions() {
        return permissions;
    }

    public void setPermissions(AccountProfilePermissions permissions) {
        this.permissions = permissions;
    }

    public AccountProfileCounters getCounters() {
        return counters;
    }

    public void setCounters(AccountProfileCounters counters) {
        this.counters = counters;
    }

    public AccountProfileThresholds getThresholds() {
        return thresholds;
    }

    public void setThresholds(AccountProfileThresholds thresholds) {
        this.thresholds = thresholds;
    }

    public AccountProfileNotifications getNotifications() {
        return notifications;
    }

    public void setNotifications(AccountProfileNotifications notifications) {
        this.notifications = notifications;
    }
}
