/*
 * Describes one permission: its value, its plain type, the categories it belongs to, which
 * hierarchy property it supports, and four capability flags. Elements are marshalled by field
 * access in the propOrder set on the class. Every member is required in the schema and annotated
 * @NotNull, so bean validation rejects a description with any member unset. The setters store the
 * given references directly, the category list included.
 */
package com.ericsson.em.m3if.admin.permission.common;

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
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/permission/common", name = "permissiondescription",
    propOrder = { "permission", "permissionType", "categories", "supportsPermissionProperty", "supportsApprovalLimits",
    "supportsAccessUserProfiles",
    "supportsAccessAccountProfiles",
    "supportsCustomOperations" })
public class PermissionDescription
    implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "permission", required = true)
    private PermissionValue permission;

    @Valid
    @NotNull
    @XmlElement(name = "permissiontype", required = true)
    private PermissionType permissionType;

    // Initialised to an empty list, so a fresh description passes @NotNull for categories and
    // marshals an empty categories wrapper. @NoNullElements also rejects null entries.
    // getCategories returns this same list, not a copy, so changes made through it affect what is
    // validated and marshalled.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "categories", required = true)
    @XmlElements({ @XmlElement(name = "category", type = PermissionCategoryType.class) })
    private List<PermissionCategoryType> categories = new ArrayList<PermissionCategoryType>();

    // Holds a single PermissionPropertyType constant. JAXB writes the constant's name, not the
    // property string stored inside the enum, because that field is marked transient.
    @Valid
    @NotNull
    @XmlElement(name = "supportspermissionproperty", required = true)
    private PermissionPropertyType supportsPermissionProperty;

    // Boxed Boolean rather than boolean, so a missing element leaves null and @NotNull reports it;
    // the same holds for the three flags below. @Valid has nothing to cascade into for these
    // fields.
    @Valid
    @NotNull
    @XmlElement(name = "supportsapprovallimits", required = true)
    private Boolean supportsApprovalLimits;

    @Valid
    @NotNull
    @XmlElement(name = "supportsaccessuserprofiles", required = true)
    private Boolean supportsAccessUserProfiles;

    @Valid
    @NotNull
    @XmlElement(name = "supportsaccessaccountprofiles", required = true)
    private Boolean supportsAccessAccountProfiles;

    @Valid
    @NotNull
    @XmlElement(name = "supportscustomoperations", required = true)
    private Boolean supportsCustomOperations;

    public PermissionValue getPermission()
    {
        return permission;
    }

    public void setPermission(PermissionValue permission)
    {
        this.permission = permission;
    }

    public PermissionType getPermissionType()
    {
        return permissionType;
    }

    public void setPermissionType(PermissionType permissionType)
    {
        this.permissionType = permissionType;
    }

    public List<PermissionCategoryType> getCategories()
    {
        return categories;
    }

    public void setCategories(List<PermissionCategoryType> categories)
    {
        this.categories = categories;
    }

    public PermissionPropertyType getSupportsPermissionProperty()
    {
        return supportsPermissionProperty;
    }

    public void setSupportsPermissionProperty(PermissionPropertyType supportsPermissionProperties)
    {
        this.supportsPermissionProperty = supportsPermissionProperties;
    }

    public Boolean getSupportsApprovalLimits()
    {
        return supportsApprovalLimits;
    }

    public void setSupportsApprovalLimits(Boolean supportsApprovalLimits)
    {
        this.supportsApprovalLimits = supportsApprovalLimits;
    }

    public Boolean getSupportsAccessUserProfiles()
    {
        return supportsAccessUserProfiles;
    }

    public void setSupportsAccessUserProfiles(Boolean supportsAccessUserProfiles)
    {
        this.supportsAccessUserProfiles = supportsAccessUserProfiles;
    }

    public Boolean getSupportsAccessAccountProfiles()
    {
        return supportsAccessAccountProfiles;
    }

    public void setSupportsAccessAccountProfiles(Boolean supportsAccessAccountProfiles)
    {
        this.supportsAccessAccountProfiles = supportsAccessAccountProfiles;
    }

    public Boolean getSupportsCustomOperations()
    {
        return supportsCustomOperations;
    }

    public void setSupportsCustomOperations(final Boolean supportsCustomOperations)
    {
        this.supportsCustomOperations = supportsCustomOperations;
    }
}
