package com.ericsson.em.m3if.communitysavings.v1_1.common;

import com.ericsson.em.m3if.communitysavings.v1_0.common.GroupMemberStatus;
import com.ericsson.em.m3if.communitysavings.v1_0.common.GroupRole;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Member details.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "groupmemberdetails", namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_1/common", propOrder = { //
        "role", //
        "firstName", //
        "surname", //
        "identity", //
        "status", //
        "payoutCycle", //
        "payoutDate", //
        "contributedAmount", //
        "loanAmount", //
        "feeAmount"})
public class GroupMemberDetails implements Serializable {

    // Serialization version fixed at 1; keep it unchanged for compatibility with instances already
    // serialized with this value.
    private static final long serialVersionUID = 1L;

    /**
     * The role of member in Group.
     * 
     */
    @NotNull
    @Valid
    @XmlElement(name = "role", required = true)
    private GroupRole role;

    /**
     * The firstname.
     * 
     */
    @NotNull
    @Valid
    @XmlElement(name = "firstname", required = true)
    private FirstnameValue firstName;

    /**
     * The surname.
     * 
     */
    @NotNull
    @Valid
    @XmlElement(name = "surname", required = true)
    private SurnameValue surname;

    /**
     * The identity.
     * 
     */
    @NotNull
    @Valid
    @XmlElement(name = "identity", required = true)
    private IdentityValue identity;

    /**
     * The status of the Member.
     * 
     */
    @Valid
    @XmlElement(name = "status")
    private GroupMemberStatus status;

    /**
     * The payoutcycle of member in Community Savings Group
     * 
     */
    @Min(1)
    @XmlElement(name = "payoutcycle")
    private Integer payoutCycle;

    /**
     * The payoutdate of member in Community Savings Group
     * 
     */
    @Valid
    @XmlElement(name = "payoutdate")
    private Iso8601DateTime payoutDate;

    /**
     * The amount total contributed by this Member to the Group.
     * 
     */
    @Valid
    @XmlElement(name = "contributedamount")
    private MoneyDetails contributedAmount;

    /**
     * The loan granted to the member
     * 
     */
    @Valid
    @XmlElement(name = "loanamount")
    private MoneyDetails loanAmount;

    /**
     * The fee for the member
     * 
     */
    @Valid
    @XmlElement(name = "feeamount")
    private MoneyDetails feeAmount;

    /**
     * @return the role of the Member in the Community Savings Group
     *
     */
    public GroupRole getRole() {
        // Role, first name, surname and identity are the only required members of this type; the
        // rest may be absent from the XML and stay null.
        return role;
    }

    /**
     * @param role
     *            the role of the Member in Community Savings Group
     *
     */
    public void setRole(GroupRole role) {
        // No check here; a null role is caught only when the instance is validated against
        // @NotNull.
        this.role = role;
    }

    /**
     * @return A @FirstnameValue specifying the firstname
     */
    public FirstnameValue getFirstName() {
        return firstName;
    }

    /**
     * @param firstName
     *            A @FirstnameValue specifying the firstname
     */
    public void setFirstName(FirstnameValue firstName) {
        this.firstName = firstName;
    }

    /**
     * @return A @SurnameValue specifying the surname.
     */
    public SurnameValue getSurname() {
        return surname;
    }

    /**
     * @param surname
     *            A @SurnameValue specifying the surname.
     */
    public void setSurname(SurnameValue surname) {
        this.surname = surname;
    }

    /**
     * @return A @IdentityValue object instance. It is used to carry a Group Member's identity information
     */
    public IdentityValue getIdentity() {
        return identity;
    }

    /**
     * @param identity
     *            A @IdentityValue specifying the identity of the Member
     */
    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

    /**
     * @return the status of the Member in Community Savings Group
     *
     */
    public GroupMemberStatus getStatus() {
        return status;
    }

    /**
     * @param status
     *            the status of the Member in Community Savings Group
     *
     */
    public void setStatus(GroupMemberStatus status) {
        this.status = status;
    }

    /**
     * @return the Payout Cycle of the Member in Community Savings Group
     *
     */
    public Integer getPayoutCycle() {
        return payoutCycle;
    }

    /**
     * @param payoutCycle
     *            the Payout Cycle of the Member in Community Savings Group
     *
     */
    public void setPayoutCycle(Integer payoutCycle) {
        // Payout cycle is optional, but a present value must be at least 1 under @Min(1); 0 or
        // negatives fail validation only.
        this.payoutCycle = payoutCycle;
    }

    /**
     * @return the Payout Date of the Member in Community Savings Group
     *
     */
    public Iso8601DateTime getPayoutDate() {
        return payoutDate;
    }

    /**
     * @param payoutDate
     *            the Payout Date of the Member in Community Savings Group
     *
     */
    public void setPayoutDate(Iso8601DateTime payoutDate) {
        this.payoutDate = payoutDate;
    }

    /**
     * @return the amount total contributed by the Member to the Community Savings Group
     *
     */
    public MoneyDetails getContributedAmount() {
        return contributedAmount;
    }

    /**
     * @param contributedAmount
     *            the amount total contributed by the Member to the Community Savings Group
     *
     */
    public void setContributedAmount(MoneyDetails contributedAmount) {
        // The three money fields are cascaded with @Valid, so a MoneyDetails with invalid content
        // makes the whole member invalid even though the field itself may be null.
        this.contributedAmount = contributedAmount;
    }

    /**
     * @return the loan granted to the member
     *
     */
    public MoneyDetails getLoanAmount() {
        return loanAmount;
    }

    /**
     * @param loanAmount
     *            the loan granted to the member
     *
     */
    public void setLoanAmount(MoneyDetails loanAmount) {
        this.loanAmount = loanAmount;
    }

    /**
     * @return the fee for the member
     *
     */
    public MoneyDetails getFeeAmount() {
        return feeAmount;
    }

    /**
     * @param feeAmount
     *            the fee for the member
     *
     */
    public void setFeeAmount(MoneyDetails feeAmount) {
        this.feeAmount = feeAmount;
    }

}
