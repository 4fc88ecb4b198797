/*
 * Request for the balances of several FRI values at once, reported in one currency code. The list
 * is wrapped in a frivalues element with one frivalue child per entry. Both fields are marked
 * required for JAXB and carry @NotNull for Bean Validation.
 */
package com.ericsson.em.m3if.financial.v1_2.getbalances;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "getbalancesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "", propOrder = { "friValues",
    "currencyCode" })
@Deprecated
public class GetBalancesRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // @NotNull rejects a missing list. The NotEmpty and NoNullElements checks then run on the
    // list, and @Valid cascades into each FRIValue.
    @Valid
    @NotNull
    @NotEmpty
    @NoNullElements
    @XmlElementWrapper(name = "frivalues", required = true)
    @XmlElements(@XmlElement(name = "frivalue", type = FRIValue.class, required = true))
    private List<FRIValue> friValues;

    @Valid
    @NotNull
    @XmlElement(name = "currencycode", type = CurrencyCode.class, required = true)
    private CurrencyCode currencyCode;

    // Leaves the list null, so an instance built this way fails @NotNull until setFriValues or
    // unmarshalling supplies one.
    public GetBalancesRequest()
    {
        this.friValues = null;
    }

    // Stores the given list by reference, so later changes the caller makes to it show up in this
    // request.
    public GetBalancesRequest(List<FRIValue> friValues, CurrencyCode currencyCode)
    {
        this.friValues = friValues;
        this.currencyCode = currencyCode;
    }

    public List<FRIValue> getFriValues()
    {
        return friValues;
    }

    public void setFriValues(List<FRIValue> friValues)
    {
        this.friValues = friValues;
    }

    public CurrencyCode getCurrencyCode()
    {
        return currencyCode;
    }

    public void setCurrencyCode(CurrencyCode currencyCode)
    {
        this.currencyCode = currencyCode;
    }
}
