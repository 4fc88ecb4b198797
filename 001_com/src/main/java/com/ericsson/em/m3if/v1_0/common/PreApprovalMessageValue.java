/*
 * Wraps a free-text message of at most 256 characters, written as the bare content of its XML
 * element. fromString stores the text as given. The length, restricted-character, non-null and
 * non-blank rules apply only when a validation pass runs over the object. getValueAsString returns
 * the stored text unchanged.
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
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "preapprovalmessage")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "preapprovalmessage")
public class PreApprovalMessageValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @Length(max = 256)
    @IsRestrictedString
    @NotNull
    @NotBlank
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * Protected no-argument constructor for JAXB. The value stays null until unmarshalling sets
     * it, and NotNull rejects it if it never does.
     */
    protected PreApprovalMessageValue() {
        this.value = null;
    }

    private PreApprovalMessageValue(String value) {
        this.value = value;
    }

    public static PreApprovalMessageValue fromString(String value) {
        return new PreApprovalMessageValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }

}
