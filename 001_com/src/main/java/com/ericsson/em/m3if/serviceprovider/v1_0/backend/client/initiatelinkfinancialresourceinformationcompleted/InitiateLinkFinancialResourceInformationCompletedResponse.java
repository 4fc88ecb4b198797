/*
 * Response message with no content: it declares no fields and an empty propOrder, so it marshals
 * to just the root element in the backend client namespace.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.initiatelinkfinancialresourceinformationcompleted;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "initiatelinkfinancialresourceinformationcompletedresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", propOrder = {})
public class InitiateLinkFinancialResourceInformationCompletedResponse implements Serializable {

   private static final long serialVersionUID = 1L;

   // This is the only constructor, and JAXB uses it to create the instance when it unmarshals.
   public InitiateLinkFinancialResourceInformationCompletedResponse() {
      // Needed by JAXB
   }
}
