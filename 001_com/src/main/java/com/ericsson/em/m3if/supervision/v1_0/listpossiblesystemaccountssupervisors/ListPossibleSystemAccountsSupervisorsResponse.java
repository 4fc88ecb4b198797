/*
 * Response for listing possible system accounts supervisors: a JAXB root element holding one list
 * of PossibleSupervisorInfo entries. The list is bound straight from the private field and carries
 * Bean Validation constraints on the field.
 */
package com.ericsson.em.m3if.supervision.v1_0.listpossiblesystemaccountssupervisors;

import com.ericsson.em.m3if.v1_0.common.PossibleSupervisorInfo;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB read and write the private list directly, so the getter and setter are
 * not used for XML binding. propOrder names that field as the only child.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "listpossiblesystemaccountssupervisorsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "", propOrder = { "possibleSupervisors" })
public class ListPossibleSystemAccountsSupervisorsResponse implements Serializable {

    // NotNull rejects a missing list, but an empty list passes. Valid cascades validation into
    // each PossibleSupervisorInfo, and the custom NoNullElements constraint also applies to the
    // entries. required on the wrapper marks the element mandatory in a schema generated from this
    // class.
    @NotNull
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "possiblesupervisor", required = true)
    @XmlElements(@XmlElement(name = "possiblesupervisor", type = PossibleSupervisorInfo.class))
    private List<PossibleSupervisorInfo> possibleSupervisors;

    /**
     * Get {@link List} of possible supervisors.
     *
     * @return supervisor accounts.
     */
    public List<PossibleSupervisorInfo> getPossibleSupervisors() {
        // Returns the held list itself without copying, so changes to the returned list show up in
        // this response.
        return possibleSupervisors;
    }

    /**
     * Set {@link List} of possible supervisors.
     *
     * @param possibleSupervisors supervisor accounts.
     */
    public void setPossibleSupervisors(List<PossibleSupervisorInfo> possibleSupervisors) {
        // Keeps the caller's reference without copying; a null passed here is only caught when the
        // bean is validated against NotNull.
        this.possibleSupervisors = possibleSupervisors;
    }
}
