/*
 * Describes one commission distribution factor and the identities it applies to, as a JAXB-bound
 * bean checked through Bean Validation annotations. It has no logic beyond its accessors. Data
 * arrives either by unmarshalling into the fields, through the implicit no-argument constructor,
 * or through the setters.
 */
package com.ericsson.em.m3if.provisioning.v1_2.common;

import com.ericsson.em.m3if.v1_0.common.DistributionFactorValue;
import com.ericsson.em.m3if.v1_0.common.EmployeeIdValue;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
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
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2/common", name = "commissiondistributionfactordetails", propOrder = { "identityValues", "firstName", "surName", "employeeId", "distributionFactor", "isDefaultOverridden" })
public class CommissionDistributionFactorDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    // The wrapper element is required but its identityvalue entries are not, so an empty
    // identityvalues element is acceptable. Valid cascades validation into each IdentityValue in
    // the list.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "identityvalues", required = true)
    @XmlElement(name = "identityvalue", type = IdentityValue.class, required = false)
    private List<IdentityValue> identityValues;

    @Valid
    @XmlElement(name = "firstname", type = FirstnameValue.class, required = false)
    private FirstnameValue firstName;

    @Valid
    @XmlElement(name = "surname", type = SurnameValue.class, required = false)
    private SurnameValue surName;

    @Valid
    @XmlElement(name = "employeeid", type = EmployeeIdValue.class, required = false)
    private EmployeeIdValue employeeId;

    // This field and isDefaultOverridden are marked required for JAXB and NotNull for validation.
    // Unmarshalling without a schema leaves a missing element as null, so the NotNull check is
    // what reports its absence.
    @NotNull
    @Valid
    @XmlElement(name = "distributionfactor", type = DistributionFactorValue.class, required = true)
    private DistributionFactorValue distributionFactor;

    // Boxed Boolean, so an absent element stays null and is caught by NotNull instead of quietly
    // becoming false.
    @NotNull
    @XmlElement(name = "isdefaultoverridden", required = true)
    private Boolean isDefaultOverridden;

    /**
     * List of identities, each representing a configured party to which a commission distribution factor will be applied.
     */
    public List<IdentityValue> getIdentityValues() {
        // A null list, as after construction or when the wrapper is missing, is reported as an
        // immutable empty list. A list that has been set is returned as is, so changes made
        // through it reach this object.
        if ( identityValues == null ) {
            return Collections.emptyList();
        }
        return identityValues;
    }

    public void setIdentityValues( List<IdentityValue> identityValues ) {
        this.identityValues = identityValues;
    }

    public FirstnameValue getFirstName() {
        return firstName;
    }

    public void setFirstName( FirstnameValue firstName ) {
        this.firstName = firstName;
    }

    public SurnameValue getSurName() {
        return surName;
    }

    public void setSurName( SurnameValue surName ) {
        this.surName = surName;
    }

    public EmployeeIdValue getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId( EmployeeIdValue employeeId ) {
        this.employeeId = employeeId;
    }

    public DistributionFactorValue getDistributionFactor() {
        return distributionFactor;
    }

    public void setDistributionFactor( DistributionFactorValue distributionFactor ) {
        this.distributionFactor = distributionFactor;
    }

    public Boolean getIsDefaultOverridden() {
        return isDefaultOverridden;
    }

    public void setIsDefaultOverridden( Boolean isDefaultOverridden ) {
        this.isDefaultOverridden = isDefaultOverridden;
    }

}
