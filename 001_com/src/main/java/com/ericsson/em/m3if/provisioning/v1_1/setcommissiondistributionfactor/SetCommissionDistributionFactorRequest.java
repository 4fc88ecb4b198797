/*
 * Request that sets the commission distribution factor between a parent and a child identity,
 * bound to XML by JAXB through its fields in propOrder order. The factor itself is required, while
 * the list of operation-based factors is optional. In XML the list sits inside an
 * "operationbasedfactors" wrapper that repeats an "operationbasedfactor" element. When a validator
 * runs, @Valid carries the check into each nested value.
 */
package com.ericsson.em.m3if.provisioning.v1_1.setcommissiondistributionfactor;

import com.ericsson.em.m3if.v1_0.common.DistributionFactorValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.OperationBasedCommissionDistributionFactor;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "setcommissiondistributionfactorrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = {
    "parentIdentity", "childIdentity", "distributionFactor", "operationBasedFactors"})
public class SetCommissionDistributionFactorRequest implements Serializable {

    private static final long serialVersionUID = 1;

    @Valid
    @XmlElement(name = "parentidentity", type = IdentityValue.class)
    private IdentityValue parentIdentity;

    @Valid
    @XmlElement(name = "childidentity", type = IdentityValue.class)
    private IdentityValue childIdentity;

    // The schema marks the element required, and validation rejects null; together they keep the
    // factor present.
    @NotNull
    @Valid
    @XmlElement(name = "distributionfactor", type = DistributionFactorValue.class, required = true)
    private DistributionFactorValue distributionFactor;

    // Holds up to 500 entries, so 501 fail @Size, and no entry may be null. A null list passes
    // both checks, because @Size treats null as valid.
    @NoNullElements
    @Size(max = 500)
    @Valid
    @XmlElementWrapper(name = "operationbasedfactors")
    @XmlElements(@XmlElement(name = "operationbasedfactor",
            type = OperationBasedCommissionDistributionFactor.class))
    private List<OperationBasedCommissionDistributionFactor> operationBasedFactors;

    // Neither identity carries @NotNull, so either may be null after unmarshalling.
    public IdentityValue getParentIdentity() {
        return parentIdentity;
    }

    public void setParentIdentity(IdentityValue parentIdentity) {
        this.parentIdentity = parentIdentity;
    }

    public IdentityValue getChildIdentity() {
        return childIdentity;
    }

    public void setChildIdentity(IdentityValue childIdentity) {
        this.childIdentity = childIdentity;
    }

    public DistributionFactorValue getDistributionFactor() {
        return distributionFactor;
    }

    public void setDistributionFactor(DistributionFactorValue distributionFactor) {
        this.distributionFactor = distributionFactor;
    }

    public List<OperationBasedCommissionDistributionFactor> getOperationBasedFactors() {
        // A missing list comes back as an empty, immutable list so callers can loop without a null
        // check. Adding to that list throws UnsupportedOperationException and the list is never
        // stored, so use the setter to attach a list.
        return operationBasedFactors == null ? Collections.emptyList() : operationBasedFactors;
    }

    public void setOperationBasedFactors(
            List<OperationBasedCommissionDistributionFactor> operationBasedFactors) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show
        // through this object.
        this.operationBasedFactors = operationBasedFactors;
    }
}
