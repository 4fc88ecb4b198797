package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.validators.IsLong;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents account information linked to an account ID. <p>
 * <BR/><b>Instances of this class are created based on the following XML -></b><pre>
 * {@code<account>
 *   <availablebalance>
 *   <currency>String</currency>
 *   <amount>decimal</amount>
 *  </availablebalance>
 *   <bankdomain>String</bankdomain>
 *   <committedbalance>
 *   <currency>String</currency>
 *   <amount>decimal</amount>
 *  </committedbalance>
 *   <enddate>Y850-01-01T00:00:00.000Z</enddate>
 *   <id>String</id>
 *   <lastactivitydate>Y850-01-01T00:00:00.000Z</lastactivitydate>
 *   <profilereference>String</profilereference>
 *   <startdate>Y850-01-01T00:00:00.000Z</startdate>
 *   <status>long</status>
 *   <totalbalance>
 *   <currency>String</currency>
 *   <amount>decimal</amount>
 *   </totalbalance>
 *   <type>long</type>
 *   </account>}
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "account", namespace = "http://www.ericsson.com/em/emm/v1_0/common",
        propOrder = { "availableBalance", "bankDomain", "committedBalance", "endDate", "id", "lastActivityDate", "profileReference", "startDate",
                "status", "totalBalance", "type" })
public class Account implements Serializable {
    // Changing this value breaks deserialization of earlier serialized accounts.
    private static final long serialVersionUID = 1L;
    /**
     * The available balance field of an account.
     */
    @Valid
    @XmlElement(name = "availablebalance")
    private MoneyDetails availableBalance;
    /**
     * The bank domain of an account.
     */
    @Valid
    @XmlElement(name = "bankdomain")
    private BankDomain bankDomain;

    /**
     * The committed balance field of an account.
     */
    @Valid
    @XmlElement(name = "committedbalance")
    private MoneyDetails committedBalance;
    /**
     * The end date field of an account.
     */
    @Valid
    @IsDateTimeValue
    @XmlElement(name = "enddate")
    private DateTimeValue endDate;
    /**
     * The Id field of an account.
     */
    @NotNull
    @Valid
    @XmlElement(name = "id", required = true)
    private EntityId id;
    /**
     * The last activity date field of an account.
     */
    @NotNull
    @Valid
    @IsDateTimeValue
    @XmlElement(name = "lastactivitydate", required = true)
    private DateTimeValue lastActivityDate;
    /**
     * The profile reference field of an account.
     */
    @Valid
    @XmlElement(name = "profilereference")
    private ProfileReference profileReference;
    /**
     * The startdate field of an account.
     */
    @Valid
    @IsDateTimeValue
    @XmlElement(name = "startdate")
    private DateTimeValue startDate;
    /**
     * The status field of an account.
     */
    @NotNull
    @IsLong
    @XmlElement(name = "status", required = true)
    private Long status;
    /**
     * The total balance field of an account.
     */
    @Valid
    @XmlElement(name = "totalbalance")
    private MoneyDetails totalBalance;
    /**
     * The type field of an account.
     */
    @NotNull
    @IsLong
    @XmlElement(name = "type", required = true)
    private Long type;

    /**
     * @return The available balance of an account.
     */
    public MoneyDetails getAvailableBalance() {
        // Null when the availablebalance element is absent. This balance is optional, like
        // committed and total balance.
        return availableBalance;
    }

    /**
     * @return The bank domain of an account.
     */
    public BankDomain getBankDomain() {
        // Optional. A null value is left out of the XML.
        return bankDomain;
    }

    /**
     * @return The committed balance of an account.
     */
    public MoneyDetails getCommittedBalance() {
        // Optional. Null means no committedbalance element was sent.
        return committedBalance;
    }

    /**
     * @return The end date of an account.
     */
    public DateTimeValue getEndDate() {
        // Optional. When present, it must pass IsDateTimeValue during validation.
        return endDate;
    }

    /**
     * @return The id of an account.
     */
    public EntityId getId() {
        // Required. Missing or invalid ids fail NotNull and @Valid checks.
        return id;
    }

    /**
     * @return The last activity date of an account.
     */
    public DateTimeValue getLastActivityDate() {
        // Required, unlike start and end dates, and also checked with IsDateTimeValue.
        return lastActivityDate;
    }

    /**
     * @return The profile reference of an account.
     */
    public ProfileReference getProfileReference() {
        // Optional. Nested constraints are validated through @Valid.
        return profileReference;
    }

    /**
     * @return The start date of an account.
     */
    public DateTimeValue getStartDate() {
        // Optional. When present, it is checked with IsDateTimeValue.
        return startDate;
    }

    /**
     * @return The status of an account.
     */
    public Long getStatus() {
        // Boxed Long, so it may be null before validation. NotNull and IsLong apply.
        return status;
    }

    /**
     * @return The total balance of an account.
     */
    public MoneyDetails getTotalBalance() {
        // Optional. Null when no totalbalance element exists.
        return totalBalance;
    }

    /**
     * @return The type of an account.
     */
    public Long getType() {
        // Boxed Long, so it may be null. NotNull makes it required for valid accounts.
        return type;
    }

    /**
     * @param aAmount The available balance to set.
     */
    public void setAvailableBalance(final MoneyDetails aAmount) {
        // No check here. The value is validated through @Valid only.
        this.availableBalance = aAmount;
    }

    /**
     * @param aBankDomain The bank domain to set.
     */
    public void setBankDomain(final BankDomain aBankDomain) {
        // Stored by reference.
        this.bankDomain = aBankDomain;
    }

    /**
     * @param aAmount The committed balance to set.
     */
    public void setCommittedBalance(final MoneyDetails aAmount) {
        // Stored by reference, so changes to the caller's object show through this account.
        this.committedBalance = aAmount;
    }

    /**
     * @param aEnd The end date to set.
     */
    public void setEndDate(final DateTimeValue aEnd) {
        // Null clears the optional end date.
        this.endDate = aEnd;
    }

    /**
     * @param aId The id to set.
     */
    public void setId(final EntityId aId) {
        // Setting null makes the account invalid under NotNull.
        this.id = aId;
    }

    /**
     * @param aLastActivityDate The last activity date to set.
     */
    public void setLastActivityDate(final DateTimeValue aLastActivityDate) {
        // Setting null makes the account invalid, because this field is required.
        this.lastActivityDate = aLastActivityDate;
    }

    /**
     * @param aProfileReference The profile reference to set.
     */
    public void setProfileReference(final ProfileReference aProfileReference) {
        // Null clears the optional reference.
        this.profileReference = aProfileReference;
    }

    /**
     * @param aStart The start date to set.
     */
    public void setStartDate(final DateTimeValue aStart) {
        // Null clears the optional start date.
        this.startDate = aStart;
    }

    /**
     * @param aStatus The status to set.
     */
    public void setStatus(final Long aStatus) {
        // Null is accepted here but fails the NotNull rule.
        this.status = aStatus;
    }

    /**
     * @param aAmount The total balance to set.
     */
    public void setTotalBalance(final MoneyDetails aAmount) {
        // Null clears the optional total balance.
        this.totalBalance = aAmount;
    }

    /**
     * @param aType The type to set.
     */
    public void setType(final Long aType) {
        // Null is accepted here but fails the NotNull rule.
        this.type = aType;
    }
}
