/*
 * Request body that names the permission whose profiles are wanted, as a single required
 * permission element accessed by field. The no-argument constructor leaves the permission null
 * until JAXB fills it. Bean validation then rejects a missing value and cascades into the
 * permission's own constraints.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getprofilesbyrole;

import com.ericsson.em.m3if.provisioning.v1_0.common.Permission;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getprofilesbyrolerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "permission" })
public class GetProfilesByRoleRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    // The constructor and the setter both accept null without complaint, so only the validation
    // step enforces that this is present.
    @NotNull
    @Valid
    @XmlElement(name = "permission", type = Permission.class, required = true)
    private Permission permission;

    public GetProfilesByRoleRequest() {
    }

    public GetProfilesByRoleRequest(final Permission permission) {
        this.permission = permission;
    }

    public Permission getPermission() {
        return this.permission;
    }

    public void setPermission(final Permission permission) {
        this.permission = permission;
    }
}
