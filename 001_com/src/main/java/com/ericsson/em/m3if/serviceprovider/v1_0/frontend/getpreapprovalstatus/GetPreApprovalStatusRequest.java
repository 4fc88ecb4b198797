/*
 * Carries the XML request that asks for a pre-approval's status, bound by JAXB field access and
 * checked by Bean Validation annotations. Code builds it through the constructors, which pass
 * every value through the setters, while JAXB fills it through the no-argument constructor. An
 * optional currency arrives as a java.util.Currency and is converted to a CurrencyCode on the way
 * in.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getpreapprovalstatus;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Currency;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Get pre-approval status request
 */
@XmlRootElement(name = "getpreapprovalstatusrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "preApprovalId", "fromFri", "fromFriCurrencyCode", "toFri" }, namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
public class GetPreApprovalStatusRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  // Being static final, this value is the same for every instance and has no setter; the
  // annotation maps it to an XML attribute of the root element.
  @XmlAttribute
  public final static String version = "1.0";

  // NotNull is checked only when a validator runs, because the constructors and setters accept
  // null.
  @XmlElement(name = "preapprovalid", required = true)
  @NotNull
  private Long preApprovalId;

  @XmlElement(name = "fromfri", required = true)
  @NotNull
  @IsFinancialResourceIdentifier
  private String fromFri;

  // Optional, so a null value passes; Valid cascades into the CurrencyCode's own constraints only
  // when one is set.
  @Valid
  @XmlElement(name = "fromfricurrency", required = false)
  private CurrencyCode fromFriCurrencyCode;

  @XmlElement(name = "tofri", required = true)
  @NotNull
  @IsFinancialResourceIdentifier
  private String toFri;

  public GetPreApprovalStatusRequest() {
  }

  public GetPreApprovalStatusRequest(final Long preApprovalId, final String fromFri, final String toFri) {
    this(preApprovalId, fromFri, null, toFri);
  }

  public GetPreApprovalStatusRequest(final Long preApprovalId, final String fromFri, final Currency fromFriCurrencyCode,
      final String toFri) {
    setPreApprovalId(preApprovalId);
    setFromFri(fromFri);
    setFromFriCurrencyCode(safeCurrencyCode(fromFriCurrencyCode));
    setToFri(toFri);
  }

  public Long getPreApprovalId() {
    return this.preApprovalId;
  }

  public void setPreApprovalId(final Long newValue) {
    this.preApprovalId = newValue;
  }

  public String getFromFri() {
    return this.fromFri;
  }

  public void setFromFri(final String newValue) {
    this.fromFri = newValue;
  }

  public String getToFri() {
    return this.toFri;
  }

  public void setToFri(final String newValue) {
    this.toFri = newValue;
  }

  public CurrencyCode getFromFriCurrencyCode() {
    return this.fromFriCurrencyCode;
  }

  public void setFromFriCurrencyCode(final CurrencyCode fromFriCurrencyCode) {
    this.fromFriCurrencyCode = fromFriCurrencyCode;
  }

  // Turns a Currency into a CurrencyCode by its ISO 4217 code string, so
  // Currency.getInstance("EUR") gives new CurrencyCode("EUR"); null stays null, which leaves the
  // optional currency unset.
  private CurrencyCode safeCurrencyCode(final Currency currency) {
    return currency == null ? null : new CurrencyCode(currency.getCurrencyCode());
  }
}
