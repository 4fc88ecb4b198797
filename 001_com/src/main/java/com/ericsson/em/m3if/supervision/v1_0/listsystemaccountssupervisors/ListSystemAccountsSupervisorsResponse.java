/*
 * Response for listing system accounts supervisors: one list of SupervisorInfo entries. In XML,
 * the list is written as a supervisors wrapper element holding one supervisor element per entry,
 * and Bean Validation annotations on the field constrain it.
 */
package com.ericsson.em.m3if.supervision.v1_0.listsystemaccountssupervisors;

import com.ericsson.em.m3if.v1_0.common.SupervisorInfo;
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
 * propOrder lists supervisors as the sole child, and field access means JAXB binds the field
 * rather than the accessors.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "listsystemaccountssupervisorsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "", propOrder = { "supervisors" })
public class ListSystemAccountsSupervisorsResponse implements Serializable
{

    // NotNull rejects a null list, though an empty one passes. Valid validates every
    // SupervisorInfo, and NoNullElements applies to the entries as well.
    @NotNull
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "supervisors", required = true)
    @XmlElements(@XmlElement(name = "supervisor", type = SupervisorInfo.class))
    private List<SupervisorInfo> supervisors;

    /**
     * Get {@link List} of supervisors.
     *
     * @return supervisor accounts.
     */
    public List<SupervisorInfo> getSupervisors()
    {
        // Hands back the held list reference itself, not a copy.
        return supervisors;
    }

    /**
     * Set {@link List} of supervisors.
     *
     * @param supervisors supervisor accounts.
     */
    public void setSupervisors(List<SupervisorInfo> supervisors)
    {
        // Stores the caller's list reference, so later changes to that list are seen by this
        // response.
        this.supervisors = supervisors;
    }
}
