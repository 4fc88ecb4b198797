/*
 * Request naming the supervisor to remove from system accounts, held as one IdentityValue and
 * marshalled as the supervisoridentity element. RemoveSystemAccountsSupervisorApprovalRequest
 * extends this class and copies the identity through the getter and setter, so changes to them
 * affect that subclass too.
 */
package com.ericsson.em.m3if.supervision.v1_0.removesystemaccountssupervisor;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * System accounts remove supervisor request holder.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "removesystemaccountssupervisorrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "", propOrder = { "supervisorIdentity" })
public class RemoveSystemAccountsSupervisorRequest implements Serializable
{
    // The serial version is fixed at 1 rather than computed from the class shape.
    private static final long serialVersionUID = 1L;

    // The element is required in the schema, and NotNull rejects a null identity at validation.
    // Valid cascades the checks into the IdentityValue itself.
    @Valid
    @NotNull
    @XmlElement(name = "supervisoridentity", type = IdentityValue.class, required = true)
    private IdentityValue supervisorIdentity;

    /**
     * Default constructor.
     */
    public RemoveSystemAccountsSupervisorRequest()
    {
    }

    /**
     * Get supervisor {@link IdentityValue}.
     *
     * @return supervisor identity.
     */
    public IdentityValue getSupervisorIdentity()
    {
        // Returns the held IdentityValue, which stays null until it is set or unmarshalled.
        return this.supervisorIdentity;
    }

    /**
     * Set supervisor {@link IdentityValue}.
     *
     * @param supervisorIdentity supervisor to remove.
     */
    public void setSupervisorIdentity(IdentityValue supervisorIdentity)
    {
        // There is no null check here; a null identity is only rejected when the bean is
        // validated.
        this.supervisorIdentity = supervisorIdentity;
    }
}
