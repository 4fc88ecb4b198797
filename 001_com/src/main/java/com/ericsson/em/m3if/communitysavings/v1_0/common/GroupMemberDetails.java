/*
 * Describes one member of a community savings group: role, first name, surname, identity, and an
 * optional status, payout cycle and payout date. JAXB fills the fields directly in propOrder
 * sequence. The first four fields are required and @NotNull, while the last three may be absent.
 * @Valid cascades into whichever nested values are present, and the class is marked @Deprecated.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;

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
@XmlType(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0/common", name = "groupmemberdetails", propOrder = {
        "role",
        "firstName",
        "surname",
        "identity",
        "status",
        "payoutCycle",
        "payoutDate"
})
public class GroupMemberDetails implements Serializable {

    // Explicit id so Java serialization does not compute one from the class layout.
    private static final long serialVersionUID = 1L;

    // The first four fields form the required core, and each of them fails @NotNull if it is
    // missing from the XML.
    @XmlElement(name = "role", required = true)
    @NotNull
    @Valid
    private GroupRole role;

    @XmlElement(name = "firstname", required = true)
    @NotNull
    @Valid
    private FirstnameValue firstName;

    @XmlElement(name = "surname", required = true)
    @NotNull
    @Valid
    private SurnameValue surname;

    @XmlElement(name = "identity", required = true)
    @NotNull
    @Valid
    private IdentityValue identity;

    // Optional. When present, it holds one of the four GroupMemberStatus constants.
    @XmlElement(name = "status")
    @Valid
    private GroupMemberStatus status;

    // Optional, and @Min judges only a set value: null passes, 0 fails, and 1 passes.
    @XmlElement(name = "payoutcycle", required = false)
    @Min(1)
    private Integer payoutCycle;

    // Optional date. @Valid checks inside it only when a value is set.
    @XmlElement(name = "payoutdate")
    @Valid
    @IsDateTimeValue
    private DateTimeValue payoutDate;

    public GroupRole getRole() {
        return role;
    }

    public void setRole(GroupRole role) {
        this.role = role;
    }

    public FirstnameValue getFirstName() {
        return firstName;
    }

    public void setFirstName(FirstnameValue firstName) {
        this.firstName = firstName;
    }

    public SurnameValue getSurname() {
        return surname;
    }

    public void setSurname(SurnameValue surname) {
        this.surname = surname;
    }

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

    public GroupMemberStatus getStatus() {
        return status;
    }

    public void setStatus(GroupMemberStatus status) {
        this.status = status;
    }

    public Integer getPayoutCycle() {
        return payoutCycle;
    }

    public void setPayoutCycle(Integer payoutCycle) {
        this.payoutCycle = payoutCycle;
    }

    public DateTimeValue getPayoutDate() {
        return payoutDate;
    }

    public void setPayoutDate(DateTimeValue payoutDate) {
        this.payoutDate = payoutDate;
    }
}
