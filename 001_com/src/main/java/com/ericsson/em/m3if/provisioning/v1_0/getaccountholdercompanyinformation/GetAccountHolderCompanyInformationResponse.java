/*
 * Deprecated response carrying one CompanyInformation object as a JAXB root element. Only the
 * implicit default constructor exists, so the field starts null until the setter or JAXB fills it.
 * Until then the NotNull constraint fails, and Valid cascades validation into the nested object's
 * own constraints.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholdercompanyinformation;

import com.ericsson.em.m3if.provisioning.v1_0.common.CompanyInformation;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(name = "getaccountholdercompanyinformationresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", propOrder = { "companyInformation" })
public class GetAccountHolderCompanyInformationResponse implements Serializable {
   
   private static final long serialVersionUID = 1L;
   
   @Valid
   @NotNull
   @XmlElement(name = "companyinformation", required = true)
   private CompanyInformation companyInformation;

   public CompanyInformation getCompanyInformation() {
      return companyInformation;
   }

   public void setCompanyInformation(CompanyInformation companyInformation) {
      this.companyInformation = companyInformation;
   }
}
