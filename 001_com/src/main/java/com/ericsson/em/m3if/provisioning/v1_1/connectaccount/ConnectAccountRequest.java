/*
 * Defines the XML request that links an identity to a profile and an fri, with optional quota
 * settings and a reason. JAXB reads and writes the fields directly, because access is set to
 * FIELD, and writes them in the propOrder sequence under the provisioning v1_1 namespace. The Bean
 * Validation annotations require identity, profileName, fri and reason, and leave the quota fields
 * optional. The getters and setters only store and return values, so the constraints are checked
 * only when a Validator is run on an instance.
 */
package com.ericsson.em.m3if.provisioning.v1_1.connectaccount;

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
 * DO NOT USE
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "connectaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = { "identity",
        "profileName", "fri", "quotaLimit", "quotaResetInterval", "quotaLimitReachedNotification", "quotaSoftLimit",
        "quotaSoftLimitReachedNotifyOwner", "reason" })
public class ConnectAccountRequest implements Serializable {

    /**
     * Generated serial version id
     */
    private static final long serialVersionUID = 1L;

    // Must be non-null and pass IsIdentity. required=true marks the element as mandatory in a
    // generated schema, but plain JAXB unmarshalling does not reject input that lacks it; only
    // validation does.
    @NotNull
    @IsIdentity
    @XmlElement(name = "identity", required = true)
    private String identity;

    // Must be non-null and pass IsProfileName.
    @NotNull
    @IsProfileName
    @XmlElement(name = "profilename", required = true)
    private String profileName;

    // Besides NotNull, NotEmpty and IsFinancialResourceIdentifier must hold, so a present but
    // empty element still fails validation.
    @NotNull
    @NotEmpty
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri", required = true)
    private String fri;

    // Carries no constraints, so any BigDecimal, including a negative one, passes here. A null
    // value leaves the quotalimit element out of the XML.
    @XmlElement(name = "quotalimit")
    private BigDecimal quotaLimit;

    // @Valid makes validation descend into the PeriodType value when one is set.
    @Valid
    @XmlElement(name = "quotaresetinterval")
    private PeriodType quotaResetInterval;

    @Valid
    @XmlElement(name = "quotalimitreachednotification")
    private Boolean quotaLimitReachedNotification;

    // @Valid checks the PercentageValue's own constraints. The field stays null when the element
    // is absent.
    @Valid
    @XmlElement(name = "quotasoftlimit")
    private PercentageValue quotaSoftLimit;

    @Valid
    @XmlElement(name = "quotasoftlimitreachednotifyowner")
    private Boolean quotaSoftLimitReachedNotifyOwner;

    // Must be non-null, non-empty and pass IsMultilineRestrictedString, which is the only text
    // rule on this class that allows multiline content.
    @NotNull
    @NotEmpty
    @IsMultilineRestrictedString
    @XmlElement(name = "reason", required = true)
    private String reason;

    // JAXB needs this no-argument constructor to create the object before it fills in the fields
    // during unmarshalling.
    public ConnectAccountRequest() {
        super();
    }

    // Sets only the four required fields and leaves every quota field null. Nothing is validated
    // at this point.
    public ConnectAccountRequest(String identity, String profileName, String fri, String reason) {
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
        return reason;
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
}
