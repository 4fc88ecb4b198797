/*
 * Holds a group description as one string that JAXB writes as the text of its element. The
 * restricted-string and length constraints check the string.
 */
package com.ericsson.em.m3if.admin.group.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/group/common", name = "groupdescription")
public class GroupDescriptionValue extends AbstractValueObject
{
    @XmlValue
    @IsRestrictedString
    @Length(max = 64)
    private String value;

    /**
     * JAXB needs this no-argument constructor to create the object before it sets the field during
     * unmarshalling.
     */
    public GroupDescriptionValue()
    {
    }

    public GroupDescriptionValue(final String value)
    {
        this.value = value;
    }

    @Override
    public String getValueAsString()
    {
        return value;
    }

    /**
     * A null input gives null back, so an optional description stays absent instead of becoming a
     * wrapper around null.
     */
    public static GroupDescriptionValue fromString(final String value)
    {
        return value == null ? null : new GroupDescriptionValue(value);
    }
}
