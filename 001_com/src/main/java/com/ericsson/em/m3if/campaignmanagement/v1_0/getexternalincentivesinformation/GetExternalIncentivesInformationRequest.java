package com.ericsson.em.m3if.campaignmanagement.v1_0.getexternalincentivesinformation;

import com.ericsson.em.m3if.v1_0.common.DateInterval;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Request for fetching external incentives information of an identity. <p>
 * Example: <pre>
 * {@code
 * <getexternalincentivesinformationrequest xmlns="http://www.ericsson.com/em/emm/campaignmanagement/v1_0">
   <identity>Identity</identity>
   <period>
     <from>2023-02-01</from>
     <to>2023-03-01</to>
   </period>
 * </getexternalincentivesinformationrequest>
 * }
 * </pre>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "getexternalincentivesinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = {"identity", "period"})
public class GetExternalIncentivesInformationRequest implements Serializable {

    // Must change whenever the serialized form of this class changes in an incompatible way, or
    // older serialized requests will fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Field access means JAXB binds this field directly, so the IsIdentity check applies to
    // whatever the XML carried.
    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;

    // Valid cascades validation into the interval's own constraints. The period itself is not
    // required and may be null.
    @Valid
    @XmlElement(name = "period")
    private DateInterval period;

    /**
     * Get the subscriber's or civic number identity
     *
     * @return the subscriber's or civic number identity
     */
    public String getIdentity() {
        return identity;
    }

    /**
     * Set the subscriber's or civic number identity
     *
     * @param identity the subscriber's or civic number identity
     */
    public void setIdentity( final String identity ) {
        this.identity = identity;
    }

    /**
     * Get the period warranted for the details
     *
     * @return the period warranted for the details
     */
    @Valid
    public DateInterval getPeriod() {
        // The getter repeats Valid so that validation through property access also cascades into
        // the interval.
        return period;
    }

    /**
     * Set the period warranted for the details
     *
     * @param period the period warranted for the details
     */
    public void setPeriod( final @Valid DateInterval period ) {
        this.period = period;
    }

}
