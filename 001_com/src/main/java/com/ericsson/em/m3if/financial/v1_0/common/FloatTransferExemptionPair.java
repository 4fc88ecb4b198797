/*
 * Carries the sender and receiver identity strings of a float-transfer exemption, bound to XML by
 * field access in sender-then-receiver order.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common",
    name = "ftexemptionpair",
    propOrder = {"senderIdentity", "receiverIdentity"})
public class FloatTransferExemptionPair implements Serializable {
  private static final long serialVersionUID = 1L;

  @NotNull
  @IsIdentity
  @XmlElement(name = "senderidentity", required = true)
  private String senderIdentity;

  @NotNull
  @IsIdentity
  @XmlElement(name = "receiveridentity", required = true)
  private String receiverIdentity;

  // Needed by JAXB, which creates an empty instance and then sets the fields while unmarshalling.
  public FloatTransferExemptionPair() {
    super();
  }

  // Stores both identities unchecked; @NotNull and @IsIdentity on the fields act only when bean
  // validation runs, so a null value passes through here.
  public FloatTransferExemptionPair(final String senderIdentity, final String receiverIdentity) {
    super();

    this.senderIdentity = senderIdentity;
    this.receiverIdentity = receiverIdentity;
  }

  public String getSenderIdentity() {
    return senderIdentity;
  }

  // Like the constructor, these setters accept any value, null included, without validation.
  public void setSenderIdentity(final String senderIdentity) {
    this.senderIdentity = senderIdentity;
  }

  public String getReceiverIdentity() {
    return receiverIdentity;
  }

  public void setReceiverIdentity(final String receiverIdentity) {
    this.receiverIdentity = receiverIdentity;
  }
}
