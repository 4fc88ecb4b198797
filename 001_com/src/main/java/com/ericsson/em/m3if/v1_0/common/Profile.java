/*
 * Names a profile by an EntityId and a string name, both required in XML and NotNull, written in
 * id-then-name order. The id is cascaded with Valid, and the name is checked by IsProfileName
 * during validation. toString shows the id through its getValue and the name in single quotes.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.validators.IsProfileName;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "profile",
        namespace = "http://www.ericsson.com/em/emm/v1_0/common",
        propOrder = {"id", "name"})
public class Profile implements Serializable {
    private static final long serialVersionUID = 1L;

    @NotNull
    @Valid
    @XmlElement(name = "id", required = true)
    private EntityId id;

    @IsProfileName
    @NotNull
    @XmlElement(name = "name", required = true)
    private String name;

    /**
     * Gets the profile id
     * @return id
     */
    public EntityId getId() {
        return this.id;
    }

    /**
     * Gets the profile name
     * @return name
     */
    public String getName() {
        return this.name;
    }

    public void setId(final EntityId id) {
        this.id = id;
    }

    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Produces the form Profile{id=..., name='...'}, where the id part is the result of the
        // id's getValue.
        return "Profile{" +
                "id=" + this.id.getValue() +
                ", name='" + this.name + '\'' +
                '}';
    }
}
