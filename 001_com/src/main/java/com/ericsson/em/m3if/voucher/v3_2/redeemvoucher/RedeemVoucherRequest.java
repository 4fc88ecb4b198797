package com.ericsson.em.m3if.voucher.v3_2.redeemvoucher;

import com.ericsson.em.m3if.financial.v1_0.quotation.Assistable;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.OtpValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.SecretValue;
import com.ericsson.em.m3if.v1_0.common.TokenValue;
import com.ericsson.em.m3if.voucher.v3_0.common.VoucherUser;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * The public service content model RedeemVoucherRequest.
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_2", name = "redeemvoucherrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_2", name = "", propOrder = { "fri", "receiver", "token", "secret", "otp", "quoteId", "referenceId" })
public class RedeemVoucherRequest implements Serializable, QuoteRequest, Assistable {

  // Bump this if the field set changes in a way that breaks Java serialization compatibility with
  // instances already serialized.
  private static final long serialVersionUID = 1L;
  /**
   * The subscriber id of channel user e.g. MSISDN
   */
  @Valid
  @XmlElement(name = "fri", type = FRIValue.class, required = false)
  private FRIValue fri;
  /**
   * The detail of voucher beneficiary user.
   */
  @Valid
  @NotNull
  @XmlElement(name = "receiver", type = VoucherUser.class, required = true)
  private VoucherUser receiver;
  /**
   * Voucher token string.
   */
  @Valid
  @NotNull
  @XmlElement(name = "token", type = TokenValue.class, required = true)
  private TokenValue token;
  /**
   * Voucher secret string.
   */
  @Valid
  @XmlElement(name = "secret", type = SecretValue.class, required = false)
  private SecretValue secret;
  /**
   * Voucher one-time password.
   */
  @Valid
  @XmlElement(name = "otp", type = OtpValue.class, required = false)
  private OtpValue otp;
  /**
   * The id of the quoted data.
   * <p>
   * The quote id can be an arbitrary string given by the client to identify
   * this quote request. Warning: If the same quote id is in different quote requests,
   * it will not be known which quote is returned.
   */
  @Valid
  @XmlElement(name = "quoteid", type = QuoteId.class, required = false)
  private QuoteId quoteId;

  /**
   * An identifier used for correlation of transactions between systems.
   * <p>
   * The <code>referenceId</code> is a value that allows third parties to specify 
   * a "client managed" identity.
   */
  @Valid  
  @XmlElement(name = "referenceid", type = ReferenceIdValue.class)
  private ReferenceIdValue referenceId;

  /** {@inheritDoc} */
  @Override
  public QuoteId getQuoteId() {
    // Null when the client sent no quoteid element; only the request's own value is returned, with
    // no lookup of any stored quote.
    return quoteId;
  }

  /** {@inheritDoc} */
  @Override
  public void setQuoteId(QuoteId quoteId) {
    // No uniqueness check is made here, so two requests carrying the same quote id cannot be told
    // apart by this value.
    this.quoteId = quoteId;
  }

  /**
   * Gets the value of property fri
   * 
   * @return the value of property fri
   */
  public FRIValue getFri() {
    // May be null because fri is optional in the schema and carries no NotNull constraint.
    return fri;
  }

  /**
   * Sets the value of property fri
   * 
   * @param fri allowed object is {@link FRIValue }
   **/
  public void setFri(FRIValue fri) {
    this.fri = fri;
  }

  /**
   * Gets the value of property receiver
   * 
   * @return the value of property receiver
   */
  public VoucherUser getReceiver() {
    return receiver;
  }

  /**
   * Sets the value of property receiver
   * 
   * @param receiver allowed object is {@link VoucherUser }
   **/
  public void setReceiver(VoucherUser receiver) {
    // Bean validation rejects a null receiver only when the object is validated; this setter
    // itself accepts null.
    this.receiver = receiver;
  }

  /**
   * Gets the value of property token
   * 
   * @return the value of property token
   */
  public TokenValue getToken() {
    return token;
  }

  /**
   * Sets the value of property token
   * 
   * @param token allowed object is {@link TokenValue }
   **/
  public void setToken(TokenValue token) {
    // Token is required by both the XML schema and NotNull, but a null still goes in unchecked
    // until validation runs.
    this.token = token;
  }

  /**
   * Gets the value of property secret
   * 
   * @return the value of property secret
   */
  public SecretValue getSecret() {
    return secret;
  }

  /**
   * Sets the value of property secret
   * 
   * @param secret allowed object is {@link SecretValue }
   **/
  public void setSecret(SecretValue secret) {
    // Secret is optional, so a null value means the element is simply left out of the marshalled
    // XML.
    this.secret = secret;
  }

  /**
   * Gets the value of property otp
   * 
   * @return the value of property otp
   */
  public OtpValue getOtp() {
    return otp;
  }

  /**
   * Sets the value of property otp
   * 
   * @param otp allowed object is {@link OtpValue }
   **/
  public void setOtp(OtpValue otp) {
    // Otp is optional, so null leaves the otp element out of the XML.
    this.otp = otp;
  }

  /**
   * An identifier used for correlation of transactions between systems.
   * <p>
   * The <code>referenceId</code> is a value that allows third parties to specify 
   * a "client managed" identity.
   * 
   * @return the reference id, or empty if not set
   */
  public Optional<ReferenceIdValue> getReferenceId() {
    // Unlike the other getters, this one wraps the field, so callers get an empty Optional rather
    // than null when no referenceid was sent.
    return Optional.ofNullable(referenceId);
  }
  
  /**
   * An identifier used for correlation of transactions between systems.
   * <p>
   * The <code>referenceId</code> is a value that allows third parties to specify 
   * a "client managed" identity.
   * 
   * @param referenceId the reference id
   */
  public void setReferenceId(ReferenceIdValue referenceId) {
    // Null is stored as is and later shows up as an empty Optional from getReferenceId.
    this.referenceId = referenceId;
  }
}
