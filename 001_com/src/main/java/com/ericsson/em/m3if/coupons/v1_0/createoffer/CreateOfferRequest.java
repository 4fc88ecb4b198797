/*
 * Describes a coupon offer to be created: the funding account, the offer's date window, coupon
 * counts, awarders, target profiles, purchase limits, reward terms and whether an identity list
 * was uploaded. JAXB binds it as the createofferrequest root element through its fields, in
 * propOrder. The two dates are held as day strings, and their getters and setters convert to and
 * from Joda DateTime, so the XML keeps only a calendar day while callers see a full instant.
 * Validation annotations describe mandatory fields and ranges and apply only when a validator is
 * run on the instance.
 */
package com.ericsson.em.m3if.coupons.v1_0.createoffer;

import com.ericsson.em.m3if.coupons.v1_0.common.Awarder;
import com.ericsson.em.m3if.coupons.v1_0.common.Reward;
import com.ericsson.em.m3if.coupons.v1_0.common.RewardType;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ProfileName;
import com.ericsson.em.validators.IsDateString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotBlank;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

@XmlRootElement(name = "createofferrequest", namespace = "http://www.mobilemoney.example/em/emm/coupons/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.mobilemoney.example/em/emm/coupons/v1_0", propOrder = {
	"fundingAccountFRI",
	"offerStartDate",
	"offerEndDate",
	"couponsValidityDays",
	"offerDescription",
	"totalCoupons",
	"couponsPerUser",
	"awarders",
	"userProfiles",
	"minimumPurchaseAmount",
	"maximumPurchaseAmount",
	"reward",
	"rewardType",
	"totalAmountRedeemable",
	"identityListUploaded"
})
public class CreateOfferRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	@XmlAttribute
	public static final String version = "1.0";

    /**
     * Financial Resource Identifier - This checks to make sure the FRI is in an acceptable format
     */
    @IsFinancialResourceIdentifier
    @XmlElement(name="fundingaccountfri")
    private String fundingAccountFRI;
    // Stored as the raw string from XML so that IsDateString can check it; getOfferStartDate
    // parses it again on every call.
    @NotNull
    @NotBlank
    @IsDateString(format=IsDateString.DATE_FORMAT.ISO)
    @XmlElement(name="offerstartdate", required=true)
    private String offerStartDate;

    @NotNull
    @NotBlank
	@IsDateString(format=IsDateString.DATE_FORMAT.ISO)
	@XmlElement(name="offerenddate", required=true)
    private String offerEndDate;

    // Optional: a null value passes @Min, while any value of 0 or more is accepted.
    @Min(0L)
    @XmlElement(name="couponsvaliditydays")
    private Integer couponsValidityDays;

    @Length(max=256)
    @IsRestrictedString
    @XmlElement(name="offerdescription")
    private String offerDescription;

    // Must be present and at least 1.
    @NotNull
    @Min(1L)
    @XmlElement(name="totalcoupons", required=true)
    private Long totalCoupons;

    // Must be present and at least 1, the same rule as totalCoupons.
    @NotNull
    @Min(1L)
    @XmlElement(name="couponsperuser", required=true)
    private Integer couponsPerUser;

    // Starts as an empty list, so getAwarders returns non-null until setAwarders(null) is called.
    // @NotEmpty still requires at least one awarder, and NoNullElements rejects null entries.
    @Valid
    @NotEmpty
    @NoNullElements
    @XmlElementWrapper(name="awarders", required=true)
    @XmlElements(@XmlElement(name="awarder", type=Awarder.class, required=true))
    private List<Awarder> awarders = new ArrayList<Awarder>();

    // Unlike awarders, this starts null and stays null when the XML has no userprofiles wrapper.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name="userprofiles")
    @XmlElements(@XmlElement(name="userprofile", type=ProfileName.class))
    private List<ProfileName> userProfiles;

    // Both purchase bounds are optional, and each one that is present must pass IsPositiveAmount.
    @Valid
    @XmlElement(name="minimumpurchaseamount", type=MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails minimumPurchaseAmount;

    @Valid
    @XmlElement(name="maximumpurchaseamount", type=MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails maximumPurchaseAmount;

    // Mandatory; @Valid also runs the Reward's own amount and percentage checks.
    @Valid
    @NotNull
    @XmlElement(name="reward", required=true, type=Reward.class)
    private Reward reward;

    // Mandatory; it holds one of the RewardType constant names from the XML.
    @NotNull
    @XmlElement(name = "rewardtype", required = true)
    private RewardType rewardType;

    @Valid
    @XmlElement(name = "totalamountredeemable", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails totalAmountRedeemable;

    // Defaults to false both for a new instance and, through defaultValue, for an empty
    // identitylistuploaded element; setIdentityListUploaded(null) can still make it null.
    @XmlElement(name="identitylistuploaded", defaultValue="false")
    private Boolean identityListUploaded = false;

	public String getFundingAccountFRI() {
		return fundingAccountFRI;
	}

	public void setFundingAccountFRI(String fundingAccountFRI) {
		this.fundingAccountFRI = fundingAccountFRI;
	}

	// Parses the stored day with pattern yyyy-MM-dd in the JVM's default time zone and moves it to
	// 00:00:00.000, so the offer starts at the beginning of that day. Returns null when unset; a
	// string that does not match the pattern makes Joda throw IllegalArgumentException.
	public DateTime getOfferStartDate() {

		return offerStartDate == null ? null :
				DateTime.parse(offerStartDate, DateTimeFormat.forPattern("yyyy-MM-dd"))
				.withTime(0, 0, 0, 0);
	}

	// Keeps only the calendar day of startDate in its own zone; for example, a value at 15:30
	// reads back at 00:00 of that day.
	public void setOfferStartDate(DateTime startDate) {
		offerStartDate = (startDate == null) ? null : startDate.toString("yyyy-MM-dd");
	}

	// Uses the same parsing as the start date but sets the time to 23:59:59.999, so the whole last
	// day is included: the end falls one millisecond before the next midnight.
	public DateTime getOfferEndDate() {
		return offerEndDate == null ? null :
				DateTime.parse(offerEndDate, DateTimeFormat.forPattern("yyyy-MM-dd"))
				.withTime(23, 59, 59, 999);
	}

	// Drops the time of day, just like setOfferStartDate; the inclusive end time is restored only
	// by the getter.
	public void setOfferEndDate(DateTime endDate) {
		this.offerEndDate = (endDate == null) ? null : endDate.toString("yyyy-MM-dd");
	}

	public Integer getCouponsValidityDays() {
		return couponsValidityDays;
	}

	public void setCouponsValidityDays(Integer couponsValidityDays) {
		this.couponsValidityDays = couponsValidityDays;
	}

	public String getOfferDescription() {
		return offerDescription;
	}

	public void setOfferDescription(String offerDescription) {
		this.offerDescription = offerDescription;
	}

	public Long getTotalCoupons() {
		return totalCoupons;
	}

	public void setTotalCoupons(Long totalCoupons) {
		this.totalCoupons = totalCoupons;
	}

	public Integer getCouponsPerUser() {
		return couponsPerUser;
	}

	public void setCouponsPerUser(Integer couponsPerUser) {
		this.couponsPerUser = couponsPerUser;
	}

	// Returns the held list itself, so changes made through it alter this request.
	public List<Awarder> getAwarders() {
		return awarders;
	}

	public void setAwarders(List<Awarder> awarders) {
		this.awarders = awarders;
	}

	public List<ProfileName> getUserProfiles() {
		return userProfiles;
	}

	public void setUserProfiles(List<ProfileName> userProfiles) {
		this.userProfiles = userProfiles;
	}

	public MoneyDetails getMinimumPurchaseAmount() {
		return minimumPurchaseAmount;
	}

	public void setMinimumPurchaseAmount(MoneyDetails minimumPurchaseAmount) {
		this.minimumPurchaseAmount = minimumPurchaseAmount;
	}

	public MoneyDetails getMaximumPurchaseAmount() {
		return maximumPurchaseAmount;
	}

	public void setMaximumPurchaseAmount(MoneyDetails maximumPurchaseAmount) {
		this.maximumPurchaseAmount = maximumPurchaseAmount;
	}

	public Reward getReward() {
		return reward;
	}

	public void setReward(Reward reward) {
		this.reward = reward;
	}

	public RewardType getRewardType() {
		return rewardType;
	}

	public void setRewardType(RewardType rewardType) {
		this.rewardType = rewardType;
	}

	public MoneyDetails getTotalAmountRedeemable() {
		return totalAmountRedeemable;
	}

	public void setTotalAmountRedeemable(MoneyDetails totalAmountRedeemable) {
		this.totalAmountRedeemable = totalAmountRedeemable;
	}

	public Boolean getIdentityListUploaded() {
		return identityListUploaded;
	}

	public void setIdentityListUploaded(Boolean identityListUploaded) {
		this.identityListUploaded = identityListUploaded;
	}
}
