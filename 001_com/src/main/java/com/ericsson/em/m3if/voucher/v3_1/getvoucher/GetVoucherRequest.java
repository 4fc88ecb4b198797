/*
 * Carries the token that identifies the voucher to fetch, plus an optional quote id exposed
 * through the QuoteRequest contract, as a JAXB root element in the v3_1 voucher namespace.
 */
package com.ericsson.em.m3if.voucher.v3_1.getvoucher;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.TokenValue;

import java.io.Serializable;

@javax.xml.bind.annotation.XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_1",
                               name = "getvoucherrequest")
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "",
                        namespace = "http://www.ericsson.com/em/emm/voucher/v3_1",
                        propOrder = {
                            "token", "quoteId"
                        })
public class GetVoucherRequest implements Serializable, QuoteRequest {

  private static final long serialVersionUID = 1L;

  // Mandatory: Bean Validation rejects a null token, and the XML binding marks the element as
  // required.
  @jakarta.validation.Valid
  @jakarta.validation.constraints.NotNull
  @javax.xml.bind.annotation.XmlElement(name = "token",
      type = TokenValue.class,
      required = true)
  private TokenValue token;

  // Optional and bound to the element quoteid; it is read and written only through the
  // QuoteRequest overrides below.
  @jakarta.validation.Valid
  @javax.xml.bind.annotation.XmlElement(name = "quoteid",
      type = QuoteId.class,
      required = false)
  private QuoteId quoteId;

  /**
   * Set token.
   *
   * @param token {@link TokenValue}
   */
  public void setToken(final TokenValue token) {
    this.token = token;
  }

  /**
   * Get token.
   *
   * @return {@link TokenValue}
   */
  public TokenValue getToken() {
    return token;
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
    // Plain assignment; passing null clears a previously set quote id.
    this.quoteId = quoteId;
  }

}
