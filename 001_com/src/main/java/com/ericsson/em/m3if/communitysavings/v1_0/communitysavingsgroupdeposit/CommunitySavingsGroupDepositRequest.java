/*
 * Carries the input of a group deposit as a validated, XML-bound bean: a group id, an optional
 * account FRI and an amount, written in that element order. JAXB reads and writes the fields
 * directly, so the getters play no part in binding. Bean Validation checks the annotations once
 * the object is filled.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.communitysavingsgroupdeposit;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0", name = "communitysavingsgroupdepositrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0",
    name = "",
    propOrder = { "groupId", "accountFri", "amount" })
public class CommunitySavingsGroupDepositRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Min(0) treats null as valid under Bean Validation, so NotNull is what makes the id
    // mandatory; 0 passes and -1 fails.
    @NotNull
    @Min(0)
    @XmlElement(name = "groupid", required = true)
    private Long groupId;

    @Valid
    @XmlElement(name = "accountfri", type = FRIValue.class)
    private FRIValue accountFri;

    // Valid cascades the checks into the MoneyDetails object but skips a null value, which is why
    // NotNull is also present; IsPositiveAmount adds its own check on top.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    // Wraps the nullable field, so a request without an accountfri element yields an empty
    // Optional rather than null.
    public Optional<FRIValue> getAccountFri() {
        return Optional.ofNullable(accountFri);
    }

    public void setAccountFri(FRIValue accountFri) {
        this.accountFri = accountFri;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

}
