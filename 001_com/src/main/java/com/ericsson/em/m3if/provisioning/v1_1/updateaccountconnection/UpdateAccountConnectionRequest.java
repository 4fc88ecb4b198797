/*
 * Carries a request that changes an existing account connection. JAXB binds it to and from XML
 * through its fields in propOrder sequence, and Bean Validation annotations check it. The
 * identity, fri and reason elements are marked required, while the profile name and every quota
 * setting are optional. Getters and setters only read and write the fields, with no checks or
 * conversion.
 */
package com.ericsson.em.m3if.provisioning.v1_1.updateaccountconnection;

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

@Deprecated
@XmlRootElement(name = "updateaccountconnectionrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", propOrder = {
        "identity",
        "profileName",
        "fri",
        "quotaLimit",
        "quotaResetInterval",
        "quotaLimitReachedNotification",
        "quotaSoftLimit",
        "quotaSoftLimitReachedNotifyOwner",
        "reason"
})
public class UpdateAccountConnectionRequest implements Serializable {
    // Fixed so that Java-serialized instances stay compatible across builds as long as the field
    // set is unchanged.
    private static final long serialVersionUID = 1L;
    // @NotNull makes a missing identity fail validation, while required=true only marks the
    // element as mandatory in the XML mapping.
    @IsIdentity
    @NotNull
    @XmlElement(name = "identity", required = true)
    private String identity;

    @IsProfileName
    @XmlElement(name = "profilename", required = false)
    private String profileName;

    @NotEmpty
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri", required = true)
    private String fri;

    // Has no constraint, so a null limit is allowed, and JAXB leaves out the quotalimit element
    // when marshalling, as it does for any null field by default.
    @XmlElement(name = "quotalimit")
    private BigDecimal quotaLimit;

    // @Valid cascades validation into the PeriodType value when one is present, and Bean
    // Validation skips a null value.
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

    @NotEmpty
    @IsMultilineRestrictedString
    @XmlElement(name = "reason", required = true)
    private String reason;

    public UpdateAccountConnectionRequest() {
    }

    // Sets the three required elements plus the profile name. Every quota field stays null, so a
    // request built here marshals without quota elements unless their setters are called
    // afterwards.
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
