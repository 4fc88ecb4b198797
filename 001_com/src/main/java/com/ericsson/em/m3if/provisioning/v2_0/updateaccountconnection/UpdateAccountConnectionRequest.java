/*
 * Binds the update-account-connection request, in which an identity, a fri and a reason are
 * mandatory. The profile name and every quota, approval and exemption setting are optional and
 * stay null unless set. JAXB reads and writes the fields directly in propOrder order, so the
 * getters and setters play no part in the XML mapping. Bean Validation enforces the constraints
 * and, through @Valid, descends into the nested value objects, but only when a validator is run.
 */
package com.ericsson.em.m3if.provisioning.v2_0.updateaccountconnection;

import com.ericsson.em.m3if.provisioning.v1_0.common.ExemptQuotaCalculationType;
import com.ericsson.em.m3if.provisioning.v1_0.common.TransactionTypeName;
import com.ericsson.em.m3if.provisioning.v1_4.common.QuotaRules;
import com.ericsson.em.m3if.provisioning.v1_4.common.QuotaType;
import com.ericsson.em.m3if.v1_0.common.AmountValue;
import com.ericsson.em.m3if.v1_0.common.PercentageValue;
import com.ericsson.em.m3if.v1_0.common.PeriodType;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The request part of the updateaccountconnection operation
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_0", name = "updateaccountconnectionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_0", name = "", propOrder = {
        "identity",
        "profileName",
        "fri",
        "quotaLimit",
        "quotaResetInterval",
        "quotaLimitReachedNotification",
        "quotaSoftLimit",
        "quotaSoftLimitReachedNotifyOwner",
        "reason",
        "quotaType",
        "quotaRules",
        "approvalThresholdAmount",
        "excludedTransactionTypeNames",
        "exemptQuotaCalculation"
})
public class UpdateAccountConnectionRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Mandatory: null fails @NotNull. JAXB does not enforce required=true while unmarshalling by
    // default, so a missing identity element is caught only by validation.
    @IsIdentity
    @NotNull
    @XmlElement(name = "identity", required = true)
    private String identity;

    // Optional in the schema and not @NotNull, so a request may omit the profile name; when null
    // it is left out of marshalled XML.
    @IsProfileName
    @XmlElement(name = "profilename", required = false)
    private String profileName;

    // propOrder names Java fields, not XML element names, so renaming a field such as this one
    // means updating propOrder too, or creating the JAXB context fails.
    @NotNull
    @NotEmpty
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri", required = true)
    private String fri;

    // Carried as BigDecimal so the limit keeps its exact decimal value; no range or sign
    // constraint is declared on it here.
    @XmlElement(name = "quotalimit")
    private BigDecimal quotaLimit;

    @Valid
    @XmlElement(name = "quotaresetinterval")
    private PeriodType quotaResetInterval;

    @Valid
    @XmlElement(name = "quotalimitreachednotification")
    private Boolean quotaLimitReachedNotification;

    @Valid
    @XmlElement(name = "quotasoftlimit")
    private PercentageValue quotaSoftLimit;

    @Valid
    @XmlElement(name = "quotasoftlimitreachednotifyowner")
    private Boolean quotaSoftLimitReachedNotifyOwner;

    // Mandatory, with the same @NotNull and @NotEmpty pair as fri plus a multiline format check.
    @NotNull
    @NotEmpty
    @IsMultilineRestrictedString
    @XmlElement(name = "reason", required = true)
    private String reason;

    // The quota type, rules and approval threshold are nested value objects; each is optional and,
    // when set, is validated through @Valid against its own constraints.
    @Valid
    @XmlElement(name = "quotatype", type = QuotaType.class)
    private QuotaType quotaType;

    @Valid
    @XmlElement(name = "quotarules", type = QuotaRules.class)
    private QuotaRules quotaRules;

    @Valid
    @XmlElement(name = "approvalthresholdamount", type = AmountValue.class)
    private AmountValue approvalThresholdAmount;

    // Starts as an empty list so that @NotNull passes and the required
    // excludedtransactiontypenames wrapper is still marshalled when no names are added. JAXB
    // writes an empty wrapper for an empty list and omits the wrapper for null. Each entry becomes
    // a transactiontypename child element.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "excludedtransactiontypenames", required = true)
    @XmlElements(@XmlElement(name = "transactiontypename", type = TransactionTypeName.class, required = false))
    private List<TransactionTypeName> excludedTransactionTypeNames = new ArrayList<TransactionTypeName>();

    @Valid
    @XmlElement(name = "exemptquotacalculation")
    private ExemptQuotaCalculationType exemptQuotaCalculation;

    public UpdateAccountConnectionRequest() {
    }


    // Sets only the four string fields; the quota settings stay null and the excluded list stays
    // empty until their setters are called.
    public UpdateAccountConnectionRequest(String identity, String profileName, String fri, String reason) {
        this.identity = identity;
        this.profileName = profileName;
        this.fri = fri;
        this.reason = reason;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getFri() {
        return fri;
    }

    public void setFri(String fri) {
        this.fri = fri;
    }


    public BigDecimal getQuotaLimit() {
        return quotaLimit;
    }

    public void setQuotaLimit(BigDecimal quotaLimit) {
        this.quotaLimit = quotaLimit;
    }

    public PeriodType getQuotaResetInterval() {
        return quotaResetInterval;
    }

    public void setQuotaResetInterval(PeriodType quotaResetInterval) {
        this.quotaResetInterval = quotaResetInterval;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return this.reason;
    }

    public Boolean getQuotaLimitReachedNotification() {
        return quotaLimitReachedNotification;
    }

    public void setQuotaLimitReachedNotification(Boolean quotaLimitReachedNotification) {
        this.quotaLimitReachedNotification = quotaLimitReachedNotification;
    }

    public PercentageValue getQuotaSoftLimit() {
        return quotaSoftLimit;
    }

    public void setQuotaSoftLimit(PercentageValue quotaSoftLimit) {
        this.quotaSoftLimit = quotaSoftLimit;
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

    // Returns the live list, not a copy, so callers may add excluded names to it directly and
    // those changes are marshalled.
    public List<TransactionTypeName> getExcludedTransactionTypeNames() {
        return excludedTransactionTypeNames;
    }

    // Stores the given reference as is; passing null breaks the @NotNull rule on this field and
    // drops the wrapper element from marshalled XML.
    public void setExcludedTransactionTypeNames(List<TransactionTypeName> excludedTransactionTypeNames) {
        this.excludedTransactionTypeNames = excludedTransactionTypeNames;
    }

    public ExemptQuotaCalculationType getExemptQuotaCalculation() {
        return exemptQuotaCalculation;
    }

    public void setExemptQuotaCalculation(ExemptQuotaCalculationType exemptQuotaCalculation) {
        this.exemptQuotaCalculation = exemptQuotaCalculation;
    }
}
