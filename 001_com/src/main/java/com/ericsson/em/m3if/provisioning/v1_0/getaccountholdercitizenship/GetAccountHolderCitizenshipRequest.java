/*
 * Carries a single identity string as the JAXB root element of a citizenship lookup request. The
 * no-argument constructor lets JAXB create an instance and fill the field directly, because field
 * access is used. The one-argument constructor serves callers that build a request in code.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholdercitizenship;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getaccountholdercitizenshiprequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", propOrder = { "identity" })
public class GetAccountHolderCitizenshipRequest implements Serializable {
   
   private static final long serialVersionUID = 1L;
   
   // Being static final, the value is shared by every instance and is never set from input; the
   // annotation exposes it as an XML attribute of the root element.
   @XmlAttribute
   public static final String version = "1.0";
   
   // There is no NotNull constraint here, so a missing identity element leaves the field null and
   // only the IsIdentity constraint, when a validator runs, decides whether that passes.
   @XmlElement(name = "identity")
   @IsIdentity
   private String identity;
   
   public GetAccountHolderCitizenshipRequest() {
      
   }
   
   public GetAccountHolderCitizenshipRequest(String identity) {
      this.identity = identity;
   }

   public String getIdentity() {
      return identity;
   }

   public void setIdentity(String identity) {
      this.identity = identity;
   }

}
