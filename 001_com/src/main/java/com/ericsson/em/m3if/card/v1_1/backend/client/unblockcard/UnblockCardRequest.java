/*
 * Carries the payload for unblocking a card as an XML root element that JAXB maps from its four
 * fields, in the order provider, card reference number, reason, communication channel. Every field
 * is marked NotNull and Valid. A validation pass therefore rejects the request if any field is
 * missing, and otherwise checks the nested values' own constraints. The setters store values as
 * given, so validation reflects whatever state the object holds when the validator runs.
 */
package com.ericsson.em.m3if.card.v1_1.backend.client.unblockcard;

import com.ericsson.em.m3if.card.v1_0.common.CardProviderNameValue;
import com.ericsson.em.m3if.card.v1_0.common.CardReferenceNumberValue;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.ReasonMessageValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must list each bound field exactly once. JAXB fails when building its context if an
 * entry has no matching field or a field is left out.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_1/backend/client", name = "unblockcardrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_1/backend/client", name = "", propOrder = {
    "provider",
    "cardReferenceNumber",
    "reason",
    "communicationChannel"
})
public class UnblockCardRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  @NotNull
  @Valid
  @XmlElement(name = "provider", type = CardProviderNameValue.class, required = true)
  private CardProviderNameValue provider;

  @NotNull
  @Valid
  @XmlElement(name = "cardreferencenumber", type = CardReferenceNumberValue.class, required = true)
  private CardReferenceNumberValue cardReferenceNumber;

  // The reason is a required element. An unset reason fails NotNull instead of being sent empty.
  @NotNull
  @Valid
  @XmlElement(name = "reason", type = ReasonMessageValue.class, required = true)
  private ReasonMessageValue reason;

  // Valid cascades into the channel value only once NotNull has confirmed it is present. A null
  // channel yields a single NotNull violation.
  @NotNull
  @Valid
  @XmlElement(name = "communicationchannel", type = CommunicationChannel.class, required = true)
  private CommunicationChannel communicationChannel;

  /**
   * @return the provider
   */
  public CardProviderNameValue getProvider() {
    return this.provider;
  }

  /**
   * @param provider the provider to set
   */
  public void setProvider(final CardProviderNameValue provider) {
    this.provider = provider;
  }

  /**
   * @return the cardReferenceNumber
   */
  public CardReferenceNumberValue getCardReferenceNumber() {
    return this.cardReferenceNumber;
  }

  /**
   * @param cardReferenceNumber the cardReferenceNumber to set
   */
  public void setCardReferenceNumber(final CardReferenceNumberValue cardReferenceNumber) {
    this.cardReferenceNumber = cardReferenceNumber;
  }

  /**
   * @return the reason
   */
  public ReasonMessageValue getReason() {
    return this.reason;
  }

  /**
   * @param reason the reason to set
   */
  public void setReason(final ReasonMessageValue reason) {
    this.reason = reason;
  }

  /**
   * @return the communicationChannel
   */
  public CommunicationChannel getCommunicationChannel() {
    return this.communicationChannel;
  }

  /**
   * @param communicationChannel the communicationChannel to set
   */
  public void setCommunicationChannel(final CommunicationChannel communicationChannel) {
    this.communicationChannel = communicationChannel;
  }

}
