package com.ericsson.em.m3if.provisioning.v1_4.common;

import com.ericsson.em.m3if.v1_0.common.AmountValue;
import com.ericsson.em.m3if.v1_0.common.PercentageValue;
import com.ericsson.em.m3if.v1_0.common.PeriodType;
import com.ericsson.em.validators.IsAmount;
import com.ericsson.em.validators.IsEmail;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.IsSurname;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A class for connecting a dependent account holder to an parent account holder.
 *
 */
//@formatter:off
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_4/common",
        name = "connectedaccountholderdetailstype",
        propOrder = {"internalIdentity",
                     "msisdn",
                     "username",
                     "email",
                     "externalId",
                     "firstName",
                     "surName",
                     "referenceProfileName",
                     "isOwner",
                     "quotaLimit",
                     "quotaResetInterval",
                     "quotaBalanceWithoutReserved",
                     "quotaBalanceWithReserved",
                     "quotaLimitReachedNotification",
                     "quotaSoftLimit",
                     "quotaSoftLimitReachedNotifyOwner",
                     "quotaType",
                     "quotaRules",
                     "approvalThresholdAmount"})

//@formatter:on
public class ConnectedAccountHolderDetails implements Serializable {

    // Serialized form version; change it when field changes break compatibility with existing
    // serialized data.
    private static final long serialVersionUID = 1L;

    /**
     * The internal identity of the account holder.
     * <p>
     * MUST be specified in the request (only element in this tag).
     * The returned element only contains the internalIdentity,
     * no other elements are returned from this tag.
     */
    @IsIdentity
    @XmlElement(name = "internalidentity")
    private String internalIdentity;

    /**
     * MSISDN which is used to identify an existing account holder.
     */
    @IsMSISDN
    @XmlElement(name = "msisdn")
    private String msisdn;

    /**
     * Username which is used to identify an existing account holder.
     */
    @IsUsername
    @Length(max = 64)
    @XmlElement(name = "username")
    private String username;

    /**
     * Email used to identify an existing account holder. MUST be on the format XX@XX.
     */
    @IsEmail
    @XmlElement(name = "email")
    private String email;

    /**
     * An external id set by the backend that should uniquely identify an account holder within a partner (service provider).
     */
    @IsSingleWordString
    @Length(max = 30)
    @XmlElement(name = "externalid")
    private String externalId;

    // Mandatory - Only ASCII
    @IsFirstname
    @XmlElement(name = "firstname")
    private String firstName;

    // Mandatory - Only ASCII
    @IsSurname
    @XmlElement(name = "surname")
    private String surName;

    /**
     * A reference profile is required to be able to make withdrawals from a parent account.
     */
    @IsProfileName
    @XmlElement(name = "referenceprofilename")
    private String referenceProfileName;

    /**
     * Flag that describes if the connected account will be owner of the parent account.
     */
    @NotNull
    @XmlElement(name = "owner", required = true)
    private Boolean isOwner;

    /**
     * The limit amount (balance) for the connected wallet, the this number plus the reserved amount is the maximum
     * (included in parent) that can be allocated to the sub wallet.
     * <p>
     * This is only valid for short living sub accounts.
     * This element MUST NOT have a value for technical profiles.
     */
    @IsAmount
    @XmlElement(name = "quotalimit")
    private BigDecimal quotaLimit;

    /**
     * The time duration to reset the quota.
     * If left empty this connected account will be permanently linked to the owner (parent) account.
     */
    @Valid
    @XmlElement(name = "quotaresetinterval")
    private PeriodType quotaResetInterval;

    /**
     * Returned amount without including reserved amount.
     */
    @IsAmount
    @XmlElement(name = "quotabalancewithoutreserved")
    private BigDecimal quotaBalanceWithoutReserved;

    /**
     * Returned amount including reserved amount.
     */
    @IsAmount
    @XmlElement(name = "quotabalancewithreserved")
    private BigDecimal quotaBalanceWithReserved;

    /**
     * Boolean dictates if notifcations shall be sent when the quota limit is reached.
     * <p>
     * This is valid for quota periods of a non persistent connection.
     */
    @Valid
    @XmlElement(name = "quotalimitreachednotification")
    private Boolean quotaLimitReachedNotification;

    /**
     * A concept of softlimits in an account, mostly used alongside periodic quotas.
     */
    @Valid
    @XmlElement(name = "quotasoftlimit")
    private PercentageValue quotaSoftLimit;

