package com.ericsson.em.m3if.provisioning.v2_0.registration;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-B class which contains the information for the registration response.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_0", name = "registrationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_0", name = "", propOrder = { "accountHolderIdentity" })
public class RegistrationResponse implements Serializable {

   /**
    * JAVA generated serial number.
    */
   private static final long serialVersionUID = 1L;

   // The identity must satisfy the IsIdentity check when validated; null is allowed since no
   // NotNull is present.
   @IsIdentity
   @XmlElement(name = "accountholderidentity")
   private String accountHolderIdentity;

   /**
    * Constructor.
    */
   public RegistrationResponse() {

   }

   /**
    * Constructor with fields initialisation.
    *
    * @param accountHolderIdentity
    */
   public RegistrationResponse( final String accountHolderIdentity ) {

      this.accountHolderIdentity = accountHolderIdentity;
   }

   /**
    * Gets the account holder identity.
    *
    * @return
    */
   public String getAccountHolderIdentity() {

      return accountHolderIdentity;
   }

   /**
    * Sets the account holders identity.
    *
    * @param accountHolderIdentity
    */
   public void setAccountHolderIdentity( final String accountHolderIdentity ) {

      this.accountHolderIdentity = accountHolderIdentity;
   }
}
