/*
 * Carries the payment status sent back in answer to a completed-payment notice, mapped to the
 * paymentcompletedresponse XML element, and names no elements for signing.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.backend.paymentcompleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.serviceprovider.v1_0.common.PaymentStatus;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "paymentcompletedresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/backend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/backend", propOrder = { "paymentStatus" })
@SignedElements(value = {})
public class PaymentCompletedResponse implements Serializable {

  private static final long serialVersionUID = 1L;
  // Required in the XML schema and NotNull for bean validation, while Valid also runs the checks
  // declared inside PaymentStatus.
  @XmlElement(name = "paymentstatus", type = PaymentStatus.class, required = true)
  @Valid
  @NotNull
  private PaymentStatus paymentStatus;

  public PaymentStatus getPaymentStatus() {
    return this.paymentStatus;
  }

  public void setPaymentStatus(final PaymentStatus paymentStatus) {
    this.paymentStatus = paymentStatus;
  }
}
