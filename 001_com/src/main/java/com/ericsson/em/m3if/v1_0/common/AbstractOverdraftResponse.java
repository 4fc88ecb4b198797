package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.lwac.http.core.CustomHttpResponse;
import com.ericsson.lwac.http.core.HttpHeader;
import com.ericsson.lwac.http.core.HttpResponseCode;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Abstract class for subclasses which may be affected by an overdraft. Contains building logic for the overdraft HTTP headers.
 *
 */
@XmlTransient
public abstract class AbstractOverdraftResponse implements CustomHttpResponse {
    @XmlTransient
    private List<HttpHeader> overdraftHeaders = Collections.emptyList();

    /**
     * HTTP 202 is only signalled once overdraft headers have been set. Otherwise the default
     * status is kept.
     */
    public final Optional<HttpResponseCode> getHttpResponseCode() {
        return overdraftHeaders.isEmpty() ? Optional.empty() : Optional.of(HttpResponseCode.HTTP_ACCEPTED);
    }

    /**
     * This returns the unmodifiable list built by setOverdraftNeededHeaders, or an empty list.
     * Callers cannot change it.
     */
    @Override
    public final List<HttpHeader> getHttpResponseHeaders() {
        return overdraftHeaders;
    }

    /**
     * Sets the overdraft amount and access fee values in the response headers. Using this method implies that the overdraft is pending approval.
     *
     * @param overdraftNeeded The positive overdraft amount the system needs in order to proceed with the on-going operation
     * @param overdraftFee The access fee to the overdraft approval. Can be null.
     */
    public final void setOverdraftNeededHeaders(final MoneyDetails overdraftNeeded, final MoneyDetails overdraftFee) {
        // A null fee becomes a zero amount in the needed amount's currency, so the fee header is
        // always present. overdraftNeeded must not be null, because its currency and value are
        // dereferenced.
        overdraftHeaders = Collections.unmodifiableList(
                Arrays.asList(new HttpHeader("X-OVERDRAFT-STATUS", "NEED_APPROVAL"),
                        new HttpHeader("X-OVERDRAFT-ACCESS-FEE", overdraftFee != null ? overdraftFee.toFullString()
                                : MoneyDetails.valueOf(BigDecimal.ZERO, overdraftNeeded.getCurrency()).toFullString()),
                        new HttpHeader("X-OVERDRAFT-AMOUNT", overdraftNeeded.toFullString())));
    }
}
