package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

/**
 * Interface that identifies a class as providing money amount information. The enclosed amount is expected to be the amount of the financial operation that is
 * to be performed and is unrelated to any surrounding money amounts that are defined in the implementing class that relates to that of fees or quotes for
 * example.
 */
public interface AmountAware {

    /**
     * Get the amount of money that is to be acted upon.
     * 
     * @return the amount.
     */
    public MoneyDetails getAmount();

}
