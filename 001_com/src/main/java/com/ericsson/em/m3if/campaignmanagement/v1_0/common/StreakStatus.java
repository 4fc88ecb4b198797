/*
 * Carries a streak status as mutable text that JAXB writes as element content and that is tagged
 * with MappedEnumType under the name "StreakStatus". Instances come from fromString, or from the
 * public no-argument constructor followed by setStatus. Neither path checks the text; it is
 * checked only when the field's annotations are validated.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.m3if.annotations.MappedEnumType;
import com.ericsson.em.validators.IsASCIISimpleString;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlTransient;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0/common",
        name = "streakstatus")
public class StreakStatus extends AbstractValueObject {
    
    private static final long serialVersionUID = 1L;
    
    @IsASCIISimpleString
    @XmlValue
    @MappedEnumType(typeName = "StreakStatus")
    private String status;
    
    public StreakStatus() {
    }
    
    private StreakStatus(final String status) {
        super();
        this.status = status;
    }
    
    public static StreakStatus fromString(final String status) {
        return new StreakStatus(status);
    }
    
    /**
     * Only the field is bound to XML; this accessor is excluded explicitly so it is not mapped as
     * a second property.
     */
    @XmlTransient
    public String getStatus() {
        return status;
    }
    
    public void setStatus(final String status) {
        this.status = status;
    }
    
    @Override
    public String toString() {
        // A status of "A" prints as "StreakStatus.A", and an unset status prints as
        // "StreakStatus.null".
        return "StreakStatus." + status;
    }
    
    @Override
    public String getValueAsString() {
        // Returns the raw text, which is null for an instance made by the no-argument constructor
        // and never set.
        return status;
    }
}
