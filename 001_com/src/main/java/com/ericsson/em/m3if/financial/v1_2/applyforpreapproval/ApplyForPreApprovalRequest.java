/*
 * Defines the v1.2 XML request for a pre-approval. It carries an id, a currency, receiver and
 * sender info, an optional message and an optional validity duration. The currency is supplied as
 * a java.util.Currency, but it is stored and exposed as a CurrencyCode for XML binding. The full
 * constructor routes every value through the setters so that this conversion always happens.
 */
package com.ericsson.em.m3if.financial.v1_2.applyforpreapproval;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.ReceiverInfo;
import com.ericsson.em.m3if.v1_0.common.SenderInfo;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Currency;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "applyforpreapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "", propOrder = { "preApprovalId", "currencyCode",
    "receiverInfo", "senderInfo", "message", "validityDuration" })
public class ApplyForPreApprovalRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  // As a primitive, this is 0 rather than null when never set, so a missing id cannot be caught by
  // @NotNull.
  @XmlElement(name = "preapprovalid", required = true)
  private long preApprovalId;

  @Valid
  @NotNull
  @XmlElement(name = "currency", required = true)
  private CurrencyCode currencyCode;

  @Valid
  @NotNull
  @XmlElement(name = "receiverinfo", type = com.ericsson.em.m3if.v1_0.common.ReceiverInfo.class, required = true)
  private ReceiverInfo receiverInfo;

  @Valid
  @NotNull
  @XmlElement(name = "senderinfo", type = com.ericsson.em.m3if.v1_0.common.SenderInfo.class, required = true)
  private SenderInfo senderInfo;

  // Optional; when present it is limited to 256 characters of the restricted character set.
  @Length(max = 256)
  @IsRestrictedString
  @XmlElement(name = "message", required = false)
  private String message;

  // Optional; null skips it, otherwise @IsPositiveLong constrains it.
  @IsPositiveLong
  @XmlElement(name = "validityduration", required = false)
  private Long validityDuration;

  // Calls setCurrencyCode instead of assigning the field, so the Currency is converted to a
  // CurrencyCode, and null stays null.
  public ApplyForPreApprovalRequest(long preApprovalId, Currency currency, ReceiverInfo receiverInfo, SenderInfo senderInfo, String message,
      Long validityDuration) {
    setPreApprovalId(preApprovalId);
    setReceiverInfo(receiverInfo);
    setSenderInfo(senderInfo);
    setMessage(message);
    setCurrencyCode(currency);
    setValidityDuration(validityDuration);

  }

  // JAXB needs a no-argument constructor to create instances while unmarshalling.
  public ApplyForPreApprovalRequest() {
  }

  public long getPreApprovalId() {
    return preApprovalId;
  }

  public void setPreApprovalId(long preApprovalId) {
    this.preApprovalId = preApprovalId;
  }

  public ReceiverInfo getReceiverInfo() {
    return receiverInfo;
  }

  public void setReceiverInfo(ReceiverInfo receiverInfo) {
    this.receiverInfo = receiverInfo;
  }

  public SenderInfo getSenderInfo() {
    return senderInfo;
  }

  public void setSenderInfo(SenderInfo senderInfo) {
    this.senderInfo = senderInfo;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public CurrencyCode getCurrencyCode() {
    return currencyCode;
  }

  // The setter takes a Currency while the getter returns a CurrencyCode, so a value cannot be
  // copied directly from getter to setter.
  public void setCurrencyCode(Currency currency) {
    this.currencyCode = safeCurrencyCode(currency);
  }

  public Long getValidityDuration() {
    return validityDuration;
  }

  public void setValidityDuration(Long validityDuration) {
    this.validityDuration = validityDuration;
  }

  // Wraps the ISO code string, so Currency.getInstance("EUR") becomes a CurrencyCode built from
  // "EUR". A null currency yields null, which then fails the @NotNull check on the field.
  private CurrencyCode safeCurrencyCode(Currency currency) {
    return currency == null ? null : new CurrencyCode(currency.getCurrencyCode());
  }

}
