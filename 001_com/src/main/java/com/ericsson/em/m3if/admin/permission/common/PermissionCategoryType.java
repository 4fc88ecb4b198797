/*
 * String-backed value object for a permission category, marshalled as the text of the
 * permissioncategorytype XML type. Validation requires the string to be non-blank and to pass
 * IsASCIISimpleString, and MappedEnumType associates it with the type name PermissionCategory.
 * Both the constructor and the setter are public, so the value can change after creation.
 */
package com.ericsson.em.m3if.admin.permission.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.m3if.annotations.MappedEnumType;
import com.ericsson.em.validators.IsASCIISimpleString;
import com.ericsson.em.validators.NotBlank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/permission/common", name = "permissioncategorytype")
public class PermissionCategoryType
    extends AbstractValueObject
{
    @IsASCIISimpleString
    @NotBlank
    @XmlValue
    @MappedEnumType(typeName = "PermissionCategory")
    private String type;

    public PermissionCategoryType()
    {}

    public PermissionCategoryType(final String type)
    {
        this.type = type;
    }

    /**
     * Maps null to null and otherwise wraps the value without any check; a blank or non-ASCII
     * string is caught only when the object is validated.
     */
    public static PermissionCategoryType fromString(final String value)
    {
        if (value == null)
        {
            return null;
        }

        return new PermissionCategoryType(value);
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    @Override
    public String getValueAsString()
    {
        return type;
    }
}
