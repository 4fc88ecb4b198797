package com.ericsson.em.m3if.voucher.v3_1.createvoucher;

import com.ericsson.em.m3if.financial.v1_0.quotation.Assistable;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IncludeSecret;
import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.SecretValue;
import com.ericsson.em.m3if.v1_0.common.SenderNotification;
import com.ericsson.em.m3if.v1_0.common.ValidityDays;
import com.ericsson.em.m3if.voucher.v3_0.common.VoucherUser;

import java.util.Optional;

/**
 * JavaBean for createvoucherrequest
 *
 */

@javax.xml.bind.annotation.XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_1",
                               name = "createvoucherrequest")
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "",
                        namespace = "http://www.ericsson.com/em/emm/voucher/v3_1",
                        propOrder = {
                            "fri", "receiver", "amount", "secret", "message", "quoteId", "referenceId", "validityDays", "includeSecret", "senderNotification"
                        })
public class CreateVoucherRequest implements java.io.Serializable, QuoteRequest, Assistable {

  private static final long serialVersionUID = 1L;

  // JAXB reads and writes these fields directly (FIELD access), so setters are bypassed during
  // unmarshalling. Every field must also be listed in propOrder by its Java name, or the JAXB
  // context fails to build.
  @jakarta.validation.Valid
  @javax.xml.bind.annotation.XmlElement(name = "fri",
      type = FRIValue.class,
      required = false)
  private FRIValue fri;

  // Null fails bean validation, and the schema marks the element required. @Valid also validates
  // the nested user.
  @jakarta.validation.Valid
  @jakarta.validation.constraints.NotNull
  @javax.xml.bind.annotation.XmlElement(name = "receiver",
      type = VoucherUser.class,
      required = true)
  private VoucherUser receiver;

  // Must be present and pass @IsPositiveAmount. @Valid also validates the money details.
  @jakarta.validation.Valid
  @jakarta.validation.constraints.NotNull
  @IsPositiveAmount
  @javax.xml.bind.annotation.XmlElement(name = "amount",
      type = MoneyDetails.class,
      required = true)
  private MoneyDetails amount;

  @jakarta.validation.Valid
  @javax.xml.bind.annotation.XmlElement(name = "secret",
      type = SecretValue.class,
      required = false)
  private SecretValue secret;

  @jakarta.validation.Valid
  @javax.xml.bind.annotation.XmlElement(name = "message",
      type = MessageValue.class,
      required = false)
  private MessageValue message;

  // The XML name is lowercase "quoteid", while propOrder uses the field name quoteId. Read and set
  // through the QuoteRequest interface.
  @jakarta.validation.Valid
  @javax.xml.bind.annotation.XmlElement(name = "quoteid",
      type = QuoteId.class,
      required = false)  
  private QuoteId quoteId;

  // No required flag, so the element may be omitted. The getter turns null into an empty Optional.
  @jakarta.validation.Valid
  @javax.xml.bind.annotation.XmlElement(name = "referenceid",
      type = ReferenceIdValue.class)
  private ReferenceIdValue referenceId;

  @jakarta.validation.Valid
  @javax.xml.bind.annotation.XmlElement(name = "validitydays",
      type = ValidityDays.class)
  private ValidityDays validityDays;

  // The initializer runs when JAXB creates the object, so an absent element keeps false. Calling
  // the setter with null removes the default.
  @jakarta.validation.Valid
  @javax.xml.bind.annotation.XmlElement(name = "includesecret",
      type = IncludeSecret.class)
  private IncludeSecret includeSecret = com.ericsson.em.m3if.v1_0.common.IncludeSecret.fromBoolean(false);

  // Same rule as includeSecret, but the default is true: notification stays on unless the request
  // turns it off.
  @jakarta.validation.Valid
  @javax.xml.bind.annotation.XmlElement(name = "sendernotification",
      type = SenderNotification.class)
  private SenderNotification senderNotification = com.ericsson.em.m3if.v1_0.common.SenderNotification.fromBoolean(true);


