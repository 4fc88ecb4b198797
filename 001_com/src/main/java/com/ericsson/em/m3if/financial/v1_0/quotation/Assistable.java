/*
 * Marker type that adds nothing to QuoteRequest's quote id accessors.
 */
package com.ericsson.em.m3if.financial.v1_0.quotation;

public interface Assistable extends QuoteRequest {

}
