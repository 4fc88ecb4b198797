/*
 * Describes a request to set up a pre-approval between a source and a target financial resource
 * identifier, mapped to the preapprovalrequest XML element through JAXB field access. The
 * convenience constructor turns java.util.Currency values into CurrencyCode wrappers through
 * safeCurrencyCode and stores the validity as plain seconds. The validity accessors convert
 * between that stored Long and an Optional Joda Duration. The callback URL and reference id can be
 * set only through their setters, because the constructor leaves them null.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.backend.preapproval;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.UrlValue;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Currency;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.Duration;

@Deprecated
@XmlRootElement(name = "preapprovalrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/backend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/backend", propOrder = { "fromFRI", "fromFriCurrencyCode", "toFRI", "toFriCurrencyCode", "message",
    "validityDuration", "callbackUrl", "referenceId" })
@SignedElements(value = { "fromfri", "fromfricurrency/code", "tofri", "tofricurrency/code" })
public class PreApprovalRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  @XmlElement(name = "fromfri", required = true)
  @NotNull
  @IsFinancialResourceIdentifier
  private String fromFRI;

  @XmlElement(name = "fromfricurrency", required = false)
  @Valid
  private CurrencyCode fromFriCurrencyCode;

  @XmlElement(name = "tofri", required = true)
  @NotNull
  @IsFinancialResourceIdentifier
  private String toFRI;

  @XmlElement(name = "tofricurrency", required = false)
  @Valid
  private CurrencyCode toFriCurrencyCode;

  @XmlElement(name = "message", required = true)
  @NotNull
  @IsRestrictedString
  @Length(max = 256)
  private String message;

  // Validity duration in seconds.
  @XmlElement(name = "validityduration", required = false)
  @IsPositiveLong
  private Long validityDuration;

  @XmlElement(name = "callbackurl", required = false, type = UrlValue.class)
  @Valid
  private UrlValue callbackUrl;

  @XmlElement(name = "referenceid", required = false, type = ReferenceIdValue.class)
  @Valid
  private ReferenceIdValue referenceId;

  public PreApprovalRequest() {
  }

  // The validity is taken as seconds, as stored, and callbackUrl and referenceId stay null.
  public PreApprovalRequest(final String fromFri, final Currency fromFriCurrency, final String toFri, final Currency toFriCurrency, final String message, final Long validityDuration) {
    this.fromFRI = fromFri;
    this.fromFriCurrencyCode = this.safeCurrencyCode(fromFriCurrency);
    this.toFRI = toFri;
    this.toFriCurrencyCode = this.safeCurrencyCode(toFriCurrency);
    this.message = message;
    this.validityDuration = validityDuration;

  }

  public String getFromFRI() {
    return this.fromFRI;
  }

  public void setFromFRI(final String fromFRI) {
    this.fromFRI = fromFRI;
  }

  public String getToFRI() {
    return this.toFRI;
  }

  public void setToFRI(final String toFRI) {
    this.toFRI = toFRI;
  }

  public String getMessage() {
    return this.message;
  }

  public void setMessage(final String message) {
    this.message = message;
  }

  public CurrencyCode getFromFriCurrencyCode() {
    return this.fromFriCurrencyCode;
  }

  public void setFromFriCurrencyCode(final CurrencyCode fromFriCurrencyCode) {
    this.fromFriCurrencyCode = fromFriCurrencyCode;
  }

  public CurrencyCode getToFriCurrencyCode() {
    return this.toFriCurrencyCode;
  }

  public void setToFriCurrencyCode(final CurrencyCode toFriCurrencyCode) {
    this.toFriCurrencyCode = toFriCurrencyCode;
  }

  // Builds the Duration each time from the stored seconds, so a stored 3600 gives a one-hour
  // Duration, and null gives an empty Optional.
  public Optional<Duration> getValidityDuration() {
    return (this.validityDuration == null) ? Optional.empty() : Optional.of(Duration.standardSeconds(this.validityDuration));
  }

  // Whole seconds are kept and any leftover milliseconds are dropped, so 90500 ms is stored as 90.
  // An empty Optional stores null, and a null Optional argument throws NullPointerException.
  public void setValidityDuration(final Optional<Duration> validityDuration) {
    this.validityDuration = validityDuration.map(Duration::getStandardSeconds).orElse(null);
  }

  // A null currency gives null, which leaves the optional currency element out. Otherwise the ISO
  // 4217 code is wrapped, so a Currency for EUR becomes CurrencyCode "EUR".
  private CurrencyCode safeCurrencyCode(final Currency currency) {
    return (currency == null) ? null : new CurrencyCode(currency.getCurrencyCode());
  }

  public UrlValue getCallbackUrl() {
    return this.callbackUrl;
  }

  public void setCallbackUrl(UrlValue callbackUrl) {
    this.callbackUrl = callbackUrl;
  }

  public ReferenceIdValue getReferenceId() {
    return this.referenceId;
  }

  public void setReferenceId(ReferenceIdValue referenceId) {
    this.referenceId = referenceId;
  }

}
