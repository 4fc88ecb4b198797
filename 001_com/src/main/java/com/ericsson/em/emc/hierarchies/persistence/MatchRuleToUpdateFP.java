/*
 * Stores a match rule as a flat entity outside the generic MatchRule hierarchy. It has the same
 * operation type, exclusion flag and string property map, but holds the owner id in a settable
 * field rather than getting it from a subclass. It has no copy constructor, cloning or id-ignoring
 * comparison, so its values come in through the setters and the JSON property setter.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.database.persistence.BaseEntity;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Optional;

/**
 * A Match Rule to update, standing outside the generic {@link MatchRule} hierarchy
 * and holding its owner id directly.
 */
public class MatchRuleToUpdateFP extends BaseEntity {

    private static final long serialVersionUID = 1602734109650563154L;

    public static final String ALL = "*";

    private String operationType = ALL;

    private boolean exclusion = false;

    /**
     * Never replaced; getMatchingProperties exposes this same map for direct changes.
     */
    protected final Map<String, String> matchingProperties = Maps.newHashMap();
    
    /**
     * Id of the rule's owner, 0 until set.
     */
    private long ownerId;
   
    /**
     * @param propertyName
     */
    public Optional<String> getProperty(String propertyName) {
        // Empty Optional when the name is unset; a null name throws NullPointerException.
        return Optional.ofNullable(matchingProperties.get(Preconditions.checkNotNull(propertyName)));
    }
    
    /**
     * @param propertyName
     * @param propertyValue
     */
    public void setProperty(String propertyName, String propertyValue) {
        // Rejects a null name or value with NullPointerException.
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
        return matchingProperties;
    }

    /**
     * @return the operationType
     */
    public String getOperationType() {
        return operationType;
    }

    /**
     * @param operationType
     *            the operationType to set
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
     * @param exclusion
     *            the exclusion to set
     */
    public void setExclusion(boolean exclusion) {
        this.exclusion = exclusion;
    }

    public String getDynamicParametersAsJson() {
        return new Gson().toJson(matchingProperties);
    }

    public void setDynamicParametersFromJson(String json) {
        // Non-empty JSON is merged into the current properties, overwriting same-named keys and
        // keeping the rest; null or empty input clears them all.
        if (json != null && !json.isEmpty()) {
            Type typeOfT = new TypeToken<Map<String, String>>() {}.getType();
            Map<String, String> parameters = new Gson().fromJson(json, typeOfT);
            matchingProperties.putAll(parameters);
        }
        else {
            matchingProperties.clear();
        }
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }
}
