package com.ericsson.em.m3if.provisioning.v1_8.getaccounts;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-B class which contains the information for the get accounts request.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_8", name = "getaccountsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_8", name = "", propOrder = { "identity", })
public class GetAccountsRequest implements Serializable {

   /**
    * JAVA generated serial number.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Identity of the references account holder.
    */
   @Valid
   @XmlElement(name = "identity", type = IdentityValue.class)
   private IdentityValue identity;

   // No-argument constructor needed by JAX-B to create the object before filling fields from XML;
   // identity stays null until set.
   public GetAccountsRequest() {

   }

   // Stores the given identity as is; a null identity is accepted and the element is then left out
   // of the XML.
   public GetAccountsRequest( final IdentityValue identity ) {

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
