/*
 * Names the account holder, and optionally one of their accounts, whose balance thresholds are
 * requested, as an XML root element bound by JAXB field access. Bean Validation rejects a request
 * whose holder identity is null and cascades into both values.
 */
package com.ericsson.em.m3if.financial.v1_0.listbalancethresholds;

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

/**
 * The propOrder puts accountholderidentity before accountfri in the marshalled element.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "listbalancethresholdsrequest")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(propOrder =
{ "accountHolderIdentity", "accountFri" }, namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "")
public class ListBalanceThresholdsRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Identity of the account holder.
     */
    @NotNull
    @Valid
    @XmlElement(name = "accountholderidentity", type = IdentityValue.class, required = true)
    private IdentityValue accountHolderIdentity;

    /**
     * Optional FRI of the account whose balance thresholds will be returned.
     */
    @Valid
    @XmlElement(name = "accountfri", type = FRIValue.class)
    private FRIValue accountFri;

    public IdentityValue getAccountHolderIdentity()
    {
        return accountHolderIdentity;
    }

    // Setting null here still passes XML binding but fails the NotNull check when the request is
    // validated.
    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity)
    {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    // Returns null when no account FRI was given. A null FRI is left out of the marshalled XML.
    public FRIValue getAccountFri()
    {
        return accountFri;
    }

    public void setAccountFri(FRIValue accountFri)
    {
        this.accountFri = accountFri;
    }
}
