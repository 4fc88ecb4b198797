package com.ericsson.em.m3if.statistics.v1_1.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;

/**
 * Value object for tag statistics type, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/statistics/v1_1/common", name = "tagstatisticstype")
public class TagStatisticsType extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * With FIELD access, this field is bound as the element text. The restricted-string rule is
     * enforced only when validation runs.
     */
    @IsRestrictedString
    @javax.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected TagStatisticsType() {
        // JAXB fills the final field by reflection, overwriting this null.
        this.value = null;
    }

    /**
     * Private, so code outside the class goes through fromString, which never passes null here.
     */
    private TagStatisticsType(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static TagStatisticsType fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new TagStatisticsType(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
