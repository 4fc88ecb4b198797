/*
 * Holds the active permissions of an account reference profile as a wrapped list: an
 * activepermissions element containing one activepermission element per PermissionValue.
 */
package com.ericsson.em.m3if.admin.accountreference.common;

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
@XmlType(namespace = "http://www.telecom-vendor.example/em/emm/admin/accountreference/common", name = "accountreferenceprofilepermissions", propOrder = { "activePermissions" })
public class AccountReferenceProfilePermissions implements Serializable {

    private static final long serialVersionUID = 1397862686076131095L;

    // The field starts as an empty list, so a new instance is valid and writes an empty wrapper.
    // @NoNullElements is applied to the entries, and @Valid checks each PermissionValue's own
    // constraints.
    @XmlElementWrapper(name = "activepermissions", required = true)
    @XmlElements(@XmlElement(name = "activepermission", type = PermissionValue.class))
    @NotNull
    @NoNullElements
    @Valid
    private List<PermissionValue> activePermissions = new ArrayList<>();

    public List<PermissionValue> getActivePermissions() {
        return activePermissions;
    }

    // Keeps the caller's list by reference, so later changes to it show here. A null list fails
    // @NotNull when the profile is validated.
    public void setActivePermissions(List<PermissionValue> activePermissions) {
        this.activePermissions = activePermissions;
    }
}
