/*
 * Holds the details of a coupon offer as a serializable object that JAXB maps field by field to
 * XML elements, written in the order given by propOrder. The Jakarta Bean Validation annotations
 * on the fields say which values are required and what form they must take. Nested MoneyDetails,
 * Reward, ProfileName and Awarder values are checked in the same pass through @Valid cascading.
 * The start and end dates are stored as java.util.Date so the XML adapter and dateTime schema type
 * apply to them, but callers read and write them as Joda DateTime through conversions in the
 * accessors. No call order is required; checks run only when some caller validates the object.
 */
package com.ericsson.em.m3if.coupons.v1_1.common;

import com.ericsson.em.m3if.coupons.v1_0.common.Awarder;
import com.ericsson.em.m3if.coupons.v1_0.common.CouponOfferStatus;
import com.ericsson.em.m3if.coupons.v1_0.common.Reward;
import com.ericsson.em.m3if.coupons.v1_0.common.RewardType;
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

/*
 * -------------------------------------------------------------------------------------------------------
 *
 * Class containing details about a coupon offer
 *
 * -------------------------------------------------------------------------------------------------------
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/coupons/v1_1/common", name = "couponofferdetails", propOrder = {
        "offerId",
        "issuer",
        "startDate",
        "endDate",
        "couponsValidityDays",
        "description",
        "totalCoupons",
        "couponsPerUser",
        "fundingAccountFRI",
        "userProfiles",
        "minimumPurchaseAmount",
        "maximumPurchaseAmount",
        "reward",
        "rewardType",
        "status",
        "awarders",
        "totalAmountRedeemable",
        "identityListUploaded",
        "uploadedIdentitiesCount"
})
public class CouponOfferDetails implements Serializable
{
    // Fixed version id for Java serialization; any field change that breaks compatibility has to
    // be weighed against keeping it at 1.
    private static final long serialVersionUID = 1L;

    /*****************************************************************************************************************
     *
     * M3IF Elements
     *
     *****************************************************************************************************************/

    @NotBlank
    @IsSingleWordString
    @XmlElement(name = "offerid", required = true)
    private String offerId;

    // Required both in the XML schema and in Bean Validation, and it must also pass the IsMSISDN
    // format check.
    @IsMSISDN
    @NotNull
    @XmlElement(name = "issuer", required = true)
    private String issuer;

    // Kept as Date rather than DateTime so that DateAdapter and the dateTime schema type govern
    // the XML form, while the accessors convert to and from Joda.
    @NotNull
    @XmlElement(name = "startdate", required = true)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date startDate;

    @NotNull
    @XmlElement(name = "enddate", required = true)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date endDate;

    // Optional, because @Min treats null as valid; when present it may be zero or more, so 0
    // passes and -1 fails.
    @Min(0)
    @XmlElement(name = "couponsvaliditydays")
    private Integer couponsValidityDays;

    // Optional free text of at most 256 characters, which must also satisfy the IsRestrictedString
    // check.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "description")
    private String description;

    // Carries no constraint, so null, zero and negative counts all pass validation here; the same
    // holds for couponsPerUser.
    @XmlElement(name ="totalcoupons")
    private Long totalCoupons;

    @XmlElement(name ="couponsperuser")
    private Long couponsPerUser;

    // Optional; when present it must pass the IsFinancialResourceIdentifier check.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fundingaccountfri")
    private String fundingAccountFRI;

    // In XML this appears as a userprofiles wrapper holding repeated userprofile elements; @Valid
    // cascades validation into each ProfileName, and a null list is simply left out of the output.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "userprofiles")
    @XmlElements(value = {
            @XmlElement(name = "userprofile", type = ProfileName.class),
    })
    private List<ProfileName> userProfiles;

    // The minimum and maximum purchase amounts are each validated on their own, and nothing in
    // this class compares one with the other.
    @Valid
    @XmlElement(name = "minimumpurchaseamount",type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails minimumPurchaseAmount;

    @Valid
    @XmlElement(name = "maximumpurchaseamount",type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails maximumPurchaseAmount;

    // Required, and the Reward's own constraints are checked through @Valid.
    @Valid
    @NotNull
    @XmlElement(name = "reward", required = true, type = Reward.class)
    private Reward reward;

    // Required, just like reward.
    @NotNull
    @XmlElement(name = "rewardtype", required = true)
    private RewardType rewardType;

    // Optional; no constraint applies.
    @XmlElement(name = "status")
    private CouponOfferStatus status;

    // Uses the same wrapper shape as userProfiles, with an awarders element holding repeated
    // awarder children, each validated through @Valid.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "awarders")
    @XmlElements(value = {
            @XmlElement(name = "awarder", type = Awarder.class),
    })
    private List<Awarder> awarders;

    // Optional amount; when present it is cascaded into and must pass IsPositiveAmount.
    @Valid
    @XmlElement(name = "totalamountredeemable",type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails totalAmountRedeemable;

    // The initializer gives false both to new objects and to unmarshalled ones whose XML omits the
    // element, because JAXB only assigns fields for elements it reads; the setter can still store
    // null.
    @XmlElement(name = "identitylistuploaded", defaultValue = "false")
    private Boolean identityListUploaded = false;

    // Optional; when present it must be zero or more.
    @Min(0)
    @XmlElement(name = "uploadedidentitiescount")
    private Long uploadedIdentitiesCount;

    public String getOfferId()
    {
        return (offerId);
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getIssuer() {
        return (issuer);
    }

    public void setIssuer(String issuer)
    {
        this.issuer = issuer;
    }

    public DateTime getStartDate()
    {
        // Builds a fresh DateTime on each call, in the JVM default time zone; a stored null comes
        // back as null.
        return startDate == null ? null : new DateTime(startDate);
    }

    public void setStartDate(DateTime startDate)
    {
        // Only the instant is kept, so the zone and chronology of the argument are lost; setting
        // 10:00 at UTC+2 and reading it back on a UTC JVM gives 08:00 UTC.
        this.startDate = startDate == null ? null : startDate.toDate();
    }

    public DateTime getEndDate()
    {
        // Follows the same conversion as getStartDate; nothing here checks that the end comes
        // after the start.
        return endDate == null ? null : new DateTime(endDate);
    }

    public void setEndDate(DateTime endDate)
    {
        // Drops the zone in the same way as setStartDate.
        this.endDate = endDate == null ? null : endDate.toDate();
    }

    public Integer getCouponsValidityDays() {
        return couponsValidityDays;
    }

    public void setCouponsValidityDays(Integer couponsValidityDays)
    {
        this.couponsValidityDays = couponsValidityDays;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getTotalCoupons()
    {
        return totalCoupons;
    }

    public void setTotalCoupons(Long totalCoupons)
    {
        this.totalCoupons = totalCoupons;
    }

    public Long getCouponsPerUser()
    {
        return couponsPerUser;
    }

    public void setCouponsPerUser(Long couponsPerUser)
    {
        this.couponsPerUser = couponsPerUser;
    }

    public String getFundingAccountFRI() {
        return fundingAccountFRI;
    }

    public void setFundingAccountFRI(String fundingAccountFRI) {
        this.fundingAccountFRI = fundingAccountFRI;
    }

    public List<ProfileName> getUserProfiles()
    {
        // Returns the stored list itself, so changes a caller makes to it show up in this object.
        return userProfiles;
    }

    public void setUserProfiles(List<ProfileName> userProfiles)
    {
        this.userProfiles = userProfiles;
    }

    public MoneyDetails getMinimumPurchaseAmount()
    {
        return minimumPurchaseAmount;
    }

    public void setMinimumPurchaseAmount(MoneyDetails minimumPurchaseAmount)
    {
        this.minimumPurchaseAmount = minimumPurchaseAmount;
    }

    public MoneyDetails getMaximumPurchaseAmount()
    {
        return maximumPurchaseAmount;
    }

    public void setMaximumPurchaseAmount(MoneyDetails maximumPurchaseAmount)
    {
        this.maximumPurchaseAmount = maximumPurchaseAmount;
    }

    public Reward getReward()
    {
        return reward;
    }

    public void setReward(Reward reward)
    {
        this.reward = reward;
    }

    public RewardType getRewardType() {
        return rewardType;
    }

    public void setRewardType(RewardType rewardType) {
        this.rewardType = rewardType;
    }

    public CouponOfferStatus getStatus() {
        return status;
    }

    // The parameter name differs from the field name, but it sets the same status value.
    public void setStatus(CouponOfferStatus offerStatus) {
        this.status = offerStatus;
    }

    public List<Awarder> getAwarders() {
        return awarders;
    }

    public void setAwarders(List<Awarder> awarders) {
        this.awarders = awarders;
    }

    public MoneyDetails getTotalAmountRedeemable() {
        return totalAmountRedeemable;
    }

    public void setTotalAmountRedeemable(MoneyDetails totalAmountRedeemable) {
        this.totalAmountRedeemable = totalAmountRedeemable;
    }

    public Boolean getIdentityListUploaded() {
        // Can return null if setIdentityListUploaded(null) was called, so callers that unbox it
        // need to allow for that.
        return identityListUploaded;
    }

    public void setIdentityListUploaded(Boolean identityListUploaded) {
        this.identityListUploaded = identityListUploaded;
    }

    public Long getUploadedIdentitiesCount() {
        return uploadedIdentitiesCount;
    }

    public void setUploadedIdentitiesCount(Long uploadedIdentitiesCount) {
        this.uploadedIdentitiesCount = uploadedIdentitiesCount;
    }

}
