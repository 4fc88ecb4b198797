/*
 * Holds one threshold setting of a ProfileService: the value, its types, unit, class name, data,
 * validity period, hard-limit notification settings and a list of match rules. The package-private
 * setters are reached through ThresholdConfigurationBuilder, which works on a deep clone. Most
 * setters first ask the owning service's profile to verify that it may be changed. setMatchRules
 * and the copy constructor bind every match rule to this instance. isSimilarTo compares content
 * and ignores ids and names, while handleUnknownField maps legacy serialized fields onto the
 * current ones.
 */
package com.ericsson.em.emc.hierarchies.persistence.profile;

import com.ericsson.em.emc.hierarchies.Unit;
import com.ericsson.em.emc.hierarchies.limits.LegacyLimitsConverter;
import com.ericsson.em.emc.hierarchies.persistence.Period;
import com.ericsson.em.emc.hierarchies.persistence.serialization.UnknownFieldAware;
import com.ericsson.em.emc.m3externallog.json.JsonMapper;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.persistence.DeepCloneable;
import com.google.common.base.Preconditions;

import jakarta.persistence.Entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

/**
 * Threshold configuration for a profile service, with match rules.
 * Match rules are re-bound to the new entity when making a copy of the entity.
 */
@Entity
public class ThresholdConfiguration extends BaseEntity implements Period, Serializable, DeepCloneable<ThresholdConfiguration>, UnknownFieldAware {

    private static final long serialVersionUID = 1L;
    private DateTime startDateTime;
    private DateTime endDateTime;
    /**
     * The owning service is left out of JSON mapping; its profile decides whether the setters may
     * change this entity.
     */
    @JsonMapper.NotMapped
    private ProfileService profileService;

    private String name;
    private String description;
    private BigDecimal threshold;
    /**
     * This is a comma-separated list of types; isSimilarTo compares it as an unordered set and
     * ignores spaces.
     */
    private String thresholdType;
    /**
     * This starts as a modifiable empty list; setMatchRules and the copy constructor replace it
     * with an unmodifiable one.
     */
    private List<ThresholdMatchRule> matchRules = new LinkedList<>();
    private String className;
    private String data;
    /**
     * The unit is kept as its raw string and is null for an empty unit, so hasUnit then returns
     * false; getUnit converts it back through Unit.fromString.
     */
    private String unit;
    private boolean hardLimitNotificationsEnabled;
    private String hardLimitNotificationOperationTypeName;

    public ThresholdConfiguration() {
    }

    public ThresholdConfiguration(final long id) {
        mId = id;
    }

    public ThresholdConfiguration(final String name) {
        this.name = name;
    }

    /**
     * The copy constructor copies every field except profileService, so the clone has no service
     * and verifyIsMutable lets any setter run on it. Its match rules are copied and re-bound to
     * the clone.
     */
    ThresholdConfiguration(final ThresholdConfiguration thresholdConfiguration) {
        super(thresholdConfiguration);
        this.startDateTime = thresholdConfiguration.startDateTime;
        this.endDateTime = thresholdConfiguration.endDateTime;
        this.name = thresholdConfiguration.name;
        this.description = thresholdConfiguration.description;
        this.threshold = thresholdConfiguration.threshold;
        this.thresholdType = thresholdConfiguration.thresholdType;
        this.className = thresholdConfiguration.className;
        this.data = thresholdConfiguration.data;
        this.hardLimitNotificationsEnabled = thresholdConfiguration.hardLimitNotificationsEnabled;
        this.hardLimitNotificationOperationTypeName = thresholdConfiguration.hardLimitNotificationOperationTypeName;
        this.unit = thresholdConfiguration.unit;
        this.matchRules = copyMatchRules(thresholdConfiguration.matchRules);
    }

    public ProfileService getService() {
        return profileService;
    }

    void setService(ProfileService profileService) {
        verifyIsMutable();
        this.profileService = profileService;
    }

    public String getName() {
        return name;
    }

    void setName(final String name) {
        verifyIsMutable();
        this.name = name;
    }

    void setThreshold(final BigDecimal threshold) {
        verifyIsMutable();
        this.threshold = threshold;
    }

    public BigDecimal getThreshold() {
        return threshold;
    }

    public String getThresholdType() {
        return thresholdType;
    }

    void setThresholdType(final String thresholdType) {
        verifyIsMutable();
        this.thresholdType = thresholdType;
    }

    public String getClassName() {
        return className;
    }

    void setClassName(final String className) {
        verifyIsMutable();
        this.className = className;
    }

    public String getData() {
        return data;
    }

    void setData(final String data) {
        verifyIsMutable();
        this.data = data;
    }

    public boolean hasUnit() {
        return unit != null;
    }

