package com.ericsson.em.m3if.v1_0.common;

import java.util.Currency;
import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsCurrencyCode;

/**
 * Value object for currency code, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "currencycode")
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "currencycode")
public class CurrencyCode extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @IsCurrencyCode
    @javax.xml.bind.annotation.XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected CurrencyCode() {
        this.value = null;
    }

    /**
     * Public, unlike the sibling value types, so this constructor accepts null and yields an
     * object wrapping null.
     */
    public CurrencyCode(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static CurrencyCode from(final String value) {
        if (value == null) {
            return null;
        }
        return new CurrencyCode(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }

    /**
     * Takes the ISO 4217 code, e.g. Currency.getInstance("EUR") gives "EUR". A bare from(null)
     * does not compile, since both overloads match; cast the argument.
     */
    public static CurrencyCode from(final Currency currency) {
        return currency == null ? null : new CurrencyCode(currency.getCurrencyCode());
    }

    /**
     * Returns the same string as getValueAsString.
     */
    public String getCode() {
        return value;
    }
}
