/*
 * Carries the balance returned for a transient financial resource as one required money value,
 * bound to XML through JAXB field access.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.gettransientfinancialresourcebalance;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "gettransientfinancialresourcebalanceresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "", propOrder = { "balance" })
public class GetTransientFinancialResourceBalanceResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The balance information of the resource.
     */
    @Valid
    @NotNull
    @XmlElement(name = "balance", type = MoneyDetails.class, required = true)
    private MoneyDetails balance;



    // May return null on an instance not yet filled, because the not-null rule is only checked
    // when Bean Validation runs.
    public MoneyDetails getBalance()
    {
        return this.balance;
    }

    // Nothing here rejects null, so a response built with a null balance fails only at validation.
    public void setBalance(MoneyDetails balance)
    {
        this.balance = balance;
    }
}
