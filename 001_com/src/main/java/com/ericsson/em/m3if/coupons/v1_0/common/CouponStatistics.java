/*
 * Carries the reported state of one coupon: its id, expiry, holder, status, reward terms, the
 * transactions that acquired and redeemed it, the amount redeemed and its currency. It is a plain
 * JAXB bean with field access, so XML element order comes from propOrder and not from the order of
 * the accessors. Bean Validation annotations mark which fields are mandatory and which extra
 * checks apply. They take effect only when a caller runs a validator over an instance, because the
 * setters store whatever they are given without checking it.
 */
package com.ericsson.em.m3if.coupons.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.CouponId;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.TransactionId;
import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.mobilemoney.example/em/emm/coupons/v1_0/common", name = "couponstatistics", propOrder = {
        "couponId",
        "expiryDate",
        "accountHolderIdentity",
        "couponStatus",
        "rewardType",
        "reward",
        "acquiredTransactionId",
        "redeemTransactionId",
        "redeemAmount",
        "currency"
        })
public class CouponStatistics implements Serializable {
    private static final long serialVersionUID = 1L;

    // Mandatory: @NotNull rejects a missing id, and @Valid cascades validation into the CouponId's
    // own constraints.
    @Valid
    @NotNull
    @XmlElement(name="couponid", required=true)
    private CouponId couponId;

    // Mandatory, like couponId and currency; the remaining fields may be null.
    @NotNull
    @Valid
    @XmlElement(name="expirydate", required=true)
    private Iso8601DateTime expiryDate;

    // Optional, but when present it must pass the IsRestrictedString check.
    @IsRestrictedString
    @Valid
    @XmlElement(name="accountholderidentity")
    private IdentityValue accountHolderIdentity;

    // Optional; when the XML has no couponstatus element this stays null. Otherwise it holds one
    // of the CouponStatus constant names.
    @Valid
    @XmlElement(name="couponstatus", type=CouponStatus.class)
    private CouponStatus couponStatus;

    @Valid
    @XmlElement(name="rewardtype", type=RewardType.class)
    private RewardType rewardType;

    @Valid
    @XmlElement(name="reward", type=Reward.class)
    private Reward reward;

    // The acquire and redeem transaction ids are separate fields, and each may be null
    // independently of the other.
    @Valid
    @XmlElement(name="acquiredtransactionid")
    private TransactionId acquiredTransactionId;

    @Valid
    @XmlElement(name="redeemtransactionid")
    private TransactionId redeemTransactionId;

    // Optional; when present it must pass IsPositiveAmount as well as the MoneyDetails constraints
    // that @Valid cascades into.
    @Valid
    @XmlElement(name="redeemamount", type=MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails redeemAmount;

    // Mandatory even when redeemAmount is null; it is written last in the XML, as propOrder lists
    // it last.
    @XmlElement(name="currency", required=true)
    @NotNull
    @Valid
    private CurrencyCode currency;

    public CouponId getCouponId() {
        return couponId;
    }

    public void setCouponId(CouponId couponId) {
        this.couponId = couponId;
    }

    public Iso8601DateTime getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Iso8601DateTime expiryDate) {
        this.expiryDate = expiryDate;
    }

    // These accessors sit out of propOrder sequence; moving them has no effect on the XML, since
    // binding reads the fields directly.
    public CurrencyCode getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyCode currency) {
        this.currency = currency;
    }

    public IdentityValue getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    public CouponStatus getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(CouponStatus couponStatus) {
        this.couponStatus = couponStatus;
    }

    public RewardType getRewardType() {
        return rewardType;
    }

    public void setRewardType(RewardType rewardType) {
        this.rewardType = rewardType;
    }

    public Reward getReward() {
        return reward;
    }

    public void setReward(Reward reward) {
        this.reward = reward;
    }

    public TransactionId getAcquiredTransactionId() {
        return acquiredTransactionId;
    }

    public void setAcquiredTransactionId(TransactionId acquiredTransactionId) {
        this.acquiredTransactionId = acquiredTransactionId;
    }

    public TransactionId getRedeemTransactionId() {
        return redeemTransactionId;
    }

    public void setRedeemTransactionId(TransactionId redeemTransactionId) {
        this.redeemTransactionId = redeemTransactionId;
    }

    public MoneyDetails getRedeemAmount() {
        return redeemAmount;
    }

    public void setRedeemAmount(MoneyDetails redeemAmount) {
        this.redeemAmount = redeemAmount;
    }
}
