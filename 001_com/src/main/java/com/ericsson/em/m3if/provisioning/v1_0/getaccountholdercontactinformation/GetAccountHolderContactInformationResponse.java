/*
 * Holds the ordered list of contact addresses returned for an account holder, marshalled by JAXB
 * inside a contactinformations wrapper with one contactinformation element per address. List order
 * carries meaning: the first entry is exposed as the primary contact and the second as the
 * secondary. Each is read through a has-check and a getter that returns null instead of throwing
 * when the entry is absent. Entries after the second are reachable only through
 * getContactInformations.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholdercontactinformation;

import com.ericsson.em.validators.NoNullElements;

import iso.std.iso._20022.tech.xsd.CommunicationAddress3;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getaccountholdercontactinformationresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", propOrder = { "contactInformations" })
public class GetAccountHolderContactInformationResponse implements Serializable {
   
   private static final long serialVersionUID = 1L;
   
   @Valid
   @NoNullElements
   @XmlElementWrapper(name = "contactinformations")
   @XmlElements({ @XmlElement(name = "contactinformation", type = CommunicationAddress3.class) })
   private List<CommunicationAddress3> contactInformations;
   
   public GetAccountHolderContactInformationResponse() {
      
   }
   
   public GetAccountHolderContactInformationResponse(List<CommunicationAddress3> contactInformations) {
      this.contactInformations = contactInformations;
   }

   public List<CommunicationAddress3> getContactInformations() {
      return contactInformations;
   }

   public void setContactInformations(List<CommunicationAddress3> contactInformations) {
      this.contactInformations = contactInformations;
   }
   
   // Guarded by hasPrimary, so a null or empty list gives null rather than an exception from
   // get(0).
   public CommunicationAddress3 getPrimary() {
      if (hasPrimary()) {
         return contactInformations.get(0);
      }
      return null;
   }
   
   public boolean hasPrimary() {
      return contactInformations != null && !contactInformations.isEmpty();
   }
   
   // With two addresses, this returns the one at index 1. With only one, hasSecondary is false and
   // null is returned instead of an IndexOutOfBoundsException.
   public CommunicationAddress3 getSecondary() {
      if (hasSecondary()) {
         return contactInformations.get(1);
      }
      return null;
   }
   
   // size() > 1 means at least two entries, so a true result here also implies hasPrimary is true.
   public boolean hasSecondary() {
      return contactInformations != null && contactInformations.size() > 1;
   }
}
