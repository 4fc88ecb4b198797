/*
 * Holds a quote as a JAXB-mapped bean with Bean Validation constraints, implementing the abstract
 * accessors of Quote. XML reads and writes the fields directly (field access), in the propOrder
 * sequence under the financial v1_1 namespace. The three FRI fields are stored as FRIValue, but
 * the inherited accessors expose them as strings through toString and FRIValue.fromString. Extra
 * overloads accept FRIValue directly. Expiration is not stored at all.
 */
package com.ericsson.em.m3if.financial.v1_1.common;

import com.ericsson.em.m3if.financial.v1_0.common.Quote;
import com.ericsson.em.m3if.financial.v1_0.common.TaxDetail;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Duration;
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
 * Data structure holding an quote.
 * 
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1/common", name = "quote", propOrder = {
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
        "externalFxRate" })

public class QuoteImpl extends Quote {

    // Mandatory in two separate ways: required=true in the XML schema and @NotNull for Bean
    // Validation; @Valid also validates the QuoteId object itself.
    @Valid
    @NotNull
    @XmlElement(name = "quoteid", required = true)
    private QuoteId quoteId;

    // Kept as the typed FRIValue so JAXB marshals its structure; the string form exists only at
    // the accessor boundary.
    @Valid
    @XmlElement(name = "feefri", type = FRIValue.class)
    private FRIValue feeFri;

    // Money fields marked @IsPositiveAmount get that project constraint in addition to the
    // cascaded @Valid checks; receiveAmount, sendAmount and externalFxRate carry no such
    // constraint.
    @Valid
    @XmlElement(name = "fee", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails fee;

    @Valid
    @XmlElement(name = "loyfeefri", type = FRIValue.class)
    private FRIValue loyFeeFri;

    @Valid
    @XmlElement(name = "loyfee", type = LoyaltyPoints.class)
    private LoyaltyPoints loyFee;

    @Valid
    @XmlElement(name = "loyrewardfri", type = FRIValue.class)
    private FRIValue loyRewardFri;

    @Valid
    @XmlElement(name = "loyreward", type = LoyaltyPoints.class)
    private LoyaltyPoints loyReward;

    @Valid
    @XmlElement(name = "discount", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails discount;

    @Valid
    @XmlElement(name = "promotion", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails promotion;

    // Serialized as an offeridentities wrapper element with one offeridentity child per entry;
    // when the list is null, no wrapper is written.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities")
    @XmlElements(
            @XmlElement(name = "offeridentity", required = true, type = OfferIdentity.class))
    private List<OfferIdentity> offerIdentities;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "taxdetails")
    @XmlElements(
            @XmlElement(name = "taxdetail", required = true, type = TaxDetail.class))
    private List<TaxDetail> taxDetails;

    @Valid
    @XmlElement(name = "accountbalance", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails accountBalance;

    @Valid
    @XmlElement(name = "receiveamount", type = MoneyDetails.class)
    private MoneyDetails receiveAmount;

    @Valid
    @XmlElement(name = "sendamount", type = MoneyDetails.class)
    private MoneyDetails sendAmount;

    // The Java name differs from the XML name: this field is written as the fxrate element, which
    // is the name that appears in propOrder-driven output.
    @Valid
    @XmlElement(name = "fxrate", type = FxRate.class)
    private FxRate externalFxRate;

    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    @Override
    public String getFeeFri() {
        // Dereferences the field directly, so reading before any setter has run throws
        // NullPointerException instead of returning null.
        return this.feeFri.toString();
    }

    @Override
    public void setFeeFri(String feeFri) {
        // Converts through FRIValue.fromString. Because a FRIValue overload also exists, a bare
        // setFeeFri(null) call is ambiguous and will not compile without a cast.
        this.feeFri = FRIValue.fromString(feeFri);
    }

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

    @Override
    public String getLoyFeeFri() {
        // As with getFeeFri, an unset loyFeeFri makes this throw NullPointerException.
        return this.loyFeeFri.toString();
    }

    @Override
    public void setLoyFeeFri(String loyFeeFri) {
        this.loyFeeFri = FRIValue.fromString(loyFeeFri);
    }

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

    @Override
    public String getLoyRewardFri() {
        // As with getFeeFri, an unset loyRewardFri makes this throw NullPointerException.
        return this.loyRewardFri.toString();
    }

    @Override
    public void setLoyRewardFri(String loyRewardFri) {
        this.loyRewardFri = FRIValue.fromString(loyRewardFri);
    }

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

    @Override
    public void setOfferIdentities(List<OfferIdentity> offerIdentities) {
        this.offerIdentities = offerIdentities;
    }

    // Builds a new ArrayList and wraps each string with the OfferIdentity constructor; for
    // example, ["A","B"] becomes two OfferIdentity objects. Any previous list is replaced rather
    // than appended to. A null argument leaves the current list untouched instead of clearing it.
    @Override
    public void setOfferIdentitiesAsString(List<String> offerIdentities) {
        if (offerIdentities != null) {
            this.offerIdentities = new ArrayList<OfferIdentity>();

            for (String id : offerIdentities) {
                this.offerIdentities.add(new OfferIdentity(id));
            }
        }
    }

    @Override
    public List<TaxDetail> getTaxDetails() {
        return taxDetails;
    }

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

    // The argument is discarded, so expiration set through the Quote API is lost.
    @Override
    public void setExpiration(Duration seconds) {
    }

    @Override
    public Duration getExpiration() {
        // Because setExpiration stores nothing, this returns null whatever was set before.
        return null;
    }
}
