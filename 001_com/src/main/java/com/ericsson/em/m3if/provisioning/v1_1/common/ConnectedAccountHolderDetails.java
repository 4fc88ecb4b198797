/*
 * Carries the details of one account holder connected to an account, mapped field by field to XML
 * through javax.xml.bind only, with propOrder fixing the element order. It is a mutable bean: the
 * implicit no-arg constructor plus a getter and a setter for each of the sixteen fields, and none
 * of them checks what it stores. The constraint annotations on the fields (format checks, length
 * caps, @NotNull on the owner flag, @Valid cascades into nested types) take effect only when a
 * Bean Validation run is made on an instance.
 */
package com.ericsson.em.m3if.provisioning.v1_1.common;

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

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1/common", name = "connectedaccountholderdetailstype", propOrder = { "internalIdentity", "msisdn", "username", "email", "externalId", "firstName", "surName", "referenceProfileName", "isOwner",
        "quotaLimit", "quotaResetInterval", "quotaBalanceWithoutReserved", "quotaBalanceWithReserved", "quotaLimitReachedNotification", "quotaSoftLimit", "quotaSoftLimitReachedNotifyOwner" })
public class ConnectedAccountHolderDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    // Identity, MSISDN, email, first name, surname and profile name each rely on their own format
    // annotation only, with no explicit length cap here, and all may be left null.
    @IsIdentity
    @XmlElement(name = "internalidentity")
    private String internalIdentity;

    @IsMSISDN
    @XmlElement(name = "msisdn")
    private String msisdn;

    // The username must pass the username format check and is also capped at 64 characters.
    @IsUsername
    @Length(max = 64)
    @XmlElement(name = "username")
    private String username;

    @IsEmail
    @XmlElement(name = "email")
    private String email;

    // The external id must be a single word of at most 30 characters.
    @IsSingleWordString
    @Length(max = 30)
    @XmlElement(name = "externalid")
    private String externalId;

    @IsFirstname
    @XmlElement(name = "firstname")
    private String firstName;

    @IsSurname
    @XmlElement(name = "surname")
    private String surName;

    @IsProfileName
    @XmlElement(name = "referenceprofilename")
    private String referenceProfileName;

    // This is the only field marked required in the XML mapping and @NotNull, so an instance whose
    // owner flag is still null fails validation. Its element name is owner, not isOwner.
    @NotNull
    @XmlElement(name = "owner", required = true)
    private Boolean isOwner;

    // Quota limit and both balances are BigDecimal amounts checked by @IsAmount; null is allowed
    // for each.
    @IsAmount
    @XmlElement(name = "quotalimit")
    private BigDecimal quotaLimit;

    // @Valid makes validation descend into the PeriodType value and apply its own constraints when
    // the interval is present.
    @Valid
    @XmlElement(name = "quotaresetinterval")
    private PeriodType quotaResetInterval;

    // The balance is kept in two forms, one excluding and one including reserved amounts, and both
    // are set independently; nothing here derives one from the other.
    @IsAmount
    @XmlElement(name = "quotabalancewithoutreserved")
    private BigDecimal quotaBalanceWithoutReserved;

    @IsAmount
    @XmlElement(name = "quotabalancewithreserved")
    private BigDecimal quotaBalanceWithReserved;

    @Valid
    @XmlElement(name = "quotalimitreachednotification")
    private Boolean quotaLimitReachedNotification;

    // The soft limit is a PercentageValue, and @Valid applies its own rules when it is present.
    @Valid
    @XmlElement(name = "quotasoftlimit")
    private PercentageValue quotaSoftLimit;

    @Valid
    @XmlElement(name = "quotasoftlimitreachednotifyowner")
    private Boolean quotaSoftLimitReachedNotifyOwner;

    public String getInternalIdentity() {
        return internalIdentity;
    }

    public void setInternalIdentity( String internalIdentity ) {
        this.internalIdentity = internalIdentity;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn( String msisdn ) {
        this.msisdn = msisdn;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername( String username ) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail( String email ) {
        this.email = email;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId( String externalId ) {
        this.externalId = externalId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName( String firstName ) {
        this.firstName = firstName;
    }

    public String getSurName() {
        return surName;
    }

    public void setSurName( String surName ) {
        this.surName = surName;
    }

    public String getReferenceProfileName() {
        return referenceProfileName;
    }

    public void setReferenceProfileName( String referenceProfileName ) {
        this.referenceProfileName = referenceProfileName;
    }

    // With field access, JAXB reads the field directly, so this getter's name does not affect the
    // XML element name.
    public Boolean getIsOwner() {
        return isOwner;
    }

    public void setIsOwner( Boolean isOwner ) {
        this.isOwner = isOwner;
    }

    public void setQuotaLimit( BigDecimal limit ) {
        this.quotaLimit = limit;
    }

    public BigDecimal getQuotaLimit() {
        return this.quotaLimit;
    }

    public void setQuotaResetInterval( PeriodType period ) {
        this.quotaResetInterval = period;
    }

    public PeriodType getQuotaResetInterval() {
        return this.quotaResetInterval;
    }

    public void setQuotaBalanceWithoutReserved( BigDecimal quotaBalanceWithoutReserved ) {
        this.quotaBalanceWithoutReserved = quotaBalanceWithoutReserved;
    }

    public void setQuotaBalanceWithReserved( BigDecimal quotaBalanceWithReserved ) {
        this.quotaBalanceWithReserved = quotaBalanceWithReserved;
    }

    public BigDecimal getQuotaBalanceWithoutReserved() {
        return this.quotaBalanceWithoutReserved;
    }

    public BigDecimal getQuotaBalanceWithReserved() {
        return this.quotaBalanceWithReserved;
    }

    public void setQuotaLimitReachedNotification( Boolean bool ) {
        this.quotaLimitReachedNotification = bool;
    }

    public void setQuotaSoftLimit( PercentageValue softLimit ) {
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

    public void setQuotaSoftLimitReachedNotifyOwner( Boolean quotaSoftLimitReachedNotifyOwner ) {
        this.quotaSoftLimitReachedNotifyOwner = quotaSoftLimitReachedNotifyOwner;
    }

}
