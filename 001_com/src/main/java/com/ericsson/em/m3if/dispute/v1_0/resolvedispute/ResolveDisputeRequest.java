/*
 * Carries the input for resolving a dispute as a JAXB-bound bean: a dispute identifier and a
 * reason, both marked required, plus an optional notification flag. JAXB reads and writes the
 * fields directly through field access, while callers use the plain setters, which accept null
 * without any check. The @NotNull and @Valid rules take effect only when a Bean Validation
 * validator is run on the object, so a request that skips validation can still lack a dispute id
 * or reason.
 */
package com.ericsson.em.m3if.dispute.v1_0.resolvedispute;

import com.ericsson.em.m3if.dispute.v1_0.common.DisputeId;
import com.ericsson.em.m3if.v1_0.common.IsNotificationRequired;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Optional;

/**
 * The propOrder list fixes the XML child order as disputeid, reason, isnotificationrequired, and
 * JAXB expects it to name every mapped field, so renaming or adding a field means updating it too.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/dispute/v1_0", name = "resolvedisputerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/dispute/v1_0", name = "", propOrder = {
    "disputeId", "reason", "isNotificationRequired"
})
public class ResolveDisputeRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @Valid
  @NotNull
  @XmlElement(name = "disputeid", type = DisputeId.class, required = true)
  private DisputeId disputeId;
  @Valid
  @NotNull
  @XmlElement(name = "reason", type = ReasonValue.class, required = true)
  private ReasonValue reason;
  // No @NotNull here, so this element may be absent, and the @Valid cascade applies only when a
  // value is present.
  @Valid
  @XmlElement(name = "isnotificationrequired", type = IsNotificationRequired.class)
  private IsNotificationRequired isNotificationRequired;

  /**
   * @return the disputeId
   */
  public DisputeId getDisputeId() {
    return disputeId;
  }

  /**
   * @param disputeId
   *          the disputeId to set
   */
  public void setDisputeId(DisputeId disputeId) {
    this.disputeId = disputeId;
  }

  /**
   * @return the reason
   */
  public ReasonValue getReason() {
    return reason;
  }

  /**
   * @param reason
   *          the reason to set
   */
  public void setReason(ReasonValue reason) {
    this.reason = reason;
  }

  /**
   * @return the isNotificationRequired
   */
  public Optional<IsNotificationRequired> getIsNotificationRequired() {
    return Optional.ofNullable(isNotificationRequired);
  }

  /**
   * @param isNotificationRequired
   *          the isNotificationRequired to set
   */
  public void setIsNotificationRequired(IsNotificationRequired isNotificationRequired) {
    this.isNotificationRequired = isNotificationRequired;
  }
}
