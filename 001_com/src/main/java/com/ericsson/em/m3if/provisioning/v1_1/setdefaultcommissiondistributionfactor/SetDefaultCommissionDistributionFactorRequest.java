/*
 * Request that sets the default commission distribution factor under a parent identity, bound to
 * XML by JAXB through its fields in propOrder order. Unlike the per-child request, both the factor
 * and the list of operation-based factors are required. The list must be present, hold no null
 * entries and have at most 500 of them. In XML it sits inside an "operationbasedfactors" wrapper
 * that repeats "operationbasedfactor" elements.
 */
package com.ericsson.em.m3if.provisioning.v1_1.setdefaultcommissiondistributionfactor;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "setdefaultcommissiondistributionfactorrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = {
    "parentIdentity", "distributionFactor", "operationBasedFactors"})
public class SetDefaultCommissionDistributionFactorRequest implements Serializable {

    private static final long serialVersionUID = 1;

    // No @NotNull, so the parent identity may be absent.
    @Valid
    @XmlElement(name = "parentidentity", type = IdentityValue.class)
    private IdentityValue parentIdentity;

    // Required in the schema and rejected as null by validation.
    @NotNull
    @Valid
    @XmlElement(name = "distributionfactor", type = DistributionFactorValue.class, required = true)
    private DistributionFactorValue distributionFactor;

    // Unlike in the per-child request, this list may not be null. Because the constraints sit on
    // the field, validation sees a real null, not the empty list the getter hands out. An empty
    // list passes, while 501 entries fail @Size.
    @NotNull
    @Valid
    @NoNullElements
    @Size(max = 500)
    @XmlElementWrapper(name = "operationbasedfactors", required = true)
    @XmlElements(@XmlElement(name = "operationbasedfactor",
            type = OperationBasedCommissionDistributionFactor.class))
    private List<OperationBasedCommissionDistributionFactor> operationBasedFactors;

    public IdentityValue getParentIdentity() {
        return parentIdentity;
    }

    public void setParentIdentity(IdentityValue parentIdentity) {
        this.parentIdentity = parentIdentity;
    }

    public DistributionFactorValue getDistributionFactor() {
        return distributionFactor;
    }

    public void setDistributionFactor(DistributionFactorValue distributionFactor) {
        this.distributionFactor = distributionFactor;
    }

    public List<OperationBasedCommissionDistributionFactor> getOperationBasedFactors() {
        // Returns an immutable empty list when the field is null, so callers can no longer tell a
        // missing list from an empty one; only validation of the field can.
        return operationBasedFactors == null ? Collections.emptyList() : operationBasedFactors;
    }

    public void setOperationBasedFactors(
            List<OperationBasedCommissionDistributionFactor> operationBasedFactors) {
        // Stores the given list by reference.
        this.operationBasedFactors = operationBasedFactors;
    }
}
