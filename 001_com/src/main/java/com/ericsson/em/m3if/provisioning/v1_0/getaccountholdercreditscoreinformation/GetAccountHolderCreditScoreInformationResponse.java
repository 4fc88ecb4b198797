/*
 * Response wrapping a single optional CreditScoreInformation as a JAXB root element. The
 * no-argument constructor pre-fills an empty CreditScoreInformation, so a response that is
 * default-built, or unmarshalled without that element, holds an empty object rather than null. The
 * one-argument constructor stores whatever it is given, null included.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholdercreditscoreinformation;

import com.ericsson.em.m3if.v1_0.common.CreditScoreInformation;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getaccountholdercreditscoreinformationresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", propOrder = { "creditScoreInformation" })
public class GetAccountHolderCreditScoreInformationResponse implements Serializable {
   
   private static final long serialVersionUID = 1L;
   
   // With required = false and no NotNull, null is allowed; Valid cascades only when the value is
   // non-null.
   @Valid
   @XmlElement(name = "creditscoreinformation", type = CreditScoreInformation.class, required = false)
   private CreditScoreInformation creditScoreInformation;
   
   // JAXB uses this constructor and leaves fields untouched for absent elements. Marshalling such
   // a response therefore writes a creditscoreinformation element even when nothing inside it was
   // set.
   public GetAccountHolderCreditScoreInformationResponse() {
      this.creditScoreInformation = new CreditScoreInformation();
   }
   
   public GetAccountHolderCreditScoreInformationResponse(CreditScoreInformation creditScoreInformation) {
      this.creditScoreInformation = creditScoreInformation;
   }

   public CreditScoreInformation getCreditScoreInformation() {
      return creditScoreInformation;
   }

   public void setCreditScoreInformation(CreditScoreInformation creditScoreInformation) {
      this.creditScoreInformation = creditScoreInformation;
   }
   
}
