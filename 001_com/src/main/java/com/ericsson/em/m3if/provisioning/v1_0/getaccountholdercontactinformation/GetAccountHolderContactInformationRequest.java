/*
 * Request for an account holder's contact information, carrying one identity string as a JAXB root
 * element with a constant version attribute. It has the same shape as the citizenship request:
 * with no NotNull, a null identity is left to the IsIdentity constraint.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholdercontactinformation;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getaccountholdercontactinformationrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", propOrder = { "identity" })
public class GetAccountHolderContactInformationRequest implements Serializable {
   
   private static final long serialVersionUID = 1L;
   
   @XmlAttribute
   public static final String version = "1.0";
   
   @XmlElement(name = "identity")
   @IsIdentity
   private String identity;
   
   public GetAccountHolderContactInformationRequest() {
      
   }
   
   // A null argument yields the same state as the no-argument constructor.
   public GetAccountHolderContactInformationRequest(String identity) {
      this.identity = identity;
   }

   public String getIdentity() {
      return identity;
   }

   public void setIdentity(String identity) {
      this.identity = identity;
   }
}
