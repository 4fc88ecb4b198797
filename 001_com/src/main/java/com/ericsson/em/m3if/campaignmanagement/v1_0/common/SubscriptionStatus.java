/*
 * Carries a subscription status as mutable text that JAXB writes as element content and that is
 * tagged with MappedEnumType under the name "SubscriptionStatus". Instances come from fromString,
 * or from the public no-argument constructor followed by setStatus. Neither path checks the value;
 * the text is checked only when the @IsASCIISimpleString constraint on the field is validated.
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
        namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0/common", name = "subscriptionstatus")
public class SubscriptionStatus extends AbstractValueObject {
    
    private static final long serialVersionUID = 1L;
    
    @IsASCIISimpleString
    @XmlValue
    @MappedEnumType(typeName = "SubscriptionStatus")
    private String status;
    
    public SubscriptionStatus() {
    }
    
    private SubscriptionStatus(final String status) {
        super();
        this.status = status;
    }
    
    /**
     * Performs no check, so fromString(null) returns a status whose text and getValueAsString are
     * both null.
     */
    public static SubscriptionStatus fromString(final String value) {
        return new SubscriptionStatus(value);
    }
    
    /**
     * Only the field is bound to XML; this accessor is excluded explicitly so it is not mapped a
     * second time.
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
        // A status of "A" prints as "SubscriptionStatus.A", and an unset status prints as
        // "SubscriptionStatus.null".
        return "SubscriptionStatus." + status;
    }
    
    @Override
    public String getValueAsString() {
        // Returns the stored text unchanged, including null.
        return status;
    }
}
