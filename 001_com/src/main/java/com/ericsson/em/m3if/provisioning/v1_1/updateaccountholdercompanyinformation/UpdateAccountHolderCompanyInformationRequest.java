/*
 * Carries a request that replaces the company information held for the owner of an identity,
 * marshalled by JAXB with identity first and companyinformation second. Both fields are @NotNull,
 * and @Valid on companyInformation cascades validation into the nested CompanyInformation object,
 * so its own constraints are checked too. The two-argument constructor sets both fields, and the
 * no-argument constructor is there for JAXB to create instances during unmarshalling.
 */
package com.ericsson.em.m3if.provisioning.v1_1.updateaccountholdercompanyinformation;

import com.ericsson.em.m3if.provisioning.v1_1.common.CompanyInformation;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB binds the private fields directly instead of using the getters, so
 * propOrder holds Java field names and must change whenever a field is renamed.
 */
@XmlRootElement(name = "updateaccountholdercompanyinformationrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", propOrder = {
        "identity",
        "companyInformation"
})
public class UpdateAccountHolderCompanyInformationRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @NotNull
    @IsIdentity
    @XmlElement(name = "identity", required = true)
    private String identity;

    @NotNull
    @Valid
    @XmlElement(name = "companyinformation", required = true)
    private CompanyInformation companyInformation;

    public UpdateAccountHolderCompanyInformationRequest() {
    }

    public UpdateAccountHolderCompanyInformationRequest(String identity, CompanyInformation companyInformation) {
        this.identity = identity;
        this.companyInformation = companyInformation;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public CompanyInformation getCompanyInformation() {
        return companyInformation;
    }

    public void setCompanyInformation(CompanyInformation companyInformation) {
        this.companyInformation = companyInformation;
    }
}
