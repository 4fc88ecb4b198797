/*
 * Holds one bank domain's name, description and two numeric ids for JAXB to read and write
 * straight through its fields. Bean validation constraints apply to name and description, and the
 * accessors only store and return values.
 */
package com.ericsson.em.m3if.bankdomain.v1_1.common;

import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.IsRestrictedString;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB binds the private fields directly, and propOrder fixes the element order
 * as name, description, bankdomainid, then groupid.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_1/common", name = "bankdomainattributestype",
        propOrder = { "name", "description", "bankDomainId", "groupId" })
public class BankDomainAttributes implements Serializable {

    private static final long serialVersionUID = 1L;

    @IsBankDomain
    @XmlElement(name = "name")
    private String name;

    @IsRestrictedString
    @XmlElement(name = "description")
    private String description;

    // This is a boxed Long, so an absent id stays null instead of defaulting to zero.
    @XmlElement(name = "bankdomainid")
    private Long bankDomainId;

    @XmlElement(name = "groupid")
    private Long groupId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getBankDomainId() {
        return bankDomainId;
    }

    public void setBankDomainId(Long bankDomainId) {
        this.bankDomainId = bankDomainId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

}
