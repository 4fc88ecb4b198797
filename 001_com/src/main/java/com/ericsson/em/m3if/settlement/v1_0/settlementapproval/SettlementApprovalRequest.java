package com.ericsson.em.m3if.settlement.v1_0.settlementapproval;

import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.m3if.v1_0.common.SettlementApprovalAction;
import com.ericsson.em.validators.IsEnum;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of the settlement approval call; the namespace and lowercase element names form the
 * wire contract, so renaming a Java field changes nothing on the wire but changing these strings
 * breaks existing clients.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "settlementapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", propOrder = {"action", "bankInstructionIds", "reason"})
public class SettlementApprovalRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  // Carried as a String rather than the enum so that an unknown value reaches bean validation and
  // is reported by IsEnum instead of failing during unmarshalling.
  @XmlElement(name = "action", required = true)
  @IsEnum(type = SettlementApprovalAction.class)
  @NotBlank
  private String action;

  // Ids travel inside a bankinstructionids wrapper as repeated id elements; validation rejects a
  // missing list, an empty list and null entries, and Valid checks each EntityId.
  @XmlElementWrapper(name = "bankinstructionids", required = true)
  @XmlElements({
      @XmlElement(name = "id", type = EntityId.class, required = true)
  })
  @Valid
  @Size(min = 1)
  @NotNull
  @NoNullElements
  private List<EntityId> bankInstructionIds;

  // A reason must always be supplied, and its own constraints are checked through Valid.
  @XmlElement(name = "reason", type = ReasonValue.class, required = true)
  @Valid
  @NotNull
  private ReasonValue reason;

  /**
   * @return The action requested for settlement approval.
   */
  public String getAction() {
    return action;
  }

  /**
   * Set the action for settlement approval request.
   *
   * @param action The action to set.
   */
  public void setAction(final String action) {
    this.action = action;
  }

  /**
   * @return A list of bank instruction IDs for settlement approval.
   */
  public List<EntityId> getBankInstructionIds() {
    return bankInstructionIds;
  }

  /**
   * Set the bank instruction IDs for settlement approval request.
   *
   * @param bankInstructionIds The bank instruction IDs to set.
   */
  public void setBankInstructionIds(final List<EntityId> bankInstructionIds) {
    this.bankInstructionIds = bankInstructionIds;
  }

  /**
   * @return The reason for the Settlement approval.
   */
  public ReasonValue getReason() {
    return reason;
  }

  /**
   * Set the reason for the Settlement approval request.
   *
   * @param reason The reason to set.
   */
  public void setReason(final ReasonValue reason) {
    this.reason = reason;
  }
}
