package com.ericsson.em.m3if.campaignmanagement.hidden.v1_2.common;

import com.ericsson.em.m3if.v1_0.common.Duration;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Positive;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/** The Class InternalIncentiveDistribution. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "internalincentivedistribution", namespace = "http://www.vendor.example/em/emm/campaignmanagement/hidden/v1_2/common", propOrder = { "limitType", "amount", "count", "period" })
public class InternalIncentiveDistribution implements Serializable {

    // Serial version 1L; bump it when the serialized form changes incompatibly.
    private static final long serialVersionUID = 1L;

    /** The limit type. */
    @NotNull
    @XmlElement(name = "limittype", required = true)
    private LimitType limitType;

    /** The amount. */
    @Positive
    @XmlElement(name = "amount", required = false)
    private BigDecimal amount;

    /** The count. */
    @Min(1)
    @XmlElement(name = "count", required = false)
    private Integer count;

    /** The period. */
    @XmlElement(name = "period", required = false)
    @Valid
    private Duration period;

    /**
     * Instantiates a new internal incentive distribution.
     */
    public InternalIncentiveDistribution() {
    }

    /**
     * Instantiates a new internal incentive distribution.
     *
     * @param limitType the limit type
     */
    public InternalIncentiveDistribution(LimitType limitType) {
        // Leaves amount, count and period null. Which of them must be set depends on the limit
        // type, and nothing here checks that pairing.
        this.limitType = limitType;
    }

    /**
     * Gets the amount.
     *
     * @return the amount
     */
    public BigDecimal getAmount() {
        // Null when unset. @Positive rejects zero and negative values, for example 0 and -1.5, but
        // treats null as valid.
        return amount;
    }

    /**
     * Sets the amount.
     *
     * @param amount the new amount
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Gets the count.
     *
     * @return the count
     */
    public Integer getCount() {
        // Null when unset. @Min(1) makes 0 invalid and 1 the smallest accepted value, while null
        // passes.
        return count;
    }

    /**
     * Sets the count.
     *
     * @param count the new count
     */
    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * Gets the limit type.
     *
     * @return the limit type
     */
    public LimitType getLimitType() {
        return limitType;
    }

    /**
     * Sets the limit type.
     *
     * @param limitType the new limit type
     */
    public void setLimitType(LimitType limitType) {
        this.limitType = limitType;
    }

    /**
     * Gets the period.
     *
     * @return the period
     */
    public Duration getPeriod() {
        return period;
    }

    /**
     * Sets the period.
     *
     * @param period the new period
     */
    public void setPeriod(Duration period) {
        this.period = period;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;
        InternalIncentiveDistribution that = (InternalIncentiveDistribution) o;
        // Limit type is compared with ==, which is reliable because LimitType is an enum. Amount
        // uses BigDecimal.equals, so 1.0 and 1.00 differ because their scales differ.
        return limitType == that.limitType && Objects.equals(amount, that.amount) && Objects.equals(count, that.count) && Objects.equals(period, that.period);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares.
        return Objects.hash(limitType, amount, count, period);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "InternalIncentiveDistribution{" + "limitType=" + limitType + ", amount=" + amount + ", count=" + count + ", period=" + period + '}';
    }
}
