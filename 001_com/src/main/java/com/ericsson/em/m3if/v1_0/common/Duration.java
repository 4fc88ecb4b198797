/*
 * Keeps an ISO 8601 duration string that JAXB writes as the element's text. The format is checked
 * only by bean validation, through the pattern on the field.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.Pattern;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A length of time as an ISO 8601 duration, such as P1D or PT30M.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "duration")
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "duration")
public class Duration extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * The lookaheads require a digit after P or after T, so P1Y2M10DT2H30M and PT0.5S match, while
     * P, PT and P1DT do not; M is months before T and minutes after it, and only seconds may have
     * a fraction.
     */
    @Pattern(regexp = "^P(?=\\d|T\\d)(\\d+Y)?(\\d+M)?(\\d+W)?(\\d+D)?(T(?=\\d)(\\d+H)?(\\d+M)?(\\d+(\\.\\d+)?S)?)?$")
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    protected Duration() {
        this.value = null;
    }

    private Duration(final String value) {
        this.value = value;
    }

    /**
     * Null gives null; any other string is wrapped without a check.
     */
    public static Duration fromString(final String value) {
        return value == null ? null : new Duration(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
