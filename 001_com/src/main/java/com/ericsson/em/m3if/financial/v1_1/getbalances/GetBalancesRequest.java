/*
 * Asks for the balances of several financial resource identifiers in one currency. JAXB maps it to
 * getbalancesrequest: a frivalues wrapper with one frivalue element per list entry, then
 * currencycode. Bean validation rejects a null list, an empty list, a list with null entries and a
 * null currency, and it cascades into each element. Lombok supplies the getters, and the setters
 * and constructors are written out by hand.
 */
package com.ericsson.em.m3if.financial.v1_1.getbalances;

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

import lombok.Getter;

@Getter
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "getbalancesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = {"friValues", "currencyCode" })
public class GetBalancesRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    @Valid
    @NotNull
    @NotEmpty
    @NoNullElements
    @XmlElementWrapper(name = "frivalues", required = true)
    @XmlElements({ @XmlElement(name = "frivalue", type = FRIValue.class, required = true) })
    private List<FRIValue> friValues = new ArrayList<FRIValue>();
    @Valid
    @NotNull
    @XmlElement(name = "currencycode", type = CurrencyCode.class, required = true)
    private CurrencyCode currencyCode;

    // Keeps an empty list, as the field's default, so a bare instance fails @NotEmpty until values
    // are added, set or unmarshalled.
    public GetBalancesRequest() {
        friValues = new ArrayList<FRIValue>();
    }

    /**
     * Basic constructor with mandatory control parameter.
     * 
     * @param friValues represents financial resource identifier
     * @param currencyCode represents a currencyCode
     */
    public GetBalancesRequest(final List<FRIValue> friValues, final CurrencyCode currencyCode) {
        // Keeps the caller's list reference, so later changes to that list show in this request,
        // and a null argument replaces the empty default and fails @NotNull.
        this.friValues = friValues;
        this.currencyCode = currencyCode;
    }

    public void setFriValues(final List<FRIValue> friValues) {
        this.friValues = friValues;
    }

    public void setCurrencyCode(final CurrencyCode currencyCode) {
        this.currencyCode = currencyCode;
    }

}
