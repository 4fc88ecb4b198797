package com.ericsson.em.m3if.suppliers;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;

/**
 * A function that performs the translation from proprietary to neutral value
 * for an ISO currency code.
 *
 *
 */
@FunctionalInterface
public interface CurrencyCodeTranslator {
    /**
     * The argument is typed as Object so that any proprietary representation can be passed in; the
     * implementation decides what types it accepts.
     */
    CurrencyCode translate(Object proprietaryCurrencyCode);
}
