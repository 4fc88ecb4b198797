/*
 * Response with the default commission distribution factor: an optional overall factor, a required
 * profile-override flag and a required wrapped list of per-operation factors. Constraints sit on
 * the fields, so validation sees the raw field values, including a null list, even though the list
 * getter replaces null with an empty list.
 */
package com.ericsson.em.m3if.provisioning.v1_2.getdefaultcommissiondistributionfactor;

import com.ericsson.em.m3if.v1_0.common.DistributionFactorValue;
import com.ericsson.em.m3if.v1_0.common.IsProfileOverriddenValue;
import com.ericsson.em.m3if.v1_0.common.OperationBasedCommissionDistributionFactor;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "getdefaultcommissiondistributionfactorresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "", propOrder = {
    "distributionFactor",
    "isProfileOverridden",
    "operationBasedFactors"
})
public class GetDefaultCommissionDistributionFactorResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // No required flag and no @NotNull, so this element may be left out and the field stays null.
    @XmlElement(name = "distributionfactor", type = DistributionFactorValue.class)
    @Valid
    private DistributionFactorValue distributionFactor;

    // Required both in the schema and at validation, so a response without this flag fails
    // validation.
    @XmlElement(name = "isprofileoverridden", required = true, type = IsProfileOverriddenValue.class)
    @NotNull
    @Valid
    private IsProfileOverriddenValue isProfileOverridden;

    // The wrapper must be present and the list non-null, but it may be empty. Each entry is
    // written as an operationbasedfactor element.
    @XmlElementWrapper(name = "operationbasedfactors", required = true)
    @XmlElements(value = {
        @XmlElement(name = "operationbasedfactor", type = OperationBasedCommissionDistributionFactor.class)
    })
    @NotNull
    @Valid
    @NoNullElements
    private List<OperationBasedCommissionDistributionFactor> operationBasedFactors;

    public DistributionFactorValue getDistributionFactor() {
        return distributionFactor;
    }

    public void setDistributionFactor(DistributionFactorValue value) {
        this.distributionFactor = value;
    }

    public IsProfileOverriddenValue getIsProfileOverridden() {
        return isProfileOverridden;
    }

    public void setIsProfileOverridden(IsProfileOverriddenValue value) {
        this.isProfileOverridden = value;
    }

    public List<OperationBasedCommissionDistributionFactor> getOperationBasedFactors() {
        // Null gives an immutable empty list. This hides a missing list from callers, but @NotNull
        // on the field still reports it.
        return operationBasedFactors == null ? Collections.emptyList() : operationBasedFactors;
    }

    // Stores the reference as given. Setting null passes through here but fails @NotNull when the
    // response is validated.
    public void setOperationBasedFactors(List<OperationBasedCommissionDistributionFactor> operationBasedFactors) {
        this.operationBasedFactors = operationBasedFactors;
    }
}
