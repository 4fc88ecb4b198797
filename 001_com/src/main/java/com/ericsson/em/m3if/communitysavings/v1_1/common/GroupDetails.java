package com.ericsson.em.m3if.communitysavings.v1_1.common;

import com.ericsson.em.m3if.communitysavings.v1_0.common.GroupPayoutType;
import com.ericsson.em.m3if.communitysavings.v1_0.common.GroupStatus;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This type represents the details of a group.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "groupdetails", namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_1/common", propOrder = {
    "groupId",
    "name",
    "groupStatus",
    "description",
    "payoutType",
    "payoutTime",
    "creationDate",
    "activationDate",
    "groupAccountFri",
    "cycleEndDate",
    "balance"
})
public class GroupDetails implements Serializable
{

    // Serialization version fixed at 1; changing it makes previously serialized instances fail to
    // deserialize, while adding or removing fields without changing it relies on default Java
    // serialization compatibility rules.
    private static final long serialVersionUID = 1L;

    /**
     * The unique identifier of the group.
     * 
     */
    @NotNull
    @Min(0)
    @XmlElement(name = "groupid", required = true)
    private Long groupId;

    /**
     * Specifies the name of the group.
     * 
     */
    @NotEmpty
    @Length(max = 128)
    @IsMultiWordString
    @XmlElement(name = "name", required = true)
    private String name;

    /**
     * Specifies the status of the group.
     * 
     */
    @NotNull
    @Valid
    @XmlElement(name = "groupstatus", required = true)
    private GroupStatus groupStatus;

