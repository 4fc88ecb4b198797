/*
 * Checks the mapping between alpha-2 and numeric country codes in both directions: lower case
 * input is accepted, a numeric code without leading zeros still matches, and an unknown code gives
 * an empty Optional.
 */
package com.ericsson.em.emc.util.country;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Optional;

import org.junit.jupiter.api.Test;

class CountryCodeConverterTest {

    @Test
    void convertsAlpha2CodesToNumericCodesAndBack() {
        assertEquals(Optional.of("752"), CountryCodeConverter.toNumeric("se"));
        assertEquals(Optional.of("SE"), CountryCodeConverter.fromNumeric("752"));
        assertEquals(Optional.of("AF"), CountryCodeConverter.fromNumeric("4"));
        assertEquals(Optional.empty(), CountryCodeConverter.toNumeric("XX"));
    }
}
