/*
 * Response that holds the profile commission factor as a single DistributionFactorValue,
 * marshalled as the distributionfactor element; it is a plain holder with one getter and one
 * setter.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getprofilecommissiondistributionfactor;

import com.ericsson.em.m3if.v1_0.common.DistributionFactorValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getprofilecommissiondistributionfactorresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = {
        "distributionFactor" })
public class GetProfileCommissionDistributionFactorResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    // The factor is optional: with no @NotNull, a null value passes validation and is left out of
    // the XML, while a present value has its own constraints checked through @Valid.
    @XmlElement(name = "distributionfactor", type = DistributionFactorValue.class)
    @Valid
    private DistributionFactorValue distributionFactor;

    public DistributionFactorValue getDistributionFactor() {
        return distributionFactor;
    }

    public void setDistributionFactor(DistributionFactorValue distributionFactor) {
        this.distributionFactor = distributionFactor;
    }

}
