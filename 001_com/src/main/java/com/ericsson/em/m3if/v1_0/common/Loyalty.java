/*
 * Groups a fee and a reward, each a pair of FRIValue plus LoyaltyPoints. JAXB writes the four
 * elements in propOrder sequence under both javax and jakarta bindings: the fee pair first, then
 * the reward pair. Any field may be null, and @Valid cascades validation only into the fields that
 * are set.
 */
package com.ericsson.em.m3if.v1_0.common;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The loyalty points a transaction charged and rewarded, with the accounts they went to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "loyalty", propOrder = { "loyFeeFri", "loyFee", "loyRewardFri", "loyReward" })
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "loyalty", propOrder = { "loyFeeFri", "loyFee", "loyRewardFri", "loyReward" })
public class Loyalty implements Serializable {

    private static final long serialVersionUID = 1L;

    // Validation reaches the nested value only when it is present. A null field is skipped, so
    // none of the four elements is required.
    @Valid
    @XmlElement(name = "loyfeefri")
    @jakarta.xml.bind.annotation.XmlElement(name = "loyfeefri")
    private FRIValue loyFeeFri;

    @Valid
    @XmlElement(name = "loyfee")
    @jakarta.xml.bind.annotation.XmlElement(name = "loyfee")
    private LoyaltyPoints loyFee;

    @Valid
    @XmlElement(name = "loyrewardfri")
    @jakarta.xml.bind.annotation.XmlElement(name = "loyrewardfri")
    private FRIValue loyRewardFri;

    @Valid
    @XmlElement(name = "loyreward")
    @jakarta.xml.bind.annotation.XmlElement(name = "loyreward")
    private LoyaltyPoints loyReward;

    // JAXB creates the object through this constructor and then fills the fields. Callers do the
    // same through the setters.
    public Loyalty() {
    }

    public FRIValue getLoyFeeFri() {
        return loyFeeFri;
    }

    // Each setter stores the given reference as is, with no check.
    public void setLoyFeeFri(final FRIValue loyFeeFri) {
        this.loyFeeFri = loyFeeFri;
    }

    public LoyaltyPoints getLoyFee() {
        return loyFee;
    }

    public void setLoyFee(final LoyaltyPoints loyFee) {
        this.loyFee = loyFee;
    }

    public FRIValue getLoyRewardFri() {
        return loyRewardFri;
    }

    public void setLoyRewardFri(final FRIValue loyRewardFri) {
        this.loyRewardFri = loyRewardFri;
    }

    public LoyaltyPoints getLoyReward() {
        return loyReward;
    }

    public void setLoyReward(final LoyaltyPoints loyReward) {
        this.loyReward = loyReward;
    }
}
