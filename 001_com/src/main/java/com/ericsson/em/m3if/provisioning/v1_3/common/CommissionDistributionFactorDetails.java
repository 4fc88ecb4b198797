package com.ericsson.em.m3if.provisioning.v1_3.common;

import com.ericsson.em.m3if.v1_0.common.DistributionFactorValue;
import com.ericsson.em.m3if.v1_0.common.EmployeeIdValue;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.OperationBasedCommissionDistributionFactor;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;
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
import javax.xml.bind.annotation.XmlType;

/**
 * This class holds the details of a commission distribution factor.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_3/common", name = "commissiondistributionfactordetails", propOrder = { "identityValues", "firstName", "surName", "employeeId", "distributionFactor",
        "isDefaultOverridden", "operationBasedFactors" })
public class CommissionDistributionFactorDetails implements Serializable {
    // The serialized form depends on this fixed value, so changing it stops previously serialized
    // instances from deserializing.
    private static final long serialVersionUID = 1L;

    // The wrapper is marked required for the schema, but there is no @NotNull here. An absent list
    // therefore passes bean validation, and the getter reports it as empty.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "identityvalues", required = true)
    @XmlElements(@XmlElement(name = "identityvalue", type = IdentityValue.class))
    private List<IdentityValue> identityValues;

    @Valid
    @XmlElement(name = "firstname", type = FirstnameValue.class)
    private FirstnameValue firstName;

    @Valid
    @XmlElement(name = "surname", type = SurnameValue.class)
    private SurnameValue surName;

    @Valid
    @XmlElement(name = "employeeid", type = EmployeeIdValue.class)
    private EmployeeIdValue employeeId;

    @NotNull
    @Valid
    @XmlElement(name = "distributionfactor", type = DistributionFactorValue.class, required = true)
    private DistributionFactorValue distributionFactor;

    // The wrapper Boolean can be null until validation runs, so unboxing the getter result without
    // a check can throw NullPointerException.
    @NotNull
    @XmlElement(name = "isdefaultoverridden", required = true)
    private Boolean isDefaultOverridden;

    // Unlike identityValues, this list is both non-null and non-null-element checked by bean
    // validation. Neither check runs until a validator is invoked.
    @NotNull
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "operationbasedfactors", required = true)
    @XmlElements(@XmlElement(name = "operationbasedfactor", type = OperationBasedCommissionDistributionFactor.class))
    private List<OperationBasedCommissionDistributionFactor> operationBasedFactors;

    /**
     * Instantiates a new commission distribution factor details.
     */
    public CommissionDistributionFactorDetails() {
    }

    /**
     * Gets the identity values.
     * 
     * @return the identity values, empty if none are set
     */
    public List<IdentityValue> getIdentityValues() {
        // An unset list is reported as an immutable empty list rather than null, so callers can
        // iterate without a null check but cannot add to the result.
        if (identityValues == null) {
            return Collections.emptyList();
        }
        return identityValues;
    }

    /**
     * Sets the identity values.
     * 
     * @param identityValues
     *        the new identity values
     */
    public void setIdentityValues(List<IdentityValue> identityValues) {
        this.identityValues = identityValues;
    }

    /**
     * Gets the first name.
     * 
     * @return the first name
     */
    public FirstnameValue getFirstName() {
        return firstName;
    }

    /**
     * Sets the first name.
     * 
     * @param firstName
     *        the new first name
     */
    public void setFirstName(FirstnameValue firstName) {
        this.firstName = firstName;
    }

    /**
     * Gets the surname.
     * 
     * @return the surname
     */
    public SurnameValue getSurName() {
        return surName;
    }

    /**
     * Sets the surname.
     * 
     * @param surName
     *        the new surname
     */
    public void setSurName(SurnameValue surName) {
        this.surName = surName;
    }

    /**
     * Gets the employee id.
     * 
     * @return the employee id
     */
    public EmployeeIdValue getEmployeeId() {
        return employeeId;
    }

    /**
     * Sets the employee id.
     * 
     * @param employeeId
     *        the new employee id
     */
    public void setEmployeeId(EmployeeIdValue employeeId) {
        this.employeeId = employeeId;
    }

    /**
     * Gets the distribution factor.
     * 
     * @return the distribution factor
     */
    public DistributionFactorValue getDistributionFactor() {
        return distributionFactor;
    }

    /**
     * Sets the distribution factor.
     * 
     * @param distributionFactor
     *        the new distribution factor
     */
    public void setDistributionFactor(DistributionFactorValue distributionFactor) {
        this.distributionFactor = distributionFactor;
    }

    /**
     * Gets whether the default is overridden.
     * 
     * @return whether the default is overridden
     */
    public Boolean getIsDefaultOverridden() {
        return isDefaultOverridden;
    }

    /**
     * Sets whether the default is overridden.
     * 
     * @param isDefaultOverridden
     *        whether the default is overridden
     */
    public void setIsDefaultOverridden(Boolean isDefaultOverridden) {
        this.isDefaultOverridden = isDefaultOverridden;
    }

    /**
     * Gets the operation based factors.
     * 
     * @return the operation based factors
     */
    public List<OperationBasedCommissionDistributionFactor> getOperationBasedFactors() {
        // Unlike getIdentityValues, this returns the raw field, which is null when never set or
        // unmarshalled without the element.
        return operationBasedFactors;
    }

    /**
     * Sets the operation based factors.
     * 
     * @param operationBasedFactors
     *        the new operation based factors
     */
    public void setOperationBasedFactors(List<OperationBasedCommissionDistributionFactor> operationBasedFactors) {
        this.operationBasedFactors = operationBasedFactors;
    }

}
