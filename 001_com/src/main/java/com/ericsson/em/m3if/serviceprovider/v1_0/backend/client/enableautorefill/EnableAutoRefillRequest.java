/*
 * Describes a request to turn on automatic refill: a balance threshold and a refill amount for the
 * listed account holders and one resource, plus an optional extension. JAXB maps the fields, in
 * propOrder, to the enableautorefillrequest element. Bean Validation annotations require at least
 * one holder, a resource and both money values, and each money value must also pass
 * @IsPositiveAmount. @SignedElements lists the resource and the amount and currency parts of both
 * money elements.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.enableautorefill;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/backend/client", name = "enableautorefillrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/backend/client", name = "", propOrder = {
      "accountHolderIds", "resource", "balanceThreshold", "amount", "extension"
})
@SignedElements({ "resource", "balancethreshold/amount", "balancethreshold/currency",
      "amount/amount", "amount/currency" })
public class EnableAutoRefillRequest implements Serializable {
   private static final long serialVersionUID = 1L;

   // Begins empty so JAXB can append the accountholderid entries it reads, but @Size(min = 1)
   // still rejects the list if nothing is added.
   @Valid
   @NoNullElements
   @Size(min = 1)
   @XmlElementWrapper(name = "accountholderids", required = true)
   @XmlElements(@XmlElement(name = "accountholderid", type = IdentityValue.class, required = true))
   private List<IdentityValue> accountHolderIds = new LinkedList<IdentityValue>();

   @NotNull
   @Valid
   @XmlElement(name = "resource", required = true)
   private FRIValue resource;

   // Paired with amount below: both share the MoneyDetails type and the same constraints, and only
   // their element names tell them apart in XML.
   @XmlElement(name = "balancethreshold", type = MoneyDetails.class, required = true)
   @Valid
   @NotNull
   @IsPositiveAmount
   private MoneyDetails balanceThreshold;

   @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
   @Valid
   @NotNull
   @IsPositiveAmount
   private MoneyDetails amount;

   @Valid
   @XmlElement(name = "extension", type = ExtensionType.class, required = false)
   private ExtensionType extension;

   // No-arg constructor for JAXB; every field except the account holder list starts null.
   public EnableAutoRefillRequest() {
   }

   // Takes no extension; callers that need one set it afterwards through setExtension.
   public EnableAutoRefillRequest(List<IdentityValue> accountHolderIds, FRIValue resource,
         MoneyDetails balanceThreshold, MoneyDetails amount) {
      setAccountHolderIds(accountHolderIds);
      setResource(resource);
      setBalanceThreshold(balanceThreshold);
      setAmount(amount);
   }

   public List<IdentityValue> getAccountHolderIds() {
      return accountHolderIds;
   }

   // Stores the caller's list itself, so later edits to that list change this request.
   public void setAccountHolderIds(List<IdentityValue> accountHolderIds) {
      this.accountHolderIds = accountHolderIds;
   }

   public FRIValue getResource() {
      return resource;
   }

   public void setResource(FRIValue resource) {
      this.resource = resource;
   }

   public MoneyDetails getBalanceThreshold() {
      return balanceThreshold;
   }

   public void setBalanceThreshold(MoneyDetails balanceThreshold) {
      this.balanceThreshold = balanceThreshold;
   }

   public MoneyDetails getAmount() {
      return amount;
   }

   public void setAmount(MoneyDetails amount) {
      this.amount = amount;
   }

   public ExtensionType getExtension() {
      return extension;
   }

   public void setExtension(ExtensionType extension) {
      this.extension = extension;
   }
}
