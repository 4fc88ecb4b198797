/*
 * Carries the payload for ordering a personal card as an XML root element that JAXB maps straight
 * from its fields, and that Bean Validation checks. A caller fills it through the setters.
 * Marshalling then writes the six elements in the propOrder sequence. A validator requires the
 * four fields marked NotNull and cascades into every nested value that is set. The accessors hold
 * no logic, so nothing is checked or converted when a value is assigned.
 */
package com.ericsson.em.m3if.card.v1_1.backend.client.orderpersonalcard;

import com.ericsson.em.m3if.card.v1_0.common.CardProviderNameValue;
import com.ericsson.em.m3if.card.v1_0.common.CardReferenceNumberValue;
import com.ericsson.em.m3if.card.v1_0.common.CardSubTypeValue;
import com.ericsson.em.m3if.card.v1_0.common.ExpressOrderValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Because access is FIELD, JAXB reads and writes the private fields directly and ignores the
 * getters and setters. Renaming a field therefore changes nothing in the XML, but propOrder must
 * still name each bound field exactly once or JAXB rejects the class when building its context.
 * The empty type name makes the type anonymous, nested inside the root element.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_1/backend/client", name = "orderpersonalcardrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_1/backend/client", name = "", propOrder = {
    "accountHolderIdentity",
    "accountFri",
    "provider",
    "expressOrder",
    "subType",
    "cardReferenceNumber"
})
public class OrderPersonalCardRequest implements Serializable {

  // Fixed so that serialized forms stay compatible across rebuilds. Serialization also needs every
  // non-null referenced value object to be serializable.
  private static final long serialVersionUID = 1L;

  // required = true only shapes the generated schema. The runtime null check comes from NotNull
  // when a validator is run, and Valid then applies the nested identity's own constraints.
  @Valid
  @NotNull
  @XmlElement(name = "accountholderidentity", type = IdentityValue.class, required = true)
  private IdentityValue accountHolderIdentity;

  @Valid
  @NotNull
  @XmlElement(name = "accountfri", type = FRIValue.class, required = true)
  private FRIValue accountFri;

  @Valid
  @NotNull
  @XmlElement(name = "provider", type = CardProviderNameValue.class, required = true)
  private CardProviderNameValue provider;

  @Valid
  @NotNull
  @XmlElement(name = "expressorder", type = ExpressOrderValue.class, required = true)
  private ExpressOrderValue expressOrder;

  // The sub type and, below, the card reference number are optional. A null value passes
  // validation, skips the Valid cascade and is left out of the marshalled XML.
  @Valid
  @XmlElement(name = "subtype", type = CardSubTypeValue.class)
  private CardSubTypeValue subType;

  @Valid
  @XmlElement(name = "cardreferencenumber", type = CardReferenceNumberValue.class)
  private CardReferenceNumberValue cardReferenceNumber;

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
   * @return the expressOrder
   */
  public ExpressOrderValue getExpressOrder() {
    return this.expressOrder;
  }

  /**
   * @param expressOrder the expressOrder to set
   */
  public void setExpressOrder(final ExpressOrderValue expressOrder) {
    this.expressOrder = expressOrder;
  }

  /**
   * @return the subType
   */
  public CardSubTypeValue getSubType() {
    return this.subType;
  }

  /**
   * @param subType the subType to set
   */
  public void setSubType(final CardSubTypeValue subType) {
    this.subType = subType;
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

}
