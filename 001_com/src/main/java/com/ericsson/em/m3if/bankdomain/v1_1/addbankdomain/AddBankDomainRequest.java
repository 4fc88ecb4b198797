/*
 * Version 1.1 request for creating a bank domain, with a required name, an optional description
 * and a required group id, written in XML in the order name, description, groupid. Validation
 * requires name and groupId to be non-null, caps name at 128 and description at 512 through
 * Length, and applies IsBankDomain and IsRestrictedString to their content. Two constructors cover
 * creation with or without a description, and neither of them validates.
 */
package com.ericsson.em.m3if.bankdomain.v1_1.addbankdomain;

import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_1",
                name = "addbankdomainrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_1",
         name = "",
         propOrder = { "name", "description", "groupId" })
public class AddBankDomainRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // This constant is "1.1", matching the v1_1 package and namespace, unlike the "1.0" requests.
    @XmlAttribute
    public static final String version = "1.1";

    // ************************************************************************
    // Private attributes

    @NotNull
    @Length(max = 128)
    @IsBankDomain
    @XmlElement(name = "name", required = true)
    private String name;

    // Not marked required and has no NotNull, so the element may be left out; when present, it is
    // capped at 512 and checked by IsRestrictedString.
    @Length(max = 512)
    @IsRestrictedString
    @XmlElement(name = "description")
    private String description;

    // Boxed, so a missing groupid stays null and fails NotNull.
    @NotNull
    @XmlElement(name = "groupid", required = true)
    private Long groupId;

    // ************************************************************************
    // Constructors

    // JAXB needs a default constructor
    public AddBankDomainRequest() {
    }

    // Leaves description null, so JAXB writes no description element for requests built this way.
    public AddBankDomainRequest(String name, Long groupId) {
        this.name = name;
        this.groupId = groupId;
    }

    // Sets all three fields as given; a null description has the same effect as the two-argument
    // constructor.
    public AddBankDomainRequest(String name, String description, Long groupId) {
        this.name = name;
        this.description = description;
        this.groupId = groupId;
    }

    // ************************************************************************
    // Getters/Setters

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the groupId
     */
    public Long getGroupId() {
        return groupId;
    }

    /**
     * @param groupId the groupId to set
     */
    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

}
