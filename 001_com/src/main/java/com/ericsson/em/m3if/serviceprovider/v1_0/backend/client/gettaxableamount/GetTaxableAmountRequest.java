package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.gettaxableamount;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "gettaxableamountrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", propOrder =
{ "sendingIdentity", "receivingIdentity", "amount" })
@SignedElements({ "sendingidentity", "receivingidentity", "amount/amount", "amount/currency" })
public class GetTaxableAmountRequest {

   /** Identity of the client that is requesting the operation  */
   @Valid
   @NotNull
   @XmlElement(name = "sendingidentity", type = IdentityValue.class, required = true)
   private IdentityValue sendingIdentity;

   /** Identity of the client on behalf of which the operation will be performed */
   @Valid
   @NotNull
   @XmlElement(name = "receivingidentity", type = IdentityValue.class, required = true)
   private IdentityValue receivingIdentity;

   /** Details about the amount of money used initiate the interaction */
   @Valid
   @NotNull
   @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
   @IsPositiveAmount
   private MoneyDetails amount;

   /**
    * Parameter constructor
    * @param sendingIdentity Identity of the client that is requesting the operation
    * @param receivingIdentity Identity of the client on behalf of which the operation will be performed
    * @param amount Details about the amount of money used to initiate the interaction including currency code
    */
   public GetTaxableAmountRequest(IdentityValue sendingIdentity, IdentityValue receivingIdentity, MoneyDetails amount) {
      // Stores the arguments as given; the @NotNull and @IsPositiveAmount rules apply only when a
      // validator runs.
      super();
      this.sendingIdentity = sendingIdentity;
      this.receivingIdentity = receivingIdentity;
      this.amount = amount;
   }

   /**Default constructor. Needed by JAXB*/
   public GetTaxableAmountRequest() {
   }

   /**
    * Getter
    * @return the sendingIdentity
    */
   public IdentityValue getSendingIdentity() {
      return sendingIdentity;
   }

   /**
    * Setter
    * @param sendingIdentity the sendingIdentity to set
    */
   public void setSendingIdentity(IdentityValue sendingIdentity) {
      this.sendingIdentity = sendingIdentity;
   }

   /**
    * Getter
    * @return the receivingIdentity
    */
   public IdentityValue getReceivingIdentity() {
      return receivingIdentity;
   }

   /**
    * Setter
    * @param receivingIdentity the receivingIdentity to set
    */
   public void setReceivingIdentity(IdentityValue receivingIdentity) {
      this.receivingIdentity = receivingIdentity;
   }

   /**
    * Getter
    * @return the amount
    */
   public MoneyDetails getAmount() {
      return amount;
   }

   /**
    * Setter
    * @param amount the amount to set
    */
   public void setAmount(MoneyDetails amount) {
      this.amount = amount;
   }
}
