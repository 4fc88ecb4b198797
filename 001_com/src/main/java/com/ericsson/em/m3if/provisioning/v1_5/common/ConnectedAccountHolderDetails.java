package com.ericsson.em.m3if.provisioning.v1_5.common;

import com.ericsson.em.m3if.provisioning.v1_0.common.ExemptQuotaCalculationType;
import com.ericsson.em.m3if.provisioning.v1_0.common.TransactionTypeName;
import com.ericsson.em.m3if.provisioning.v1_4.common.QuotaRules;
import com.ericsson.em.m3if.provisioning.v1_4.common.QuotaType;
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
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Details of a connected account holder.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_5/common", name = "connectedaccountholderdetailstype", propOrder = { "internalIdentity",
        "msisdn", "username", "email", "externalId", "firstName", "surName", "referenceProfileName", "isOwner",
        "quotaLimit", "quotaResetInterval", "quotaBalanceWithoutReserved", "quotaBalanceWithReserved",
        "quotaLimitReachedNotification", "quotaSoftLimit", "quotaSoftLimitReachedNotifyOwner", "quotaType",
        "quotaRules", "approvalThresholdAmount", "excludedTransactionTypeNames", "exemptQuotaCalculation" })
public class ConnectedAccountHolderDetails implements Serializable {

    /**
     * UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The server internal identity assigned to the Customer.
     */
    @XmlElement(name = "internalidentity")
    @IsIdentity
    private String internalIdentity;

    /**
     * The MSISDN of the contact.
     */
    @XmlElement(name = "msisdn")
    @IsMSISDN
    private String msisdn;

    /**
     * The username of the contact.
     */
    @XmlElement(name = "username")
    @IsUsername
    @Length(max = 64)
    private String username;

    /**
     * The e-mail address of the contact.
     */
    @XmlElement(name = "email")
    @IsEmail
    private String email;

    /**
     * The external identity assigned to the customer.
     */
    @XmlElement(name = "externalid")
    @IsSingleWordString
    @Length(max = 30)
    private String externalId;

    /**
     * The first name of the contact.
     */
    @XmlElement(name = "firstname")
    @IsFirstname
    private String firstName;

    /**
     * The last name of the contact.
     */
    @XmlElement(name = "surname")
    @IsSurname
    private String surName;

    /**
     * The reference profile name.
     */
    @XmlElement(name = "referenceprofilename")
    @IsProfileName
    private String referenceProfileName;

    /**
     * The isOwner of the account Holder.
     */
    @XmlElement(name = "owner", required = true)
    @NotNull
    private Boolean isOwner;

    /**
     * The quota limit value.
     */
    @XmlElement(name = "quotalimit")
    @IsAmount
    private BigDecimal quotaLimit;

    /**
     * The quota resetinterval
     */
    @XmlElement(name = "quotaresetinterval")
    @Valid
    private PeriodType quotaResetInterval;

    /**
     * The quota without reserved.
     */
    @XmlElement(name = "quotabalancewithoutreserved")
    @IsAmount
    private BigDecimal quotaBalanceWithoutReserved;

    /**
     * The quota with reserved
     */
    @XmlElement(name = "quotabalancewithreserved")
    @IsAmount
    private BigDecimal quotaBalanceWithReserved;

    /**
     * The quota limit reached notification
     */
    @XmlElement(name = "quotalimitreachednotification")
    @Valid
    private Boolean quotaLimitReachedNotification;

    /**
     * The quota soft limit
     */
    @XmlElement(name = "quotasoftlimit")
    @Valid
    private PercentageValue quotaSoftLimit;

    /**
     * The option to notify the quota soft limit reached to the owner.
     */
    @XmlElement(name = "quotasoftlimitreachednotifyowner")
    @Valid
    private Boolean quotaSoftLimitReachedNotifyOwner;

    /**
     * Quota type.
     */
    @XmlElement(name = "quotatype", type = QuotaType.class)
    @Valid
    private QuotaType quotaType;

    /**
     * Quota Rules
     */
    @XmlElement(name = "quotarules", type = QuotaRules.class)
    @Valid
    private QuotaRules quotaRules;

