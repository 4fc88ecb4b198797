/*
 * Describes a card template as a named XML complex type in the common namespace, embedded in other
 * messages because it has no root element annotation. JAXB binds its twelve fields directly and
 * writes them in the propOrder sequence. Several element names differ from the field names, such
 * as activation, viewsensitive, validitytime, minbalance and maxbalance. Bean Validation requires
 * name, provider, usage, type and campaign id, cascades into the fields marked Valid, and applies
 * IsPositiveAmount to both balance bounds.
 */
package com.ericsson.em.m3if.card.v1_1.common;

import com.ericsson.em.m3if.card.v1_0.common.CampaignId;
import com.ericsson.em.m3if.card.v1_0.common.CardSubTypeValue;
import com.ericsson.em.m3if.card.v1_0.common.CardTemplateDescriptionValue;
import com.ericsson.em.m3if.card.v1_0.common.CardTemplateNameValue;
import com.ericsson.em.m3if.card.v1_0.common.CardTypeType;
import com.ericsson.em.m3if.card.v1_0.common.CardUsageType;
import com.ericsson.em.m3if.card.v1_0.common.CardValidity;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists field names, not element names. It says automaticActivation where the XML
 * element is activation, so a rename must update both the field and this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_1/common", name = "cardtemplatedetails", propOrder = {
    "name",
    "provider",
    "usage",
    "type",
    "subType",
    "automaticActivation",
    "viewSensitiveDetails",
    "validityTime",
    "minBalance",
    "maxBalance",
    "description",
    "campaignId"
})
public class CardTemplateDetails implements Serializable {

  private static final long serialVersionUID = 1L;

  @Valid
  @NotNull
  @XmlElement(name = "name", type = CardTemplateNameValue.class, required = true)
  private CardTemplateNameValue name;

  // The provider here is an IdentityValue, whereas the order and unblock requests carry the
  // provider as a CardProviderNameValue. Values cannot be copied between them without conversion.
  @Valid
  @NotNull
  @XmlElement(name = "provider", type = IdentityValue.class, required = true)
  private IdentityValue provider;

  // Usage and type are NotNull without Valid, so validation checks only that they are present and
  // does not cascade into them.
  @NotNull
  @XmlElement(name = "usage", type = CardUsageType.class, required = true)
  private CardUsageType usage;

  @NotNull
  @XmlElement(name = "type", type = CardTypeType.class, required = true)
  private CardTypeType type;

  @Valid
  @XmlElement(name = "subtype", type = CardSubTypeValue.class)
  private CardSubTypeValue subType;

  // A boxed Boolean rather than a boolean. An absent activation element leaves null, which is
  // distinct from an explicit false, so code reading it must handle null before unboxing.
  @XmlElement(name = "activation", type = Boolean.class)
  private Boolean automaticActivation;

  // Boxed for the same reason. A missing viewsensitive element stays null instead of defaulting to
  // false.
  @XmlElement(name = "viewsensitive", type = Boolean.class)
  private Boolean viewSensitiveDetails;

  @Valid
  @XmlElement(name = "validitytime", type = CardValidity.class)
  private CardValidity validityTime;

  // Each bound is optional and checked on its own by IsPositiveAmount. Nothing in this class
  // compares minBalance with maxBalance, so a minimum above the maximum still passes validation
  // here.
  @Valid
  @XmlElement(name = "minbalance", type = MoneyDetails.class)
  @IsPositiveAmount
  private MoneyDetails minBalance;

  @Valid
  @XmlElement(name = "maxbalance", type = MoneyDetails.class)
  @IsPositiveAmount
  private MoneyDetails maxBalance;

  @Valid
  @XmlElement(name = "description", type = CardTemplateDescriptionValue.class)
  private CardTemplateDescriptionValue description;

  // The campaign id is the final element and, unlike the description before it, required. A
  // template without one fails validation.
  @Valid
  @NotNull
  @XmlElement(name = "campaignid", type = CampaignId.class, required = true)
  private CampaignId campaignId;

  /**
   * @return the name
   */
  public CardTemplateNameValue getName() {
    return this.name;
  }

  /**
   * @param name the name to set
   */
  public void setName(final CardTemplateNameValue name) {
    this.name = name;
  }

  /**
   * @return the provider
   */
  public IdentityValue getProvider() {
    return this.provider;
  }

  /**
   * @param provider the provider to set
   */
  public void setProvider(final IdentityValue provider) {
    this.provider = provider;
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
   * @return the automaticActivation
   */
  public Boolean getAutomaticActivation() {
    return this.automaticActivation;
  }

  /**
   * @param automaticActivation the automaticActivation to set
   */
  public void setAutomaticActivation(final Boolean automaticActivation) {
    this.automaticActivation = automaticActivation;
  }

  /**
   * @return the viewSensitiveDetails
   */
  public Boolean getViewSensitiveDetails() {
    return this.viewSensitiveDetails;
  }

  /**
   * @param viewSensitiveDetails the viewSensitiveDetails to set
   */
  public void setViewSensitiveDetails(final Boolean viewSensitiveDetails) {
    this.viewSensitiveDetails = viewSensitiveDetails;
  }


  public void setSerialVersionUID(final Boolean viewSensitiveDetails) {
    this.viewSensitiveDetails = viewSensitiveDetails;
  }

  /**
   * @return the validityTime
   */
  public CardValidity getValidityTime() {
    return this.validityTime;
  }

  /**
   * @param validityTime the validityTime to set
   */
  public void setValidityTime(final CardValidity validityTime) {
    this.validityTime = validityTime;
  }

  /**
   * @return the minBalance
   */
  public MoneyDetails getMinBalance() {
    return this.minBalance;
  }

  /**
   * @param minBalance the minBalance to set
   */
  public void setMinBalance(final MoneyDetails minBalance) {
    this.minBalance = minBalance;
  }

  /**
   * @return the maxBalance
   */
  public MoneyDetails getMaxBalance() {
    return this.maxBalance;
  }

  /**
   * @param maxBalance the maxBalance to set
   */
  public void setMaxBalance(final MoneyDetails maxBalance) {
    this.maxBalance = maxBalance;
  }

  /**
   * @return the description
   */
  public CardTemplateDescriptionValue getDescription() {
    return this.description;
  }

  /**
   * @param description the description to set
   */
  public void setDescription(final CardTemplateDescriptionValue description) {
    this.description = description;
  }

  /**
   * @return the campaignId
   */
  public CampaignId getCampaignId() {
    return this.campaignId;
  }

  /**
   * @param campaignId the campaignId to set
   */
  public void setCampaignId(final CampaignId campaignId) {
    this.campaignId = campaignId;
  }

}
