/*
 * Defines the v1.2 adjustment request, which wraps one AdjustmentInstruction. Through
 * ExpiredApprovalAware it exposes the instruction's sender and receiver FRIs to approval handling.
 * Those accessors read the nested instruction directly, so the instruction must be set before they
 * are called.
 */
package com.ericsson.em.m3if.financial.v1_2.adjustment;

import com.ericsson.em.m3if.financial.v1_2.common.AdjustmentInstruction;
import com.ericsson.em.m3if.operations.approvals.ExpiredApprovalAware;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "adjustmentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "", propOrder = { "adjustmentInstruction" })
public class AdjustmentRequest implements Serializable, ExpiredApprovalAware {

  private static final long serialVersionUID = 1L;

  @Valid
  @NotNull
  @XmlElement(name = "adjustmentinstruction", required = true)
  private AdjustmentInstruction adjustmentInstruction;

  public AdjustmentInstruction getAdjustmentInstruction() {
    return adjustmentInstruction;
  }

  public void setAdjustmentInstruction(AdjustmentInstruction instruction) {
    adjustmentInstruction = instruction;
  }

  // Optional.of throws NullPointerException if the instruction is unset or its from-FRI is null.
  // Callers therefore rely on the instruction having passed its @NotNull checks first.
  @Override
  public Optional<String> getSendingFri() {
    return Optional.of(adjustmentInstruction.getFromFRI());
  }

  @Override
  public Optional<String> getReceivingFri() {
    return Optional.of(adjustmentInstruction.getToFRI());
  }

  // Always empty, because an adjustment carries no supplementary data for approval handling.
  @Override
  public Optional<String> getSupplementaryData() {
    return Optional.empty();
  }

}
