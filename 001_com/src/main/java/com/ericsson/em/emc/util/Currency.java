package com.ericsson.em.emc.util;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A currency of the platform, by its code. There is one instance per code, so currencies can be
 * compared by reference. ISO 4217 codes take their number of fraction digits from ISO; other codes
 * (such as loyalty points) have two.
 */
public final class Currency implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final int NON_ISO_FRACTION_DIGITS = 2;

    /**
     * Each code is created on first request; computeIfAbsent keeps it to one instance even under
     * concurrent calls.
     */
    private static final Map<String, Currency> INSTANCES = new ConcurrentHashMap<>();

    private final String currencyCode;

    private final int originalScale;

    private Currency(final String currencyCode, final int originalScale) {
        this.currencyCode = currencyCode;
        this.originalScale = originalScale;
    }

    public static Currency getInstance(final String currencyCode) {
        // A null code throws NullPointerException, because ConcurrentHashMap takes no null keys.
        return INSTANCES.computeIfAbsent(currencyCode, code -> new Currency(code, isoFractionDigits(code)));
    }

    private static int isoFractionDigits(final String code) {
        try {
            final int digits = java.util.Currency.getInstance(code).getDefaultFractionDigits();
            // A negative count marks a code that has no fraction digits in ISO; such a code also
            // gets two.
            return digits < 0 ? NON_ISO_FRACTION_DIGITS : digits;
        } catch (final IllegalArgumentException e) {
            // Codes the JDK does not know, such as loyalty points, get two.
            return NON_ISO_FRACTION_DIGITS;
        }
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /** The number of fraction digits amounts of this currency are kept with. */
    public int getDefaultFractionDigits() {
        // Always the same value as getOriginalScale.
        return originalScale;
    }

    /** The number of fraction digits of the currency as ISO 4217 gives it. */
    public int getOriginalScale() {
        return originalScale;
    }

    // Deserialized currencies are the one instance of their code.
    private Object readResolve() {
        return getInstance(currencyCode);
    }

    @Override
    public String toString() {
        return currencyCode;
    }
}
