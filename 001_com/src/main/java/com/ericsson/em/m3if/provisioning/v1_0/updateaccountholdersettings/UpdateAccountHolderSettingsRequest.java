/*
 * Holds the XML payload of a request that pairs an account holder identity, as a string, with a
 * single Property. JAXB writes accountholderidentity and then property, next to a fixed version
 * attribute.
 */
package com.ericsson.em.m3if.provisioning.v1_0.updateaccountholdersettings;

import com.ericsson.em.m3if.v1_0.common.Property;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "updateaccountholdersettingsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "accountHolderIdentity",
                                                                                                  "property" })
public class UpdateAccountHolderSettingsRequest implements Serializable {

   private static final long serialVersionUID = 1L;

   @XmlAttribute
   public static final String version = "1.0";

   // Marked required for the schema but has no @NotNull, so whether a null passes depends on how
   // @IsIdentity treats null.
   @IsIdentity
   @XmlElement(name = "accountholderidentity", required = true)
   private String accountHolderIdentity;

   // Only one Property per request, and @NotNull makes validation reject a request that has none.
   @Valid
   @NotNull
   @XmlElement(name = "property", required = true, type = Property.class)
   private Property property;

   public UpdateAccountHolderSettingsRequest() {}

   // Stores both arguments unchecked; a null here is caught only when the object is validated.
   public UpdateAccountHolderSettingsRequest(String accountHolderIdentity, Property property) {
      this.accountHolderIdentity = accountHolderIdentity;
      this.property = property;
   }

   public String getAccountHolderIdentity() {
      return accountHolderIdentity;
   }

   public void setAccountHolderIdentity(String accountHolderIdentity) {
      this.accountHolderIdentity = accountHolderIdentity;
   }

   public Property getProperty() {
      return property;
   }

   public void setProperty(Property property) {
      this.property = property;
   }
}
