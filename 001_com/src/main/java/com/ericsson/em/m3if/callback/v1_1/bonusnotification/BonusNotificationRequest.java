/*
 * Carries a bonus notification callback as a JAXB and Bean Validation payload: an identity string
 * and an optional bonus counter, written in the callback v1_1 namespace with identity first and
 * bonuscounter second, as fixed by propOrder.
 */
package com.ericsson.em.m3if.callback.v1_1.bonusnotification;

import com.ericsson.em.m3if.callback.v1_1.common.BonusCounter;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for BonusNotificationRequest structure
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/callback/v1_1", name = "bonusnotificationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_1", name = "", propOrder = {"identity", "bonusCounter"})
public class BonusNotificationRequest implements Serializable
{
    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;

    /*
     * The mobile identity, e.g. MSISDN
     */
    @NotNull
    @IsIdentity
    @XmlElement(required = true, name = "identity")
    private String identity;

    /*
     * Bonus Counter object
     */
    @Valid
    @XmlElement(name = "bonuscounter")
    private BonusCounter bonusCounter;

    /**
     * @return identity the identity
     */
    public String getIdentity()
    {
        // Returns the field as stored, so it stays null until it is set or unmarshalled from the
        // identity element.
        return identity;
    }

    /**
     * @param identity the identity to set
     */
    public void setIdentity(String identity)
    {
        // Stores the value without checking it; the NotNull and IsIdentity rules apply only when a
        // validator is run on this object.
        this.identity = identity;
    }

    /**
     * @return bonusCounter
     */
    public BonusCounter getBonusCounter()
    {
        // May return null, since the bonuscounter element is not marked as required.
        return bonusCounter;
    }

    /**
     * @param bonusCounter the bonusCounter to set
     */
    public void setBonusCounter(BonusCounter bonusCounter)
    {
        // Null is accepted; a non-null counter has its own constraints checked through the Valid
        // cascade.
        this.bonusCounter = bonusCounter;
    }

}
