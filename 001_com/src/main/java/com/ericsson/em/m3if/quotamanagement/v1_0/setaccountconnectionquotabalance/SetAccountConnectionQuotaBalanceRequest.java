/*
 * Defines the XML request that sets the quota balance of an account connection, identified by an
 * identity and an FRI. JAXB binds the three fields directly in the order identity, fri,
 * quotabalance, and validation requires all three. There is only the implicit no-argument
 * constructor, so callers fill the fields through the setters. Without equals or hashCode,
 * instances compare by reference.
 */
package com.ericsson.em.m3if.quotamanagement.v1_0.setaccountconnectionquotabalance;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.math.BigDecimal;

@XmlRootElement(
    name = "setaccountconnectionquotabalancerequest",
    namespace = "http://www.ericsson.com/em/emm/quotamanagement/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "",
    namespace = "http://www.ericsson.com/em/emm/quotamanagement/v1_0",
    propOrder = {
            "identity",
            "fri",
            "quotaBalance"
    })
public class SetAccountConnectionQuotaBalanceRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // @Valid makes validation also check the constraints declared inside the identity value.
    @Valid
    @NotNull
    @XmlElement(
        name = "identity",
        required = true)
    private IdentityValue identity;

    @Valid
    @NotNull
    @XmlElement(
        name = "fri",
        required = true)
    private FRIValue fri;

    // This field has no range constraint, so zero and negative balances pass validation.
    // BigDecimal keeps the scale exactly as supplied.
    @NotNull
    @XmlElement(
        name = "quotabalance",
        required = true)
    private BigDecimal quotaBalance;

    public void setIdentity(final IdentityValue identity)
    {
        this.identity = identity;
    }

    public IdentityValue getIdentity()
    {
        return identity;
    }

    public FRIValue getFri()
    {
        return fri;
    }

    public void setFri(final FRIValue fri)
    {
        this.fri = fri;
    }

    public BigDecimal getQuotaBalance()
    {
        return quotaBalance;
    }

    public void setQuotaBalance(final BigDecimal quotaBalance)
    {
        this.quotaBalance = quotaBalance;
    }
}
