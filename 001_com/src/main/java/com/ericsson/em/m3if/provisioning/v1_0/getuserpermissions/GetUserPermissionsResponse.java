/*
 * Returns a list of UserPermission trees inside a required "permissions" wrapper, with each tree
 * written as a "permission" element. JAXB binds the fields directly, and @Valid carries validation
 * down through every nested sub-permission.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getuserpermissions;

import com.ericsson.em.m3if.provisioning.v1_0.common.UserPermission;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XmlRootElement(
    namespace = "http://www.vendor.example/em/emm/provisioning/v1_0",
    name = "getuserpermissionsresponse"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.vendor.example/em/emm/provisioning/v1_0",
    name = "",
    propOrder = { "permissions" }
)
public class GetUserPermissionsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // The field has no initializer. The empty constructor gives it an empty list. The other
    // constructor and the setter store whatever reference they receive, including null, because no
    // @NotNull applies here.
    @XmlElements(
                  value = { @XmlElement(
                      name = "permission",
                      type = UserPermission.class
                  ) }
    )
    @XmlElementWrapper(
        name = "permissions",
        required = true
    )
    @Valid
    @NoNullElements
    private List<UserPermission> permissions;

    // Starting with an empty list means a response built this way writes an empty wrapper instead
    // of none.
    public GetUserPermissionsResponse() {
        this.permissions = new ArrayList<>();
    }

    // Keeps the caller's list by reference without copying it.
    public GetUserPermissionsResponse(List<UserPermission> permissions) {
        this.permissions = permissions;
    }

    /**
     * The permissions of the user.
     */
    public List<UserPermission> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<UserPermission> permissions) {
        this.permissions = permissions;
    }
}
