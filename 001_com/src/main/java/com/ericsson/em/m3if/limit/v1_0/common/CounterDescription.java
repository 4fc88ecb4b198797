package com.ericsson.em.m3if.limit.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The CounterDescription is a value for a restricted string (see {@link IsRestrictedString}).
 * It can be used for a free text description of a counter configuration.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/limit/v1_0/common", name = "counterdescription")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/limit/v1_0/common", name = "counterdescription")
public class CounterDescription extends AbstractValueObject {
    /**
     * Text is limited to 512 characters and must pass IsRestrictedString; NotNull rejects the
     * empty instance made by the public constructor.
     */
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    @NotNull
    @IsRestrictedString
    @Length(max = 512)
    private String value;

    /**
     * Public no-arg constructor needed by JAXB; it leaves value null until unmarshalling fills it.
     */
    public CounterDescription() {

    }

    /**
     * Creates a CounterDescription from the given restricted string
     *
     * @param counterDescription restricted string describing the counter configuration
     */
    private CounterDescription(final String counterDescription) {
        this.value = counterDescription;
    }

    /**
     * Return a Strings representation of the CounterDescription.
     */
    @Override
    public String getValueAsString() {
        return this.value;
    }

    /**
     * Return a CounterDescription from the String given.
     *
     * @param counterDescription
     *            a String containing a counter configuration description
     * @return a CounterDescription.
     */
    public static CounterDescription fromString(final String counterDescription) {
        // A null description gives null, not an instance wrapping null, so callers must null-check
        // the result.
        return (counterDescription == null) ? null :
                new CounterDescription(counterDescription);
    }
}
