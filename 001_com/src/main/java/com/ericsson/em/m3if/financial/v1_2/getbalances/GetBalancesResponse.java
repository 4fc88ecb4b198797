/*
 * Response to the multi-balance query, holding one Balances entry per result. The entries are
 * wrapped in a balances element with a balance child for each. The list is the only field and
 * carries the same required, non-null constraints as the request's FRI list.
 */
package com.ericsson.em.m3if.financial.v1_2.getbalances;

import com.ericsson.em.m3if.v1_2.common.Balances;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "getbalancesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "", propOrder = { "balances" })
@Deprecated
public class GetBalancesResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Validation rejects a null list. The NotEmpty and NoNullElements constraints and the @Valid
    // cascade then run over the entries.
    @Valid
    @NotNull
    @NotEmpty
    @NoNullElements
    @XmlElementWrapper(name = "balances", required = true)
    @XmlElements(@XmlElement(name = "balance", type = Balances.class, required = true))
    private List<Balances> balances;

    // Delegates with null, so the list starts null and this object fails @NotNull until a list is
    // set.
    public GetBalancesResponse()
    {
        this(null);
    }

    // The field ends up holding the argument itself, so a null argument leaves the list null.
    public GetBalancesResponse(List<Balances> balances)
    {
        this.balances = new ArrayList<>();
        this.balances = balances;
    }

    public List<Balances> getBalances()
    {
        return balances;
    }

    public void setBalances(List<Balances> balances)
    {
        this.balances = balances;
    }
}
