/*
 * Settlement approval result bound to XML by JAXB. It holds one wrapped list of bank instruction
 * details, which JAXB reads and writes directly through the field and Bean Validation checks
 * before use. The constructor and the setter both store the caller's list by reference, so later
 * changes to that list show through.
 */
package com.ericsson.em.m3if.settlement.v1_0.settlementapproval;

import com.ericsson.em.m3if.settlement.v2_0.common.BankInstructionDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "settlementapprovalresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", propOrder = {"bankInstructions"})
public class SettlementApprovalResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  // The wrapper element is required, but each inner detail element is optional. Validation rejects
  // a null list or a null entry and cascades into each entry, but an empty list passes because no
  // size limit is set.
  @XmlElementWrapper(name = "bankinstructions", required = true)
  @XmlElements({
      @XmlElement(name = "bankinstructiondetails", type = BankInstructionDetails.class, required = false)
  })
  @Valid
  @NoNullElements
  @NotNull
  private List<BankInstructionDetails> bankInstructions;

  // Leaves the list null, so the object fails NotNull until a list is set. JAXB needs this
  // no-argument constructor to unmarshal.
  public SettlementApprovalResponse() {
    super();
  }

  public SettlementApprovalResponse(List<BankInstructionDetails> bankInstructions) {
    this.bankInstructions = bankInstructions;
  }

  public List<BankInstructionDetails> getBankInstructions() {
    return bankInstructions;
  }

  public void setBankInstructions(final List<BankInstructionDetails> bankInstructions) {
    this.bankInstructions = bankInstructions;
  }
}
