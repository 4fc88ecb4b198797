package com.ericsson.em.m3if.suppliers;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

/**
 * A function that performs the translation from proprietary representation to
 * {@link MoneyDetails}.
 *
 *
 */
@FunctionalInterface
public interface MoneyDetailsTranslator {
    /**
     * Takes no argument, so the source of the proprietary values must be captured by the
     * implementing lambda or object.
     */
    MoneyDetails translate();
}
