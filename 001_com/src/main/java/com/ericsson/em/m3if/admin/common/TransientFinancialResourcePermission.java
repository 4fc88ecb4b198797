/*
 * Serializable JAXB bean that pairs one permission value with a list of resource types it applies
 * to. Binding goes straight through the fields (field access), writing permission before the
 * wrapped list as propOrder requires. Bean Validation requires both values to be present and
 * cascades into the permission and into each list entry.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.m3if.provisioning.v1_0.common.PermissionValue;
import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceType;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "transientfinancialresourcepermission",
        propOrder = {"permission", "transientFinancialResourceTypes"})
public class TransientFinancialResourcePermission implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "permission", type = PermissionValue.class, required = true)
    private PermissionValue permission;

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "transientfinancialresourcetypes", required = true)
    @XmlElements(@XmlElement(name = "transientfinancialresourcetype", type = ResourceType.class))
    private List<ResourceType> transientFinancialResourceTypes = new ArrayList<>();

    public PermissionValue getPermission() {
        return permission;
    }

    public void setPermission(PermissionValue permission) {
        this.permission = permission;
    }

    // Returns the held list itself, so callers can add or remove types on it directly.
    public List<ResourceType> getTransientFinancialResourceTypes() {
        return transientFinancialResourceTypes;
    }

    // Replaces the whole list; a null argument is stored as given and only fails later, when
    // validated against @NotNull.
    public void setTransientFinancialResourceTypes(List<ResourceType> transientFinancialResourceTypes) {
        this.transientFinancialResourceTypes = transientFinancialResourceTypes;
    }

}
