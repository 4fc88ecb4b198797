/*
 * Carries the result of a fee-rating call as a JAXB-bound XML document with root element
 * ratefeeresponse, bound by field access and written in propOrder sequence. It holds the fee,
 * optional balances before rating, the loyalty fee and reward, a discount, a wrapped list of offer
 * identities, and an any list for unmapped elements. No field carries @NotNull, so Bean Validation
 * checks only the values that are present, through @Valid and the element rule on the offer list.
 */
package com.ericsson.em.m3if.externalrating.v1_0.ratefee;

import com.ericsson.em.m3if.externalrating.v1_0.common.EROfferIdentity;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * any sits between loyaltyreward and discount in propOrder, so when the response is written, extra
 * elements appear before the discount and offer identities. Reordering this list changes the XML
 * element sequence.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0",
                name = "ratefeeresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0",
         name = "",
         propOrder = { "fee",
                       "balanceBefore",
                       "loyaltybalancebefore",
                       "loyaltyfee",
                       "loyaltyreward",
                       "any",
                       "discount",
                       "offerIdentities" })
public class ERRateFeeResponse {

    // required=true marks fee as mandatory only in a generated schema. A response read without a
    // fee element still yields a null field, and Bean Validation accepts it because there is no
    // @NotNull.
    @Valid
    @XmlElement(name = "fee", required = true)
    private MoneyDetails fee;

    @Valid
    @XmlElement(name = "balancebefore", required = false)
    private MoneyDetails balanceBefore;

    @Valid
    @XmlElement(name = "loyaltybalancebefore", required = false)
    private MoneyDetails loyaltybalancebefore;

    // loyaltyfee, loyaltyreward and discount follow the same rule: required in the schema but not
    // null-checked by Bean Validation.
    @Valid
    @XmlElement(name = "loyaltyfee", required = true)
    private MoneyDetails loyaltyfee;

    @Valid
    @XmlElement(name = "loyaltyreward", required = true)
    private MoneyDetails loyaltyreward;

    // With lax=true, elements matching a known root element become bound objects and the rest are
    // kept as DOM elements.
    @Valid
    @XmlAnyElement(lax = true)
    private List<Object> any;

    @Valid
    @XmlElement(name = "discount", required = true)
    private MoneyDetails discount;

    // Written as an offeridentities wrapper with one offeridentity element per entry; a null list
    // omits the wrapper entirely. @NoNullElements and @Valid apply to the entries of a present
    // list.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities")
    @XmlElements(@XmlElement(name = "offeridentity", required = true, type = EROfferIdentity.class))
    private List<EROfferIdentity> offerIdentities;

    /**
     * Set parameter fee
     *
     */
    public void setFee(MoneyDetails fee) {
        this.fee = fee;
    }

    /**
     * Get parameter fee
     *
     * @return fee
     */
    public MoneyDetails getFee() {
        return fee;
    }

    /**
     * Set parameter any
     *
     */
    public void setAny(List<Object> any) {
        this.any = any;
    }

    /**
     * Get parameter any
     *
     * @return any
     */
    public List<Object> getAny() {
        return any;
    }

    /**
     * Get parameter balanceBefore
     *
     * @return balanceBefore
     */
    public MoneyDetails getBalanceBefore() {
        return balanceBefore;
    }

    /**
     * Set parameter balanceBefore
     *
     */
    public void setBalanceBefore(MoneyDetails balanceBefore) {
        this.balanceBefore = balanceBefore;
    }

    /**
     * Get parameter loyaltybalancebefore
     *
     * @return loyaltybalancebefore
     */
    public MoneyDetails getLoyaltybalancebefore() {
        return loyaltybalancebefore;
    }

    /**
     * Set parameter loyaltybalancebefore
     *
     */
    public void setLoyaltybalancebefore(MoneyDetails loyaltybalancebefore) {
        this.loyaltybalancebefore = loyaltybalancebefore;
    }

    /**
     * Get parameter loyaltyfee
     *
     * @return loyaltyfee
     */
    public MoneyDetails getLoyaltyfee() {
        return loyaltyfee;
    }

    /**
     * Set parameter loyaltyfee
     *
     */
    public void setLoyaltyfee(MoneyDetails loyaltyfee) {
        this.loyaltyfee = loyaltyfee;
    }

    /**
     * Get parameter loyaltyreward
     *
     * @return loyaltyreward
     */
    public MoneyDetails getLoyaltyreward() {
        return loyaltyreward;
    }

    /**
     * Set parameter loyaltyreward
     *
     */
    public void setLoyaltyreward(MoneyDetails loyaltyreward) {
        this.loyaltyreward = loyaltyreward;
    }

    /**
     * Set parameter discount
     *
     */
    public void setDiscount(MoneyDetails discount) {
        this.discount = discount;
    }

    /**
     * Get parameter discount
     *
     * @return discount
     */
    public MoneyDetails getDiscount() {
        return discount;
    }

    /**
     * Get parameter offerIdentities
     *
     * @return offerIdentities
     */
    public List<EROfferIdentity> getOfferIdentities() {
        // Returns the stored list itself, so callers that add identities here change what is
        // marshalled.
        return offerIdentities;
    }

    /**
     * Set parameter offerIdentities
     *
     */
    public void setOfferIdentities(List<EROfferIdentity> offerIdentities) {
        this.offerIdentities = offerIdentities;
    }
}
