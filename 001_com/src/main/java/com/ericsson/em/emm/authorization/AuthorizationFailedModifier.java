package com.ericsson.em.emm.authorization;

import com.ericsson.em.emc.hierarchies.counters.Modifier;
import com.ericsson.em.emc.hierarchies.counters.ModifierResponse;
import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ModifierConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;

import java.math.BigDecimal;

/**
 * The modifier of a personal limit: once the counter reaches the limit (the configuration's start value) it sets
 * the <code>authorization.failed</code> modifier data to the configuration's data, the reason the authorization
 * fails (e.g. AUTHORIZATION_PERSONAL_MAX_TRANSFER_AMOUNT).
 */
public class AuthorizationFailedModifier implements Modifier {

    @Override
    public ModifierResponse execute(ModifierConfiguration modifierConfiguration,
                                    ProfileReference profileReference,
                                    CounterConfiguration counterConfiguration,
                                    BigDecimal startValue,
                                    BigDecimal endValue,
                                    BigDecimal debitValue) {
        // Only the end value decides; the counter's start and debit values are not read.
        ModifierResponse response;

        // Fires once the end value reaches the configured start value, and also when it equals it:
        // a limit of 100 with an end value of 100 executes.
        if (modifierConfiguration.getStartValue().compareTo(endValue) <= 0) {
            response = new ModifierResponse(ModifierResponse.Status.EXECUTED);
            response.addData("authorization.failed", modifierConfiguration.getData());
        } else {
            // Below the limit nothing is added to the response.
            response = new ModifierResponse(ModifierResponse.Status.NOT_EXECUTED);
        }

        return response;
    }
}
