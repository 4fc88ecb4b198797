package com.ericsson.em.m3if.provisioning.v1_2.connectaccount;

import com.ericsson.em.m3if.provisioning.v1_4.common.QuotaRules;
import com.ericsson.em.m3if.provisioning.v1_4.common.QuotaType;
import com.ericsson.em.m3if.v1_0.common.AmountValue;
import com.ericsson.em.m3if.v1_0.common.PercentageValue;
import com.ericsson.em.m3if.v1_0.common.PeriodType;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Access is by field, and propOrder fixes the element sequence, so a new field must also be added
 * to that list. The fields marked NotNull are the only mandatory elements: identity, profileName,
 * fri and reason.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_2", name = "connectaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_2", name = "", propOrder = {"identity",
	"profileName", "fri", "quotaLimit", "quotaResetInterval",
	"quotaLimitReachedNotification", "quotaSoftLimit",
	"quotaSoftLimitReachedNotifyOwner", "reason", "quotaType",
	"quotaRules", "approvalThresholdAmount" })
public class ConnectAccountRequest implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Cloud Identity
	 */
	@NotNull
	@IsIdentity
	@XmlElement(name = "identity", required = true)
	private String identity;

	/**
	 * Account profile mapped to the ASP type of the deployment model
	 */
	@NotNull
	@IsProfileName
	@XmlElement(name = "profilename", required = true)
	private String profileName;

	/**
	 * Financial resource identifier
	 */
	@NotNull
	@NotEmpty
	@IsFinancialResourceIdentifier
	@XmlElement(name = "fri", required = true)
	private String fri;

	/**
	 * Quota Limit
	 */
	@XmlElement(name = "quotalimit")
	private BigDecimal quotaLimit;

	/**
	 * Quota Reset Interval
	 */
	@Valid
	@XmlElement(name = "quotaresetinterval")
	private PeriodType quotaResetInterval;

	/**
	 * If the Quota Limit for the FRI is reached then send a notification to the
	 * admin.
	 */
	@Valid
	@XmlElement(name = "quotalimitreachednotification")
	private Boolean quotaLimitReachedNotification;

	/**
	 * Warn the license holder when the usable quota is reaching a certain limit
	 */
	@Valid
	@XmlElement(name = "quotasoftlimit")
	private PercentageValue quotaSoftLimit;

	/**
	 * Warn the license holder when the usable quota is reaching a certain limit
	 */
	@Valid
	@XmlElement(name = "quotasoftlimitreachednotifyowner")
	private Boolean quotaSoftLimitReachedNotifyOwner;

	/**
	 * A description that explains the purpose of the account connection
	 */
	@NotNull
	@NotEmpty
	@IsMultilineRestrictedString
	@XmlElement(name = "reason", required = true)
	private String reason;

	/**
	 * Use for Limited funding
	 */
	@Valid
	@XmlElement(name = "quotatype")
	private QuotaType quotaType;
	
	/**
     * Container holding the set of quota rules assigned to the account.
     * This object is optional and currently only applicable to the Limited Prepaid Account
     */
	@Valid
	@XmlElement(name = "quotarules")
	private QuotaRules quotaRules;
	
	/**
	 * Financial Amount
	 * Optional element to be used in combination with 'Approval required' rule
	 * The amount value is mandatory if 'Approval required' rule is configured, optional otherwise
	 */
	@Valid
	@XmlElement(name = "approvalthresholdamount")
	private AmountValue approvalThresholdAmount;

    // JAXB needs this no-arg constructor to build an instance before it fills the fields.
    public ConnectAccountRequest()
    {
        // no-arg constructor
    }

    // Sets only the four mandatory fields; every quota-related field stays null.
    public ConnectAccountRequest(String identity, String profileName, String fri, String reason) {
        this.identity = identity;
        this.profileName = profileName;
        this.fri = fri;
        this.reason = reason;
    }
    
    // Stores the given references as passed, without copying or checking them; the quota limit,
    // interval and notification fields stay null.
    public ConnectAccountRequest(String identity, String profileName, String fri, String reason, QuotaType quotaType, QuotaRules quotaRules,
            AmountValue approvalThresholdAmount) {
        this.identity = identity;
        this.profileName = profileName;
        this.fri = fri;
        this.reason = reason;
        this.quotaType = quotaType;
        this.quotaRules = quotaRules;
        this.approvalThresholdAmount = approvalThresholdAmount;
    }

    public void setIdentity(String identity)
    {
        this.identity = identity;
    }

    public String getIdentity()
    {
        return identity;
    }

    public String getProfileName()
    {
        return profileName;
    }

    public void setProfileName(String profileName)
    {
        this.profileName = profileName;
    }

    public String getFri()
    {
        return fri;
    }

    public void setFri(String fri)
    {
        this.fri = fri;
    }

    // Null when the element is absent; no range check applies to this value.
    public BigDecimal getQuotaLimit()
    {
        return quotaLimit;
    }

    public void setQuotaLimit(BigDecimal quotaLimit)
    {
        this.quotaLimit = quotaLimit;
    }

    public PeriodType getQuotaResetInterval()
    {
        return quotaResetInterval;
    }

    public void setQuotaResetInterval(PeriodType quotaResetInterval)
    {
        this.quotaResetInterval = quotaResetInterval;
    }

    public void setReason(String reason)
    {
    	this.reason = reason;
    }

    public String getReason()
    {
    	return reason;
    }

    // Boxed Boolean, so null means the element was absent, which differs from an explicit false.
    public Boolean getQuotaLimitReachedNotification() {
        return quotaLimitReachedNotification;
    }

    public void setQuotaLimitReachedNotification(
            Boolean quotaLimitReachedNotification) {
        this.quotaLimitReachedNotification = quotaLimitReachedNotification;
    }

    public PercentageValue getQuotaSoftLimit() {
        return quotaSoftLimit;
    }

    public void setQuotaSoftLimit(PercentageValue quotaSoftLimit) {
        this.quotaSoftLimit = quotaSoftLimit;
    }

    // Boxed like the hard-limit flag; null means the element was not sent.
    public Boolean getQuotaSoftLimitReachedNotifyOwner() {
        return quotaSoftLimitReachedNotifyOwner;
    }

    public void setQuotaSoftLimitReachedNotifyOwner(
            Boolean quotaSoftLimitReachedNotifyOwner) {
        this.quotaSoftLimitReachedNotifyOwner = quotaSoftLimitReachedNotifyOwner;
    }

    public QuotaType getQuotaType() {
        return quotaType;
    }

    public void setQuotaType(QuotaType quotaType) {
        this.quotaType = quotaType;
    }

    public QuotaRules getQuotaRules() {
        return quotaRules;
    }

    public void setQuotaRules(QuotaRules quotaRules) {
        this.quotaRules = quotaRules;
    }

    public AmountValue getApprovalThresholdAmount() {
        return approvalThresholdAmount;
    }

    public void setApprovalThresholdAmount(AmountValue approvalThresholdAmount) {
        this.approvalThresholdAmount = approvalThresholdAmount;
    }

}
