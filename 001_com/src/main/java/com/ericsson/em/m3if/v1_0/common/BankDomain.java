/*
 * Describes a bank domain by id, name, optional description and optional group, bound to XML
 * through JAXB field access. The id and name are required XML elements and are @NotNull. @Valid
 * carries validation into the nested Group, EntityId and BankDomainNameValue objects.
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

/**
 * propOrder lists the fields alphabetically, so the XML is written as description, group, id, then
 * name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "bankdomain",
        namespace = "http://www.ericsson.com/em/emm/v1_0/common",
        propOrder = { "description", "group", "id", "name" })
public class BankDomain implements Serializable {

    private static final long serialVersionUID = 1L;

    @IsMultiWordString
    @XmlElement(name = "description")
    private String description;

    @Valid
    @XmlElement(name = "group")
    private Group group;

    @NotNull
    @Valid
    @XmlElement(name = "id", required = true)
    private EntityId id;

    @NotNull
    @Valid
    @XmlElement(name = "name", required = true)
    private BankDomainNameValue name;

    public String getDescription() {
        return description;
    }

    public Group getGroup() {
        return group;
    }

    public EntityId getId() {
        return id;
    }

    public BankDomainNameValue getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public void setId(EntityId id) {
        this.id = id;
    }

    // Setters store the given objects without checks; the @NotNull rules on id and name apply only
    // when the object is validated.
    public void setName(BankDomainNameValue name) {
        this.name = name;
    }

}
