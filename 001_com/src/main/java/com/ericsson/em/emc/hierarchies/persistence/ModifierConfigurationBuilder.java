/*
 * Builds a ModifierConfiguration through fluent calls, each handing a setter on the one instance
 * created in the constructor to the inherited set step.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import java.math.BigDecimal;
import java.util.Arrays;

/**
 * Builder for {@link ModifierConfiguration}
 * 
 */
public class ModifierConfigurationBuilder extends EntityBuilder<ModifierConfigurationBuilder, ModifierConfiguration> {

    public ModifierConfigurationBuilder() {
        super(new ModifierConfiguration());
    }

    public ModifierConfigurationBuilder className(String className) {
        return set(() -> instance.setClassName(className));
    }

    public ModifierConfigurationBuilder data(String data) {
        return set(() -> instance.setData(data));
    }

    public ModifierConfigurationBuilder endValue(BigDecimal endValue) {
        return set(() -> instance.setEndValue(endValue));
    }

    public ModifierConfigurationBuilder startValue(BigDecimal startValue) {
        return set(() -> instance.setStartValue(startValue));
    }

    public ModifierConfigurationBuilder matchRules(ModifierMatchRule... matchRules) {
        // Arrays.asList gives a fixed-size list backed by the array, so later adding to or
        // removing from getMatchRules() on the built object throws UnsupportedOperationException.
        return set(() -> instance.setMatchRules(Arrays.asList(matchRules)));
    }

    public ModifierConfigurationBuilder name(String name) {
        return set(() -> instance.setName(name));
    }
}
