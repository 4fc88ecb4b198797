/*
 * Carries the connected account holder details returned for the v1_5 query. It is marshalled as an
 * accountholderlist wrapper element that holds one accountholder element per list entry. @Valid
 * carries validation into each entry, and the list itself must be present.
 */
package com.ericsson.em.m3if.provisioning.v1_5.getconnectedaccountholders;

import com.ericsson.em.m3if.provisioning.v1_5.common.ConnectedAccountHolderDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * List of connected accountholders to an account
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_5", name = "getconnectedaccountholdersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_5",
         name = "", propOrder = { "accountHolders" })
public class GetConnectedAccountHoldersResponse implements Serializable
{
   private static final long serialVersionUID = 1L;
   // Starts as an empty list, so a response built with the no-arg constructor passes @NotNull and
   // marshals an empty accountholderlist wrapper. Passing null to the constructor or the setter
   // makes it fail @NotNull.
   @Valid
   @NotNull
   @NoNullElements   
   @XmlElementWrapper(name = "accountholderlist", required = true)
   @XmlElements(value = {
                    @XmlElement(name = "accountholder", type = ConnectedAccountHolderDetails.class, required = false)
   })
   private List<ConnectedAccountHolderDetails> accountHolders = new ArrayList<>();
   
   public GetConnectedAccountHoldersResponse()
   {
   }

   public GetConnectedAccountHoldersResponse(List<ConnectedAccountHolderDetails> accountHolders)
   {
      this.accountHolders = accountHolders;
   }

   // Returns the stored list itself, so adding to it changes this response's content.
   public List<ConnectedAccountHolderDetails> getAccountHolders()
   {
      return accountHolders;
   }

   public void setAccountHolders(List<ConnectedAccountHolderDetails> accountHolders)
   {
      this.accountHolders = accountHolders;
   }

   

}
