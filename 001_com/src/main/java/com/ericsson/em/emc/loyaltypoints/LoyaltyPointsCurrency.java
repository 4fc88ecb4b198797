package com.ericsson.em.emc.loyaltypoints;

import com.ericsson.em.emc.util.Currency;

/**
 * Used to define the LOY currency
 */
public final class LoyaltyPointsCurrency {

    /**
     * The LOY currency
     */
    public static final Currency LOY = Currency.getInstance("LOY");

    /**
     * Constructor for LoyaltyPointsCurrency
     */
    private LoyaltyPointsCurrency() {

    }

}