  /**
   * This field is optional.
   * 
   * @param fri {@link FRIValue}
   */
  public void setFri(final FRIValue fri) {
    this.fri = fri;
  }

  /**
   * This field is optional.
   * 
   * @return fri {@link FRIValue}
   */
  public FRIValue getFri() {
    return fri;
  }

  /**
   * Get receiver.
   * 
   * @return receiver {@link VoucherUser}
   */
  public VoucherUser getReceiver() {
    return receiver;
  }

  /**
   * Set receiver.
   * 
   * @param receiver {@link VoucherUser}
   */
  public void setReceiver(final VoucherUser receiver) {
    this.receiver = receiver;
  }

  /**
   * Set amount.
   * 
   * @param amount {@link MoneyDetails}
   */
  public void setAmount(final MoneyDetails amount) {
    this.amount = amount;
  }

  /**
   * Get amount.
   * 
   * @return amount {@link MoneyDetails}
   */
  public MoneyDetails getAmount() {
    return amount;
  }

  /**
   * This field is optional.
   * 
   * @return secret {@link SecretValue}
   */
  public SecretValue getSecret() {
    return secret;
  }

  /**
   * This field is optional.
   * 
   * @param secret {@link SecretValue}
   */
  public void setSecret(final SecretValue secret) {
    this.secret = secret;
  }

  /**
   * This field is optional.
   * 
   * @return message {@link MessageValue}
   */
  public MessageValue getMessage() {
    return message;
  }

  /**
   * This field is optional.
   * 
   * @param message {@link MessageValue}
   */
  public void setMessage(final MessageValue message) {
    this.message = message;
  }

  /**
   * @return quoteId {@link QuoteId}
   */
  @Override
  public QuoteId getQuoteId() {
    return quoteId;
  }

  /**
   * @param quoteId {@link QuoteId}
   */
  @Override
  public void setQuoteId(final QuoteId quoteId) {
    this.quoteId = quoteId;
  }
  /**
   * This field is optional.
   * 
   * @return referenceId {@link ReferenceIdValue}
   */
  public Optional<ReferenceIdValue> getReferenceId() {
    // Never returns null, so callers test presence rather than comparing with null.
    return Optional.ofNullable(referenceId);
  }

  /**
   * This field is optional.
   * 
   * @param referenceId {@link ReferenceIdValue}
   */
  public void setReferenceId(final ReferenceIdValue referenceId) {
    this.referenceId = referenceId;
  }

  /**
   * This field is optional. Empty when not set or when it holds no value.
   * 
   * @return validityDays {@link ValidityDays}
   */
  public Optional<ValidityDays> getValidityDays() {
    // A wrapper with a null value counts as unset. The wrapper null check must come first, or
    // getValue() throws a NullPointerException.
    if (validityDays != null && validityDays.getValue() != null) {
      return Optional.of(validityDays);
    }
    return Optional.empty();
  }

  /**
   * This field is optional.
   * 
   * @param validityDays {@link ValidityDays}
   */
  public void setValidityDays(final ValidityDays validityDays) {
    // Stores the wrapper as given, even with a null value; getValidityDays filters that case.
    this.validityDays = validityDays;
  }

  /**
   * Default is false.
   * 
   * @return includeSecret {@link IncludeSecret}
   */
  public IncludeSecret getIncludeSecret() {
    return includeSecret;
  }

  /**
   * Default is false.
   * 
   * @param includeSecret {@link IncludeSecret}
   */
  public void setIncludeSecret(final IncludeSecret includeSecret) {
    this.includeSecret = includeSecret;
  }

  /**
   * Default is true.
   * 
   * @return senderNotification {@link SenderNotification}
   */
  public SenderNotification getSenderNotification() {
    return senderNotification;
  }

  /**
   * Default is true.
   * 
   * @param senderNotification {@link SenderNotification}
   */
  public void setSenderNotification(final SenderNotification senderNotification) {
    this.senderNotification = senderNotification;
  }

}
