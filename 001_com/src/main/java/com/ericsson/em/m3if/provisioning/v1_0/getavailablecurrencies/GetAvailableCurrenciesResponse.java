/*
 * Response carrying a default currency and the list of available currencies, bound by field with
 * the default written before the list, as propOrder fixes. Callers can set the default either as a
 * CurrencyCode or as a raw string that gets wrapped.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getavailablecurrencies;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getavailablecurrenciesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "",
        propOrder = {
                "defaultCurrency",
                "currencies" })
public class GetAvailableCurrenciesResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "defaultcurrency")
    @Valid
    private CurrencyCode defaultCurrency;

    // Marshals as a currencies wrapper holding one currency element per entry; it starts as an
    // empty list so it meets @NotNull until a caller replaces it, and @NoNullElements is applied
    // to its entries.
    @Valid
    @XmlElementWrapper(name = "currencies")
    @XmlElements({
            @XmlElement(name = "currency", type = CurrencyCode.class) })
    @NotNull
    @NoNullElements
    private List<CurrencyCode> currencies = new LinkedList<>();

    public CurrencyCode getDefaultCurrency() {
        return defaultCurrency;
    }

    public void setDefaultCurrency(CurrencyCode defaultCurrency) {
        this.defaultCurrency = defaultCurrency;
    }

    // Returns the code held by the default currency, or null when no default has been set.
    public String getDefaultCurrencyAsString() {
        if (defaultCurrency != null) {
            return defaultCurrency.getCode();
        }

        return null;
    }

    // Always wraps the string in a new CurrencyCode, even a null string, so the field is never
    // null after this call.
    public void setDefaultCurrency(String defaultCurrency) {
        this.defaultCurrency = new CurrencyCode(defaultCurrency);
    }

    public void setCurrencies(List<CurrencyCode> currencies) {
        this.currencies = currencies;
    }

    public List<CurrencyCode> getCurrencies() {
        return currencies;
    }

}
