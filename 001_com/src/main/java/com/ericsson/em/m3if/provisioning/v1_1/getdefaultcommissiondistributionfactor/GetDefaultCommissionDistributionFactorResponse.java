/*
 * Deprecated response that pairs an optional decimal factor with a required override flag, written
 * to XML in propOrder order: distributionfactor first, then isprofileoverridden.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getdefaultcommissiondistributionfactor;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getdefaultcommissiondistributionfactorresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = {
        "distributionFactor", "isProfileOverridden" })
@Deprecated
public class GetDefaultCommissionDistributionFactorResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    // BigDecimal holds the factor as an exact decimal. It has no constraint, so null is allowed,
    // and JAXB leaves the element out while the field is null.
    @XmlElement(name = "distributionfactor")
    private BigDecimal distributionFactor;
    // required = true only marks the element as mandatory in a generated schema; @NotNull is what
    // makes a Bean Validation run reject a missing flag.
    @XmlElement(name = "isprofileoverridden", required = true)
    @NotNull
    private Boolean isProfileOverridden;

    public BigDecimal getDistributionFactor() {
        return distributionFactor;
    }

    public void setDistributionFactor(BigDecimal distributionFactor) {
        this.distributionFactor = distributionFactor;
    }

    public Boolean getIsProfileOverridden() {
        return isProfileOverridden;
    }

    public void setIsProfileOverridden(Boolean isProfileOverridden) {
        this.isProfileOverridden = isProfileOverridden;
    }

}
