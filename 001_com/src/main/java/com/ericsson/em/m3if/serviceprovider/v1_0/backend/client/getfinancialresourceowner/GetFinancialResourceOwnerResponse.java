package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.getfinancialresourceowner;

import com.ericsson.em.m3if.operations.validation.ExtensionTypeLength;
import com.ericsson.em.m3if.serviceprovider.v1_0.common.IsFinancialResourceActiveValue;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of the response; propOrder fixes the element order on marshalling, so adding a
 * field means adding it here too or JAXB rejects the class.
 */
@XmlRootElement(name = "getfinancialresourceownerresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", propOrder = { "firstName", "lastName", "referenceId", "extension", "active", "reason" })
public class GetFinancialResourceOwnerResponse {

   /** First name of the account owner */
   @Valid
   @XmlElement(name = "firstname", type = FirstnameValue.class)
   private FirstnameValue firstName;

   /** Last name of the account owner */
   @Valid
   @XmlElement(name = "lastname", type = SurnameValue.class)
   private SurnameValue lastName;

   /** Client reference ID */
   @Valid
   @XmlElement(name = "referenceid", type = ClientReferenceIdValue.class)
   private ClientReferenceIdValue referenceId;

   /** Extension data */
   @Valid
   @ExtensionTypeLength(max = 3959)
   @XmlElement(name = "extension", type = ExtensionType.class)
   private ExtensionType extension;

   /** Indicates whether the account (resource) is active or not */
   @Valid
   @NotNull
   @XmlElement(name = "active", type = IsFinancialResourceActiveValue.class, required = true)
   private IsFinancialResourceActiveValue active;

   /** If the resource is not active, this reference contains the reason code why it is not active */
   @Valid
   @XmlElement(name = "reason", type = ReasonValue.class)
   private ReasonValue reason;

   // Stores the arguments as given; active is @NotNull, so passing null builds an object that
   // fails validation.
   public GetFinancialResourceOwnerResponse(FirstnameValue firstName, SurnameValue lastName, ClientReferenceIdValue referenceId, ExtensionType extension, IsFinancialResourceActiveValue active, ReasonValue reason) {
      super();
      this.firstName = firstName;
      this.lastName = lastName;
      this.referenceId = referenceId;
      this.extension = extension;
      this.active = active;
      this.reason = reason;
   }

   // JAXB needs a no-argument constructor; every field is null until set.
   public GetFinancialResourceOwnerResponse() {
      // Needed by JAXB
   }

   /**
    * Getter
    * @return the firstName
    */
   public FirstnameValue getFirstName() {
      return firstName;
   }

   /**
    * Setter
    * @param firstName the firstName to set
    */
   public void setFirstName(FirstnameValue firstName) {
      this.firstName = firstName;
   }

   /**
    * Getter
    * @return the lastName
    */
   public SurnameValue getLastName() {
      return lastName;
   }

   /**
    * Setter
    * @param lastName the lastName to set
    */
   public void setLastName(SurnameValue lastName) {
      this.lastName = lastName;
   }

   /**
    * Getter
    * @return the referenceId
    */
   public ClientReferenceIdValue getReferenceId() {
      return referenceId;
   }

   /**
    * Setter
    * @param referenceId the referenceId to set
    */
   public void setReferenceId(ClientReferenceIdValue referenceId) {
      this.referenceId = referenceId;
   }

   /**
    * Getter
    * @return the extension
    */
   public ExtensionType getExtension() {
      return extension;
   }

   /**
    * Setter
    * @param extension the extension to set
    */
   public void setExtension(ExtensionType extension) {
      this.extension = extension;
   }

   /**
    * Getter
    * @return the active
    */
   public IsFinancialResourceActiveValue isActive() {
      // Named isActive although it returns an object rather than a boolean, so bean tools that
      // expect a boolean "is" getter may not treat it as a property; JAXB is unaffected because it
      // binds fields.
      return active;
   }

   /**
    * Setter
    * @param active the active to set
    */
   public void setActive(IsFinancialResourceActiveValue active) {
      // Stores the flag as given; a null here fails the @NotNull check on the next validation.
      this.active = active;
   }

   /**
    * Getter
    * @return the reason
    */
   public ReasonValue getReason() {
      return reason;
   }

   /**
    * Setter
    * @param reason the reason to set
    */
   public void setReason(ReasonValue reason) {
      // Nothing here ties reason to the active flag; callers decide when to set it.
      this.reason = reason;
   }

}
