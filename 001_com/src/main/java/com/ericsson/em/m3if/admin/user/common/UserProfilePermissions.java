/*
 * Collects a user profile's permission settings into one XML-bound container: seven lists of
 * permission-related values plus a single access-control object. Each list sits in its own
 * required wrapper element, for example activepermissions around repeated activepermission
 * children, and JAXB fills the fields directly in propOrder order. Bean Validation requires each
 * list and the access-control object to be non-null, applies @NoNullElements to the lists, and
 * cascades into every element through @Valid. The getters hand out the stored lists and the
 * setters replace them by reference, so callers share each list with this object.
 */
package com.ericsson.em.m3if.admin.user.common;

import com.ericsson.em.m3if.admin.common.AccessProfile;
import com.ericsson.em.m3if.admin.common.ApprovalLimit;
import com.ericsson.em.m3if.admin.common.CustomOperation;
import com.ericsson.em.m3if.admin.common.FinancialAccessOperation;
import com.ericsson.em.m3if.admin.common.OnBehalfOfPermission;
import com.ericsson.em.m3if.admin.common.PermissionProperty;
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
@XmlType(namespace = "http://www.vendor.example/em/emm/admin/user/common", name = "userprofilepermissions", propOrder = {
    "activePermissions",
    "accessControl",
    "accessProfiles",
    "financialAccess",
    "customOperations",
    "onBehalfOfPermissions",
    "permissionProperties",
    "approvalLimits"
})
public class UserProfilePermissions implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "activepermissions", required = true)
    @XmlElements({@XmlElement(name = "activepermission", type = PermissionValue.class)})
    private List<PermissionValue> activePermissions = new ArrayList<PermissionValue>();

    @Valid
    @NotNull
    @XmlElement(name = "accesscontrol", type = UserProfileAccessControl.class, required = true)
    private UserProfileAccessControl accessControl;

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "accessprofiles", required = true)
    @XmlElements({@XmlElement(name = "accessprofile", type = AccessProfile.class)})
    private List<AccessProfile> accessProfiles = new ArrayList<AccessProfile>();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "financialaccess", required = true)
    @XmlElements({@XmlElement(name = "financialaccessoperation", type = FinancialAccessOperation.class)})
    private List<FinancialAccessOperation> financialAccess = new ArrayList<FinancialAccessOperation>();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "customoperations", required = true)
    @XmlElements({@XmlElement(name = "customoperation", type = CustomOperation.class)})
    private List<CustomOperation> customOperations = new ArrayList<CustomOperation>();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "onbehalfofpermissions", required = true)
    @XmlElements({@XmlElement(name = "onbehalfofpermission", type = OnBehalfOfPermission.class)})
    private List<OnBehalfOfPermission> onBehalfOfPermissions = new ArrayList<OnBehalfOfPermission>();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "permissionproperties", required = true)
    @XmlElements({@XmlElement(name = "permissionproperty", type = PermissionProperty.class)})
    private List<PermissionProperty> permissionProperties = new ArrayList<PermissionProperty>();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "approvallimits", required = true)
    @XmlElements({@XmlElement(name = "approvallimit", type = ApprovalLimit.class)})
    private List<ApprovalLimit> approvalLimits = new ArrayList<ApprovalLimit>();

    public List<PermissionValue> getActivePermissions() {
        // Returns the stored list itself, so adding to it changes this profile without a setter
        // call.
        return activePermissions;
    }

    public void setActivePermissions(List<PermissionValue> activePermissions) {
        this.activePermissions = activePermissions;
    }

    public UserProfileAccessControl getAccessControl() {
        return accessControl;
    }

    public void setAccessControl(UserProfileAccessControl accessControl) {
        this.accessControl = accessControl;
    }

    public List<AccessProfile> getAccessProfiles() {
        return accessProfiles;
    }

    public void setAccessProfiles(List<AccessProfile> accessProfiles) {
        this.accessProfiles = accessProfiles;
    }

    public List<FinancialAccessOperation> getFinancialAccess() {
        return financialAccess;
    }

    public void setFinancialAccess(List<FinancialAccessOperation> financialAccess) {
        this.financialAccess = financialAccess;
    }

    public List<CustomOperation> getCustomOperations() {
        return customOperations;
    }

    public void setCustomOperations(List<CustomOperation> customOperations) {
        this.customOperations = customOperations;
    }

    public List<OnBehalfOfPermission> getOnBehalfOfPermissions() {
        return onBehalfOfPermissions;
    }

    public void setOnBehalfOfPermissions(List<OnBehalfOfPermission> onBehalfOfPermissions) {
        this.onBehalfOfPermissions = onBehalfOfPermissions;
    }

	public List<PermissionProperty> getPermissionProperties() {
		return permissionProperties;
	}

	public void setPermissionProperties(List<PermissionProperty> permissionProperties) {
		this.permissionProperties = permissionProperties;
	}

	public List<ApprovalLimit> getApprovalLimits() {
		return approvalLimits;
	}

	public void setApprovalLimits(List<ApprovalLimit> approvalLimits) {
		this.approvalLimits = approvalLimits;
	}

}
