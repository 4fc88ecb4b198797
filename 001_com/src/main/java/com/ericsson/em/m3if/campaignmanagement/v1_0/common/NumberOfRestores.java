/*
 * Holds a restore count as an immutable int that JAXB writes as element text. Instances come from
 * fromInteger; the protected no-argument constructor sets the count to 0.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.Min;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0/common", name = "numberofrestores")
public final class NumberOfRestores extends AbstractValueObject {
    
    private static final long serialVersionUID = 1L;
    
    @Min(0)
    @XmlValue
    private final int value;
    
    protected NumberOfRestores() {
        super();
        this.value = 0;
    }
    
    private NumberOfRestores(final int numberOfRestores) {
        this.value = numberOfRestores;
    }
    
    @Override
    public String getValueAsString() {
        // A count of 3 yields "3"; an instance built with the no-argument constructor yields "0".
        return String.valueOf(value);
    }
    
    public int getValue() {
        return value;
    }
    
    public static NumberOfRestores fromInteger(final int numberOfRestores) {
        return new NumberOfRestores(numberOfRestores);
    }
    
}
