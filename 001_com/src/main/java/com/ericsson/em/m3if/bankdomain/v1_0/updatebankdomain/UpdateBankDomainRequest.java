/*
 * Request that changes the name and/or description of an existing bank domain, selected by its
 * numeric id. The id must be non-null. Name and description are both optional in the XML mapping,
 * and the class-level NotAllBlank constraint is applied across the two properties together. Each
 * field that is supplied is bounded by Length and by its own content constraint, and JAXB writes
 * the elements in the order bankdomainid, name, description.
 */
package com.ericsson.em.m3if.bankdomain.v1_0.updatebankdomain;

import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotAllBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * NotAllBlank sits on the class rather than on a field because it judges name and description
 * together.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_0",
                name = "updatebankdomainrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_0",
         name = "",
         propOrder = { "bankDomainId", "name", "description" })
@NotAllBlank(properties = { "name", "description" })
public class UpdateBankDomainRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

    // ************************************************************************
    // Private attributes

    @NotNull
    @XmlElement(name = "bankdomainid", required = true)
    private Long bankDomainId;

    // Has no NotNull, so leaving out the name is left to the class-level check; a given name is
    // capped at 128 and checked by IsBankDomain.
    @Length(max = 128)
    @IsBankDomain
    @XmlElement(name = "name", required = false)
    private String name;

    // Optional, capped at 512 and checked by IsRestrictedString.
    @Length(max = 512)
    @IsRestrictedString
    @XmlElement(name = "description", required = false)
    private String description;

    // ************************************************************************
    // Constructors

    // JAXB needs a default constructor
    public UpdateBankDomainRequest() {
    }

    // ************************************************************************
    // Accessors (Getters/Setters)

    public Long getBankDomainId() {
        return bankDomainId;
    }

    // A boxed Long, so a missing id stays null and fails NotNull instead of silently becoming 0.
    public void setBankDomainId(Long bankDomainId) {
        this.bankDomainId = bankDomainId;
    }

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

}
