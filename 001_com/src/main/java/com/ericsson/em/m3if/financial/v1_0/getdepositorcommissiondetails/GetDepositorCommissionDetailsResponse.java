package com.ericsson.em.m3if.financial.v1_0.getdepositorcommissiondetails;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Financial Service API - operation getdepositorcommissiondetails
 *
 * This operation is used to retrieve depositor commission details.
 */
@XmlRootElement(name = "getdepositorcommissiondetailsresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name= "", propOrder = { "agentId", "transactionDate", "cashedInAmount", "unusedAccumulatedAmount", "maxDepositorCommission", "earnedCommission", "shallGiveExtraDepositorCommission", "expiryDate" })
@XmlAccessorType(XmlAccessType.FIELD)
public class GetDepositorCommissionDetailsResponse implements Serializable {

    // Every element of this response is required and non-null. An instance made with the
    // no-argument constructor fails validation until all eight fields are set, and there are no
    // setters, so set them through the full constructor or by unmarshalling.
    @XmlElement(name = "agentid", required = true)
    @Valid
    @NotNull
    private IdentityValue agentId;

    @XmlElement(name = "transactiondate", required = true)
    @Valid
    @NotNull
    private Iso8601DateTime transactionDate;

    @XmlElement(name = "cashedinamount", type = MoneyDetails.class, required = true)
    @Valid
    @NotNull
    private MoneyDetails cashedInAmount;

    @XmlElement(name = "unusedaccumulatedamount", type = MoneyDetails.class, required = true)
    @Valid
    @NotNull
    private MoneyDetails unusedAccumulatedAmount;

    @XmlElement(name = "maxdepositorcommission", type = MoneyDetails.class, required = true)
    @Valid
    @NotNull
    private MoneyDetails maxDepositorCommission;

    @XmlElement(name = "earnedcommission", type = MoneyDetails.class, required = true)
    @Valid
    @NotNull
    private MoneyDetails earnedCommission;

    // A Boolean wrapper rather than a primitive, so that a missing value stays null and is caught
    // by @NotNull instead of silently becoming false.
    @XmlElement(name = "shallgiveextradepositorcommission", required = true)
    @Valid
    @NotNull
    private Boolean shallGiveExtraDepositorCommission;

    @XmlElement(name = "expirydate", required = true)
    @Valid
    @NotNull
    private Iso8601DateTime expiryDate;

    // Needed for JAXB instantiation; all fields stay null until unmarshalling fills them.
    public GetDepositorCommissionDetailsResponse() {
    }

    // The @NotNull marks on these parameters only document intent; they are enforced only when
    // method validation is active, not by the constructor itself. The fields are assigned in the
    // same order as propOrder.
    public GetDepositorCommissionDetailsResponse(@NotNull IdentityValue agentId, @NotNull Iso8601DateTime transactionDate, @NotNull MoneyDetails cashedInAmount, @NotNull MoneyDetails unusedAccumulatedAmount,
            @NotNull MoneyDetails maxDepositorCommission, @NotNull MoneyDetails earnedCommission, @NotNull Boolean shallGiveExtraDepositorCommission, @NotNull Iso8601DateTime expiryDate) {
        this.agentId = agentId;
        this.transactionDate = transactionDate;
        this.cashedInAmount = cashedInAmount;
        this.unusedAccumulatedAmount = unusedAccumulatedAmount;
        this.maxDepositorCommission = maxDepositorCommission;
        this.earnedCommission = earnedCommission;
        this.shallGiveExtraDepositorCommission = shallGiveExtraDepositorCommission;
        this.expiryDate = expiryDate;
    }

    /**
     * Gets the value of the agentId property.
     *
     * @return possible object is {@link com.ericsson.em.m3if.v1_0.common.IdentityValue }
     *
     */
    public IdentityValue getAgentId() {
        return agentId;
    }

    /**
     * Gets the value of the transactionDate property.
     *
     * @return possible object is {@link com.ericsson.em.m3if.v1_0.common.Iso8601DateTime }
     *
     */
    public Iso8601DateTime getTransactionDate() {
        return transactionDate;
    }

    /**
     * Gets the value of the cashedInAmount property.
     *
     * @return possible object is {@link com.ericsson.em.m3if.v1_0.common.MoneyDetails }
     *
     */
    public MoneyDetails getCashedInAmount() {
        return cashedInAmount;
    }

    /**
     * Gets the value of the unusedAccumulatedAmount property.
     *
     * @return possible object is {@link com.ericsson.em.m3if.v1_0.common.MoneyDetails }
     *
     */
    public MoneyDetails getUnusedAccumulatedAmount() {
        return unusedAccumulatedAmount;
    }

    /**
     * Gets the value of the maxDepositorCommission property.
     *
     * @return possible object is {@link com.ericsson.em.m3if.v1_0.common.MoneyDetails }
     *
     */
    public MoneyDetails getMaxDepositorCommission() {
        return maxDepositorCommission;
    }

    /**
     * Gets the value of the earnedCommission property.
     *
     * @return possible object is {@link com.ericsson.em.m3if.v1_0.common.MoneyDetails }
     *
     */
    public MoneyDetails getEarnedCommission() {
        return earnedCommission;
    }

    /**
     * Gets the value of the shallGiveExtraDepositorCommission property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean getShallGiveExtraDepositorCommission() {
        return shallGiveExtraDepositorCommission;
    }

    /**
     * Gets the value of the expiryDate property.
     *
     * @return possible object is {@link com.ericsson.em.m3if.v1_0.common.Iso8601DateTime }
     *
     */
    public Iso8601DateTime getExpiryDate() {
        return expiryDate;
    }

}
