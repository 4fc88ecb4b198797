package com.ericsson.em.m3if.coupons.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ProfileName;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * Deprecated offer definition, still used by CouponDetails and CouponOfferStatistics. Every field
 * must appear in propOrder for JAXB to accept the class.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "couponofferdetails",
        namespace = "http://www.ericsson.com/em/emm/coupons/v1_0/common",
        propOrder = { "offerId", "issuer", "startDate", "endDate", "couponsValidityDays", "description", "totalCoupons", "couponsPerUser", "fundingAccountFRI", "userProfiles", "minimumPurchaseAmount", "maximumPurchaseAmount", "reward", "rewardType", "status", "awarders", "totalAmountRedeemable" })
public class CouponOfferDetails implements Serializable {
    private static final long serialVersionUID = 1L;

    // Unlike AcquireCouponRequest, no 32-character limit or NotNull is applied here. A null offer
    // id relies on NotBlank's own null handling.
    @NotBlank
    @IsSingleWordString
    @XmlElement(name = "offerid", required = true)
    private String offerId;

    // Marked required in the XML schema, but there is no NotNull, so bean validation accepts a
    // missing issuer as long as IsMSISDN allows null.
    @IsMSISDN
    @XmlElement(name = "issuer", required = true)
    private String issuer;

    // Start and end dates are both mandatory. Nothing here checks that the start date is before
    // the end date.
    @NotNull
    @XmlElement(name = "startdate", required = true)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(value = DateAdapter.class)
    private Date startDate;

    @NotNull
    @XmlElement(name = "enddate", required = true)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(value = DateAdapter.class)
    private Date endDate;

    // Zero days is accepted, negative values are rejected, and null means the value is unset.
    @Min(0)
    @XmlElement(name = "couponsvaliditydays")
    private Integer couponsValidityDays;

    // Up to 256 characters of restricted text.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "description")
    private String description;

    // No bounds are declared on either count, so negative values pass validation.
    @XmlElement(name = "totalcoupons")
    private Long totalCoupons;

