package com.ericsson.em.m3if.transientfinancialresource.v2_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;

/**
 * Value object for resource number last digits, bound to the XML element's text.
 */
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v2_0/common", name = "resourcenumberlastdigits")
public class ResourceNumberLastDigits extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * Only jakarta.xml.bind annotations are present, so this binding is seen only by the jakarta
     * JAXB runtime.
     */
    @IsRestrictedString
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected ResourceNumberLastDigits() {
        // The jakarta JAXB runtime assigns the final field by reflection, replacing this null.
        this.value = null;
    }

    /**
     * Private, so code outside the class creates instances through fromString, which never passes
     * null.
     */
    private ResourceNumberLastDigits(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static ResourceNumberLastDigits fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new ResourceNumberLastDigits(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
