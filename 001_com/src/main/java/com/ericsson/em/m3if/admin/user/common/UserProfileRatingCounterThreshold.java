/*
 * Represents one threshold of a rating counter: a numeric value, a required name and optional
 * additional information, bound to XML in value, name, additionalinformation order. Bean
 * Validation requires the value and the name, caps the value at 999999 and cascades into the two
 * modifier value objects.
 */
package com.ericsson.em.m3if.admin.user.common;

import com.ericsson.em.m3if.admin.modifier.common.ModifierAdditionalInformationValue;
import com.ericsson.em.m3if.admin.modifier.common.ModifierNameValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/admin/user/common", name = "userprofileratingcounterthreshold", propOrder = {
    "value",
    "name",
    "additionalInformation"
})
public class UserProfileRatingCounterThreshold implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    @Valid
    @NotNull
    @Max(999999)
    @XmlElement(name = "value", required = true)
    private BigDecimal value;

    @Valid
    @NotNull
    @XmlElement(name = "name", type = ModifierNameValue.class, required = true)
    private ModifierNameValue name;

    @Valid
    @XmlElement(name = "additionalinformation", type = ModifierAdditionalInformationValue.class)
    private ModifierAdditionalInformationValue additionalInformation;

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public ModifierNameValue getName() {
        return name;
    }

    public ModifierAdditionalInformationValue getAdditionalInformation() {
        return additionalInformation;
    }

    public void setAdditionalInformation(ModifierAdditionalInformationValue additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public void setName(ModifierNameValue name) {
        this.name = name;
    }

}
