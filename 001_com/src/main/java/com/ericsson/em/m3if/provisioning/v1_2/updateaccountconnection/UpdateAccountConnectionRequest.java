package com.ericsson.em.m3if.provisioning.v1_2.updateaccountconnection;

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
 * The request information in the message part of the
 *  UpdateAccountConnection SOAP message is a
 *  UpdateAccountConnectionRequest element.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "updateaccountconnectionrequest")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "", propOrder = { "identity", "profileName", "fri", "quotaLimit", "quotaResetInterval",  
                                                                                                "quotaLimitReachedNotification" ,"quotaSoftLimit" ,"quotaSoftLimitReachedNotifyOwner", "reason", "quotaType", "quotaRules",
                                                                                                 "approvalThresholdAmount"})
public class UpdateAccountConnectionRequest implements Serializable {

    // Change this when fields are added or removed, so that old serialized forms are not silently
    // misread.
    private static final long serialVersionUID = 1L;

    /** 
     * Internal unique identifier for the connection
     */
    @IsIdentity
    @NotNull
    @XmlElement(name = "identity", required = true)
    private String identity;
    
    /** 
     * The name of the profile the connection uses
     */
    @IsProfileName
    @XmlElement(name = "profilename", required = false)
    private String profileName;
    
    /** 
     * The Financial Resource Identifier associated with the account connection 
     */
    @NotEmpty
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri", required = true)
    private String fri;
    
    /** 
     * The limit for the total use of the account.
     * If the limit is met, no more use will be allowed 
     */
    @XmlElement(name = "quotalimit")
    private BigDecimal quotaLimit;

    /** 
     *  Quotalimit reset interval - Defines when
     *  the quotalimit used shall be reset
     */
    @Valid
    @XmlElement(name = "quotaresetinterval")
    private PeriodType quotaResetInterval;

    /**
     * Determines whether an operator/system type user
     * should be notified if the quota limit is exceeded and
     * the service is denied.
     */
    @Valid
    @XmlElement(name = "quotalimitreachednotification")
    private Boolean quotaLimitReachedNotification;

    /**
     * The percentage amount of used quota
     * after which an operator/system type user should be notified.
     */
    @Valid
    @XmlElement(name = "quotasoftlimit")
    private PercentageValue quotaSoftLimit;

    /**
     * If specified, the owner of the account will be notifed when the amount of used
     * quota exceeds the soft limit.
     */
    @Valid
    @XmlElement(name = "quotasoftlimitreachednotifyowner")
    private Boolean quotaSoftLimitReachedNotifyOwner;

    /** 
     * The reason for the update
     */
    @NotEmpty
    @IsMultilineRestrictedString
    @XmlElement(name = "reason", required = true)
    private String reason;

    // No per-field comment describes this element. Its value is validated by cascading into
    // QuotaType, which comes from the v1_4 common package even though this request is v1_2.
    @Valid
    @XmlElement(name = "quotatype", type = QuotaType.class)
    private QuotaType quotaType;

    // This element is validated by cascading into QuotaRules, also taken from v1_4. It sits after
    // quotaType in propOrder, and that order fixes the element sequence on the wire.
    @Valid
    @XmlElement(name = "quotarules", type = QuotaRules.class)
    private QuotaRules quotaRules;

    /**
     * The transaction amount value for when approval of external user is required.
     * An operator/system user must approve all transactions for an account connection where the amount is equal to or higher than this value.
     */
    @Valid
    @XmlElement(name = "approvalthresholdamount", type = AmountValue.class)
    private AmountValue approvalThresholdAmount;

    // JAXB needs this no-argument constructor. It leaves identity, fri and reason null, so
    // @NotNull and @NotEmpty fail until they are set.
    public UpdateAccountConnectionRequest() {
    }
    
