/*
 * Wraps the citizenship records returned for an account holder as a JAXB root element. The list is
 * marshalled inside a citizenships wrapper element, with one citizenship child per entry. Bean
 * Validation cascades into each record and applies the NoNullElements constraint to the list
 * itself. containsCitizenships lets callers treat a null list and an empty list alike.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholdercitizenship;

import com.ericsson.em.validators.NoNullElements;

import iso.std.iso._20022.tech.xsd.CitizenshipInformation;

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

@XmlRootElement(name = "getaccountholdercitizenshipresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", propOrder = { "citizenships" })
public class GetAccountHolderCitizenshipResponse implements Serializable {
   
   private static final long serialVersionUID = 1L;
   
   // When the field is null, JAXB writes no wrapper element; an empty list instead gives an empty
   // citizenships element.
   @Valid
   @NoNullElements
   @XmlElementWrapper(name = "citizenships")
   @XmlElements({ @XmlElement(name = "citizenship", type = CitizenshipInformation.class) })
   private List<CitizenshipInformation> citizenships;
   
   public GetAccountHolderCitizenshipResponse() {
   }
   
   public GetAccountHolderCitizenshipResponse(List<CitizenshipInformation> citizenships) {
      // The list reference is stored as given, without a copy, so later changes the caller makes
      // to it show up in this response.
      this.citizenships = citizenships;
   }

   public List<CitizenshipInformation> getCitizenships() {
      return citizenships;
   }

   public void setCitizenships(List<CitizenshipInformation> citizenships) {
      this.citizenships = citizenships;
   }
   
   // Returns false for null and for size 0, and true for one or more entries. This lets callers
   // skip a separate null check before iterating.
   public boolean containsCitizenships() {
      return citizenships != null && !citizenships.isEmpty();
   }
}
