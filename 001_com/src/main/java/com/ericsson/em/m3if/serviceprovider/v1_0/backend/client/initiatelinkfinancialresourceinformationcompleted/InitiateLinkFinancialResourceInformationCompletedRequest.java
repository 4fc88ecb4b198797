package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.initiatelinkfinancialresourceinformationcompleted;

import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.LinkFinancialResourceStatus;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of the request; the fri and accountholderidentity elements take their XML types
 * from the field types, since no type attribute is given.
 */
@XmlRootElement(name = "initiatelinkfinancialresourceinformationcompletedrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", propOrder = { "fri", "accountHolderIdentity", "communicationChannel", "status" })
public class InitiateLinkFinancialResourceInformationCompletedRequest implements Serializable {

   // Fixed serial version; field changes need it bumped to keep serialized forms compatible.
   private static final long serialVersionUID = 1L;

   /** FRI of the financial resource */
   @Valid
   @NotNull
   @XmlElement(name = "fri", required = true)
   private FRIValue fri;

   /** Identity of the account holder */
   @Valid
   @NotNull
   @XmlElement(name = "accountholderidentity", required = true)
   private IdentityValue accountHolderIdentity;

   /** Communication channel that was used initiate the interaction */
   @Valid
   @NotNull
   @XmlElement(name = "communicationchannel", required = true)
   private CommunicationChannel communicationChannel;

   /** Status of the operation */
   @NotNull
   @XmlElement(name = "status", required = true)
   private LinkFinancialResourceStatus status;

   // Goes through the setters rather than plain field writes, so any logic later added to a setter
   // also applies on construction.
   public InitiateLinkFinancialResourceInformationCompletedRequest(FRIValue fri, IdentityValue accountHolderIdentity, CommunicationChannel communicationChannel, LinkFinancialResourceStatus status) {
      super();
      setFri(fri);
      setAccountHolderIdentity(accountHolderIdentity);
      setCommunicationChannel(communicationChannel);
      setStatus(status);
   }

   // JAXB needs a no-argument constructor; fields stay null until set.
   public InitiateLinkFinancialResourceInformationCompletedRequest() {
      // Needed by JAXB
   }

   /**
    * Getter
    * @return the fri
    */
   public FRIValue getFri() {
      return fri;
   }

   /**
    * Setter
    * @param fri the fri to set
    */
   public void setFri(FRIValue fri) {
      this.fri = fri;
   }

   /**
    * Getter
    * @return the accountHolderIdentity
    */
   public IdentityValue getAccountHolderIdentity() {
      return accountHolderIdentity;
   }

   /**
    * Setter
    * @param accountHolderIdentity the accountHolderIdentity to set
    */
   public void setAccountHolderIdentity(IdentityValue accountHolderIdentity) {
      this.accountHolderIdentity = accountHolderIdentity;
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

   /**
    * Getter
    * @return the status
    */
   public LinkFinancialResourceStatus getStatus() {
      return status;
   }

   /**
    * Setter
    * @param status the status to set
    */
   public void setStatus(LinkFinancialResourceStatus status) {
      this.status = status;
   }

}
