/*
 * Wraps the payment instruction details returned by a deprecated outstanding-instructions query as
 * a JAXB root element. The list is written inside an outstandingpaymentinstructionslist wrapper,
 * with one outstandingpaymentinstruction element per entry. @Valid lets a validator check each
 * entry in turn. The field is null after the no-argument constructor, a private copy after the
 * list constructor, and the caller's own list after the setter.
 */
package com.ericsson.em.m3if.settlement.v1_0.getoutstandingpaymentinstructions;

import com.ericsson.em.m3if.settlement.v1_0.common.PaymentInstructionDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * @deprecated Response operation GetOutstandingPaymentInstructions is deprecated.
 */
@Deprecated
@XmlRootElement(name = "getoutstandingpaymentinstructionsresponse", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", propOrder = { "paymentInstructionsDetails" })
public class GetOutstandingPaymentInstructionsResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
     * Payment Instructions list details
   */
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "outstandingpaymentinstructionslist", nillable = true)
  @XmlElement(name = "outstandingpaymentinstruction", type = PaymentInstructionDetails.class)
  private List<PaymentInstructionDetails> paymentInstructionsDetails;

  // Leaves the list null, which the nillable wrapper marshals as an element marked xsi:nil.
  public GetOutstandingPaymentInstructionsResponse() {

  }

  // Copies into a new ArrayList so the response does not follow later changes to the argument;
  // passing null throws NullPointerException from addAll.
  public GetOutstandingPaymentInstructionsResponse(List<PaymentInstructionDetails> paymentInstructionsDetails) {
    this.paymentInstructionsDetails = new ArrayList<>();
    this.paymentInstructionsDetails.addAll(paymentInstructionsDetails);
  }


  public List<PaymentInstructionDetails> getPaymentInstructionsDetails() {
    return paymentInstructionsDetails;
  }

  // Stores the given reference without copying, and null is accepted.
  public void setPaymentInstructionDetails(List<PaymentInstructionDetails> paymentInstructionsDetails) {
    this.paymentInstructionsDetails = paymentInstructionsDetails;
  }

}
