/*
 * Carries the result of a campaign benefits history lookup as three lists: cashbacks, fee
 * discounts and external incentives. They are bound to XML through JAXB field access in that
 * propOrder sequence. Bean Validation requires each list to be non-null and free of null elements,
 * and @Valid checks every element. Setters store the given lists, and equals and hashCode cover
 * all three.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.getcampaignbenefitshistory;

import com.ericsson.em.m3if.campaignmanagement.v1_0.common.FeeDiscountDetails;
import com.ericsson.em.m3if.campaignmanagement.v1_1.common.CashbackDetail;
import com.ericsson.em.m3if.campaignmanagement.v1_1.common.ExternalIncentivesInformation;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.List;
import java.util.Objects;

/**
 * GetCampaignBenefitsHistoryResponse.
 */
@Private
@XmlRootElement(name = "getcampaignbenefitshistoryresponse", namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", propOrder = {
        "cashbacks", "feeDiscounts", "externalIncentives" })
public class GetCampaignBenefitsHistoryResponse {
    // Because of @NotNull, a response with no cashbacks must hold an empty list rather than null.
    // An empty list marshals as an empty cashbacks wrapper, while null would leave the wrapper
    // out.
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "cashbacks", required = true)
    @XmlElements(@XmlElement(name = "cashback", type = CashbackDetail.class))
    @Valid
    private List<CashbackDetail> cashbacks;

    // Follows the same rule as cashbacks: an empty fee discount history is an empty list, which
    // @NotNull accepts.
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "feediscounts", required = true)
    @XmlElements(@XmlElement(name = "feediscount", type = FeeDiscountDetails.class))
    @Valid
    private List<FeeDiscountDetails> feeDiscounts;

    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "externalincentives", required = true)
    @XmlElements(@XmlElement(name = "externalincentive", type = ExternalIncentivesInformation.class))
    @Valid
    private List<ExternalIncentivesInformation> externalIncentives;

    /**
     * Empty Constructor.
     */
    public GetCampaignBenefitsHistoryResponse() {
    }

    /**
     * Get cashbacks.
     *
     * @return List
     */
    public List<CashbackDetail> getCashbacks() {
        return cashbacks;
    }

    /**
     * Set cashbacks.
     *
     * @param cashbacks
     *            List
     */
    public void setCashbacks(final List<CashbackDetail> cashbacks) {
        // Stores the given list itself, so later changes made by the caller show up in this
        // response.
        this.cashbacks = cashbacks;
    }

    /**
     * Get fee discounts.
     *
     * @return List
     */
    public List<FeeDiscountDetails> getFeeDiscounts() {
        return feeDiscounts;
    }

    /**
     * Set fee discounts.
     *
     * @param feeDiscounts
     *            List
     */
    public void setFeeDiscounts(final List<FeeDiscountDetails> feeDiscounts) {
        this.feeDiscounts = feeDiscounts;
    }

    /**
     * Get external incentives.
     *
     * @return List
     */
    public List<ExternalIncentivesInformation> getExternalIncentives() {
        return externalIncentives;
    }

    /**
     * Set external incentives.
     *
     * @param externalIncentives
     *            List
     */
    public void setExternalIncentives(final List<ExternalIncentivesInformation> externalIncentives) {
        this.externalIncentives = externalIncentives;
    }
    /**
     * equals.
     * @param other Object
     * @return boolean
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // The getClass comparison means a subclass instance is never equal to this class.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final GetCampaignBenefitsHistoryResponse that = (GetCampaignBenefitsHistoryResponse) other;
        // Each list is compared element by element in order, so the same entries in another order
        // make two responses unequal.
        return Objects.equals(cashbacks, that.cashbacks) && Objects.equals(feeDiscounts, that.feeDiscounts) && Objects.equals(
                externalIncentives, that.externalIncentives);
    }

    /**
     * hashCode.
     * @return generates a Hash code
     */
    @Override
    public int hashCode() {
        // Uses the same three fields as equals. The hash follows the lists' contents, so it
        // changes if any list is modified after the response is stored in a hash-based collection.
        return Objects.hash(cashbacks, feeDiscounts, externalIncentives);
    }
}