    /**
     * Constructor for UpdateAccountConnectionRequest
     * 
     * @param identity Internal unique identifier for the connection
     * @param profileName The name of the profile the connection uses 
     * @param fri The Financial Resource Identifier associated with the account connection	
     * @param reason The reason for the update
     */
    public UpdateAccountConnectionRequest(String identity, String profileName, String fri, String reason) {
        // Only identity, profileName, fri and reason are set here. All quota fields and the
        // approval threshold remain null, which means they are omitted from the message.
        this.identity = identity;
        // Null is allowed here because profilename is optional and has no @NotNull.
        this.profileName = profileName;
        // fri must be non-empty and match the financial resource identifier rule to pass
        // validation. The constructor itself does not check it.
        this.fri = fri;
        // reason is required and must be non-empty to pass validation, even though the constructor
        // accepts any value.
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

    /**
     * @return quotaLimit
     */
    public BigDecimal getQuotaLimit() {
        return quotaLimit;
    }

    /**
     * @param quotaLimit
     */
    public void setQuotaLimit(BigDecimal quotaLimit) {
        // No constraint annotation is on this field, so negative or zero values are not rejected
        // by bean validation here.
        this.quotaLimit = quotaLimit;
    }

    /**
     * 
     * @return quotaResetInterval
     */
    public PeriodType getQuotaResetInterval() {
        return quotaResetInterval;
    }

    /**
     * @param quotaResetInterval
     */
    public void setQuotaResetInterval(PeriodType quotaResetInterval) {
        this.quotaResetInterval = quotaResetInterval;
    }
    
    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    /**
     * @return whether a notification shall be sent if quota limit reached.
     */
    public Boolean getQuotaLimitReachedNotification() {
        return quotaLimitReachedNotification;
    }

    /**
     * @param quotaLimitReachedNotification whether a notification shall be sent if quota limit reached.
     */
    public void setQuotaLimitReachedNotification(Boolean quotaLimitReachedNotification) {
        // Boolean is the boxed type, so null (absent) is kept distinct from false in the XML.
        this.quotaLimitReachedNotification = quotaLimitReachedNotification;
    }

    /**
     * @return the soft quota limit in percentage of quota limit
     */
    public PercentageValue getQuotaSoftLimit() {
        return quotaSoftLimit;
    }

    /**
     * @param quotaSoftLimit the soft quota limit in percentage of quota limit
     */
    public void setQuotaSoftLimit(PercentageValue quotaSoftLimit) {
        // The soft limit is a percentage of quotaLimit, not an absolute amount. For example, 80
        // with quotaLimit 1000 triggers at 800 used.
        this.quotaSoftLimit = quotaSoftLimit;
    }

    /**
     * @return whether owner shall be notified if soft quota limit is reached
     */
    public Boolean getQuotaSoftLimitReachedNotifyOwner() {
        return quotaSoftLimitReachedNotifyOwner;
    }

    /**
     * @param quotaSoftLimitReachedNotifyOwner whether owner shall be notified when soft quota limit is reached
     */
    public void setQuotaSoftLimitReachedNotifyOwner(Boolean quotaSoftLimitReachedNotifyOwner) {
        // A null value omits the element. Per the field comment, the owner is notified only if
        // this flag is specified.
        this.quotaSoftLimitReachedNotifyOwner = quotaSoftLimitReachedNotifyOwner;
    }

    /**
     * @return Type of quota
     */
    public QuotaType getQuotaType() {
        return quotaType;
    }

    /**
     * @param quotaType Type of quota
     */
    public void setQuotaType(QuotaType quotaType) {
        this.quotaType = quotaType;
    }

    /**
     * @return Quota rules
     */
    public QuotaRules getQuotaRules() {
        return quotaRules;
    }

    /**
     * @param quotaRules Quota rules
     */
    public void setQuotaRules(QuotaRules quotaRules) {
        this.quotaRules = quotaRules;
    }

    /**
     * Returns the transaction amount value that external users must approve for the account connection.
     *
     * @return AmountValue with the transaction amount limit for external user approval.
     */
    public AmountValue getApprovalThresholdAmount() {
        return approvalThresholdAmount;
    }

    /**
     * Sets the transaction amount value that external users must approve for the account connection.
     *
     * @param approvalThresholdAmount AmountValue representing the limit for external user approval.
     */
    public void setApprovalThresholdAmount(AmountValue approvalThresholdAmount) {
        // Transactions at or above this amount need operator or system approval. For example, a
        // threshold of 500 covers 500 and above but not 499.99.
        this.approvalThresholdAmount = approvalThresholdAmount;
    }
}
