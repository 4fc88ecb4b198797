/*
 * Carries the input for looking up the profiles that apply to a charging rule, bound to XML by
 * field with the provider element written before the currency element. Only the currency is
 * mandatory: it is marked required in the schema and rejected by validation when null.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.getprofilesforchargingrule;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "getprofilesforchargingrulerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "", propOrder = { "overdraftProvider", "currency" })
public class GetProfilesForChargingRuleRequest
{
    // Optional: with no @NotNull, an absent provider passes validation, and @Valid checks its
    // nested constraints only when one is sent.
    @Valid
    @XmlElement(name = "overdraftprovider", type = IdentityValue.class)
    private IdentityValue overdraftProvider;

    @NotNull
    @Valid
    @XmlElement(name = "currency", type = CurrencyCode.class, required = true)
    private CurrencyCode currency;

    public IdentityValue getOverdraftProvider()
    {
        return overdraftProvider;
    }

    public void setOverdraftProvider(IdentityValue overdraftProvider)
    {
        this.overdraftProvider = overdraftProvider;
    }

    public CurrencyCode getCurrency()
    {
        return currency;
    }

    public void setCurrency(CurrencyCode currency)
    {
        this.currency = currency;
    }
}
