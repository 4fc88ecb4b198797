/*
 * Describes a community savings group for XML exchange: its id, name, status, optional
 * description, payout type and payout time, two optional dates and an optional groupAccountFri
 * value. The class is marked @Deprecated. JAXB creates it through the no-argument constructor and
 * fills the fields directly in propOrder sequence. The full constructor sets every field in one
 * call.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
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

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0/common", name = "groupdetails", propOrder = {
        "groupId",
        "name",
        "groupStatus",
        "description",
        "payoutType",
        "payoutTime",
        "creationDate",
        "activationDate",
        "groupAccountFri"
})
public class GroupDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    // Required. @Min(0) lets 0 and any higher id through but fails -5.
    @XmlElement(name = "groupid", required = true)
    @NotNull
    @Min(0)
    private Long groupId;

    // @NotEmpty, @Length and @IsMultiWordString come from the project's own validators package
    // rather than jakarta.validation, so their rules for null and blank text are defined there.
    @XmlElement(name = "name", required = true)
    @NotEmpty
    @Length(max = 128)
    @IsMultiWordString
    private String name;

    @XmlElement(name = "groupstatus", required = true)
    @NotNull
    @Valid
    private GroupStatus groupStatus;

    // Optional, with required=false and no @NotNull, so a group may have no description. The
    // length limit here is twice that of the name.
    @XmlElement(name = "description", required = false)
    @Length(max = 256)
    @IsRestrictedString
    private String description;

    @XmlElement(name = "payouttype", required = true)
    @NotNull
    @Valid
    private GroupPayoutType payoutType;

    // @Min(1) rejects 0 and negatives, so 1 is the smallest accepted payout time.
    @XmlElement(name = "payouttime", required = true)
    @NotNull
    @Min(1)
    private Integer payoutTime;

    // Neither date carries @NotNull, so both may be absent. @Valid looks inside a date only when
    // it is set.
    @XmlElement(name = "creationdate")
    @Valid
    @IsDateTimeValue
    private DateTimeValue creationDate;

    @XmlElement(name = "activationdate")
    @Valid
    @IsDateTimeValue
    private DateTimeValue activationDate;

    // Optional, and @Valid skips it when it is null.
    @XmlElement(name = "groupaccountfri", required = false)
    @Valid
    private FRIValue groupAccountFri;

    // JAXB needs this no-argument constructor to create the object before it fills the fields.
    public GroupDetails() {}

    // Parameters follow propOrder. name and description share a type, as do creationDate and
    // activationDate, so passing them in the wrong order still compiles.
    public GroupDetails(Long groupId,
            String name,
            GroupStatus groupStatus,
            String description,
            GroupPayoutType payoutType,
            Integer payoutTime,
            DateTimeValue creationDate,
            DateTimeValue activationDate,
            FRIValue groupAccountFri) {
        this.groupId = groupId;
        this.name = name;
        this.groupStatus = groupStatus;
        this.description = description;
        this.payoutType = payoutType;
        this.payoutTime = payoutTime;
        this.creationDate = creationDate;
        this.activationDate = activationDate;
        this.groupAccountFri = groupAccountFri;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GroupStatus getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(GroupStatus groupStatus) {
        this.groupStatus = groupStatus;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public GroupPayoutType getPayoutType() {
        return payoutType;
    }

    public void setPayoutType(GroupPayoutType payoutType) {
        this.payoutType = payoutType;
    }

    public Integer getPayoutTime() {
        return payoutTime;
    }

    public void setPayoutTime(Integer payoutTime) {
        this.payoutTime = payoutTime;
    }

    public DateTimeValue getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(DateTimeValue creationDate) {
        this.creationDate = creationDate;
    }

    public DateTimeValue getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(DateTimeValue activationDate) {
        this.activationDate = activationDate;
    }

    public FRIValue getGroupAccountFri() {
        return groupAccountFri;
    }

    public void setGroupAccountFri(FRIValue groupAccountFri) {
        this.groupAccountFri = groupAccountFri;
    }
}
