/*
 * Carries the before-and-after picture of one threshold edit as a data holder that JAXB binds to
 * XML and Bean Validation checks. JAXB reads and writes the fields directly (field access), so the
 * getters and setters serve only Java callers, and the XML element order follows propOrder rather
 * than declaration order. Most scalar parts are StringValueChange, BooleanValueChange,
 * DateValueChange or NumberValueChange pairs, while the name is a single ChangeLogStringValue.
 * Three lists record the match rules that were added, removed and updated. Every field is @NotNull
 * and @Valid, so validation cascades into each nested change object.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * Class representation of the "ProfileThresholdChange" type.
 *
 * Contains information about change of a Profile threshold or
 * configuration.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "profilethresholdchange", namespace = "http://www.vendor.example/em/emm/admin/common", propOrder = {
                "name",
                "description",
                "unit",
                "hardLimitNotificationsEnabled",
                "hardLimitNotificationOperationTypeName",
                "startDateTime",
                "endDateTime",
                "addedMatchRules",
                "removedMatchRules",
                "updatedMatchRules",
                "threshold",
                "thresholdType",
                "className",
                "data"
})
@Private
public class ProfileThresholdChange {

    // The name is one ChangeLogStringValue rather than a before/after pair, and it is required
    // both by the schema (required = true) and by validation.
    @NotNull
    @XmlElement(name = "name", required = true, type = ChangeLogStringValue.class)
    @Valid
    protected ChangeLogStringValue name;

    // Required even if the nested StringValueChange carries neither value, since that type's own
    // before and after fields are optional.
    @NotNull
    @XmlElement(name = "description", required = true, type = StringValueChange.class)
    @Valid
    protected StringValueChange description;

    @NotNull
    @XmlElement(name = "unit", required = true, type = StringValueChange.class)
    @Valid
    protected StringValueChange unit;

    // Serialized under the all-lowercase element name hardlimitnotificationsenabled, while
    // propOrder still refers to the Java field name.
    @NotNull
    @XmlElement(name = "hardlimitnotificationsenabled", required = true, type = BooleanValueChange.class)
    @Valid
    protected BooleanValueChange hardLimitNotificationsEnabled;

    @NotNull
    @XmlElement(name = "hardlimitnotificationoperationtypename", required = true, type = StringValueChange.class)
    @Valid
    protected StringValueChange hardLimitNotificationOperationTypeName;

    // Start and end are separate DateValueChange pairs that are validated independently, and
    // nothing here relates the start to the end.
    @NotNull
    @XmlElement(name = "startdatetime", required = true, type = DateValueChange.class)
    @Valid
    protected DateValueChange startDateTime;

    @NotNull
    @XmlElement(name = "enddatetime", required = true, type = DateValueChange.class)
    @Valid
    protected DateValueChange endDateTime;

    // Written as an addedmatchrules wrapper holding zero or more matchrule elements. It starts as
    // an empty list, so a new instance already satisfies @NotNull and marshals an empty wrapper,
    // but assigning null through the setter fails validation.
    @XmlElementWrapper(required = true,
                name = "addedmatchrules")
    @XmlElements(@XmlElement(name = "matchrule",
                             type = ProfileMatchRuleChange.class))
    @NotNull
    @NoNullElements
    @Valid
    protected List<ProfileMatchRuleChange> addedMatchRules = new ArrayList<>();

    // Same wrapper pattern as the added rules, under removedmatchrules. The inner element name is
    // matchrule in all three lists, so only the wrapper tells which list an entry belongs to.
    @XmlElementWrapper(required = true,
                name = "removedmatchrules")
    @XmlElements(@XmlElement(name = "matchrule",
                             type = ProfileMatchRuleChange.class))
    @NotNull
    @NoNullElements
    @Valid
    protected List<ProfileMatchRuleChange> removedMatchRules = new ArrayList<>();

    // Updated rules use the same ProfileMatchRuleChange type as added and removed ones, wrapped in
    // updatedmatchrules.
    @XmlElementWrapper(required = true,
                name = "updatedmatchrules")
    @XmlElements(@XmlElement(name = "matchrule",
                             type = ProfileMatchRuleChange.class))
    @NotNull
    @NoNullElements
    @Valid
    protected List<ProfileMatchRuleChange> updatedMatchRules = new ArrayList<>();

    // Unlike the fields above, the last four fields are private, so subclasses must go through the
    // accessors to reach them.
    @NotNull
    @XmlElement(name = "threshold", required = true, type = NumberValueChange.class)
    @Valid
    private NumberValueChange threshold;

    @NotNull
    @XmlElement(name = "thresholdtype", required = true, type = StringValueChange.class)
    @Valid
    private StringValueChange thresholdType;

    @NotNull
    @XmlElement(name = "classname", required = true, type = StringValueChange.class)
    @Valid
    private StringValueChange className;

    @NotNull
    @XmlElement(name = "data", required = true, type = StringValueChange.class)
    @Valid
    private StringValueChange data;

    public ChangeLogStringValue getName() {
        return name;
    }

    // Stores the value as given with no null check, so a null only surfaces when the object is
    // validated against @NotNull.
    public void setName(ChangeLogStringValue name) {
        this.name = name;
    }

    public StringValueChange getDescription() {
        return description;
    }

    public void setDescription(StringValueChange description) {
        this.description = description;
    }

    public StringValueChange getUnit() {
        return unit;
    }

    public void setUnit(StringValueChange unit) {
        this.unit = unit;
    }

    public BooleanValueChange getHardLimitNotificationsEnabled() {
        return hardLimitNotificationsEnabled;
    }

    public void setHardLimitNotificationsEnabled(BooleanValueChange hardLimitNotificationsEnabled) {
        this.hardLimitNotificationsEnabled = hardLimitNotificationsEnabled;
    }

    public StringValueChange getHardLimitNotificationOperationTypeName() {
        return hardLimitNotificationOperationTypeName;
    }

    public void setHardLimitNotificationOperationTypeName(StringValueChange hardLimitNotificationOperationTypeName) {
        this.hardLimitNotificationOperationTypeName = hardLimitNotificationOperationTypeName;
    }

    public DateValueChange getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(DateValueChange startDateTime) {
        this.startDateTime = startDateTime;
    }

    public DateValueChange getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(DateValueChange endDateTime) {
        this.endDateTime = endDateTime;
    }

    // Returns the live list, not a copy, so adding to it changes this object and what gets
    // marshalled.
    public List<ProfileMatchRuleChange> getAddedMatchRules() {
        return addedMatchRules;
    }

    // Keeps the caller's list reference, so later changes to that list show up here, and passing
    // null fails @NotNull on validation.
    public void setAddedMatchRules(List<ProfileMatchRuleChange> addedMatchRules) {
        this.addedMatchRules = addedMatchRules;
    }

    public List<ProfileMatchRuleChange> getRemovedMatchRules() {
        return removedMatchRules;
    }

    public void setRemovedMatchRules(List<ProfileMatchRuleChange> removedMatchRules) {
        this.removedMatchRules = removedMatchRules;
    }

    public List<ProfileMatchRuleChange> getUpdatedMatchRules() {
        return updatedMatchRules;
    }

    public void setUpdatedMatchRules(List<ProfileMatchRuleChange> updatedMatchRules) {
        this.updatedMatchRules = updatedMatchRules;
    }

    public NumberValueChange getThreshold() {
        return threshold;
    }

    public void setThreshold(NumberValueChange threshold) {
        this.threshold = threshold;
    }

    public StringValueChange getThresholdType() {
        return thresholdType;
    }

    public void setThresholdType(StringValueChange thresholdType) {
        this.thresholdType = thresholdType;
    }

    public StringValueChange getClassName() {
        return className;
    }

    public void setClassName(StringValueChange className) {
        this.className = className;
    }

    public StringValueChange getData() {
        return data;
    }

    public void setData(StringValueChange data) {
        this.data = data;
    }
}
