/*
 * Request body for adding company information to an account holder, bound to XML by field access.
 * It writes "identity" and then "companyinformation" under the provisioning root element. JAXB
 * fills a new instance through the no-argument constructor, while callers can build one directly
 * with the two-argument constructor. Bean Validation later checks both fields on the filled
 * object.
 */
package com.ericsson.em.m3if.provisioning.v1_1.addaccountholdercompanyinformation;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "addaccountholdercompanyinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = { "identity", "companyInformation" })
public class AddAccountHolderCompanyInformationRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  // JAXB's required flag only shapes the generated schema. The @NotNull check is what rejects a
  // missing identity when validation runs.
  @XmlElement(name = "identity", required = true)
  @NotNull
  @IsIdentity
  private String identity;

  // @Valid cascades into CompanyInformation's own constraints. Because @Valid skips null, @NotNull
  // is needed to reject an absent element.
  @XmlElement(name = "companyinformation", required = true)
  @NotNull
  @Valid
  private CompanyInformation companyInformation;
  
  public AddAccountHolderCompanyInformationRequest() {

  }

  // Assigns the values without checking them; constraints apply only when a validator is run on
  // the object.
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
