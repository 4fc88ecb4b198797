/*
 * Holds one entry of a collection history: the payout cycle, the member's first name, surname and
 * identity, the amount, and the collection date. JAXB fills the fields directly and writes them in
 * the propOrder sequence. Every bound field is marked required for XML and @NotNull for
 * validation, and @Valid cascades the checks into the nested value objects.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0/common", name = "collectionhistoryentry", propOrder = {
        "payoutCycle",
        "firstName",
        "surname",
        "identity",
        "amount",
        "collectionDate"
})
public class CollectionHistoryEntry implements Serializable {

    // Set explicitly so Java serialization does not derive the id from the class layout, which
    // would change whenever a field is added.
    private static final long serialVersionUID = 1L;

    // Cycles count from 1: @Min(1) rejects 0 or any negative number, so the first cycle is 1.
    @XmlElement(name = "payoutcycle", required = true)
    @NotNull
    @Min(1)
    private Integer payoutCycle;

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

    // The type attribute pins JAXB to MoneyDetails for this element. @IsPositiveAmount runs
    // alongside the checks that @Valid cascades into the amount.
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @NotNull
    @Valid
    @IsPositiveAmount
    private MoneyDetails amount;

    // Required, unlike the optional start date on the activation request. A missing collection
    // date fails @NotNull before the date checks apply.
    @XmlElement(name = "collectiondate", required = true)
    @NotNull
    @Valid
    @IsDateTimeValue
    private DateTimeValue collectionDate;

    public Integer getPayoutCycle() {
        return payoutCycle;
    }

    public void setPayoutCycle(Integer payoutCycle) {
        this.payoutCycle = payoutCycle;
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

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public DateTimeValue getCollectionDate() {
        return collectionDate;
    }

    public void setCollectionDate(DateTimeValue collectionDate) {
        this.collectionDate = collectionDate;
    }
}
