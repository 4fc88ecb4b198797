/*
 * Wraps a whole-number percentage that is written as the bare text content of its XML element.
 * Min(0) and Max(100) bound it only when validation runs; fromInt and the constructors accept any
 * value.
 */
package com.ericsson.em.m3if.v1_0.common;

import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "percentage")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "percentage")
public class PercentageValue implements Serializable {

    @Max(100)
    @Min(0)
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final Integer percent;

    public static PercentageValue fromInt(int i) {
        return new PercentageValue(Integer.valueOf(i));
    }

    /**
     * A null percent stands for no value. It passes Min and Max, because those constraints treat
     * null as valid.
     */
    public PercentageValue() {
        percent = null;
    }

    public PercentageValue(Integer percent) {
        this.percent = percent;
    }

    public Integer getPercent() {
        return percent;
    }

    @Override
    public String toString() {
        // A null percent prints as an empty string rather than "null".
        return percent != null ? percent.toString() : "";
    }
}
