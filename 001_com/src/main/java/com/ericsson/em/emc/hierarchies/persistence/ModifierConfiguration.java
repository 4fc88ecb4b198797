/*
 * Persists one modifier of a counter configuration: its class name, start and end values, name,
 * data and a list of modifier match rules, with a many-to-one link back to the owning counter
 * configuration. A package-private copy constructor makes copies, rebuilding every match rule
 * against the new copy; the id is either kept or cleared. Two comparisons ignore ids. One is a
 * loose, one-way similarity check on rules and data. The other is a fuller check over values,
 * name, data and rules, with or without the class name.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.m3externallog.json.JsonMapper;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.persistence.DeepCloneable;

import jakarta.persistence.Entity;
import jakarta.persistence.ManyToOne;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * JPA Entity of Modifier Configuration
 * 
 */
@Entity
public class ModifierConfiguration extends BaseEntity implements Serializable, DeepCloneable<ModifierConfiguration> {

    private static final long serialVersionUID = 1L;

    /**
     * Left out of the JsonMapper output by its annotation; the copy constructor does not copy it,
     * so clones start without an owning counter configuration.
     */
    @JsonMapper.NotMapped
    private CounterConfiguration counterConfiguration;

    private String className;

    private BigDecimal startValue;
    private BigDecimal endValue;

    private String name;

    private String data;

    private List<ModifierMatchRule> matchRules = new LinkedList<>();

    public ModifierConfiguration() {
    };

    public ModifierConfiguration(long id) {
        mId = id;
    };

    /**
     * BigDecimal and String fields are shared, which is harmless because both are immutable; each
     * match rule is rebuilt with this new configuration passed in.
     */
    ModifierConfiguration(ModifierConfiguration modifierConfiguration) {
        super(modifierConfiguration);
        className = modifierConfiguration.className;
        startValue = modifierConfiguration.startValue;
        endValue = modifierConfiguration.endValue;
        data = modifierConfiguration.data;
        name = modifierConfiguration.name;
        modifierConfiguration.matchRules.stream().map(o -> new ModifierMatchRule(o, this)).forEach(matchRules::add);
    };

    @ManyToOne
    public CounterConfiguration getCounterConfiguration() {
        return counterConfiguration;
    }

    /**
     * @param counterConfiguration
     *            the counterConfiguration to set
     */
    public void setCounterConfiguration(CounterConfiguration counterConfiguration) {
        this.counterConfiguration = counterConfiguration;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public BigDecimal getStartValue() {
        return startValue;
    }

    public void setStartValue(BigDecimal startValue) {
        this.startValue = startValue;
    }

    public BigDecimal getEndValue() {
        return endValue;
    }

    public void setEndValue(BigDecimal endValue) {
        this.endValue = endValue;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public List<ModifierMatchRule> getMatchRules() {
        return matchRules;
    }

    public void setMatchRules(List<ModifierMatchRule> matchRules) {
        this.matchRules = matchRules;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return ModifierConfiguration.class.getSimpleName() + "[id=" + mId + "]";
    }

    @Override
    protected void validate() {
    }

    @Override
    public ModifierConfiguration deepClone() {
        return new ModifierConfiguration(this);
    }

    public ModifierConfiguration deepCloneWithoutId() {
        ModifierConfiguration modifierConfiguration = new ModifierConfiguration(this);
        // The clone keeps every other copied value and its rebuilt match rules.
        modifierConfiguration.mId = null;
        return modifierConfiguration;
    }

    public boolean isSimilarTo(ModifierConfiguration other) {
        if (this == other) {
            return true;
        }

        if (other == null) {
            return false;
        }

        // Every rule here needs an id-ignoring counterpart in other, but not the reverse: [A]
        // against [A, B] passes, while [A, B] against [A] fails. With no rules here, only data is
        // compared.
        for (ModifierMatchRule mmr : this.matchRules) {
            if (!other.matchRules.stream().filter(mmr::equalsToIgnoreId).findAny().isPresent()) {
                return false;
            }
        }

        // Class name, start and end values and name play no part in similarity.
        return Objects.equals(data, other.data);
    }

    public boolean equalsToIgnoreId(Object o) {
		if (this == o) {
			return true;
		}
        // Requires the exact same runtime class, so a subclass instance never counts as equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ModifierConfiguration that = (ModifierConfiguration) o;
		return Objects.equals(this.className, that.className) && this.equalsToIgnoreIdAndClassName(o);

    }

    public boolean equalsToIgnoreIdAndClassName(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ModifierConfiguration that = (ModifierConfiguration) o;

        // Objects.equals treats two nulls as equal, and BigDecimal equality needs matching scale,
        // so 1.0 and 1.00 differ. Rules pass when both lists are empty or when at least one rule
        // here has a counterpart in the other: [A, B] against [A, C] passes, while [A] against an
        // empty list fails.
        return Objects.equals(startValue, that.startValue) && Objects.equals(endValue, that.endValue)
                       && Objects.equals(name, that.name) && Objects.equals(data, that.data) && ( // check match rules equality
                           (matchRules.isEmpty() && that.matchRules.isEmpty()) || // both empty
                           // not a strict equality, this is aligned with isSimilarTo logic.
                           matchRules.stream().anyMatch(ruleA -> that.matchRules.stream().anyMatch(ruleB -> ruleB.equalsToIgnoreId(ruleA))));
    }

}
