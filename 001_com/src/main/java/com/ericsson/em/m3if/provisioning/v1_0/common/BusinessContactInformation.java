/*
 * Groups the business contacts of an account holder, namely a manager, an owner and a list of
 * directors, for XML binding and validation. Each contact is a RelativeInformation, and validation
 * cascades into each one. Every part is optional; the type imposes no order of calls.
 */
package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "businesscontactinformation", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", propOrder = {"manager", "owner", "directors"})
public class BusinessContactInformation implements Serializable
{
    private static final long serialVersionUID = 1L;

    // May stay null; when set, its own constraints are validated through the cascade.
    @Valid
    @XmlElement(name = "manager")
    private RelativeInformation manager;

    @Valid
    @XmlElement(name = "owner")
    private RelativeInformation owner;

    // Binds as a directors wrapper element holding one director element per entry; the list must
    // hold no null entries, and each entry is validated.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "directors")
    @XmlElements({@XmlElement(name = "director", type = RelativeInformation.class)})
    protected List<RelativeInformation> directors;

    public BusinessContactInformation()
    {
    }

    /**
     * @return manager manager of business account holder
     */
    public RelativeInformation getManager()
    {
        return manager;
    }

    public void setManager(RelativeInformation manager)
    {
        this.manager = manager;
    }

    /**
     * @return owner the owner of business account holder
     */
    public RelativeInformation getOwner()
    {
        return owner;
    }

    public void setOwner(RelativeInformation owner)
    {
        this.owner = owner;
    }

    /**
     * @return directors the directors of business account holder
     */
    public List<RelativeInformation> getDirectors()
    {
        // Returns the stored list itself, so changes to it alter this object.
        return directors;
    }

    public void setDirectors(List<RelativeInformation> directors)
    {
        // Stores the given list without copying it; null means no directors element.
        this.directors = directors;
    }
}
