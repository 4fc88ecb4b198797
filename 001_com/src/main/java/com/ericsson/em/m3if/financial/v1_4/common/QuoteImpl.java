/*
 * Holds every quote value behind the abstract Quote accessors as fields. Each field carries both
 * the javax and the jakarta XML binding annotations, with the same element names and order, so
 * either binding API marshals it the same way. Most accessors read or write a field directly. The
 * three FRI properties are stored as FRIValue objects, while the inherited String accessors
 * convert them with toString and FRIValue.fromString. Bean validation requires a quote id,
 * cascades into nested objects, applies IsPositiveAmount to the fee, discount, promotion and
 * balance amounts, and rejects null entries in the two lists.
 */
package com.ericsson.em.m3if.financial.v1_4.common;

import com.ericsson.em.m3if.financial.v1_0.common.Quote;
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
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * Extends the base Quote class and implements all fields.
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_4/common", name="quote", propOrder =
{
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
    "expiration"
})
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_4/common", name="quote", propOrder =
{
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
    "expiration"
})
public class QuoteImpl extends Quote {
    // The quote id is the only field that is both NotNull and XML-required, so a quote without one
    // fails validation. A field added to this class must also be named, in the same position, in
    // both propOrder lists above.
    @Valid
    @NotNull
    @XmlElement(name="quoteid", required=true)
    @jakarta.xml.bind.annotation.XmlElement(name="quoteid", required=true)
    private QuoteId quoteId;

    // Optional FRI for the fee, kept in parsed form; the String accessors below convert on each
    // call.
    @Valid
    @XmlElement(name="feefri", type=FRIValue.class)
    @jakarta.xml.bind.annotation.XmlElement(name="feefri", type=FRIValue.class)
    private FRIValue feeFri;

