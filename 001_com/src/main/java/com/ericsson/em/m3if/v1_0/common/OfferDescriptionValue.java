/*
 * Carries an offer description of at most 256 characters of restricted text as immutable element
 * content, mapped by both the javax and jakarta JAXB annotations.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "offerdescription")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "offerdescription")
public class OfferDescriptionValue extends AbstractValueObject {

    @Length(max = 256)
    @IsRestrictedString
    @NotNull
    @NotBlank
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * JAXB needs this constructor; the value stays null until unmarshalling sets the field
     * directly, since access is by field.
     */
    protected OfferDescriptionValue() {
        this.value = null;
    }

    private OfferDescriptionValue(String value) {
        this.value = value;
    }

    /**
     * Passes null through as null, so an absent description stays absent instead of becoming an
     * object with no value.
     */
    public static OfferDescriptionValue fromString(String value) {
        if (value == null) {
            return null;
        }
        return new OfferDescriptionValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
