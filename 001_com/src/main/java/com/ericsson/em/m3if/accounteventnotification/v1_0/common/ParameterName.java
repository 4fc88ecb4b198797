/*
 * Wraps a parameter name string as an XML-bound value object whose text becomes the element
 * content. Instances built through fromString are passed to Validation.validate against the field
 * constraints: non-null, a single word, 1 to 128 characters.
 */
package com.ericsson.em.m3if.accounteventnotification.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validation.Validation;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/accounteventnotification/v1_0/common", name = "parametername")
public class ParameterName extends AbstractValueObject
{
    private static final long serialVersionUID = 1L;

    @XmlValue
    @IsSingleWordString
    @NotNull
    @Length(min = 1, max = 128)
    private final String value;

    /**
     * Assigns null because the final field must be set in every constructor. This is the only
     * constructor open to subclasses and frameworks.
     */
    protected ParameterName()
    {
        value = null;
    }

    private ParameterName(final String value)
    {
        this.value = value;
    }

    /**
     * The constructor is private, so this is the only way code outside the class gets a name. Each
     * such instance goes through Validation.validate, which hands the same object back.
     */
    public static ParameterName fromString(final String value)
    {
        return Validation.validate(new ParameterName(value));
    }

    @Override
    public String getValueAsString()
    {
        return this.value;
    }
}
