/*
 * Request that names one bank domain to remove, carried as a single required bankdomainname
 * element. When the object is validated, the name is checked by the NotEmpty and IsBankDomain
 * constraints from the validators package. The constructor and setter accept any value, including
 * null.
 */
package com.ericsson.em.m3if.bankdomain.v1_0.removebankdomain;

import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.NotEmpty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_0",
                name = "removebankdomainrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_0",
         name = "",
         propOrder = { "bankDomainName" })
public class RemoveBankDomainRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // A static final constant, so every removal request has the value "1.0".
    @XmlAttribute
    public static final String version = "1.0";

    // ************************************************************************
    // Private attributes

    @NotEmpty
    @IsBankDomain
    @XmlElement(name = "bankdomainname", required = true)
    private String bankDomainName;

    // ************************************************************************
    // Constructors

    // JAXB needs a default constructor
    public RemoveBankDomainRequest() {
    }

    // Stores the name unchecked; validation happens separately.
    public RemoveBankDomainRequest(String bankDomainName) {
        this.bankDomainName = bankDomainName;
    }

    // ************************************************************************
    // Getters/Setters

    /**
     * @return the bankDomainName
     */
    public String getBankDomainName() {
        return bankDomainName;
    }

    /**
     * @param bankDomainName the bankDomainName to set
     */
    public void setBankDomainName(String bankDomainName) {
        this.bankDomainName = bankDomainName;
    }

}
