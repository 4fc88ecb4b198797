package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.getfinancialresourceowner;

import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.LanguageCodeValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getfinancialresourceownerrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", propOrder = { "resource", "languageCode", "communicationChannel" })
public class GetFinancialResourceOwnerRequest implements Serializable {

   // Fixed serial version; changing fields without bumping it lets old serialized forms load with
   // missing or extra state.
   private static final long serialVersionUID = 1L;

   /** FRI containing the information about the resource for which the account owner details has to be found */
   @Valid
   @NotNull
   @XmlElement(name = "resource", type = FRIValue.class, required = true)
   private FRIValue resource;

   /** The code of the language */
   @Valid
   @XmlElement(name = "languagecode", type = LanguageCodeValue.class)
   private LanguageCodeValue languageCode;

   /** Information about the channel and method of communication */
   @Valid
   @NotNull
   @XmlElement(name = "communicationchannel", type = CommunicationChannel.class, required = true)
   private CommunicationChannel communicationChannel;

   // Stores the arguments as given with no null checks; the @NotNull rules on resource and
   // communicationChannel apply only when a validator runs.
   public GetFinancialResourceOwnerRequest(FRIValue resource,
      LanguageCodeValue languageCode, CommunicationChannel communicationChannel) {
      super();
      this.resource = resource;
      this.languageCode = languageCode;
      this.communicationChannel = communicationChannel;
   }

   // JAXB needs a no-argument constructor to unmarshal; fields stay null until the unmarshaller or
   // the setters fill them.
   public GetFinancialResourceOwnerRequest() {
      // Needed by JAXB
   }

   /**
    * Getter
    * @return the resource
    */
   public FRIValue getResource() {
      return resource;
   }

   /**
    * Setter
    * @param resource the resource to set
    */
   public void setResource(FRIValue resource) {
      this.resource = resource;
   }

   /**
    * Getter
    * @return the languageCode
    */
   public LanguageCodeValue getLanguageCode() {
      return languageCode;
   }

   /**
    * Setter
    * @param languageCode the languageCode to set
    */
   public void setLanguageCode(LanguageCodeValue languageCode) {
      this.languageCode = languageCode;
   }

   /**
    * Getter
    * @return the communicationChannel
    */
   public CommunicationChannel getCommunicationChannel() {
      return communicationChannel;
   }

   /**
    * Setter
    * @param communicationChannel the communicationChannel to set
    */
   public void setCommunicationChannel(CommunicationChannel communicationChannel) {
      this.communicationChannel = communicationChannel;
   }

}
