/*
 * Checks that ExpiresIn and Interval values sort by number, not by text: "3600" or "10" would
 * otherwise come first.
 */
package com.ericsson.em.m3if.accountholderconsent.v1_0.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class ExpiresInTest {

    @Test
    void consentDurationsSortByNumberOfSeconds() {
        assertEquals(List.of("60", "600", "3600"), Stream.of(600, 3600, 60).map(ExpiresIn::fromInt).sorted()
                .map(ExpiresIn::getValueAsString).collect(Collectors.toList()));
        // As strings, "10" sorts before "9", so this order proves numeric comparison.
        assertEquals(List.of("9", "10"), Stream.of(10, 9).map(Interval::fromInt).sorted()
                .map(Interval::getValueAsString).collect(Collectors.toList()));
    }
}
