/*
 * Serves as the JAXB root element for the reply to a payment-completed request; with no fields, it
 * marshals to an empty paymentcompletedresponse element in the client namespace, and like its
 * request it is marked deprecated.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.client.paymentcompleted;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Empty response to a payment completed request.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend/client", name = "paymentcompletedresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend/client", 
  name = ""
)
@Deprecated
public class PaymentCompletedResponse implements Serializable {
  
  /**
   * Changing this value makes instances serialized under the old value fail to deserialize.
   */
  private static final long serialVersionUID = 1L;
  
  public PaymentCompletedResponse() {
    // Needed for JAXB
  }
  
  // No fields
  
}
