/*
 * Holds the XML payload of a request carrying an account holder identity, optional TaxInformation
 * and an optional reason. JAXB writes identity, taxinformation and reason in that order, next to a
 * fixed version attribute. The validation annotations apply only when a validator runs, and @Valid
 * reaches into TaxInformation only when that field is non-null.
 */
package com.ericsson.em.m3if.provisioning.v1_0.updateaccountholdertaxinformation;

import com.ericsson.em.m3if.provisioning.v1_0.common.TaxInformation;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "updateaccountholdertaxinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity",
                                                                                                  "taxInformation",
                                                                                                  "reason" })
public class UpdateAccountHolderTaxInformationRequest implements Serializable {

   private static final long serialVersionUID = 1L;

   @XmlAttribute()
   public static final String version = "1.0";

   @IsIdentity()
   @XmlElement(name = "identity")
   private String identity;

   // No @NotNull, so a request without tax information is valid, and hasTaxInformation reports
   // which case applies.
   @Valid()
   @XmlElement(name = "taxinformation")
   private TaxInformation taxInformation;

   // Limited by @Length(max = 512) and @IsMultilineRestrictedString, but null is allowed, since
   // hasReason exists to detect it.
   @Length(max = 512)
   @IsMultilineRestrictedString()
   @XmlElement(name = "reason")
   private String reason;

   public UpdateAccountHolderTaxInformationRequest() {}

   // Leaves taxInformation and reason null, so both has-methods return false until the setters are
   // called.
   public UpdateAccountHolderTaxInformationRequest(String identity) {
      this.identity = identity;
   }

   public UpdateAccountHolderTaxInformationRequest(String identity, TaxInformation taxInformation) {
      this.identity = identity;
      this.taxInformation = taxInformation;
   }

   public String getIdentity() {
      return identity;
   }

   public void setIdentity(String identity) {
      this.identity = identity;
   }

   public TaxInformation getTaxInformation() {
      return taxInformation;
   }

   public void setTaxInformation(TaxInformation taxInformation) {
      this.taxInformation = taxInformation;
   }

   // Compares only against null and does not look inside the object.
   public boolean hasTaxInformation() {
      return taxInformation != null;
   }

   public String getReason() {
      return reason;
   }

   public void setReason(String reason) {
      this.reason = reason;
   }

   // An empty string counts as present: after setReason("") this returns true.
   public boolean hasReason() {
      return reason != null;
   }
}