    /**
     * The approval Threshold amount.
     */
    @XmlElement(name = "approvalthresholdamount", type = AmountValue.class)
    @Valid
    private AmountValue approvalThresholdAmount;

    /**
     * The Transaction type which are not processed using the quota or threshold.
     */
    @NoNullElements
    @NotNull
    @Valid
    @XmlElementWrapper(name = "excludedtransactiontypenames", required = true)
    @XmlElements({ @XmlElement(name = "transactiontypename", type = TransactionTypeName.class, required = false) })
    private List<TransactionTypeName> excludedTransactionTypeNames = new ArrayList<TransactionTypeName>();

    /**
     * Exempt quota calculation
     */
    @XmlElement(name = "exemptquotacalculation")
    @Valid
    private ExemptQuotaCalculationType exemptQuotaCalculation;

    /**
     * @return the internalIdentity
     */
    public String getInternalIdentity() {
        return internalIdentity;
    }

    /**
     * @param internalIdentity
     *            the internalIdentity to set
     */
    public void setInternalIdentity(final String internalIdentity) {
        // The internal identity is checked by @IsIdentity only during validation; the setter
        // stores any string.
        this.internalIdentity = internalIdentity;
    }

    /**
     * @return the msisdn
     */
    public String getMsisdn() {
        return msisdn;
    }

