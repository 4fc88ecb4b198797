/*
 * Holds one threshold setting of a profile service as a persisted, time-bounded entity. It carries
 * a threshold value, a comma-separated threshold type, an optional unit, class name, data,
 * hard-limit notification settings and a list of match rules. The match rules belong to this
 * object, and the copy constructor behind deepClone builds a new rule for each one, tied to the
 * copy. isSimilarTo compares configurations by what they measure and match, not by name, value or
 * description. handleUnknownField and setMatchRulesIfNotUpgraded let string-encoded unitType and
 * modifierUnitType values fill the same fields as the typed setters.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.hierarchies.Unit;
import com.ericsson.em.emc.hierarchies.limits.LegacyLimitsConverter;
import com.ericsson.em.emc.hierarchies.persistence.serialization.UnknownFieldAware;
import com.ericsson.em.emc.m3externallog.json.JsonMapper;
import com.ericsson.lwac.persistence.DeepCloneable;
import com.google.common.base.Preconditions;

import jakarta.persistence.Entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Threshold configuration for the PService
 */
@Entity
public class ThresholdConfiguration
        extends Period
        implements Serializable,
        DeepCloneable<ThresholdConfiguration>,
        UnknownFieldAware {
    private static final long serialVersionUID = 1L;

    /**
     * The link to the owning service is set by the DAO after loading and is not taken over by the
     * copy constructor, so a clone starts without a service.
     */
    @JsonMapper.NotMapped
    private ProfileService profileService;

    private String name;

    private String description;

    private BigDecimal threshold;

    /**
     * Comma-separated list of types; isSimilarTo ignores their order and any spaces.
     */
    private String thresholdType;

    /**
     * Kept non-null because setMatchRules rejects null; it may hold an immutable list when set
     * through the builder.
     */
    private List<ThresholdMatchRule> matchRules = new LinkedList<>();

    private String className;

    private String data;

    /**
     * Stores the unit's string value, or null when no unit or an empty unit was given; hasUnit
     * tests exactly this null.
     */
    private String unit;

    private boolean hardLimitNotificationsEnabled;
    private String hardLimitNotificationOperationTypeName;

    public ThresholdConfiguration() {
    }

    /**
     * Sets only the inherited id; every other field stays unset.
     */
    public ThresholdConfiguration(long id) {
        mId = id;
    }

    public ThresholdConfiguration(String name) {
        this.name = name;
    }

    /**
     * Copies every field except the service link. Strings and BigDecimal are immutable, so sharing
     * them needs no copy. Each match rule is passed to a new ThresholdMatchRule together with this
     * copy, so the copy's list holds its own rule objects tied to it.
     */
    ThresholdConfiguration(ThresholdConfiguration tc) {
        super(tc);
        name = tc.name;
        description = tc.description;
        threshold = tc.threshold;
        thresholdType = tc.thresholdType;
        className = tc.className;
        data = tc.data;
        hardLimitNotificationsEnabled = tc.hardLimitNotificationsEnabled;
        hardLimitNotificationOperationTypeName = tc.hardLimitNotificationOperationTypeName;
        unit = tc.unit;
        tc.matchRules.stream().map(x -> new ThresholdMatchRule(x, this)).forEach(matchRules::add);
    }

    public ProfileService getService() {
        return profileService;
    }

    public void setService(ProfileService service) {
        this.profileService = service;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThreshold(BigDecimal threshold) {
        this.threshold = threshold;
    }

    public BigDecimal getThreshold() {
        return threshold;
    }

    public String getThresholdType() {
        return thresholdType;
    }

    public void setThresholdType(String thresholdType) {
        this.thresholdType = thresholdType;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean hasUnit() {
        return unit != null;
    }

    /**
     * Converts the stored string on each call, so a unit that was never set reaches
     * Unit.fromString as null.
     */
    public Unit getUnit() {
        return Unit.fromString(unit);
    }

    public void setUnit(Unit unit) {
        Preconditions.checkNotNull(unit);
        // An empty unit maps to null, so after setUnit with an empty unit hasUnit returns false.
        this.unit = unit.isEmpty() ? null : unit.getValue();
    }

    @Override
    protected void validate() {
    }

    public List<ThresholdMatchRule> getMatchRules() {
        // Returns the live list, not a copy, so callers that change it change this configuration.
        return matchRules;
    }

    public void setMatchRules(List<ThresholdMatchRule> matchRules) {
        // Rejecting null keeps the field non-null for the copy constructor and the loop in
        // isSimilarTo.
        this.matchRules = Preconditions.checkNotNull(matchRules);
    }

    @Override
    public String toString() {
        // Prints only the id, so configurations with the same id print alike whatever their other
        // fields.
        return ThresholdConfiguration.class.getSimpleName() + "[id=" + mId + "]";
    }

    @Override
    public ThresholdConfiguration deepClone() {
        return new ThresholdConfiguration(this);
    }

    /**
     * Compares unit, class name, service, data, threshold type and match rules; name, description,
     * threshold value, dates and hard-limit settings are ignored. Service and threshold type are
     * compared only when both sides have one, so a null on either side counts as a match.
     */
    public boolean isSimilarTo(ThresholdConfiguration configurationToCompare) {
        if (this == configurationToCompare) {
            return true;
        }

        if (configurationToCompare == null) {
            return false;
        }

        if (!getUnit().equals(configurationToCompare.getUnit())) {
            return false;
        }

        if (className == null) {
            if (configurationToCompare.className != null) {
                return false;
            }
        }
        else if (!className.equals(configurationToCompare.className)) {
            return false;
        }

        if (profileService != null && configurationToCompare.profileService != null) {
            if (!profileService.equals(configurationToCompare.profileService)) {
                return false;
            }
        }

        if (data == null) {
            if (configurationToCompare.data != null) {
                return false;
            }
        }
        else if (!data.equals(configurationToCompare.data)) {
            return false;
        }

        // threshold types are compared as unordered comma-separated sets
        if (thresholdType != null && configurationToCompare.thresholdType != null) {
            // Example: " a, b" and "b,a" both become [a, b] after removing spaces, splitting and
            // sorting, so they match; "a,a" against "a" gives arrays of different length and does
            // not.
            String[] exitingUnitType = thresholdType.replaceAll(" ", "").split(",");
            String[] otherUnitType = configurationToCompare.thresholdType.replaceAll(" ", "").split(",");
            Arrays.sort(otherUnitType);
            Arrays.sort(exitingUnitType);
            if (!Arrays.equals(exitingUnitType, otherUnitType)) {
                return false;
            }
        }

        // One-way check: each rule here needs a rule in the other list that is equal when ids are
        // ignored. Extra rules in the other list are never looked at, so a configuration with no
        // rules passes this step against any other.
        for (ThresholdMatchRule cmr : matchRules) {
            if (!configurationToCompare.matchRules.stream().filter(cmr::equalsToIgnoreId).findAny().isPresent()) {
                return false;
            }
        }

        return true;
    }

    public boolean isHardLimitNotificationsEnabled() {
        return hardLimitNotificationsEnabled;
    }

    public void setHardLimitNotificationsEnabled(boolean hardLimitNotificationsEnabled) {
        this.hardLimitNotificationsEnabled = hardLimitNotificationsEnabled;
    }

    public String getHardLimitNotificationOperationTypeName() {
        return hardLimitNotificationOperationTypeName;
    }

    public void setHardLimitNotificationOperationTypeName(String hardLimitNotificationOperationTypeName) {
        this.hardLimitNotificationOperationTypeName = hardLimitNotificationOperationTypeName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The match itself is decided by Unit.match against this configuration's converted unit.
     */
    public boolean hasMatchingUnit(Unit expectedUnit) {
        Preconditions.checkNotNull(expectedUnit);

        return expectedUnit.match(getUnit());
    }

    @Override
    public void handleUnknownField(String fieldName, String value) {
        // unitType fills the threshold type. modifierUnitType replaces the whole match rule list
        // with the converted rules. Other names are dropped.
        switch (fieldName) {
            case ("unitType"):
                setThresholdType(value);
                break;
            case ("modifierUnitType"):
                matchRules = LegacyLimitsConverter.convertToThresholdMatchRules(value);
                break;
            default:
                // nothing to do
                break;
        }
    }

    /**
     * The DAO calls this after reading a row: the rules converted from the row's own column are
     * the current ones, and separately stored rules take their place when there are any.
     */
    void setMatchRulesIfNotUpgraded(List<ThresholdMatchRule> thresholdMatchRules) {
        // keep the current match rules when no stored ones are given
        if (!thresholdMatchRules.isEmpty()) {
            setMatchRules(thresholdMatchRules);
        }
    }
}
