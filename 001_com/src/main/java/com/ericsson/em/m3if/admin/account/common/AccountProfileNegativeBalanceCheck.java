/*
 * Describes the negative balance check of an account profile: a required check type, an optional
 * limit amount and an optional traffic profile type. Only the check type carries @NotNull, so the
 * other two may stay null, and JAXB then leaves their elements out of the XML output.
 */
package com.ericsson.em.m3if.admin.account.common;

import com.ericsson.em.m3if.admin.common.NegativeBalanceCheckType;
import com.ericsson.em.m3if.admin.common.TrafficProfileTypeValue;
import com.ericsson.em.m3if.operations.validation.IsNegativeAmount;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/admin/account/common", name = "accountprofilenegativebalancecheck", propOrder = {
        "negativeBalanceCheckType",
        "maximumNegativeBalance",
        "trafficProfileType"
})
public class AccountProfileNegativeBalanceCheck implements Serializable {
    private static final long serialVersionUID = 1397862686076131095L;

    @Valid
    @NotNull
    @XmlElement(name = "negativebalancechecktype", type = NegativeBalanceCheckType.class, required = true)
    private NegativeBalanceCheckType negativeBalanceCheckType;

    // The amount is a BigDecimal, so the scale given in input is kept. The IsNegativeAmount
    // constraint is configured with allowZero = true, so a value of 0 is meant to pass alongside
    // whatever that validator otherwise accepts.
    @IsNegativeAmount(allowZero = true)
    @XmlElement(name = "maximumnegativebalance")
    private BigDecimal maximumNegativeBalance;

    // No @NotNull here, so null passes; when a value is present, @Valid cascades into it.
    @Valid
    @XmlElement(name = "trafficprofiletype", type = TrafficProfileTypeValue.class)
    private TrafficProfileTypeValue trafficProfileType;

    public NegativeBalanceCheckType getNegativeBalanceCheckType() {
        return negativeBalanceCheckType;
    }

    public void setNegativeBalanceCheckType(NegativeBalanceCheckType negativeBalanceCheckType) {
        this.negativeBalanceCheckType = negativeBalanceCheckType;
    }

    public BigDecimal getMaximumNegativeBalance() {
        return maximumNegativeBalance;
    }

    public void setMaximumNegativeBalance(BigDecimal maximumNegativeBalance) {
        this.maximumNegativeBalance = maximumNegativeBalance;
    }

    public TrafficProfileTypeValue getTrafficProfileType() {
        return trafficProfileType;
    }

    public void setTrafficProfileType(TrafficProfileTypeValue trafficProfileType) {
        this.trafficProfileType = trafficProfileType;
    }
}
