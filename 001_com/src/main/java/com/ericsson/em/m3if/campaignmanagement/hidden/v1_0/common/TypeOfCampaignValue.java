/*
 * Wraps a campaign-type string as the XML text content of an element, checked against the
 * TypeOfCampaign enum. The static factories build instances from an enum or a string, and both
 * return null rather than an object for null input.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.m3if.annotations.MappedEnumType;
import com.ericsson.em.validators.IsEnum;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

import java.util.Optional;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common", name = "typeofcampaignvalue")
public class TypeOfCampaignValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @Valid
    @XmlValue
    @IsEnum(type = TypeOfCampaign.class)
    @MappedEnumType(typeName = "type of campaign")
    private final String value;

    /**
     * Leaves value null, since the field is final and this constructor takes no argument.
     */
    public TypeOfCampaignValue(){
        value = null;
    }

    private TypeOfCampaignValue(final String value) {
        this.value = value;
    }

    /**
     * valueOf matches the enum constant name, so it throws NullPointerException when value is null
     * and IllegalArgumentException for an unknown name.
     */
    public TypeOfCampaign enumValue() {
        return TypeOfCampaign.valueOf(value);
    }

    public static TypeOfCampaignValue fromEnum(final TypeOfCampaign value) {
        // A null enum becomes a null string, which fromString turns into a null result.
        return fromString(Optional.ofNullable(value).map(TypeOfCampaign::getValueAsString).orElse(null));
    }

    public static TypeOfCampaignValue fromString(final String value) {
        if (null == value) {
            return null;
        }
        return new TypeOfCampaignValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
