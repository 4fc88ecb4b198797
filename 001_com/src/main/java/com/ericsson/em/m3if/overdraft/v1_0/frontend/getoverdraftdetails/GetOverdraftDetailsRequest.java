/*
 * Carries the single overdraft entity id that selects which overdraft a details lookup targets,
 * bound to the required XML element overdraftid. With FIELD access JAXB fills the field directly,
 * so the accessors serve Java callers only. The @NotNull rule is enforced only when a Bean
 * Validation validator runs on the object; the setter itself stores null without complaint.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.getoverdraftdetails;

import com.ericsson.em.m3if.v1_0.common.EntityId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Gets Overdraft details
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "getoverdraftdetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "", propOrder = "overdraftId")
public class GetOverdraftDetailsRequest
{
    /**
     * <p>
     * Overdraft entity id
     * </p>
     */
    @Valid
    @NotNull
    @XmlElement(name = "overdraftid", type = EntityId.class, required = true)
    private EntityId overdraftId;

    /**
     * Return Overdraft entity id
     *
     * @return {@link EntityId}
     */
    public EntityId getOverdraftId()
    {
        // Null until set or unmarshalled, since the field has no default.
        return overdraftId;
    }

    /**
     * Set Overdraft entity id
     *
     * @param overdraftId
     *            - {@link EntityId}
     */
    public void setOverdraftId(EntityId overdraftId)
    {
        this.overdraftId = overdraftId;
    }

}
