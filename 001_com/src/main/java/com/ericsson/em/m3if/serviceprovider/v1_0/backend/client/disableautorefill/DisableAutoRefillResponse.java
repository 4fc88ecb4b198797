/*
 * Reports whether disabling automatic refill succeeded, as a required boolean status with an
 * optional extension element, marshalled by JAXB as disableautorefillresponse. The empty
 * @SignedElements list names no elements.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.disableautorefill;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/backend/client", name = "disableautorefillresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/backend/client", name = "", propOrder = {
      "status", "extension"
})
@SignedElements({})
public class DisableAutoRefillResponse implements Serializable {
   private static final long serialVersionUID = 1L;

   // A primitive, so it is never null. An instance built with the no-arg constructor, as JAXB
   // builds it, reads false until the status element or setStatus sets it.
   @Valid
   @NotNull
   @XmlElement(name = "status", required = true)
   private boolean status;

   @Valid
   @XmlElement(name = "extension", type = ExtensionType.class, required = false)
   private ExtensionType extension;

   public DisableAutoRefillResponse() {
      // Required by JAXB
   }

   // Leaves extension null, so it is omitted from the XML unless setExtension is called.
   public DisableAutoRefillResponse(boolean status) {
      setStatus(status);
   }

   public boolean isStatus() {
      return status;
   }

   public void setStatus(boolean status) {
      this.status = status;
   }

   public ExtensionType getExtension() {
      return extension;
   }

   public void setExtension(ExtensionType extension) {
      this.extension = extension;
   }

}
