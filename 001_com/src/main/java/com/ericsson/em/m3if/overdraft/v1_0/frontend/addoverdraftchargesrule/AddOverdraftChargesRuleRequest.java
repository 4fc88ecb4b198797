package com.ericsson.em.m3if.overdraft.v1_0.frontend.addoverdraftchargesrule;

import com.ericsson.em.m3if.overdraft.v1_0.common.AccessFee;
import com.ericsson.em.m3if.overdraft.v1_0.common.Interest;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.NameValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name makes this an anonymous type bound to the root element. Element order on
 * output follows propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "",
        propOrder = {"overdraftProvider", "ruleName", "accessFee", "interestRate", "userProfiles"})
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend",
        name = "addoverdraftchargesrulerequest")
public class AddOverdraftChargesRuleRequest {

    // The provider is the only optional element. The rule name, access fee, interest rate and user
    // profiles must all be present.
    @Valid
    @XmlElement(name = "overdraftprovider",
            type = IdentityValue.class)
    private IdentityValue overdraftProvider;

    @Valid
    @NotNull
    @XmlElement(name = "rulename",
            type = NameValue.class,
            required = true)
    private NameValue ruleName;

    @Valid
    @NotNull
    @XmlElement(name = "accessfee",
            type = AccessFee.class,
            required = true)
    private AccessFee accessFee;

    @Valid
    @NotNull
    @XmlElement(name = "interestrate",
            type = Interest.class,
            required = true)
    private Interest interestRate;

    // The wrapper element userprofiles must hold at least one userprofile entry, and no entry may
    // be null. An empty or missing list fails validation, but the setter accepts either without
    // complaint.
    @Valid
    @NotNull
    @NoNullElements
    @Size(min = 1)
    @XmlElementWrapper(name = "userprofiles",
            required = true)
    @XmlElements(@XmlElement(name = "userprofile",
            type = EntityId.class))
    private List<EntityId> userProfiles;

    /**
     * Gets the value of the overdraftProvider property.
     * 
     * @return possible object is {@link IdentityValue }
     * 
     */
    public IdentityValue getOverdraftProvider() {
        return this.overdraftProvider;
    }

    /**
     * Sets the value of the overdraftProvider property.
     * 
     * @param value allowed object is {@link IdentityValue }
     * 
     */
    public void setOverdraftProvider(final IdentityValue value) {
        this.overdraftProvider = value;
    }

    /**
     * Gets the value of the ruleName property.
     * 
     * @return possible object is {@link NameValue }
     * 
     */
    public NameValue getRuleName() {
        return this.ruleName;
    }

    /**
     * Sets the value of the ruleName property.
     * 
     * @param value allowed object is {@link NameValue }
     * 
     */
    public void setRuleName(final NameValue value) {
        this.ruleName = value;
    }

    /**
     * Gets the value of the accessFee property.
     * 
     * @return possible object is {@link AccessFee }
     * 
     */
    public AccessFee getAccessFee() {
        return this.accessFee;
    }

    /**
     * Sets the value of the accessFee property.
     * 
     * @param value allowed object is {@link AccessFee }
     * 
     */
    public void setAccessFee(final AccessFee value) {
        this.accessFee = value;
    }

    /**
     * Gets the value of the interestRate property.
     * 
     * 
     * @return possible object is {@link Interest }
     * 
     */
    public Interest getInterestRate() {
        return this.interestRate;
    }

    /**
     * Sets the value of the interestRate property.
     * 
     * 
     * @param value allowed object is {@link Interest }
     * 
     */
    public void setInterestRate(final Interest value) {
        this.interestRate = value;
    }

    /**
     * Gets the value of the userProfiles property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     */
    public List<EntityId> getUserProfiles() {
        return this.userProfiles;
    }

    /**
     * Sets the userProfiles property.
     * 
     * @param values allowed object is a list of {@link EntityId}
     */
    public void setUserProfiles(final List<EntityId> values) {
        // Stores the caller's list as given without copying it. Later changes the caller makes to
        // that list show up in this request.
        this.userProfiles = values;
    }

}
