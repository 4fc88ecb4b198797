/*
 * Request for an account holder's credit score information, keyed by an IdentityValue object
 * rather than the plain string used by the other requests here. Unlike those requests, it declares
 * no version attribute. NotNull rejects a missing identity and Valid cascades into the object's
 * own constraints, but both act only when a Bean Validation validator runs. JAXB itself leaves the
 * field null if no identity element appears.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholdercreditscoreinformation;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getaccountholdercreditscoreinformationrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", propOrder = { "identity" })
public class GetAccountHolderCreditScoreInformationRequest implements Serializable {
   
   private static final long serialVersionUID = 1L;
   
   @Valid
   @NotNull
   @XmlElement(name = "identity", type = IdentityValue.class, required = true)
   private IdentityValue identity;
   
   public GetAccountHolderCreditScoreInformationRequest(){
      
   }
   
   public GetAccountHolderCreditScoreInformationRequest(IdentityValue identity) {
      this.identity = identity;
   }

   public IdentityValue getIdentity() {
      return identity;
   }

   public void setIdentity(IdentityValue identity) {
      this.identity = identity;
   }
}
