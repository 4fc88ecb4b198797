/*
 * Wraps one string as the XML text content of the modifieradditionalinformation type. Validation
 * limits it to at most 256 characters and to whatever IsRestrictedString accepts. JAXB builds
 * instances through the public no-argument constructor; other code goes through fromString,
 * because the constructor that takes a value is private.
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
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/modifier/common", name = "modifieradditionalinformation")
public class ModifierAdditionalInformationValue
    extends AbstractValueObject
{
    @IsRestrictedString
    @Length(max = 256)
    @XmlValue
    private String value;

    public ModifierAdditionalInformationValue()
    {}

    private ModifierAdditionalInformationValue(final String modifierAdditionalInfo)
    {
        this.value = modifierAdditionalInfo;
    }

    @Override
    public String getValueAsString()
    {
        return value;
    }

    /**
     * Null in gives null out, so an absent value stays absent instead of becoming an empty
     * wrapper; an empty string still yields an instance.
     */
    public static ModifierAdditionalInformationValue fromString(final String modifierAdditionalInfo)
    {
        return ((modifierAdditionalInfo == null) ? null : new ModifierAdditionalInformationValue(modifierAdditionalInfo));
    }
}