    /**
     * Specifies a human-readable description of the group.
     * 
     */
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "description")
    private String description;

    /**
     * Specifies the payout type of the group.
     * 
     */
    @Valid
    @XmlElement(name = "payouttype")
    private GroupPayoutType payoutType;

    /**
     * Specifies the time the payout is executed on the date of payout.
     * 
     */
    @Min(1)
    @XmlElement(name = "payouttime")
    private Integer payoutTime;

    /**
     * The time the Group was created.
     * 
     */
    @Valid
    @XmlElement(name = "creationdate")
    private Iso8601DateTime creationDate;

    /**
     * The time the Group was activated.
     * 
     */
    @Valid
    @XmlElement(name = "activationdate")
    private Iso8601DateTime activationDate;

    /**
     * Specifies the group account FRI associated with this group.
     * 
     */
    @Valid
    @XmlElement(name = "groupaccountfri")
    private FRIValue groupAccountFri;

    /**
     * The end date of the cycle  
     * 
     */
    @Valid
    @XmlElement(name = "cycleenddate", required = false)
    private Iso8601Date cycleEndDate;

    /**
     * It holds balance information.
     */
    @Valid
    @XmlElement(name = "balance")
    private MoneyDetails balance;

    /**
     * Default constructor
     */
    public GroupDetails() {
    }

    /**
     * Full constructor
     * 
     */
    public GroupDetails(final Long groupId, final String name, final GroupStatus groupStatus,
        final String description, final GroupPayoutType payoutType, final Integer payoutTime,
        final Iso8601DateTime creationDate, final Iso8601DateTime activationDate, final FRIValue groupAccountFri,
        final Iso8601Date cycleEndDate, final MoneyDetails balance) {
        // Assigns every argument as given, with no validation; the @NotNull, @Min and length
        // constraints only apply when a Bean Validation validator is run on the instance, so nulls
        // or out-of-range values are accepted here.
        this.groupId = groupId;
        this.name = name;
        this.groupStatus = groupStatus;
        this.description = description;
        this.payoutType = payoutType;
        // payoutTime is nullable, but when present must be at least 1 under @Min(1); a value of 0
        // passes construction and fails only at validation.
        this.payoutTime = payoutTime;
        this.creationDate = creationDate;
        this.activationDate = activationDate;
        // Field order in propOrder fixes XML element order on marshalling; a new field must be
        // added to propOrder too, or JAXB rejects the type mapping.
        this.groupAccountFri = groupAccountFri;
        this.cycleEndDate = cycleEndDate;
        this.balance = balance;
    }

    /**
     * @return A @Long value specifying the unique identifier of the group
     */
    public Long getGroupId() {
        // Returns the stored Long, which may be null on a default-constructed instance or after
        // unmarshalling input without groupid, even though the field is marked required and
        // @NotNull.
        return groupId;
    }

    /**
     * @param groupId
     *            A @Long value specifying the unique identifier of the group
     */
    public void setGroupId(Long groupId) {
        // Accepts any Long including negatives and null; @Min(0) is checked only when validation
        // runs, so 0 is allowed but -1 is not.
        this.groupId = groupId;
    }

    /**
     * @return A @String specifying the name of the group
     */
    public String getName() {
        return name;
    }

    /**
     * @param name
     *            A @String specifying the name of the group
     */
    public void setName(String name) {
        // Name must be non-empty and at most 128 characters once validated, and also satisfy
        // @IsMultiWordString; this setter enforces none of these.
        this.name = name;
    }

    /**
     * @return A @GroupStatus specifying the status of the group
     */
    public GroupStatus getGroupStatus() {
        return groupStatus;
    }

    /**
     * @param groupStatus
     *            A @GroupStatus specifying the status of the group.
     */
    public void setGroupStatus(GroupStatus groupStatus) {
        this.groupStatus = groupStatus;
    }

    /**
     * @return A @String specifying the description of the group
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description
     *            A @String specifying the description of the group
     */
    public void setDescription(String description) {
        // Description is optional; when present it is limited to 256 characters and checked by
        // @IsRestrictedString during validation only.
        this.description = description;
    }

    /**
     * @return A @GroupPayoutType specifying the payout type of the group
     */
    public GroupPayoutType getPayoutType() {
        return payoutType;
    }

    /**
     * @param payoutType
     *            A @GroupPayoutType specifying the payout type of the group.
     */
    public void setPayoutType(GroupPayoutType payoutType) {
        this.payoutType = payoutType;
    }

    /**
     * @return An @Integer specifying the time the payout is executed on the date
     *         of payout
     */
    public Integer getPayoutTime() {
        return payoutTime;
    }

    /**
     * @param payoutTime
     *            An @Integer specifying the time the payout is executed on the
     *            date of payout
     */
    public void setPayoutTime(Integer payoutTime) {
        this.payoutTime = payoutTime;
    }

    /**
     * @return The time the Group was created.
     */
    public Iso8601DateTime getCreationDate() {
        return creationDate;
    }

    /**
     * @param creationDate
     *            The time the Group was created.
     */
    public void setCreationDate(Iso8601DateTime creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * @return The time the Group was activated.
     */
    public Iso8601DateTime getActivationDate() {
        return activationDate;
    }

    /**
     * @param activationDate
     *            The time the Group was activated.
     */
    public void setActivationDate(Iso8601DateTime activationDate) {
        this.activationDate = activationDate;
    }

    /**
     * @return A @FRIValue specifying the group account FRI associated with this
     *         group
     */
    public FRIValue getGroupAccountFri() {
        return groupAccountFri;
    }

    /**
     * @param groupAccountFri
     *            A @FRIValue specifying the group account FRI associated with
     *            this group
     */
    public void setGroupAccountFri(FRIValue groupAccountFri) {
        this.groupAccountFri = groupAccountFri;
    }

    /**
     *
     * @return The end date of the cycle.
     */
    public Iso8601Date getCycleEndDate() {
        return cycleEndDate;
    }

    /**
     * @param cycleEndDate the end date of the cycle
     */
    public void setCycleEndDate(Iso8601Date cycleEndDate) {
        // Cycle end date is an Iso8601Date rather than a date-time, unlike creationDate and
        // activationDate.
        this.cycleEndDate = cycleEndDate;
    }

    /**
     *
     * @param balance the balance information
     */
    public void setBalance(MoneyDetails balance) {
        this.balance = balance;
    }

    /**
     * @return It holds balance information.
     */
    public MoneyDetails getBalance() {
        return balance;
    }

}
