/*
 * Wraps description text as a value object that JAXB writes as element content, with Length capped
 * at 256 and checked by IsRestrictedString during validation.
 */
package com.ericsson.em.m3if.admin.common;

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
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/admin/common",
        name = "description")
public class DescriptionValue extends AbstractValueObject
{
    @XmlValue
    @IsRestrictedString
    @Length(
            max = 256)
    private String value;

    public DescriptionValue()
    {
    }

    public DescriptionValue(String value)
    {
        this.value = value;
    }

    @Override
    public String getValueAsString()
    {
        return value;
    }

    /**
     * Maps null to null, so callers can convert optional strings without creating a wrapper that
     * holds nothing; any non-null string is wrapped as given.
     */
    public static DescriptionValue fromString(String value)
    {
        return value == null ? null : new DescriptionValue(value);
    }
}
