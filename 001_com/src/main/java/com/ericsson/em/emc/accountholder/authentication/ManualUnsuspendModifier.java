/*
 * A counter modifier that flags too many manual unsuspensions: execute answers EXECUTED with a
 * flag in the response data once the counter's end value exceeds the configured start value.
 * Otherwise it answers NOT_EXECUTED with no data.
 */
package com.ericsson.em.emc.accountholder.authentication;

import com.ericsson.em.emc.hierarchies.counters.Modifier;
import com.ericsson.em.emc.hierarchies.counters.ModifierResponse;
import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ModifierConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;

import java.math.BigDecimal;

/**
 * Sets the <code>credential.unsuspend.threshold</code> modifier data. This
 * indicates that there have been too many manual unsuspension attempts
 * 
 */
public class ManualUnsuspendModifier implements Modifier {

    @Override
    public ModifierResponse execute(ModifierConfiguration modifierConfiguration,
                                    ProfileReference profileReference,
                                    CounterConfiguration counterConfiguration,
                                    BigDecimal startValue,
                                    BigDecimal endValue,
                                    BigDecimal debitAmount) {
        // The test is strictly greater, unlike the inclusive checks of the failed-login modifiers:
        // with start value 3, an end value of 3 does not execute and 4 does.
        ModifierResponse response;

        // if threshold is reached
        if (endValue.compareTo(modifierConfiguration.getStartValue()) > 0) {
            response = new ModifierResponse(ModifierResponse.Status.EXECUTED);
            response.addData("credential.unsuspend.threshold", "true");
        } else {
            response = new ModifierResponse(ModifierResponse.Status.NOT_EXECUTED);
        }

        return response;
    }
}
