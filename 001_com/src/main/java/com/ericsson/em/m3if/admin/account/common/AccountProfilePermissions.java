/*
 * Holds the permissions active for an account profile as a list of PermissionValue entries written
 * under an activepermissions wrapper element. Nothing here removes duplicates, so the same value
 * may appear more than once.
 */
package com.ericsson.em.m3if.admin.account.common;

import com.ericsson.em.m3if.provisioning.v1_0.common.PermissionValue;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/admin/account/common", name = "accountprofilepermissions", propOrder = {
        "activePermissions"
})
public class AccountProfilePermissions implements Serializable {
    private static final long serialVersionUID = 1397862686076131095L;

    // Starts empty, so a fresh instance passes @NotNull. NoNullElements is applied to each entry,
    // and @Valid cascades into each PermissionValue. The getter hands out this same list, so
    // callers can add permissions in place.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "activepermissions", required = true)
    @XmlElements({
            @XmlElement(name = "activepermission", type = PermissionValue.class)
    })
    private List<PermissionValue> activePermissions = new ArrayList<>();

    public List<PermissionValue> getActivePermissions() {
        return activePermissions;
    }

    public void setActivePermissions(List<PermissionValue> activePermissions) {
        this.activePermissions = activePermissions;
    }
}
