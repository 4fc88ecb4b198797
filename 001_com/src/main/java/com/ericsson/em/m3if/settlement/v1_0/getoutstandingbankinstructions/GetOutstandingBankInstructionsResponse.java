/*
 * Wraps the bank instruction details returned by a deprecated query as a JAXB root element. In XML
 * the list sits inside an outstandingbankinstructionslist wrapper, with one
 * outstandingbankinstruction element per entry. @Valid makes a validator descend into each entry.
 * The field is null after the no-argument constructor, a copy after the list constructor, and the
 * caller's own list after the setter.
 */
package com.ericsson.em.m3if.settlement.v1_0.getoutstandingbankinstructions;

import com.ericsson.em.m3if.settlement.v1_0.common.BankInstructionDetails;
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
 * @deprecated Response operation GetOutstandingBankInstructions is deprecated.
 */
@Deprecated
@XmlRootElement(name = "getoutstandingbankinstructionsresponse", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", propOrder = { "bankInstructionsDetails" })
public class GetOutstandingBankInstructionsResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
      * Bank Instructions list details
   */
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "outstandingbankinstructionslist", nillable = true)
  @XmlElement(name = "outstandingbankinstruction", type = BankInstructionDetails.class)
  private List<BankInstructionDetails> bankInstructionsDetails;

  // Leaves the list null, and the nillable wrapper then marshals as an element marked xsi:nil.
  public GetOutstandingBankInstructionsResponse() {

  }

  // Copies the entries into a new ArrayList so later changes to the caller's list do not reach
  // this response; a null argument makes addAll throw NullPointerException.
  public GetOutstandingBankInstructionsResponse(List<BankInstructionDetails> bankInstructionsDetails) {
    this.bankInstructionsDetails = new ArrayList<>();
    this.bankInstructionsDetails.addAll(bankInstructionsDetails);
  }


  public List<BankInstructionDetails> getBankInstructionsDetails() {
    return bankInstructionsDetails;
  }

  // Keeps the caller's list itself, unlike the list constructor, so later changes to it show in
  // this response.
  public void setBankInstructionsDetails(List<BankInstructionDetails> bankInstructionsDetails) {
    this.bankInstructionsDetails = bankInstructionsDetails;
  }
}
