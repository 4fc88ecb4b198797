/*
 * Result of running one modifier: whether it executed, an optional changed amount and free-form
 * string data. The configuration and modifier setters are package-private. ModifierServiceBean
 * fills in the counter configuration, modifier configuration, modifier instance and current
 * counter value after execute returns. A Modifier therefore only has to set status, amount and
 * data.
 */
package com.ericsson.em.emc.hierarchies.counters;

import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ModifierConfiguration;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class ModifierResponse {

    public enum Status {
        NOT_EXECUTED,
        EXECUTED
    }

    private CounterConfiguration counterConfiguration;
    private ModifierConfiguration modifierConfiguration;
    private Modifier modifier;
    private final Status status;
    /**
     * A repeated key in addData replaces the earlier value, and getData returns null for a key
     * never added.
     */
    private final Map<String, String> data = new HashMap<>();
    /**
     * This stays null when the single-argument constructor is used.
     */
    private BigDecimal changedAmount;
    /**
     * ModifierServiceBean sets this to the end value it was given, not to a value computed by the
     * modifier.
     */
    private BigDecimal currentCounterValue;

    public ModifierResponse(Status status) {
        this.status = status;
    }

    public ModifierResponse(Status status, BigDecimal changedAmount) {
        this.status = status;
        this.changedAmount = changedAmount;
    }

    public CounterConfiguration getCounterConfiguration() {
        return counterConfiguration;
    }

    /**
     * @return changed amount
     */
    public BigDecimal getChangedAmount() {
        return changedAmount;
    }

    void setCounterConfiguration(CounterConfiguration counterConfiguration) {
        this.counterConfiguration = counterConfiguration;
    }

    void setModifierConfiguration(ModifierConfiguration modifierConfiguration) {
        this.modifierConfiguration = modifierConfiguration;
    }

    public ModifierConfiguration getModifierConfiguration() {
        return modifierConfiguration;
    }

    public Status getStatus() {
        return status;
    }

    public void addData(String key, String value) {
        data.put(key, value);
    }

    public String getData(String key) {
        return data.get(key);
    }

    public BigDecimal getCurrentCounterValue() {
        return currentCounterValue;
    }

    void setCurrentCounterValue(BigDecimal currentCounterValue) {
        this.currentCounterValue = currentCounterValue;
    }

    public Modifier getModifier() {
        return modifier;
    }

    void setModifier(Modifier modifier) {
        this.modifier = modifier;
    }
}
