/*
 * Describes one card as a named XML complex type in the common namespace, reused inside other
 * messages. It has no root element annotation, so it is not sent on its own. JAXB binds the ten
 * fields directly and writes them in the propOrder sequence. Bean Validation requires seven of the
 * fields, cascades into every value that is set, and applies the IsPositiveAmount constraint to
 * the balance.
 */
package com.ericsson.em.m3if.card.v1_1.common;

import com.ericsson.em.m3if.card.v1_0.common.CardStateType;
import com.ericsson.em.m3if.card.v1_0.common.CardTypeType;
import com.ericsson.em.m3if.card.v1_0.common.CardUsageType;
import com.ericsson.em.m3if.card.v1_0.common.MaskedCardNumberValue;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Without XmlRootElement, JAXB can marshal this class only as a nested element or wrapped in a
 * JAXBElement. The type name cardinfo is what a schema or referring element uses.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_1/common", name = "cardinfo", propOrder = {
    "fri",
    "accountFri",
    "type",
    "state",
    "cardNumber",
    "usage",
    "balance",
    "expireDate",
    "creationDate",
    "accountHolderIdentity"})

public class CardInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  // fri and accountFri share the FRIValue type and differ only in element name. Mixing up their
  // setters would pass validation and swap the two values in the XML.
  @Valid
  @NotNull
  @XmlElement(name = "fri", type = FRIValue.class, required = true)
  private FRIValue fri;

  @Valid
  @NotNull
  @XmlElement(name = "accountfri", type = FRIValue.class, required = true)
  private FRIValue accountFri;

  @Valid
  @NotNull
  @XmlElement(name = "type", type = CardTypeType.class, required = true)
  private CardTypeType type;

  // State is optional, unlike type and usage. A card sent without it still validates, and the
  // state element is omitted.
  @Valid
  @XmlElement(name = "state", type = CardStateType.class)
  private CardStateType state;

  @Valid
  @NotNull
  @XmlElement(name = "cardnumber", type = MaskedCardNumberValue.class, required = true)
  private MaskedCardNumberValue cardNumber;

  @Valid
  @NotNull
  @XmlElement(name = "usage", type = CardUsageType.class, required = true)
  private CardUsageType usage;

  // The balance is optional. When present, the same validation pass that checks NotNull elsewhere
  // also applies IsPositiveAmount here and cascades into the amount's own constraints.
  @Valid
  @IsPositiveAmount
  @XmlElement(name = "balance", type = MoneyDetails.class)
  private MoneyDetails balance;

  // The expiry date is optional while the creation date is required. Consumers must therefore
  // handle a missing expireDate, but can rely on creationDate once validation has passed.
  @Valid
  @XmlElement(name = "expiredate", type = Iso8601DateTime.class)
  private Iso8601DateTime expireDate;

  @Valid
  @NotNull
  @XmlElement(name = "creationdate", type = Iso8601DateTime.class, required = true)
  private Iso8601DateTime creationDate;

  // The last element in propOrder. Like the account reference above, it is required and validated
  // in depth.
  @Valid
  @NotNull
  @XmlElement(name = "accountholderidentity", type = IdentityValue.class, required = true)
  private IdentityValue accountHolderIdentity;

  /**
   * @return the fri
   */
  public FRIValue getFri() {
    return this.fri;
  }

  /**
   * @param fri the fri to set
   */
  public void setFri(final FRIValue fri) {
    this.fri = fri;
  }

  /**
   * @return the accountFri
   */
  public FRIValue getAccountFri() {
    return this.accountFri;
  }

  /**
   * @param accountFri the accountFri to set
   */
  public void setAccountFri(final FRIValue accountFri) {
    this.accountFri = accountFri;
  }

  /**
   * @return the type
   */
  public CardTypeType getType() {
    return this.type;
  }

  /**
   * @param type the type to set
   */
  public void setType(final CardTypeType type) {
    this.type = type;
  }

  /**
   * @return the state
   */
  public CardStateType getState() {
    return this.state;
  }

  /**
   * @param state the state to set
   */
  public void setState(final CardStateType state) {
    this.state = state;
  }

  /**
   * @return the cardNumber
   */
  public MaskedCardNumberValue getCardNumber() {
    return this.cardNumber;
  }

  /**
   * @param cardNumber the cardNumber to set
   */
  public void setCardNumber(final MaskedCardNumberValue cardNumber) {
    this.cardNumber = cardNumber;
  }

  /**
   * @return the usage
   */
  public CardUsageType getUsage() {
    return this.usage;
  }

  /**
   * @param usage the usage to set
   */
  public void setUsage(final CardUsageType usage) {
    this.usage = usage;
  }

  /**
   * @return the balance
   */
  public MoneyDetails getBalance() {
    return this.balance;
  }

  /**
   * @param balance the balance to set
   */
  public void setBalance(final MoneyDetails balance) {
    this.balance = balance;
  }

  /**
   * @return the expireDate
   */
  public Iso8601DateTime getExpireDate() {
    return this.expireDate;
  }

  /**
   * @param expireDate the expireDate to set
   */
  public void setExpireDate(final Iso8601DateTime expireDate) {
    this.expireDate = expireDate;
  }

  public Iso8601DateTime getCreationDate() {
    return creationDate;
  }

  public void setCreationDate(final Iso8601DateTime creationDate) {
    this.creationDate = creationDate;
  }


  /**
   * @return the accountHolderIdentity
   */
  public IdentityValue getAccountHolderIdentity() {
    return this.accountHolderIdentity;
  }

  /**
   * @param accountHolderIdentity the accountHolderIdentity to set
   */
  public void setAccountHolderIdentity(final IdentityValue accountHolderIdentity) {
    this.accountHolderIdentity = accountHolderIdentity;
  }

}