    /**
     * @param msisdn
     *            the msisdn to set
     */
    public void setMsisdn(final String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * @return the username
     */
    public String getUsername() {
        return username;
    }

    /**
     * @param username
     *            the username to set
     */
    public void setUsername(final String username) {
        // The 64-character limit and the @IsUsername format are checked only when bean validation
        // runs, not in this setter.
        this.username = username;
    }

    /**
     * @return the email
     */
    public String getEmail() {
        return email;
    }

    /**
     * @param email
     *            the email to set
     */
    public void setEmail(final String email) {
        this.email = email;
    }

    /**
     * @return the externalId
     */
    public String getExternalId() {
        // @IsSingleWordString and @Length(max = 30) limit this value, but only when bean
        // validation runs.
        return externalId;
    }

    /**
     * @param externalId
     *            the externalId to set
     */
    public void setExternalId(final String externalId) {
        this.externalId = externalId;
    }

    /**
     * @return the firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * @param firstName
     *            the firstName to set
     */
    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    /**
     * @return the surName
     */
    public String getSurName() {
        return surName;
    }

    /**
     * @param surName
     *            the surName to set
     */
    public void setSurName(final String surName) {
        this.surName = surName;
    }

    /**
     * @return the referenceProfileName
     */
    public String getReferenceProfileName() {
        return referenceProfileName;
    }

    /**
     * @param referenceProfileName
     *            the referenceProfileName to set
     */
    public void setReferenceProfileName(final String referenceProfileName) {
        this.referenceProfileName = referenceProfileName;
    }

    /**
     * @return the isOwner
     */
    public Boolean getIsOwner() {
        return isOwner;
    }

    /**
     * @param isOwner
     *            the isOwner to set
     */
    public void setIsOwner(final Boolean isOwner) {
        // isOwner is the only field required in the schema and marked @NotNull here; every other
        // field may be left null and is then omitted from the XML.
        this.isOwner = isOwner;
    }

    /**
     * Sets the quota limit.
     * 
     * @param limit
     */
    public void setQuotaLimit(final BigDecimal limit) {
        // @IsAmount checks the value only during validation; the setter stores any BigDecimal,
        // including null.
        this.quotaLimit = limit;
    }

    /**
     * @return quota limit
     */
    public BigDecimal getQuotaLimit() {
        return quotaLimit;
    }

    /**
     * Sets the quota reset interval.
     * 
     * @param period
     */
    public void setQuotaResetInterval(final PeriodType period) {
        this.quotaResetInterval = period;
    }

    /**
     * @return the quota reset interval
     */
    public PeriodType getQuotaResetInterval() {
        return quotaResetInterval;
    }

    /**
     * @param quotaBalanceWithoutReserved
     */
    public void setQuotaBalanceWithoutReserved(final BigDecimal quotaBalanceWithoutReserved) {
        // This balance and the one including reserved amounts are stored independently, and this
        // class keeps no relation between them.
        this.quotaBalanceWithoutReserved = quotaBalanceWithoutReserved;
    }

    /**
     * @param quotaBalanceWithReserved
     */
    public void setQuotaBalanceWithReserved(final BigDecimal quotaBalanceWithReserved) {
        this.quotaBalanceWithReserved = quotaBalanceWithReserved;
    }

    /**
     * @return qutaBalanceWithoutReserved
     */
    public BigDecimal getQuotaBalanceWithoutReserved() {
        return quotaBalanceWithoutReserved;
    }

    /**
     * @return quotaBalanceWithReserved
     */
    public BigDecimal getQuotaBalanceWithReserved() {
        return quotaBalanceWithReserved;
    }

    /**
     * Sets the quota limitReached notification.
     * 
     * @param bool
     */
    public void setQuotaLimitReachedNotification(final Boolean bool) {
        // Null means the flag is not set, and the element is omitted; @Valid on a Boolean adds no
        // constraint.
        this.quotaLimitReachedNotification = bool;
    }

    /**
     * Sets the quota softLimit.
     * 
     * @param softLimit
     */
    public void setQuotaSoftLimit(final PercentageValue softLimit) {
        // A null soft limit skips the cascaded validation of PercentageValue.
        this.quotaSoftLimit = softLimit;
    }

    /**
     * @return isLimitReachedNotified
     */
    public Boolean getQuotaLimitReachedNotification() {
        return quotaLimitReachedNotification;
    }

    /**
     * @return the quota soft limit
     */
    public PercentageValue getQuotaSoftLimit() {
        return quotaSoftLimit;
    }

    /**
     * @return quotaSoftLimitReached notify owner
     */
    public Boolean getQuotaSoftLimitReachedNotifyOwner() {
        return quotaSoftLimitReachedNotifyOwner;
    }

    /**
     * @param quotaSoftLimitReachedNotifyOwner
     *            the quotaSoftLimitReachedNotifyOwner to set
     */
    public void setQuotaSoftLimitReachedNotifyOwner(final Boolean quotaSoftLimitReachedNotifyOwner) {
        // Boxed Boolean, so null means not specified and the element is left out of the XML, which
        // is different from false.
        this.quotaSoftLimitReachedNotifyOwner = quotaSoftLimitReachedNotifyOwner;
    }

    public QuotaType getQuotaType() {
        return quotaType;
    }

    public void setQuotaType(QuotaType quotaType) {
        // Only @Valid cascades into QuotaType; null is allowed.
        this.quotaType = quotaType;
    }

    public QuotaRules getQuotaRules() {
        return quotaRules;
    }

    public void setQuotaRules(QuotaRules quotaRules) {
        // Null is allowed, and cascaded validation runs only when the value is non-null.
        this.quotaRules = quotaRules;
    }

    public AmountValue getApprovalThresholdAmount() {
        return approvalThresholdAmount;
    }

    public void setApprovalThresholdAmount(AmountValue approvalThresholdAmount) {
        // Cascaded validation checks the AmountValue only when it is set.
        this.approvalThresholdAmount = approvalThresholdAmount;
    }

    public List<TransactionTypeName> getExcludedTransactionTypeNames() {
        // The live list is returned, not a copy. Changes made through it alter this object, and
        // JAXB fills this same list on unmarshalling.
        return excludedTransactionTypeNames;
    }

    // The caller's list is stored as is, so later changes to it show up here. @NoNullElements
    // rejects any null entry during validation.
    public void setExcludedTransactionTypeNames(List<TransactionTypeName> excludedTransactionTypeNames) {
        // Passing null breaks the @NotNull rule, and JAXB then writes no wrapper element, although
        // the wrapper is marked required. An empty list still writes an empty wrapper.
        this.excludedTransactionTypeNames = excludedTransactionTypeNames;
    }

    public ExemptQuotaCalculationType getExemptQuotaCalculation() {
        return exemptQuotaCalculation;
    }

    public void setExemptQuotaCalculation(ExemptQuotaCalculationType exemptQuotaCalculation) {
        // Optional; the element is omitted when this is null.
        this.exemptQuotaCalculation = exemptQuotaCalculation;
    }

}