    /**
     * Boolean dictates if notifcations shall be sent when the quota softlimit is reached.
     * <p>
     * This is valid for quota periods of a non persistent connection.
     */
    @Valid
    @XmlElement(name = "quotasoftlimitreachednotifyowner")
    private Boolean quotaSoftLimitReachedNotifyOwner;

    // Quota type, emitted after quotasoftlimitreachednotifyowner as fixed by propOrder.
    @Valid
    @XmlElement(name = "quotatype", type = QuotaType.class)
    private QuotaType quotaType;

    /**
     * After receiving <code>QuotaRules.SEND</code> the Quota Limit on the account is decreased only on POST Action
     * After receiving <code>QuotaRules.SEND_AND_RECEIVE</code> the Quota Limit on the account is decreased on POST or increased on PUSH Action
     */
    @Valid
    @XmlElement(name = "quotarules", type = QuotaRules.class)
    private QuotaRules quotaRules;

    // Threshold amount, validated recursively when present; it is the last element in propOrder.
    @Valid
    @XmlElement(name = "approvalthresholdamount", type = AmountValue.class)
    private AmountValue approvalThresholdAmount;

    // Per the field documentation, a request carries only this identity, so the other getters may
    // return null on request objects.
    public String getInternalIdentity() {
        return internalIdentity;
    }

    public void setInternalIdentity(final String internalIdentity) {
        this.internalIdentity = internalIdentity;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(final String msisdn) {
        this.msisdn = msisdn;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(final String externalId) {
        this.externalId = externalId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public String getSurName() {
        return surName;
    }

    public void setSurName(final String surName) {
        this.surName = surName;
    }

    public String getReferenceProfileName() {
        return referenceProfileName;
    }

    public void setReferenceProfileName(final String referenceProfileName) {
        this.referenceProfileName = referenceProfileName;
    }

    // The accessor pair is named getIsOwner/setIsOwner; with field access, JAXB binds the element
    // "owner" to the field regardless of these names.
    public Boolean getIsOwner() {
        return isOwner;
    }

    // Passing null passes through the setter but fails the NotNull constraint on validation.
    public void setIsOwner(Boolean isOwner) {
        this.isOwner = isOwner;
    }

    // Null means no limit was given; the field documentation says it must stay unset for technical
    // profiles.
    public void setQuotaLimit(final BigDecimal limit) {
        this.quotaLimit = limit;
    }

    public BigDecimal getQuotaLimit() {
        return this.quotaLimit;
    }

    // Leaving this null, per the field documentation, makes the connection permanent instead of
    // periodically reset.
    public void setQuotaResetInterval(final PeriodType period) {
        this.quotaResetInterval = period;
    }

    public PeriodType getQuotaResetInterval() {
        return this.quotaResetInterval;
    }

    // The two balance fields are response values; they differ by the reserved amount, for example
    // a balance of 100 with 20 reserved reads 80 without and 100 with.
    public void setQuotaBalanceWithoutReserved(BigDecimal quotaBalanceWithoutReserved) {
        this.quotaBalanceWithoutReserved = quotaBalanceWithoutReserved;
    }

    public void setQuotaBalanceWithReserved(BigDecimal quotaBalanceWithReserved) {
        this.quotaBalanceWithReserved = quotaBalanceWithReserved;
    }

    public BigDecimal getQuotaBalanceWithoutReserved() {
        return this.quotaBalanceWithoutReserved;
    }

    public BigDecimal getQuotaBalanceWithReserved() {
        return this.quotaBalanceWithReserved;
    }

    // Boxed Boolean, so null (not given) is distinct from false.
    public void setQuotaLimitReachedNotification(final Boolean bool) {
        this.quotaLimitReachedNotification = bool;
    }

    public void setQuotaSoftLimit(final PercentageValue softLimit) {
        this.quotaSoftLimit = softLimit;
    }

    public Boolean getQuotaLimitReachedNotification() {
        return this.quotaLimitReachedNotification;
    }

    public PercentageValue getQuotaSoftLimit() {
        return this.quotaSoftLimit;
    }

    public Boolean getQuotaSoftLimitReachedNotifyOwner() {
        return quotaSoftLimitReachedNotifyOwner;
    }

    public void setQuotaSoftLimitReachedNotifyOwner(Boolean quotaSoftLimitReachedNotifyOwner) {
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
