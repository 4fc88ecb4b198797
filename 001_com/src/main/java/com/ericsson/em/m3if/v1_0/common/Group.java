/*
 * Describes a group for XML exchange as an id, a name, a profile and an optional type. JAXB
 * accesses the fields directly in the propOrder sequence. The not-null and format rules apply only
 * when a Bean Validation validator runs; the setters accept null freely.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.validators.IsMultiWordString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "group", namespace = "http://www.ericsson.com/em/emm/v1_0/common", propOrder = {"id", "name", "profile", "type"})
public class Group implements Serializable {

    private static final long serialVersionUID = 1L;

    // Required in the schema, and @Valid cascades validation into the EntityId, so both the
    // presence and the content of the id are checked.
    @NotNull
    @Valid
    @XmlElement(name = "id", required = true)
    private EntityId id;

    @IsMultiWordString
    @NotNull
    @XmlElement(name = "name", required = true)
    private String name;

    // Required like id, with validation cascading into the Profile object.
    @NotNull
    @Valid
    @XmlElement(name = "profile", required = true)
    private Profile profile;

    // Optional: it has no @NotNull and is not marked required, but a value that is present must
    // still pass the multi-word string rule.
    @IsMultiWordString
    @XmlElement(name = "type")
    private String type;

    public String getName() {
        return this.name;
    }

    public EntityId getId() {
        return this.id;
    }

    public Profile getProfile() {
        return this.profile;
    }

    public String getType() {
        return this.type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(EntityId id) {
        this.id = id;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setType(String type) {
        this.type = type;
    }
}