    @XmlElement(name = "couponsperuser")
    private Long couponsPerUser;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "fundingaccountfri")
    private String fundingAccountFRI;

    // Marshalled as a userprofiles wrapper containing userprofile elements. Null entries are
    // rejected, and an absent list stays null rather than becoming empty.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "userprofiles")
    @XmlElements(
            @XmlElement(
                    name = "userprofile",
                    type = ProfileName.class))
    private List<ProfileName> userProfiles;

    // No constraint ties the minimum to the maximum purchase amount. Either may be given alone.
    @Valid
    @XmlElement(name = "minimumpurchaseamount", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails minimumPurchaseAmount;

    @Valid
    @XmlElement(name = "maximumpurchaseamount", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails maximumPurchaseAmount;

    // The reward and its type are both mandatory. Nothing here checks that they match each other.
    @Valid
    @NotNull
    @XmlElement(name = "reward", required = true, type = Reward.class)
    private Reward reward;

    @NotNull
    @XmlElement(name = "rewardtype", required = true)
    private RewardType rewardType;

    @XmlElement(name = "status")
    private CouponOfferStatus status;

    // Marshalled as an awarders wrapper of awarder text elements. Null entries are rejected.
    // Duplicate awarders are not detected.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "awarders")
    @XmlElements(
            @XmlElement(
                    name = "awarder",
                    type = Awarder.class))
    private List<Awarder> awarders;

    @Valid
    @XmlElement(name = "totalamountredeemable", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails totalAmountRedeemable;

    /**
     * @return the offerId
     */
    public String getOfferId() {
        return offerId;
    }

    /**
     * @param offerId the offerId to set
     */
    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    /**
     * @return the issuer
     */
    public String getIssuer() {
        return issuer;
    }

    /**
     * @param issuer the issuer to set
     */
    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    /**
     * @return the start date, or null if not set
     */
    public DateTime getStartDate() {
        // Returns a fresh DateTime built from the stored Date, so the stored value cannot be
        // changed through the result.
        return startDate == null ? null : new DateTime(startDate);
    }

    /**
     * Sets the start date
     * 
     * @param startDate the start date, may be null
     */
    public void setStartDate(DateTime startDate) {
        // Only the instant is kept. The DateTime's time zone is dropped by toDate().
        this.startDate = (startDate == null) ? null : startDate.toDate();
    }

    /**
     * @return the end date
     */
    public DateTime getEndDate() {
        return endDate == null ? null : new DateTime(endDate);
    }

    /**
     * Sets the end date after which the coupon becomes invalid
     * 
     * @param endDate date after which the coupon is invalid
     */
    public void setEndDate(DateTime endDate) {
        this.endDate = (endDate == null) ? null : endDate.toDate();
    }

    /**
     * @return the couponsValidityDays
     */
    public Integer getCouponsValidityDays() {
        return couponsValidityDays;
    }

    /**
     * @param couponsValidityDays the couponsValidityDays to set
     */
    public void setCouponsValidityDays(Integer couponsValidityDays) {
        this.couponsValidityDays = couponsValidityDays;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the totalCoupons
     */
    public Long getTotalCoupons() {
        return totalCoupons;
    }

    /**
     * @param totalCoupons the totalCoupons to set
     */
    public void setTotalCoupons(Long totalCoupons) {
        this.totalCoupons = totalCoupons;
    }

    /**
     * @return the couponsPerUser
     */
    public Long getCouponsPerUser() {
        return couponsPerUser;
    }

    /**
     * @param couponsPerUser the couponsPerUser to set
     */
    public void setCouponsPerUser(Long couponsPerUser) {
        this.couponsPerUser = couponsPerUser;
    }

    /**
     * @return the fundingAccountFRI
     */
    public String getFundingAccountFRI() {
        return fundingAccountFRI;
    }

    /**
     * @param fundingAccountFRI the fundingAccountFRI to set
     */
    public void setFundingAccountFRI(final String fundingAccountFRI) {
        this.fundingAccountFRI = fundingAccountFRI;
    }

    /**
     * @return the userProfiles
     */
    public List<ProfileName> getUserProfiles() {
        // The list is returned as stored, not copied, so callers share and can change it.
        return userProfiles;
    }

    /**
     * @param userProfiles the userProfiles to set
     */
    public void setUserProfiles(List<ProfileName> userProfiles) {
        this.userProfiles = userProfiles;
    }

    /**
     * @return the minimum purchase amount
     */
    public MoneyDetails getMinimumPurchaseAmount() {
        return minimumPurchaseAmount;
    }

    /**
     * @param minimumPurchaseAmount the minimum purchase amount to set
     */
    public void setMinimumPurchaseAmount(MoneyDetails minimumPurchaseAmount) {
        this.minimumPurchaseAmount = minimumPurchaseAmount;
    }

    /**
     * @return the maximum purchase amount
     */
    public MoneyDetails getMaximumPurchaseAmount() {
        return maximumPurchaseAmount;
    }

    /**
     * @param maximumPurchaseAmount the maximum purchase amount to set
     */
    public void setMaximumPurchaseAmount(MoneyDetails maximumPurchaseAmount) {
        this.maximumPurchaseAmount = maximumPurchaseAmount;
    }

    /**
     * @return the reward
     */
    public Reward getReward() {
        return reward;
    }

    /**
     * @param reward the reward to set
     */
    public void setReward(Reward reward) {
        this.reward = reward;
    }

    /**
     * @return the type of the reward
     */
    public RewardType getRewardType() {
        return rewardType;
    }

    /**
     * @param rewardType the type of the reward
     */
    public void setRewardType(RewardType rewardType) {
        this.rewardType = rewardType;
    }

    /**
     * @return the status
     */
    public CouponOfferStatus getStatus() {
        return status;
    }

    /**
     * @param offerStatus the status to set
     */
    public void setStatus(CouponOfferStatus offerStatus) {
        this.status = offerStatus;
    }

    /**
     * @return the awarders
     */
    public List<Awarder> getAwarders() {
        return awarders;
    }

    /**
     * @param awarders the awarders to set
     */
    public void setAwarders(List<Awarder> awarders) {
        this.awarders = awarders;
    }

    /**
     * @return the total amount redeemable
     */
    public MoneyDetails getTotalAmountRedeemable() {
        return totalAmountRedeemable;
    }

    /**
     * @param totalAmountRedeemable the total amount redeemable to set
     */
    public void setTotalAmountRedeemable(MoneyDetails totalAmountRedeemable) {
        this.totalAmountRedeemable = totalAmountRedeemable;
    }
}
