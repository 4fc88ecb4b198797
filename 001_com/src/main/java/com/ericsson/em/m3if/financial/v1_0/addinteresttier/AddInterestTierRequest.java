/*
 * Request to add one interest tier, marshalled as addinteresttierrequest with a single required
 * interesttier child. The one-argument constructor and the no-argument constructor followed by
 * setInterestTier end in the same state. JAXB takes the second path when reading XML.
 */
package com.ericsson.em.m3if.financial.v1_0.addinteresttier;

import com.ericsson.em.m3if.financial.v1_0.common.InterestTier;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "addinteresttierrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = {"interestTier" })
public class AddInterestTierRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // A validator rejects a null tier here, and @Valid makes it also check the constraints
    // declared inside InterestTier.
    @Valid
    @NotNull
    @XmlElement(name = "interesttier", type = InterestTier.class, required = true)
    private InterestTier interestTier;

    public AddInterestTierRequest() {
        super();
    }

    public AddInterestTierRequest(InterestTier interestTier) {
        this.interestTier = interestTier;
    }

    public InterestTier getInterestTier() {
        return interestTier;
    }

    public void setInterestTier(InterestTier interestTier) {
        this.interestTier = interestTier;
    }

}
