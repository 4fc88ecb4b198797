/*
 * Answers an enable-refill request with a required boolean status and an optional extension,
 * marshalled by JAXB as enableautorefillresponse. Its shape matches the disable-refill response
 * and differs only in the root element name.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.enableautorefill;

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

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/backend/client", name = "enableautorefillresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/backend/client", name = "", propOrder = {
      "status", "extension"
})
@SignedElements({})
public class EnableAutoRefillResponse implements Serializable {
   private static final long serialVersionUID = 1L;

   // Being a primitive, status is false whenever no status element is read and no value is set.
   @Valid
   @NotNull
   @XmlElement(name = "status", required = true)
   private boolean status;

   @Valid
   @XmlElement(name = "extension", type = ExtensionType.class, required = false)
   private ExtensionType extension;

   public EnableAutoRefillResponse() {
      // Required by JAXB
   }

   // Sets only status; extension stays null and is left out of the XML.
   public EnableAutoRefillResponse(boolean status) {
      setStatus(status);
   }

   public ExtensionType getExtension() {
      return extension;
   }

   public void setExtension(ExtensionType extension) {
      this.extension = extension;
   }

   public boolean isStatus() {
      return status;
   }

   public void setStatus(boolean status) {
      this.status = status;
   }

}
