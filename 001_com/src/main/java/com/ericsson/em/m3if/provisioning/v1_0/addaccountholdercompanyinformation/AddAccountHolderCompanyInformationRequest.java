/*
 * Carries a deprecated request that attaches company information to the account holder named by
 * identity. Both elements are required, and identity also carries @NotNull, unlike in the
 * add-account request, so a request missing either value fails validation. @Valid on
 * companyInformation passes the check down into the nested CompanyInformation fields. JAXB fills
 * the object through the no-argument constructor and direct field access.
 */
package com.ericsson.em.m3if.provisioning.v1_0.addaccountholdercompanyinformation;

import com.ericsson.em.m3if.provisioning.v1_0.common.CompanyInformation;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(name = "addaccountholdercompanyinformationrequest", namespace="http://www.vendor.example/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "companyInformation" })
public class AddAccountHolderCompanyInformationRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // Static final constant, identical for every instance and not settable.
    @XmlAttribute
    public static final String version = "1.0";

    @XmlElement(name = "identity", required = true)
    @NotNull
    @IsIdentity
    private String identity;

    @XmlElement(name = "companyinformation", required = true)
    @NotNull
    @Valid
    private CompanyInformation companyInformation;

    public AddAccountHolderCompanyInformationRequest() {
    }

    // Stores both references as given; no check runs until a validator is applied.
    public AddAccountHolderCompanyInformationRequest(String identity, CompanyInformation companyInformation) {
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
