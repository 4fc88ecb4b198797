/*
 * Holds the XML payload of a deprecated request carrying an account holder identity, a
 * PersonalInformation block and an optional reason, bound by JAXB through its fields. JAXB writes
 * identity, information and reason as elements in that order, next to a fixed version attribute.
 * The field annotations take effect only when a Bean Validation validator runs, and @Valid carries
 * that check into the nested PersonalInformation.
 */
package com.ericsson.em.m3if.provisioning.v1_0.updateaccountholderpersonalinformation;

import com.ericsson.em.m3if.provisioning.v1_0.common.PersonalInformation;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Deprecated, so callers that still compile against this class get a warning.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "updateaccountholderpersonalinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "information", "reason" })
public class UpdateAccountHolderPersonalInformationRequest implements Serializable {

   private static final long serialVersionUID = 1L;

   // Static and final, so every instance reports "1.0" and Java serialization never writes it.
   @XmlAttribute()
   public static final String version = "1.0";

   @IsIdentity()
   @XmlElement(name = "identity")
   private String identity;

   @Valid()
   @XmlElement(name = "information")
   private PersonalInformation information;

   // No @NotNull, so a null reason passes, and hasReason is the way to tell whether one was sent.
   @Length(max = 512)
   @IsMultilineRestrictedString()
   @XmlElement(name = "reason")
   private String reason;

   public UpdateAccountHolderPersonalInformationRequest() {}

   // Leaves information and reason null; they can be filled in later with the setters.
   public UpdateAccountHolderPersonalInformationRequest(String identity) {
      this.identity = identity;
   }

   public UpdateAccountHolderPersonalInformationRequest(String identity, PersonalInformation information) {
      this.identity = identity;
      this.information = information;
   }

   public String getIdentity() {
      return identity;
   }

   public void setIdentity(String identity) {
      this.identity = identity;
   }

   public PersonalInformation getInformation() {
      return information;
   }

   public void setInformation(PersonalInformation information) {
      this.information = information;
   }

   public String getReason() {
      return reason;
   }

   public void setReason(String reason) {
      this.reason = reason;
   }

   // Tests only for null, so an empty string still counts as a reason: setReason("") makes this
   // return true.
   public boolean hasReason() {
      return reason != null;
   }
}
