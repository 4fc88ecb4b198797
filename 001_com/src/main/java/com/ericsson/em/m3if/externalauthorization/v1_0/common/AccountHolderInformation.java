/*
 * Holds the identities and ISO 20022 generic identifications of one account holder as a JAXB-bound
 * value checked by bean validation. Both lists are written inside wrapper elements, identities
 * first and then identifications. Equality, hashing and text output are built only from these two
 * lists.
 */
package com.ericsson.em.m3if.externalauthorization.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

import iso.std.iso._20022.tech.xsd.GenericIdentification9;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * Common values used by External Authorization Requests and responses.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalauthorization/v1_0/common", name = "accountholderinformation", propOrder = {
        "identities",
        "identifications" })
public class AccountHolderInformation implements Serializable {

    private static final long serialVersionUID = 1L;


    // This list is required and is validated element by element. Alongside @NotNull it carries the
    // NotEmpty and NoNullElements checks. JAXB writes it as an identities wrapper holding one
    // identity element per entry.
    @Valid
    @NotNull
    @NotEmpty
    @NoNullElements
    @XmlElementWrapper(name = "identities", required = true)
    @XmlElements({ @XmlElement(name = "identity", type = IdentityValue.class, required = true) })
    List<IdentityValue> identities = new ArrayList<>();

    // Unlike identities, this list has no NotEmpty check, so an empty list is accepted while null
    // still fails @NotNull. The identifications wrapper element is still marked required.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "identifications", required = true)
    @XmlElements({ @XmlElement(name = "identification", type = GenericIdentification9.class) })
    List<GenericIdentification9> identifications = new ArrayList<>();
    
    /**
     * List of identities used to determine whether a transaction should be allowed or not.
     *
     * @return List<IdentityValue>
     */
    public List<IdentityValue> getIdentities() {
        // Returns the stored list itself, so a caller that modifies the returned list changes this
        // object.
        return identities;
    }

    /**
     * Sets list of identities used to determine whether a transaction should be allowed or not.
     *
     * @param identities
     */
    public void setIdentities(List<IdentityValue> identities) {
        // Keeps the given reference with no copy and no check, so a null list is only reported
        // when the object is validated.
        this.identities = identities;
    }

    /**
     * ISO20022 GenericIdentification List.
     *
     * @return List<GenericIdentification9> Generic Identification information.
     */
    public List<GenericIdentification9> getIdentifications() {
        return identifications;
    }
    
    public void setIdentifications(List<GenericIdentification9> identifications) {
        this.identifications = identifications;
    }
    
    /**
     * {@inheritDoc}.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        AccountHolderInformation that = (AccountHolderInformation) o;
        // List equality depends on order, so the same identities in a different order make two
        // holders unequal.
        return Objects.equals(identities, that.identities)
                && Objects.equals(identifications, that.identifications);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public int hashCode() {
        return Objects.hash(identities, identifications);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public String toString() {
        return "AccountHolderInformation{" + "identities=" + identities + ", identifications=" + identifications + '}';
    }
}