    // May be null because there is no NotNull, but when present IsPositiveAmount checks its value
    // and Valid checks its inner fields.
    @Valid
    @XmlElement(name = "fee", type = MoneyDetails.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "fee", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails fee;

    @Valid
    @XmlElement(name="loyfeefri", type=FRIValue.class)
    @jakarta.xml.bind.annotation.XmlElement(name="loyfeefri", type=FRIValue.class)
    private FRIValue loyFeeFri;

    // Loyalty amounts use LoyaltyPoints and carry no IsPositiveAmount check, unlike the money
    // amounts.
    @Valid
    @XmlElement(name = "loyfee", type = LoyaltyPoints.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "loyfee", type = LoyaltyPoints.class)
    private LoyaltyPoints loyFee;

    @Valid
    @XmlElement(name="loyrewardfri", type=FRIValue.class)
    @jakarta.xml.bind.annotation.XmlElement(name="loyrewardfri", type=FRIValue.class)
    private FRIValue loyRewardFri;

    @Valid
    @XmlElement(name = "loyreward", type = LoyaltyPoints.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "loyreward", type = LoyaltyPoints.class)
    private LoyaltyPoints loyReward;

    @Valid
    @XmlElement(name = "discount", type = MoneyDetails.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "discount", type = MoneyDetails.class)
	@IsPositiveAmount
    private MoneyDetails discount;

    @Valid
    @XmlElement(name = "promotion", type = MoneyDetails.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "promotion", type = MoneyDetails.class)
	@IsPositiveAmount
    private MoneyDetails promotion;

    // Marshalled as an offeridentities wrapper holding one offeridentity element per entry. The
    // list itself may be null, but NoNullElements rejects a list that contains a null entry.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities")
    @jakarta.xml.bind.annotation.XmlElementWrapper(name = "offeridentities")
    @XmlElements(value = { @XmlElement(name = "offeridentity", required = true, type = OfferIdentity.class) })
    @jakarta.xml.bind.annotation.XmlElements(value = { @jakarta.xml.bind.annotation.XmlElement(name = "offeridentity", required = true, type = OfferIdentity.class) })
    private List<OfferIdentity> offerIdentities;

    // Follows the same wrapper and null-entry rules as the offer identities, using taxdetails and
    // taxdetail elements.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "taxdetails")
    @jakarta.xml.bind.annotation.XmlElementWrapper(name = "taxdetails")
    @XmlElements(value = { @XmlElement(name = "taxdetail", required = true, type = TaxDetail.class) })
    @jakarta.xml.bind.annotation.XmlElements(value = { @jakarta.xml.bind.annotation.XmlElement(name = "taxdetail", required = true, type = TaxDetail.class) })
    private List<TaxDetail> taxDetails;

    // The balance is checked by IsPositiveAmount, whereas the receive and send amounts below only
    // have their nested fields validated.
    @Valid
    @XmlElement(name = "accountbalance", type = MoneyDetails.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "accountbalance", type = MoneyDetails.class)
	@IsPositiveAmount
    private MoneyDetails accountBalance;

    @Valid
    @XmlElement(name = "receiveamount", type = MoneyDetails.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "receiveamount", type = MoneyDetails.class)
    private MoneyDetails receiveAmount;

    @Valid
    @XmlElement(name = "sendamount", type = MoneyDetails.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "sendamount", type = MoneyDetails.class)
    private MoneyDetails sendAmount;

    @Valid
    @XmlElement(name = "externalfxrate", type = FxRate.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "externalfxrate", type = FxRate.class)
    private FxRate externalFxRate;

    // Extension and expiration are both optional in XML and may stay null.
    @Valid
    @XmlElement(name = "extension", required = false)
    @jakarta.xml.bind.annotation.XmlElement(name = "extension", required = false)
    private ExtensionType extension;

    @Valid
    @XmlElement(name = "expiration", required = false)
    @jakarta.xml.bind.annotation.XmlElement(name = "expiration", required = false)
    private Duration expiration;

    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    // Call this only after the fee FRI has been set. When the field is null, toString throws a
    // NullPointerException.
    @Override
    public String getFeeFri() {
        return feeFri.toString();
    }

    // Parses the text through FRIValue.fromString, so the stored value is whatever that factory
    // builds from the argument.
    @Override
    public void setFeeFri(String feeFri) {
        this.feeFri = FRIValue.fromString(feeFri);
    }

    // Not part of the Quote contract. It stores an already parsed FRIValue without converting it,
    // and callers must hold a QuoteImpl reference to reach it.
    public void setFeeFri(FRIValue feeFri) {
        this.feeFri = feeFri;
    }

    @Override
    public MoneyDetails getFee() {
        return fee;
    }

    @Override
    public void setFee(MoneyDetails fee) {
    	this.fee = fee;
    }

    // Same precondition as getFeeFri: an unset loyalty fee FRI makes toString throw a
    // NullPointerException.
    @Override
    public String getLoyFeeFri() {
        return loyFeeFri.toString();
    }

    @Override
    public void setLoyFeeFri(String loyFeeFri) {
        this.loyFeeFri = FRIValue.fromString(loyFeeFri);
    }

    // Direct overload that skips parsing, as with setFeeFri(FRIValue).
    public void setLoyFeeFri(FRIValue loyFeeFri) {
        this.loyFeeFri = loyFeeFri;
    }

    @Override
    public LoyaltyPoints getLoyFee() {
        return loyFee;
    }

    @Override
    public void setLoyFee(LoyaltyPoints loyFee) {
        this.loyFee = loyFee;
    }

    // Needs loyRewardFri to be non-null for the same reason as the other FRI getters.
    @Override
    public String getLoyRewardFri() {
        return loyRewardFri.toString();
    }

    @Override
    public void setLoyRewardFri(String loyRewardFri) {
        this.loyRewardFri = FRIValue.fromString(loyRewardFri);
    }

    // Stores the parsed value as given; only reachable through QuoteImpl.
    public void setLoyRewardFri(FRIValue loyRewardFri) {
        this.loyRewardFri = loyRewardFri;
    }

    @Override
    public LoyaltyPoints getLoyReward() {
        return loyReward;
    }

    @Override
    public void setLoyReward(LoyaltyPoints loyReward) {
        this.loyReward = loyReward;
    }

    @Override
    public MoneyDetails getDiscount() {
        return discount;
    }

    @Override
    public void setDiscount(MoneyDetails discount) {
        this.discount = discount;
    }

    @Override
    public MoneyDetails getPromotion() {
        return promotion;
    }

    @Override
    public void setPromotion(MoneyDetails promotion) {
        this.promotion = promotion;
    }

    @Override
    public List<OfferIdentity> getOfferIdentities() {
        return offerIdentities;
    }

    // Keeps the caller's list object rather than a copy, so later changes to that list also change
    // this quote.
    @Override
    public void setOfferIdentities(List<OfferIdentity> offerIdentities) {
        this.offerIdentities = offerIdentities;
    }

    // A null argument leaves the current list untouched. Any other argument replaces the list with
    // a new one that wraps each string in an OfferIdentity, keeping input order. For example, two
    // strings produce two identities in the same order, and an empty list produces an empty list.
    @Override
    public void setOfferIdentitiesAsString(List<String> offerIdentities) {
        if (offerIdentities != null) {
	    this.offerIdentities = new ArrayList<>();
	    for (String id : offerIdentities) {
		this.offerIdentities.add(new OfferIdentity(id));
	    }
	}
    }

    @Override
    public List<TaxDetail> getTaxDetails() {
        return taxDetails;
    }

    // Shares the caller's list reference, the same way setOfferIdentities does.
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

    @Override
    public MoneyDetails getReceiveAmount() {
        return receiveAmount;
    }

    @Override
    public void setReceiveAmount(MoneyDetails receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    @Override
    public MoneyDetails getSendAmount() {
        return sendAmount;
    }

    @Override
    public void setSendAmount(MoneyDetails sendAmount) {
        this.sendAmount = sendAmount;
    }

    @Override
    public FxRate getExternalFxRate() {
        return externalFxRate;
    }

    @Override
    public void setExternalFxRate(FxRate externalFxRate) {
        this.externalFxRate = externalFxRate;
    }

    @Override
    public ExtensionType getExtension() {
        return extension;
    }

    @Override
    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }

    // Expiration is optional and may be set to null to drop it from the XML.
    @Override
    public void setExpiration(Duration expiration) {
       this.expiration = expiration; 
    }    
    
    @Override
    public Duration getExpiration() {
        return this.expiration;
    }    
}
