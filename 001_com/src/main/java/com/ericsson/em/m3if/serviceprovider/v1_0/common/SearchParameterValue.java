/*
 * Wraps the text of a search parameter value as an XML element's content. It is validated as a
 * non-blank restricted string of at most 256 characters. Callers build it through fromString,
 * which returns null for null input. JAXB uses the protected no-argument constructor, which leaves
 * the value null.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Search parameter value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/common",
        name = "searchparametervalue")
public class SearchParameterValue extends AbstractValueObject {
    @IsRestrictedString
    @NotBlank
    @Length(max = 256)
    @XmlValue
    private final String value;

    // For JAXB
    protected SearchParameterValue() {
        // The final field needs a value here, so it starts as null.
        this.value = null;
    }

    private SearchParameterValue(String value) {
        this.value = value;
    }

    /**
     * Returns the raw text unchanged. SearchParameter.toString prints this unless the parameter is
     * marked secret.
     */
    @Override
    public String getValueAsString() {
        return this.value;
    }


    /**
     * A null input gives null and not a wrapper, so callers must handle a null result. Any other
     * string, even an empty one, is wrapped without checks, and the length and blank rules apply
     * only when a validator runs.
     */
    public static SearchParameterValue fromString(String value) {
        if (value == null) {
            return null;
        }
        return new SearchParameterValue(value);
    }
}
