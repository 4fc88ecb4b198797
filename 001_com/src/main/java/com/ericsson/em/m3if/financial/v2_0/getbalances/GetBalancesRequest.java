/*
 * Binds a request for the balances of several FRIs in one currency. The FRI list is wrapped in a
 * frivalues element with one frivalue child per entry. Validation requires the list to be present,
 * non-empty and free of null entries, and each FRI is checked through @Valid. currencyCode is also
 * required, and no constructor gives it a default.
 */
package com.ericsson.em.m3if.financial.v2_0.getbalances;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "getbalancesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "", propOrder = {
    "friValues",
    "currencyCode"
})
public class GetBalancesRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlElementWrapper(name = "frivalues", required = true)
    @XmlElements({
        @XmlElement(name = "frivalue", type = FRIValue.class, required = true)
    })
    @Valid
    @NotNull
    @NotEmpty
    @NoNullElements
    private List<FRIValue> friValues = new ArrayList<FRIValue>();
    // No default is set, so an instance built with the no-argument constructor fails NotNull until
    // setCurrencyCode runs or the binding supplies the element.
    @XmlElement(name = "currencycode", type = CurrencyCode.class, required = true)
    @Valid
    @NotNull
    private CurrencyCode currencyCode;

    public GetBalancesRequest() {
        // A fresh instance holds an empty list, which fails NotEmpty until the binding, setter
        // or caller supplies values.
        this.friValues = new ArrayList<FRIValue>();
    }

    public GetBalancesRequest(List<FRIValue> friValues, CurrencyCode currencyCode) {
        // The caller's list is stored without a copy, so later changes to it show up here. A null
        // list or currency is accepted at this point and only fails at validation.
        this.friValues = friValues;
        this.currencyCode = currencyCode;
    }

    public List<FRIValue> getFriValues() {
        return friValues;
    }

    public void setFriValues(List<FRIValue> friValues) {
        // This replaces the whole list. Passing null clears it, and NotNull then rejects the
        // request.
        this.friValues = friValues;
    }

    public CurrencyCode getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(CurrencyCode currencyCode) {
        this.currencyCode = currencyCode;
    }

}