    public Unit getUnit() {
        return Unit.fromString(unit);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null unit; an empty unit is
     * stored as null instead of its value.
     */
    void setUnit(final Unit unit) {
        verifyIsMutable();
        Preconditions.checkNotNull(unit);
        this.unit = unit.isEmpty() ? null : unit.getValue();
    }

    @Override
    protected void validate() {
        // Nothing to do.
    }

    public List<ThresholdMatchRule> getMatchRules() {
        return matchRules;
    }

    void setMatchRules(final List<ThresholdMatchRule> matchRules) {
        verifyIsMutable();
        this.matchRules = copyMatchRules(Preconditions.checkNotNull(matchRules));
    }

    @Override
    public String toString() {
        // For example, with id 5 and name "peak" this gives "ThresholdConfiguration
        // [id=5,name=peak]".
        return String.format("%s [id=%s,name=%s]", ThresholdConfiguration.class.getSimpleName(), mId, name);
    }

    @Override
    public ThresholdConfiguration deepClone() {
        return new ThresholdConfiguration(this);
    }

    /**
     * Only unit, class name, service, data, threshold types and match rules are compared; name,
     * threshold value, description, dates and notification settings play no part.
     */
    public boolean isSimilarTo(final ThresholdConfiguration other) {
        if (this == other) {
            return true;
        }

        if (other == null) {
            return false;
        }

        if (!getUnit().equals(other.getUnit())) {
            return false;
        }

        if (className == null) {
            if (other.className != null) {
                return false;
            }
        } else if (!className.equals(other.className)) {
            return false;
        }

        // Services are compared only when both are set, so a null on either side does not make the
        // configurations differ.
        if (profileService != null && other.profileService != null && !profileService.equals(other.profileService)) {
            return false;
        }

        // Check data
        if (data == null) {
            if (other.data != null) {
                return false;
            }
        } else if (!data.equals(other.data)) {
            return false;
        }

        // Check thresholdType
        if ((this.thresholdType != null) && (other.thresholdType != null)) {
            // For example, "A, B" and "B,A" both become the sorted array [A, B] and count as
            // equal. If either type is null, this check is skipped.
            final String[] exitingUnitType = this.thresholdType.replaceAll(" ", "").split(",");
            final String[] otherUnitType = other.thresholdType.replaceAll(" ", "").split(",");
            Arrays.sort(otherUnitType);
            Arrays.sort(exitingUnitType);
            if (!Arrays.equals(exitingUnitType, otherUnitType)) {
                return false;
            }
        }

        // Each rule here needs a rule in other that is equal when ids are ignored. Extra rules in
        // other do not cause a mismatch, and an empty rule list here passes.
        for (final ThresholdMatchRule cmr : this.matchRules) { // NOSONAR
            if (other.matchRules.stream().filter(cmr::equalsToIgnoreId).findAny().isPresent()) {
                continue;
            } else {
                return false;
            }
        }

        return true;
    }

    public boolean isHardLimitNotificationsEnabled() {
        return hardLimitNotificationsEnabled;
    }

    void setHardLimitNotificationsEnabled(final boolean hardLimitNotificationsEnabled) {
        verifyIsMutable();
        this.hardLimitNotificationsEnabled = hardLimitNotificationsEnabled;
    }

    public String getHardLimitNotificationOperationTypeName() {
        return hardLimitNotificationOperationTypeName;
    }

    void setHardLimitNotificationOperationTypeName(final String hardLimitNotificationOperationTypeName) {
        verifyIsMutable();
        this.hardLimitNotificationOperationTypeName = hardLimitNotificationOperationTypeName;
    }

    public String getDescription() {
        return description;
    }

    void setDescription(final String description) {
        this.description = description;
    }

    @Override
    public DateTime getStartDateTime() {
        return startDateTime;
    }

    @Override
    public DateTime getEndDateTime() {
        return endDateTime;
    }

    void setEndDateTimeInternal(final DateTime endDateTime) {
        verifyIsMutable();
        this.endDateTime = endDateTime;
    }

    void setStartDateTimeInternal(final DateTime startDateTime) {
        verifyIsMutable();
        this.startDateTime = startDateTime;
    }

    public boolean hasMatchingUnit(final Unit unit) {
        Preconditions.checkNotNull(unit);
        return unit.match(getUnit());
    }

    @Override
    public void handleUnknownField(final String fieldName, final String fieldValue) {
        // "unitType" goes through setThresholdType with its mutability check. "modifierUnitType"
        // replaces the match rules with the converter's list directly, with no copy or check. Any
        // other field name is ignored.
        switch (fieldName) {
            case "unitType":
                setThresholdType(fieldValue);
                break;
            case "modifierUnitType":
                matchRules = LegacyLimitsConverter.convertToThresholdMatchRules(fieldValue);
                break;
            default:
                break;
        }
    }

    public ThresholdConfigurationBuilder buildUpon() {
        return new ThresholdConfigurationBuilder(this);
    }

    /**
     * An empty list leaves the current rules in place; a null list fails at isEmpty.
     */
    void setMatchRulesIfNotUpgraded(final List<ThresholdMatchRule> matchRules) {
        if (!matchRules.isEmpty()) {
            setMatchRules(matchRules);
        }
    }

    /**
     * When no service or profile is attached, the Optional is empty and nothing is checked.
     */
    private void verifyIsMutable() {
        Optional.ofNullable(getService()).map(ProfileService::getProfile).ifPresent(Profile::verifyIsMutable);
    }

    /**
     * A rule already bound to this instance is kept as it is, and any other rule is copied through
     * ThresholdMatchRule(rule, this). Collectors.toUnmodifiableList rejects null elements and
     * makes later changes through getMatchRules throw.
     */
    private List<ThresholdMatchRule> copyMatchRules(final List<ThresholdMatchRule> matchRules) {
        return matchRules.stream().map(rule -> rule.getThresholdConfiguration() == this ? rule : new ThresholdMatchRule(rule, this))
                .collect(Collectors.toUnmodifiableList());
    }
}
