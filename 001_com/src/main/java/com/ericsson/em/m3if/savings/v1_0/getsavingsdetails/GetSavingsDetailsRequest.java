/*
 * Carries the fri and message identity for the deprecated request for one savings account's
 * details, bound to XML by JAXB through its fields.
 */
package com.ericsson.em.m3if.savings.v1_0.getsavingsdetails;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains the input information for the get Savings Details operation
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/savings/v1_0",
        name = "getsavingsdetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_0",
        name = "",
        propOrder = { "fri", "identity" })
public class GetSavingsDetailsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Static constant, identical for every instance.
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * Savings Account Financial Resource Identifier
     */
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri", required = true)
    private String fri;

    /**
     * M3 Message Identifier
     */
    @IsIdentity
    @XmlElement(name = "identity")
    private String identity;

    public String getFri() {
        return fri;
    }

    // fri is marked required=true for the XML schema, while identity is optional. The setter
    // stores any value unchecked and leaves format checks to @IsFinancialResourceIdentifier at
    // validation.
    public void setFri(
            String fri) {
        this.fri = fri;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(
            String identity) {
        this.identity = identity;
    }
}
