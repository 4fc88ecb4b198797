/*
 * Deprecated request for an account holder's company information, keyed by one identity string and
 * marshalled as a JAXB root element with a constant version attribute. Unlike the citizenship and
 * contact requests, the identity carries NotNull as well as IsIdentity. A validator therefore
 * rejects a request built with the no-argument constructor and never given an identity.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholdercompanyinformation;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(name = "getaccountholdercompanyinformationrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", propOrder = { "identity" })
public class GetAccountHolderCompanyInformationRequest implements Serializable {
   
   private static final long serialVersionUID = 1L;
   
   @XmlAttribute
   public static final String version = "1.0";
   
   // JAXB's required flag shapes the generated schema but is not enforced when unmarshalling, so
   // the NotNull constraint is what catches a missing identity.
   @NotNull
   @IsIdentity
   @XmlElement(name = "identity", required = true)
   private String identity;
   
   public GetAccountHolderCompanyInformationRequest() {
   }
   
   public GetAccountHolderCompanyInformationRequest(String identity) {
      this.identity = identity;
   }

   public String getIdentity() {
      return identity;
   }

   public void setIdentity(String identity) {
      this.identity = identity;
   }
}
