/*
 * Basic details of an admin user, used as a nested XML type rather than a document root, since it
 * has no root element annotation. JAXB binds its seven fields directly in propOrder order. Each
 * string field carries a format constraint checked by Bean Validation, and the getters and setters
 * only read and write the fields.
 */
package com.ericsson.em.m3if.notificationgroup.v1_0.common;

import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.IsSurname;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Object containing a basic or common properties for 
 * the admin user
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "adminuserbasicinfo", namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0/common", propOrder = {
    "firstName",
    "surName",
    "profileName",
    "identity",
    "id",
    "becomeSupervisor",
    "account"
})
public class AdminUserBasicInfo implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    @IsFirstname
    @XmlElement(name = "firstname")
    private String firstName;
    
    @IsSurname
    @XmlElement(name = "surname")
    private String surName;
    
    @IsProfileName
    @XmlElement(name = "profilename")
    private String profileName;
    
    @IsMultiWordString
    @XmlElement(name = "identity")
    private String identity;
    
    // The only field with no validation constraint; as a Long it can be absent, unlike
    // becomeSupervisor.
    @XmlElement(name = "id")
    private Long id;
    
    // A primitive, so it defaults to false when the element is missing on input and is always
    // written on output.
    @XmlElement(name = "becomesupervisor")
    private boolean becomeSupervisor;
    
    @IsMultiWordString
    @XmlElement(name = "account")
    private String account;
    
    // The accessors are not in propOrder order; the XML order comes only from the propOrder list,
    // not from the order of the methods.
    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getSurName() {
        return surName;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }
    
    public boolean isBecomeSupervisor() {
        return becomeSupervisor;
    }

    public void setBecomeSupervisor(boolean becomeSupervisor) {
        this.becomeSupervisor = becomeSupervisor;
    }
    
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
