/*
 * Holds the shared state and behaviour of match rules: an operation type defaulting to the
 * wildcard "*", an exclusion flag, and a map of named string properties that can also be read and
 * written as JSON. Subclasses name themselves as the type parameter so that deepClone and
 * equalsToIgnoreId work with the concrete type. They also supply the owner id and can build on the
 * copy constructor for cloning.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.persistence.DeepCloneable;
import com.google.common.base.CaseFormat;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Optional;

public abstract class MatchRule<T extends MatchRule<T>> extends BaseEntity implements DeepCloneable<T> {

    private static final long serialVersionUID = 1602734109650563154L;

    public static final String ALL = "*";

    /**
     * The setter rejects null, and equalsToIgnoreId calls equals on this value.
     */
    private String operationType = ALL;

    private boolean exclusion = false;

    /**
     * Final and created once per rule; the copy constructor and the JSON setter fill it in place
     * rather than replacing it.
     */
    protected final Map<String, String> matchingProperties = Maps.newHashMap();

    protected MatchRule() {};

    /**
     * Copies entries into this rule's own map, so later property changes on either rule leave the
     * other untouched; the id is not copied by this constructor.
     */
    protected MatchRule(MatchRule<T> original) {
        this.operationType = original.operationType;
        this.exclusion = original.exclusion;
        this.matchingProperties.putAll(original.matchingProperties);
    }

    /**
     * @param propertyName
     */
    public Optional<String> getProperty(String propertyName) {
        // Returns an empty Optional when the property is unset; a null name throws
        // NullPointerException.
        return Optional.ofNullable(matchingProperties.get(Preconditions.checkNotNull(propertyName)));
    }

    /**
     * @param propertyName
     * @param propertyValue
     */
    public void setProperty(String propertyName, String propertyValue) {
        matchingProperties.put(Preconditions.checkNotNull(propertyName), Preconditions.checkNotNull(propertyValue));
    }

    /**
     * @param propertyName
     */
    public void clearProperty(String propertyName) {
        matchingProperties.remove(Preconditions.checkNotNull(propertyName));
    }

    /**
     * @return the matchingProperties
     */
    public Map<String, String> getMatchingProperties() {
        // Returns the live map, so changes made through it alter the rule and its JSON form.
        return matchingProperties;
    }

    /**
     * @return the operationType
     */
    public String getOperationType() {
        return operationType;
    }

    /**
     * @param operationType the operationType to set
     */
    public void setOperationType(String operationType) {
        this.operationType = Preconditions.checkNotNull(operationType);
    }

    /**
     * @return the exclusion
     */
    public boolean isExclusion() {
        return exclusion;
    }

    /**
     * @param exclusion the exclusion to set
     */
    public void setExclusion(boolean exclusion) {
        this.exclusion = exclusion;
    }

    public String getDynamicParametersAsJson() {
        return new Gson().toJson(matchingProperties);
    }

    public void setDynamicParametersFromJson(String json) {
        // Non-empty JSON merges into the existing properties without clearing them first: {A=1}
        // given {"B":"2"} becomes {A=1, B=2}, and same-named keys are overwritten. Null or empty
        // input clears the map.
        if (json != null && !json.isEmpty()) {
            Type typeOfT = new TypeToken<Map<String, String>>() {
            }.getType();
            Map<String, String> parameters = new Gson().fromJson(json, typeOfT);
            matchingProperties.putAll(parameters);
        } else {
            matchingProperties.clear();
        }
    }

    protected MoreObjects.ToStringHelper toStringHelper() {
        // Labels the operation type as transferType and turns each property key from
        // UPPER_UNDERSCORE to lowerCamel, so MY_KEY shows as myKey.
        MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this).add("transferType", operationType).add("exclusion", exclusion);

        for (Map.Entry<String, String> entry : matchingProperties.entrySet()) {
            tsh.add(CaseFormat.UPPER_UNDERSCORE.converterTo(CaseFormat.LOWER_CAMEL).convert(entry.getKey()), entry.getValue());
        }
        return tsh;
    }

    /**
     * Compares this object with other object without comparing the id of the MatchRule.
     *
     * @param other
     *            other object
     * @return true if equals, false otherwise
     */
    public boolean equalsToIgnoreId(T other) {
        if (other == null) {
            return false;
        }

        if (!getOperationType().equals(other.getOperationType())) {
            return false;
        }

        if (isExclusion() != other.isExclusion()) {
            return false;
        }

        // Map equality needs the same keys with equal values, regardless of insertion order.
        if (!matchingProperties.equals(other.matchingProperties)) {
            return false;
        }

        return true;
    }

    @Override
    public abstract T deepClone();

    abstract protected long getOwnerId();
}
