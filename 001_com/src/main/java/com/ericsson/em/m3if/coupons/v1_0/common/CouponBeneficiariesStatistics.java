/*
 * Holds coupon figures for one beneficiary identity type: counts of coupons acquired and redeemed
 * plus the money amounts behind them. JAXB writes the five child elements in propOrder order and,
 * under field access, fills the fields directly when reading XML. Code can fill them through the
 * all-arguments constructor or the setters instead. Only identityType is required, while the other
 * four may stay null. @Valid cascades validation into whichever nested objects are present.
 */
package com.ericsson.em.m3if.coupons.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.BeneficiaryIdentity;
import com.ericsson.em.m3if.v1_0.common.CouponsAcquired;
import com.ericsson.em.m3if.v1_0.common.CouponsRedeemed;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/coupons/v1_0/common",
        name = "couponbeneficiariesstatistics",
        propOrder = { "identityType", "couponsAcquired", "couponsRedeemed", "couponsAcquiredAmount", "couponsRedeemedAmount" })
public class CouponBeneficiariesStatistics implements Serializable {

    private static final long serialVersionUID = 1L;

    // Required by both the XML mapping and @NotNull. @Valid then checks the nested identity
    // object's own constraints.
    @NotNull
    @Valid
    @XmlElement(name = "identitytype", required = true)
    private BeneficiaryIdentity identityType;

    // Optional. When null, @Valid has nothing to cascade into and the element is left out of the
    // XML.
    @Valid
    @XmlElement(name = "couponsacquired")
    private CouponsAcquired couponsAcquired;

    @Valid
    @XmlElement(name = "couponsredeemed")
    private CouponsRedeemed couponsRedeemed;

    // Optional, but a value that is present must pass the project's positive-amount check as well
    // as MoneyDetails' own constraints through @Valid.
    @Valid
    @XmlElement(name = "couponsacquiredamount", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails couponsAcquiredAmount;

    @Valid
    @XmlElement(name = "couponsredeemedamount", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails couponsRedeemedAmount;

    // Leaves all five fields null. identityType must be set before the object can pass validation.
    public CouponBeneficiariesStatistics() {

    }

    // Stores each argument as given without null checks, so passing null for identityType gives an
    // object that fails only later, when validated.
    public CouponBeneficiariesStatistics(final BeneficiaryIdentity identityType, final CouponsAcquired couponsAcquired,
            final CouponsRedeemed couponsRedeemed, final MoneyDetails couponsAcquiredAmount, final MoneyDetails couponsRedeemedAmount) {
        this.identityType = identityType;
        this.couponsAcquired = couponsAcquired;
        this.couponsRedeemed = couponsRedeemed;
        this.couponsAcquiredAmount = couponsAcquiredAmount;
        this.couponsRedeemedAmount = couponsRedeemedAmount;
    }

    /**
     * @return identity type
     */
    public BeneficiaryIdentity getIdentityType() {
        return this.identityType;
    }

    /**
     * @param identityType
     *            Set to this identity type
     */
    public void setIdentityType(final BeneficiaryIdentity identityType) {
        // Takes effect without any check. A null here is reported only when a validator runs.
        this.identityType = identityType;
    }

    /**
     * @return get the number of coupons redeemed
     */
    public CouponsRedeemed getCouponsRedeemed() {
        return this.couponsRedeemed;
    }

    /**
     * @param couponsRedeemed
     *            to set
     */
    public void setCouponsRedeemed(final CouponsRedeemed couponsRedeemed) {
        this.couponsRedeemed = couponsRedeemed;
    }

    /**
     * @return the number of coupons acquired
     */
    public CouponsAcquired getCouponsAcquired() {
        return this.couponsAcquired;
    }

    /**
     * @param couponsAcquired
     *            to set
     */
    public void setCouponsAcquired(final CouponsAcquired couponsAcquired) {
        this.couponsAcquired = couponsAcquired;
    }

    /**
     * @return the purchase amount for coupons acquired
     */
    public MoneyDetails getCouponsAcquiredAmount() {
        return this.couponsAcquiredAmount;
    }

    /**
     * @param couponsAcquiredAmount
     *            to set
     */
    public void setCouponsAcquiredAmount(final MoneyDetails couponsAcquiredAmount) {
        this.couponsAcquiredAmount = couponsAcquiredAmount;
    }

    /**
     * @return the purchase amount for coupons redeemed
     */
    public MoneyDetails getCouponsRedeemedAmount() {
        return this.couponsRedeemedAmount;
    }

    /**
     * @param couponsRedeemedAmount
     *            to set
     */
    public void setCouponsRedeemedAmount(final MoneyDetails couponsRedeemedAmount) {
        // Each setter writes one field independently, so setters may be called in any order. The
        // XML element order comes from propOrder, not from call order.
        this.couponsRedeemedAmount = couponsRedeemedAmount;
    }
}
