/*
 * Request naming, by its financial resource identifier, the account whose change log is wanted.
 * JAXB reads and writes it through its fields.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountchangelog;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Get Account Changelog Request
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getaccountchangelogrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = {"fri"})
public class GetAccountChangelogRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // A fixed version constant shared by all instances, which cannot be set for each request.
    @XmlAttribute
    public static final String version = "1.0";

    // Only the identifier-format check applies, and nothing here marks fri as required.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri")
    private String fri;

    // Lets JAXB create the object before it sets fri.
    public GetAccountChangelogRequest() {
    }

    public GetAccountChangelogRequest(String fri) {
        this.fri = fri;
    }

    public String getFri() {
        return fri;
    }

    public void setFri(String fri) {
        this.fri = fri;
    }
}
