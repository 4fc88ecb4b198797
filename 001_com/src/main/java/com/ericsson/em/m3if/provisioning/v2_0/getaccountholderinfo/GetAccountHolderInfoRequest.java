/*
 * Carries the optional identity of the account holder for a get-account-holder-info call as a JAXB
 * bean, with nested validation of that identity when it is present.
 */
package com.ericsson.em.m3if.provisioning.v2_0.getaccountholderinfo;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_0", name = "getaccountholderinforequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_0", name = "", propOrder = { "identity" })
public class GetAccountHolderInfoRequest implements Serializable {

   /**
    * JAVA generated serial number.
    */
   private static final long serialVersionUID = 1L;

   // Optional in the XML, so it stays null when the element is absent, and @Valid cascades only
   // into a non-null value.
   @Valid
   @XmlElement(name = "identity", type = IdentityValue.class, required = false)
   private IdentityValue identity;

   public GetAccountHolderInfoRequest() {

   }

   // Stores the given identity directly; null is accepted because the element is optional.
   public GetAccountHolderInfoRequest( final IdentityValue identity ) {
      this.identity = identity;
   }

   /**
    * @return the identity
    */
   public IdentityValue getIdentity() {

      return identity;
   }

   /**
    * @param identity the identity to set
    */
   public void setIdentity( final IdentityValue identity ) {

      this.identity = identity;
   }

}
