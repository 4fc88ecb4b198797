/*
 * Carries the query for listing connected account holders as a JAXB root element in the
 * provisioning v1_5 namespace, with JAXB reading and writing the fields directly. JAXB builds it
 * with the no-arg constructor and writes its elements in the propOrder sequence. Bean Validation
 * then checks the annotated limits. Code can also build it in one step with the five-argument
 * constructor.
 */
package com.ericsson.em.m3if.provisioning.v1_5.getconnectedaccountholders;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Set of data required to send getconnectedaccountholders request to EMM
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_5", name = "getconnectedaccountholdersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_5",
         name = "", propOrder = { "identity", "fri", "indexOffset", "numOfAccountHolders", "searchString" })
public class GetConnectedAccountHoldersRequest implements Serializable
{
   private static final long serialVersionUID = 1L;
   @XmlElement(name = "identity")
   @IsIdentity   
   private String identity;
   @XmlElement(name = "fri")
   @IsFinancialResourceIdentifier
   private String fri;
   // Starts at 0, so a request unmarshalled without an indexoffset element keeps offset 0. @Min(0)
   // rejects negative values. A null, which the five-argument constructor or the setter can store,
   // passes @Min.
   @Min(0)
   @XmlElement(name = "indexoffset", defaultValue = "0")
   private Integer indexOffset = 0;
   // Required both by the XML mapping and by @NotNull. @Min(1) rejects 0, so the smallest page a
   // caller can ask for is one holder.
   @Min(1)
   @NotNull
   @XmlElement(name = "numofaccountholders", required = true)
   private Integer numOfAccountHolders;
   @IsRestrictedString
   @XmlElement(name = "searchstring")
   private String searchString;
   
   // JAXB uses this to create the object before it fills the fields during unmarshalling.
   public GetConnectedAccountHoldersRequest()
   {
   }

   public GetConnectedAccountHoldersRequest(String identity, String fri, Integer indexOffset, Integer numOfAccountHolders, String searchString)
   {
      this.identity = identity;
      this.fri = fri;
      this.indexOffset = indexOffset;
      this.numOfAccountHolders = numOfAccountHolders;
      this.searchString = searchString;
   }

   public String getIdentity()
   {
      return identity;
   }

   public void setIdentity(String identity)
   {
      this.identity = identity;
   }

   public void setFri(String fri)
   {
      this.fri = fri;
   }
   
   public String getFri()
   {
      return fri;
   }
   
   public Integer getIndexOffset()
   {
      return indexOffset;
   }

   public void setIndexOffset(Integer indexOffset)
   {
      this.indexOffset = indexOffset;
   }

   public Integer getNumOfAccountHolders()
   {
      return numOfAccountHolders;
   }

   public void setNumOfAccountHolders(Integer numOfAccountHolders)
   {
      this.numOfAccountHolders = numOfAccountHolders;
   }

   public String getSearchString()
   {
      return searchString;
   }

   public void setSearchString(String searchString)
   {
      this.searchString = searchString;
   }

}
