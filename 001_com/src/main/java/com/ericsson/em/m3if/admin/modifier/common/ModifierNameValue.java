/*
 * Carries one string as the XML text of the modifiername type, capped at 256 characters and
 * checked by IsRestrictedString. The value constructor is private, so apart from JAXB filling the
 * field, fromString is the only way to create a populated instance.
 */
package com.ericsson.em.m3if.admin.modifier.common;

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
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/modifier/common", name = "modifiername")
public class ModifierNameValue
    extends AbstractValueObject
{
    @IsRestrictedString
    @Length(max = 256)
    @XmlValue
    private String value;

    public ModifierNameValue()
    {}

    private ModifierNameValue(final String modifierName)
    {
        this.value = modifierName;
    }

    @Override
    public String getValueAsString()
    {
        return value;
    }

    /**
     * Returns null for null input, so an optional name can be passed straight through;
     * getValueAsString later returns the stored string unchanged.
     */
    public static ModifierNameValue fromString(final String modifierName)
    {
        return ((modifierName == null) ? null : new ModifierNameValue(modifierName));
    }
}
