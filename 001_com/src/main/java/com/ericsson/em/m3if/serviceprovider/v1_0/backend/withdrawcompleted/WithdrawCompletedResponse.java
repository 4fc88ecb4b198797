/*
 * Carries the reply to a withdrawal-completed report: a single Status, written as the required
 * element withdrawstatus inside withdrawcompletedresponse. It has no explicit constructor, so the
 * field stays null until setWithdrawStatus or JAXB fills it in. SignedElements is given an empty
 * list, so no element of this reply is named as signed.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.withdrawcompleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.serviceprovider.v1_0.common.Status;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend", name = "withdrawcompletedresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend", name = "", propOrder = {"withdrawStatus"})
@SignedElements({})
public class WithdrawCompletedResponse implements Serializable {

  private static final long      serialVersionUID = 1L;

  // NotNull makes the status mandatory at validation time, and Valid cascades checking into the
  // Status object itself.
  @Valid
  @NotNull
  @XmlElement(name = "withdrawstatus", type = Status.class, required = true)
  private Status withdrawStatus;

  public Status getWithdrawStatus() {
    return withdrawStatus;
  }

  public void setWithdrawStatus(final Status withdrawStatus) {
    this.withdrawStatus = withdrawStatus;
  }
}
