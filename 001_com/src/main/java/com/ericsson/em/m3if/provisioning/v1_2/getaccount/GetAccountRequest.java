/*
 * Deprecated JAXB request that carries one fri element, filled through either the constructor or
 * the setter. Field access means JAXB binds the private field directly.
 */
package com.ericsson.em.m3if.provisioning.v1_2.getaccount;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_2", name = "getaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_2", name = "", propOrder = { "fri" })
public class GetAccountRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Financial Resource Identifier
     */
    @XmlElement(name = "fri")
    @IsFinancialResourceIdentifier
    private String fri;

    public GetAccountRequest() {
        // no-arg constructor
    }

    // Stores the value as given, with no check at construction time.
    public GetAccountRequest(String fri) {
        this.fri = fri;
    }

    public void setFri(String fri) {
        this.fri = fri;
    }

    public String getFri() {
        return fri;
    }

}
