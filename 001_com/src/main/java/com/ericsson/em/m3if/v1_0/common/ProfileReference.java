/*
 * Pairs an entity id with a profile as a mutable bean that binds to XML as two required elements,
 * id first and then profile. Both fields carry NotNull and Valid, so bean validation rejects a
 * missing part and cascades into each nested object's own constraints. The setters themselves
 * accept null and check nothing.
 */
package com.ericsson.em.m3if.v1_0.common;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "profilerreference", namespace = "http://www.vendor.example/em/emm/v1_0/common", propOrder = {"id", "profile" })

public class ProfileReference implements Serializable
{
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "id", required = true)
    @NotNull
    @Valid
    private EntityId id;

    @XmlElement(name = "profile", required = true)
    @NotNull
    @Valid
    private Profile profile;

    /**
     * @return the id
     */
    public EntityId getId()
    {
        return id;
    }

    /**
     * @return the profile
     */
    public Profile getProfile()
    {
        return profile;
    }

    /**
     * @param id the id to set
     */
    public void setId(EntityId id)
    {
        this.id = id;
    }

    /**
     * @param profile the profile to set
     */
    public void setProfile(Profile profile)
    {
        this.profile = profile;
    }

}
