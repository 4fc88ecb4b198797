/*
 * Wraps a single credit score in its own creditscore element, with the javax and jakarta bindings
 * keeping the same element name and order. The score itself is a value object, so it is set and
 * read whole rather than as a raw string.
 */
package com.ericsson.em.m3if.v1_0.common;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The credit score held for an account holder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "creditscoreinformation", propOrder = { "creditScore" })
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "creditscoreinformation", propOrder = { "creditScore" })
public class CreditScoreInformation implements Serializable {

    private static final long serialVersionUID = 1L;

    // @Valid makes validation of this wrapper cascade into the score, so the score's own string
    // rule is checked too; a null score is not cascaded into.
    @Valid
    @XmlElement(name = "creditscore")
    @jakarta.xml.bind.annotation.XmlElement(name = "creditscore")
    private CreditScoreValue creditScore;

    public CreditScoreInformation() {
    }

    public CreditScoreValue getCreditScore() {
        return creditScore;
    }

    // Replaces the whole score object; passing null clears it.
    public void setCreditScore(final CreditScoreValue creditScore) {
        this.creditScore = creditScore;
    }
}
