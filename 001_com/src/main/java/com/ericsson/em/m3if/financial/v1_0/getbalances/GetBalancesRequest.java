package com.ericsson.em.m3if.financial.v1_0.getbalances;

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

/**
 * Request part of getBalances service, which is valued by FRI and Currency Code
 *
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getbalancesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
         name = "",
         propOrder = {
             "friValues",
             "currencyCode"
         })
public class GetBalancesRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // The list must be present, non-empty and free of null entries; each FRI is validated in turn.
    // On the wire every entry is a frivalue element wrapped in a required frivalues element.
    @Valid
    @NotNull
    @NotEmpty
    @NoNullElements
    @XmlElementWrapper(name = "frivalues", required = true)
    @XmlElements({ @XmlElement(name = "frivalue", type = FRIValue.class, required = true) })
    private List<FRIValue> friValues = new ArrayList<FRIValue>();

    // Required both by validation and in the XML schema, and its own fields are validated too.
    @Valid
    @NotNull
    @XmlElement(name = "currencycode", type = CurrencyCode.class, required = true)
    private CurrencyCode currencyCode;

    /**
     * Constructs the object
     */
    public GetBalancesRequest() {
        // A request built with no arguments holds an empty list, which fails NotEmpty until values
        // are added or a list is set. With field access, unmarshalling builds the list from the XML
        // elements.
        this.friValues = new ArrayList<FRIValue>();
    }

    /**
     * Constructs the object based on given FRIs and Currency Code
     *
     * @param friValues
     * @param currencyCode
     */
    public GetBalancesRequest(final List<FRIValue> friValues,
                              final CurrencyCode currencyCode) {
        // The caller's list is kept as given, not copied, so later changes to it show up in this
        // request.
        this.friValues = friValues;
        this.currencyCode = currencyCode;
    }

    /**
     * @return the friValues
     */
    public List<FRIValue> getFriValues() {
        return this.friValues;
    }

    /**
     * @param friValues the friValues to set
     */
    public void setFriValues(final List<FRIValue> friValues) {
        this.friValues = friValues;
    }

    /**
     * @return the currencyCode
     */
    public CurrencyCode getCurrencyCode() {
        return this.currencyCode;
    }

    /**
     * @param currencyCode the currencyCode to set
     */
    public void setCurrencyCode(final CurrencyCode currencyCode) {
        this.currencyCode = currencyCode;
    }
}
