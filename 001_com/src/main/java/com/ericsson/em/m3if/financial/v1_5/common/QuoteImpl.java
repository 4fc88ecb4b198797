package com.ericsson.em.m3if.financial.v1_5.common;

import com.ericsson.em.m3if.financial.v1_0.common.Quote;
import com.ericsson.em.m3if.financial.v1_0.common.QuoteDetails;
import com.ericsson.em.m3if.financial.v1_0.common.TaxDetail;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Duration;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FxRate;
import com.ericsson.em.m3if.v1_0.common.LoyaltyPoints;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * 
 * Implementation class for Quote to be used on M3IF interface. The fee,
 * discount, promotion, account balance and fee discount MoneyDetails carry
 * the IsPositiveAmount annotation so they are validated to not contain
 * negative values.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_5/common", name = "quote", propOrder = {
        "quoteId",
        "feeFri",
        "fee",
        "loyFeeFri",
        "loyFee",
        "loyRewardFri",
        "loyReward",
        "discount",
        "promotion",
        "offerIdentities",
        "taxDetails",
        "accountBalance",
        "receiveAmount",
        "sendAmount",
        "externalFxRate",
        "extension",
        "expiration",
        "quoteDetails",
        "feeDiscount"
})
public class QuoteImpl extends Quote {

    // Element names are lowercase forms of the field names. Renaming a field also requires
    // updating propOrder on the class, or JAXB fails to build the context.
    @XmlElement(name = "quoteid")
    @Valid
    private QuoteId quoteId;

    @XmlElement(name = "feefri", type = FRIValue.class)
    @Valid
    private FRIValue feeFri;

