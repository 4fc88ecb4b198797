/*
 * Describes a request to turn off automatic refill for one resource on behalf of one or more
 * account holders, with an optional extension block. JAXB maps the fields to the
 * disableautorefillrequest element, and Bean Validation annotations state the required content.
 * The @SignedElements annotation names the resource element.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.disableautorefill;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/backend/client", name = "disableautorefillrequest")
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/backend/client", name = "", propOrder = {
      "accountHolderIds", "resource", "extension"
})
@SignedElements({ "resource" })
public class DisableAutoRefillRequest implements Serializable {

   private static final long serialVersionUID = 1L;

   // Starts as an empty list so the no-arg constructor and JAXB have somewhere to add entries, but
   // an empty list still fails @Size(min = 1). In XML each entry is an accountholderid inside one
   // accountholderids wrapper; for example, two ids give one wrapper with two children.
   @Valid
   @NoNullElements
   @Size(min = 1)
   @XmlElementWrapper(name = "accountholderids", required = true)
   @XmlElements(@XmlElement(name = "accountholderid", type = IdentityValue.class, required = true))
   private List<IdentityValue> accountHolderIds = new LinkedList<IdentityValue>();

   @NotNull
   @Valid
   @XmlElement(name = "resource", type = FRIValue.class, required = true)
   private FRIValue resource;

   // Optional: when it is left null, JAXB writes no extension element.
   @Valid
   @XmlElement(name = "extension", type = ExtensionType.class, required = false)
   private ExtensionType extension;

   public DisableAutoRefillRequest() {
      // Required by JAXB
   }

   // Same as the three-argument constructor with a null extension.
   public DisableAutoRefillRequest(List<IdentityValue> accountHolderIds, FRIValue resource) {
      this(accountHolderIds, resource, null);
   }

   public DisableAutoRefillRequest(List<IdentityValue> accountHolderIds, FRIValue resource,
         ExtensionType extension) {
      setResource(resource);
      setAccountHolderIds(accountHolderIds);
      setExtension(extension);
   }

   public FRIValue getResource() {
      return resource;
   }

   public void setResource(FRIValue resource) {
      this.resource = resource;
   }

   public ExtensionType getExtension() {
      return extension;
   }

   public void setExtension(ExtensionType extension) {
      this.extension = extension;
   }

   public List<IdentityValue> getAccountHolderIds() {
      return accountHolderIds;
   }

   // Replaces the list reference rather than copying the entries. Later changes to the caller's
   // list therefore show up here, and a null argument drops the default empty list.
   public void setAccountHolderIds(List<IdentityValue> accountHolderIds) {
      this.accountHolderIds = accountHolderIds;
   }

}
