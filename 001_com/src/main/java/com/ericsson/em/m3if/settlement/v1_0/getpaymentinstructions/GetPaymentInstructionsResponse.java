/*
 * Carries the result of a deprecated payment instruction query as a JAXB root element: a count
 * followed by the instruction list, in propOrder order. The list is written inside a
 * paymentinstructionslist wrapper with one entry element per item, and @Valid lets a validator
 * check each item. The list field is final and non-null after either constructor, and neither
 * field has a setter.
 */
package com.ericsson.em.m3if.settlement.v1_0.getpaymentinstructions;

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
 * @deprecated Response operation GetPaymentInstructions is deprecated.
 */
@Deprecated
@XmlRootElement(name = "getpaymentinstructionsresponse", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = { "totalCount", "paymentInstructionsList" })
public class GetPaymentInstructionsResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Number of payment instructions returned:
   */
  @XmlElement(name = "totalcount", required = true)
  private Integer totalCount;

  /**
     * Payment Instructions list details
   */
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "paymentinstructionslist", nillable = true)
  @XmlElement(name = "entry", type = PaymentInstructionDetails.class)
  private final List<PaymentInstructionDetails> paymentInstructionsList;

  // Starts with an empty list and leaves totalCount null.
  public GetPaymentInstructionsResponse() {
    this.paymentInstructionsList = new ArrayList<>();
  }

  // totalCount is both the reported count and the initial capacity of the copy, and it is not
  // compared with the list size: passing 2 with a list of 5 stores all 5 and reports 2. A negative
  // count makes the ArrayList constructor throw IllegalArgumentException.
  public GetPaymentInstructionsResponse(int totalCount, List<PaymentInstructionDetails> paymentInstructionsList) {
    this.totalCount = totalCount;
    this.paymentInstructionsList = new ArrayList<>(totalCount);
    this.paymentInstructionsList.addAll(paymentInstructionsList);

  }

  public Integer getTotalCount() {
    return totalCount;
  }

  // Returns the internal list itself, so additions made through it change what is marshalled
  // without changing totalCount.
  public List<PaymentInstructionDetails> getPaymentInstructionsList() {
    return paymentInstructionsList;
  }
}