    // IsPositiveAmount rejects a negative fee, and Valid cascades into the MoneyDetails fields.
    @Valid
    @XmlElement(name = "fee", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails fee;

    @XmlElement(name = "loyfeefri", type = FRIValue.class)
    @Valid
    private FRIValue loyFeeFri;

    @XmlElement(name = "loyfee", type = LoyaltyPoints.class)
    @Valid
    private LoyaltyPoints loyFee;

    @XmlElement(name = "loyrewardfri", type = FRIValue.class)
    @Valid
    private FRIValue loyRewardFri;

    @XmlElement(name = "loyreward", type = LoyaltyPoints.class)
    @Valid
    private LoyaltyPoints loyReward;

    // The discount is validated as non-negative like the fee, so reductions must be expressed as
    // positive amounts.
    @Valid
    @XmlElement(name = "discount", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails discount;

    // The promotion amount must also be non-negative under IsPositiveAmount.
    @XmlElement(name = "promotion", type = MoneyDetails.class)
    @Valid
    @IsPositiveAmount
    private MoneyDetails promotion;

    // The ids are marshalled inside an offeridentities wrapper, one offeridentity element each.
    // NoNullElements rejects a list containing null, while the list itself may be null.
    @XmlElementWrapper(name = "offeridentities")
    @XmlElements(value = {
            @XmlElement(name = "offeridentity", required = true, type = OfferIdentity.class)
    })
    @NoNullElements
    @Valid
    private List<OfferIdentity> offerIdentities;
  
    // Each TaxDetail is written as a taxdetail element inside the taxdetails wrapper. Null entries
    // fail NoNullElements validation.
    @XmlElementWrapper(name = "taxdetails")
    @XmlElements(value = {
            @XmlElement(name = "taxdetail", required = true, type = TaxDetail.class)
    })
    @NoNullElements
    @Valid
    private List<TaxDetail> taxDetails;

    // The account balance must be non-negative under IsPositiveAmount.
    @XmlElement(name = "accountbalance", type = MoneyDetails.class)
    @Valid
    @IsPositiveAmount
    private MoneyDetails accountBalance;

    // Unlike fee, discount and promotion, receiveAmount carries no IsPositiveAmount check. Only
    // the nested MoneyDetails constraints apply through Valid.
    @XmlElement(name = "receiveamount", type = MoneyDetails.class)
    @Valid
    private MoneyDetails receiveAmount;

    // sendAmount likewise has no sign check, only cascaded validation.
    @XmlElement(name = "sendamount", type = MoneyDetails.class)
    @Valid
    private MoneyDetails sendAmount;

    @XmlElement(name = "externalfxrate", type = FxRate.class)
    @Valid
    private FxRate externalFxRate;

    // This element is optional and may be omitted or null.
    @Valid
    @XmlElement(name = "extension", required = false)
    private ExtensionType extension;

    // This element is optional. The Duration is validated through Valid when present.
    @Valid
    @XmlElement(name = "expiration", required = false)
    private Duration expiration;

    // The list is wrapped in quotedetailslist, with one quotedetails element per entry. Null
    // entries fail NoNullElements.
    @XmlElementWrapper(name = "quotedetailslist")
    @XmlElements(value = {
            @XmlElement(name = "quotedetails", required = true, type = QuoteDetails.class)
    })
    @NoNullElements
    @Valid
    private List<QuoteDetails> quoteDetails;

    // feeDiscount is last in propOrder, so it is written after quoteDetails. It must be
    // non-negative.
    @XmlElement(name = "feediscount", type = MoneyDetails.class)
    @Valid
    @IsPositiveAmount
    private MoneyDetails feeDiscount;

    /**
     * Gets the value of the quoteId property.
     * 
     * @return possible object is {@link QuoteId }
     * 
     */
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    /**
     * Sets the value of the quoteId property.
     * 
     * @param quoteId
     *            allowed object is {@link QuoteId }
     * 
     */
    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    /**
     * Gets the value of the feeFri property.
     * 
     */
    @Override
    public String getFeeFri() {
        // The FRI is stored as an FRIValue but exposed as a String to match the inherited
        // contract. An unset field yields null rather than the string form of a missing value.
        return Optional.ofNullable(feeFri)
                .map(FRIValue::toString)
                .orElse(null);
    }

    /**
     * Sets the value of the feeFri property.
     * 
     */
    @Override
    public void setFeeFri(String feeFri) {
        // The String is parsed once, here, so the field always holds the FRIValue form that JAXB
        // marshals through the FRIValue element type.
        this.feeFri = FRIValue.fromString(feeFri);
    }
    
    // This overload stores an already built FRIValue as given, without going through string
    // parsing. It is not part of the inherited contract.
    public void setFeeFri(FRIValue feeFri) {
        this.feeFri = feeFri;
    }

    /**
     * Gets the value of the fee property.
     * 
     * @return possible object is {@link MoneyDetails }
     * 
     */
    @Override
    public MoneyDetails getFee() {
        return fee;
    }

    /**
     * Sets the value of the fee property.
     * 
     * @param fee
     *            allowed object is {@link MoneyDetails }
     * 
     */
    @Override
    public void setFee(MoneyDetails fee) {
        this.fee = fee;
    }

    /**
     * Gets the value of the loyFeeFri property.
     * 
     */
    @Override
    public String getLoyFeeFri() {
        // This is the same String view as getFeeFri. A null loyFeeFri gives null.
        return Optional.ofNullable(loyFeeFri)
                .map(FRIValue::toString)
                .orElse(null);
    }

    /**
     * Sets the value of the loyFeeFri property.
     * 
     */
    @Override
    public void setLoyFeeFri(String loyFeeFri) {
        // The String is converted through FRIValue.fromString, just as setFeeFri does.
        this.loyFeeFri = FRIValue.fromString(loyFeeFri);
    }
    
    public void setLoyFeeFri(FRIValue loyFeeFri) {
        this.loyFeeFri = loyFeeFri;
    }

    /**
     * Gets the value of the loyFee property.
     * 
     * @return possible object is {@link LoyaltyPoints }
     * 
     */
    @Override
    public LoyaltyPoints getLoyFee() {
        return loyFee;
    }

    /**
     * Sets the value of the loyFee property.
     * 
     * @param loyFee
     *            allowed object is {@link LoyaltyPoints }
     * 
     */
    @Override
    public void setLoyFee(LoyaltyPoints loyFee) {
        this.loyFee = loyFee;
    }

    /**
     * Gets the value of the loyRewardFri property.
     * 
     */
    @Override
    public String getLoyRewardFri() {
        // This is the same String view as getFeeFri. A null loyRewardFri gives null.
        return Optional.ofNullable(loyRewardFri)
                .map(FRIValue::toString)
                .orElse(null);
    }

    /**
     * Sets the value of the loyRewardFri property.
     * 
     */
    @Override
    public void setLoyRewardFri(String loyRewardFri) {
        // The String is converted through FRIValue.fromString, just as setFeeFri does.
        this.loyRewardFri = FRIValue.fromString(loyRewardFri);
    }
    
    public void setLoyRewardFri(FRIValue loyRewardFri) {
        this.loyRewardFri = loyRewardFri;
    }

    /**
     * Gets the value of the loyReward property.
     * 
     * @return possible object is {@link LoyaltyPoints }
     * 
     */
    @Override
    public LoyaltyPoints getLoyReward() {
        return loyReward;
    }

    /**
     * Sets the value of the loyReward property.
     * 
     * @param loyReward
     *            allowed object is {@link LoyaltyPoints }
     * 
     */
    @Override
    public void setLoyReward(LoyaltyPoints loyReward) {
        this.loyReward = loyReward;
    }

    /**
     * Gets the value of the discount property.
     * 
     * @return possible object is {@link MoneyDetails }
     * 
     */
    @Override
    public MoneyDetails getDiscount() {
        return discount;
    }

    /**
     * Sets the value of the discount property.
     * 
     * @param discount
     *            allowed object is {@link MoneyDetails }
     * 
     */
    @Override
    public void setDiscount(MoneyDetails discount) {
        this.discount = discount;
    }

    /**
     * Gets the value of the promotion property.
     * 
     * @return possible object is {@link MoneyDetails }
     * 
     */
    @Override
    public MoneyDetails getPromotion() {
        return promotion;
    }

    /**
     * Sets the value of the promotion property.
     * 
     * @param promotion
     *            allowed object is {@link MoneyDetails }
     * 
     */
    @Override
    public void setPromotion(MoneyDetails promotion) {
        this.promotion = promotion;
    }

    /**
     * Gets the value of the offerIdentities property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OfferIdentity }
     * 
     * 
     */
    @Override
    public List<OfferIdentity> getOfferIdentities() {
        // The live field is returned and may be null if it was never set. Callers should not
        // assume an empty list.
        return offerIdentities;
    }

    /**
     * Sets the value of the offerIdentities property.
     * 
     */
    @Override
    public void setOfferIdentities(List<OfferIdentity> offerIdentities) {
        this.offerIdentities = offerIdentities;
    }

    /**
     * Sets the value of the offerIdentities property from a list of strings
     * representing the offer ids.
     */
    @Override
    public void setOfferIdentitiesAsString(List<String> offerIdentities) {
        // A null list leaves any existing offer identities untouched; it does not clear them. A
        // non-null list replaces them with a fresh list. An empty input gives an empty list, not
        // null.
        if(offerIdentities != null) {
            this.offerIdentities = new ArrayList<>();
            for (String id : offerIdentities) {
                // One OfferIdentity is created per string, keeping input order and duplicates. The
                // caller's list is not kept, so later changes to it have no effect here.
                this.offerIdentities.add(new OfferIdentity(id));
            }
        }
    }

    /**
     * Gets the value of the taxDetails property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TaxDetail }
     * 
     * 
     */
    @Override
    public List<TaxDetail> getTaxDetails() {
        // The live field is returned and may be null if it was never set.
        return taxDetails;
    }

    /**
     * Sets the value of the taxDetails property.
     * 
     */
    @Override
    public void setTaxDetails(List<TaxDetail> taxDetails) {
        this.taxDetails = taxDetails;
    }

    @Override
    public MoneyDetails getAccountBalance() {
        return accountBalance;
    }

    @Override
    public void setAccountBalance(MoneyDetails accountBalance) {
        this.accountBalance = accountBalance;
    }

    /**
     * Gets the value of the receiveAmount property.
     * 
     * @return possible object is {@link MoneyDetails }
     * 
     */
    @Override
    public MoneyDetails getReceiveAmount() {
        return receiveAmount;
    }

    /**
     * Sets the value of the receiveAmount property.
     * 
     * @param receiveAmount
     *            allowed object is {@link MoneyDetails }
     * 
     */
    @Override
    public void setReceiveAmount(MoneyDetails receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    /**
     * Gets the value of the sendAmount property.
     * 
     * @return possible object is {@link MoneyDetails }
     * 
     */
    @Override
    public MoneyDetails getSendAmount() {
        return sendAmount;
    }

    /**
     * Sets the value of the sendAmount property.
     * 
     * @param sendAmount
     *            allowed object is {@link MoneyDetails }
     * 
     */
    @Override
    public void setSendAmount(MoneyDetails sendAmount) {
        this.sendAmount = sendAmount;
    }

    /**
     * Gets the value of the externalFxRate property.
     * 
     * @return possible object is {@link FxRate }
     * 
     */
    @Override
    public FxRate getExternalFxRate() {
        return externalFxRate;
    }

    /**
     * Sets the value of the externalFxRate property.
     * 
     * @param externalFxRate
     *            allowed object is {@link FxRate }
     * 
     */
    @Override
    public void setExternalFxRate(FxRate externalFxRate) {
        this.externalFxRate = externalFxRate;
    }

    /**
     * Gets the value of the extension property.
     * 
     * @return possible object is {@link ExtensionType }
     * 
     */
    @Override
    public ExtensionType getExtension() {
        return extension;
    }

    @Override
    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }

    @Override
    public void setExpiration(Duration expiration) {
        this.expiration = expiration;
    }

    @Override
    public Duration getExpiration() {
        return expiration;
    }

    /**
     * Gets the value of the quoteDetails property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link QuoteDetails }
     *
     */
    @Override
    public List<QuoteDetails> getQuoteDetails() {
        // The live field is returned and may be null if it was never set.
        return quoteDetails;
    }

    /**
     * Sets the value of the quoteDetails property.
     *
     */
    @Override
    public void setQuoteDetails(List<QuoteDetails> quoteDetails) {
        this.quoteDetails = quoteDetails;
    }

    @Override
    public void setFeeDiscount(MoneyDetails feeDiscount) { this.feeDiscount = feeDiscount; }

    @Override
    public MoneyDetails getFeeDiscount() {
        return feeDiscount;
    }
}
