/*
 * Carries a balance query as an XML root element: a resource string and an account holder
 * identity. Both are required, and Bean Validation annotations check them when a validator is run.
 * JAXB reads and writes the fields directly, and the constructor and setters only store values.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.balance;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/backend/client", name = "balancerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/backend/client", name = "", propOrder = {
      "resource", "identity"
})
public class BalanceRequest implements Serializable {
   private static final long serialVersionUID = 1L;

   // A static final constant, so every instance carries "1.0" and no setter can change it.
   @XmlAttribute
   public static final String version = "1.0";

   @XmlElement(name = "resource", required = true)
   @NotNull
   @IsFinancialResourceIdentifier
   private String resource;

   // Bound to the XML element accountholderid, while propOrder refers to it by the field name
   // identity.
   @XmlElement(name = "accountholderid", required = true)
   @NotNull
   @IsIdentity
   private String identity;

   public BalanceRequest() {
      // Required by JAXB
   }

   // Stores both arguments as given; nulls are accepted here and are only rejected by the @NotNull
   // checks during validation.
   public BalanceRequest(String resource, String identity) {
      setResource(resource);
      setIdentity(identity);
   }

   public String getResource() {
      return resource;
   }

   public void setResource(String resource) {
      this.resource = resource;
   }

   public String getIdentity() {
      return identity;
   }

   public void setIdentity(String identity) {
      this.identity = identity;
   }

}
