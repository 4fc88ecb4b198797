/*
 * Carries, as one JAXB-bound record, a set of changes to a profile counter. Each scalar attribute
 * sits in its own StringValueChange, BooleanValueChange, DateValueChange or NumberValueChange
 * wrapper, and the counter's match rules and modifiers are held as added, removed and updated
 * lists. JAXB reads and writes the fields directly, so the getters and setters take no part in
 * marshalling; they serve Java callers that build or inspect the record. Bean validation, when
 * run, requires every field to be non-null and cascades into each wrapper and each list element,
 * so nested ProfileMatchRuleChange and ProfileModifierChange entries are checked by their own
 * constraints too.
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
 * The propOrder entries are Java field names, not XML element names, and they fix the element
 * order on the wire. With field access, JAXB expects every mapped field to appear here, so a new
 * field must be added to this list or creating the JAXB context fails. For example,
 * hardLimitNotificationsEnabled is listed under its Java name but written as the element
 * hardlimitnotificationsenabled.
 */
@Private
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "profilecounterchange", propOrder
        = { "name", "description", "unit",
            "hardLimitNotificationsEnabled",
            "hardLimitNotificationOperationTypeName", "startDateTime", "endDateTime",
            "addedMatchRules", "removedMatchRules", "updatedMatchRules",
            "identifier", "externalId", "counterType", "defaultValue", "dynamicType",
            "dynamicLength", "periodType", "balanceReuseable", "periodLength",
            "startDayInMonth", "addedModifiers", "removedModifiers", "updatedModifiers" })
@XmlAccessorType(XmlAccessType.FIELD)
public class ProfileCounterChange {

    // The scalar fields have no initializer, so a new instance holds null in each until a setter
    // or unmarshalling fills it, and it fails @NotNull validation until then. required = true only
    // marks the element as mandatory in the schema description.
    @NotNull
    @Valid
    @XmlElement(name = "name", required = true, type = StringValueChange.class)
    protected StringValueChange name;
    @NotNull
    @Valid
    @XmlElement(name = "description", required = true, type = StringValueChange.class)
    protected StringValueChange description;
    @NotNull
    @Valid
    @XmlElement(name = "unit", required = true, type = StringValueChange.class)
    protected StringValueChange unit;
    @NotNull
    @Valid
    @XmlElement(name = "hardlimitnotificationsenabled", required = true, type = BooleanValueChange.class)
    protected BooleanValueChange hardLimitNotificationsEnabled;
    @NotNull
    @Valid
    @XmlElement(name = "hardlimitnotificationoperationtypename", required = true, type = StringValueChange.class)
    protected StringValueChange hardLimitNotificationOperationTypeName;
    // Start and end times are two separate DateValueChange wrappers; nothing in this class relates
    // one to the other or checks their order.
    @NotNull
    @Valid
    @XmlElement(name = "startdatetime", required = true, type = DateValueChange.class)
    protected DateValueChange startDateTime;
    @NotNull
    @Valid
    @XmlElement(name = "enddatetime", required = true, type = DateValueChange.class)
    protected DateValueChange endDateTime;
    // Each match-rule list is written as a wrapper element holding one matchrule child per entry,
    // so an empty list still yields an empty addedmatchrules element. The list starts empty rather
    // than null, so a freshly built record passes @NotNull here without any setter call.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "addedmatchrules", required = true)
    @XmlElements(
        value = { @XmlElement(name = "matchrule", type = ProfileMatchRuleChange.class) } )
    protected List<ProfileMatchRuleChange> addedMatchRules = new ArrayList<>();
    // Removed rules use the same matchrule child name as added and updated ones; only the wrapper
    // element tells the three lists apart.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "removedmatchrules", required = true)
    @XmlElements(
        value = { @XmlElement(name = "matchrule", type = ProfileMatchRuleChange.class) } )
    protected List<ProfileMatchRuleChange> removedMatchRules = new ArrayList<>();
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "updatedmatchrules", required = true)
    @XmlElements(
        value = { @XmlElement(name = "matchrule", type = ProfileMatchRuleChange.class) } )
    protected List<ProfileMatchRuleChange> updatedMatchRules = new ArrayList<>();

    // Unlike the protected fields above, these private fields can be reached from other classes in
    // the package only through the getters and setters. JAXB, using field access, maps both kinds
    // alike.
    @NotNull
    @Valid
    @XmlElement(name = "identifier", required = true, type = StringValueChange.class)
    private StringValueChange identifier;
    @NotNull
    @Valid
    @XmlElement(name = "externalid", required = true, type = StringValueChange.class)
    private StringValueChange externalId;
    @NotNull
    @Valid
    @XmlElement(name = "countertype", required = true, type = StringValueChange.class)
    private StringValueChange counterType;
    // No range is checked in this class for the numeric attributes (default value, dynamic length,
    // period length, start day in month). Only the constraints declared on NumberValueChange
    // itself, reached through @Valid, apply.
    @NotNull
    @Valid
    @XmlElement(name = "defaultvalue", required = true, type = NumberValueChange.class)
    private NumberValueChange defaultValue;
    @NotNull
    @Valid
    @XmlElement(name = "dynamictype", required = true, type = StringValueChange.class)
    private StringValueChange dynamicType;
    @NotNull
    @Valid
    @XmlElement(name = "dynamiclength", required = true, type = NumberValueChange.class)
    private NumberValueChange dynamicLength;
    @NotNull
    @Valid
    @XmlElement(name = "periodtype", required = true, type = StringValueChange.class)
    private StringValueChange periodType;
    // The field keeps the spelling balanceReuseable and is written as the element
    // balancereuseable. Renaming it changes the wire format and must be mirrored in propOrder.
    @NotNull
    @Valid
    @XmlElement(name = "balancereuseable", required = true, type = BooleanValueChange.class)
    private BooleanValueChange balanceReuseable;
    @NotNull
    @Valid
    @XmlElement(name = "periodlength", required = true, type = NumberValueChange.class)
    private NumberValueChange periodLength;
    @NotNull
    @Valid
    @XmlElement(name = "startdayinmonth", required = true, type = NumberValueChange.class)
    private NumberValueChange startDayInMonth;
    // The modifier lists follow the same pattern as the match-rule lists, with modifier as the
    // child element name. Each ProfileModifierChange carries its own match-rule lists, so rules
    // can appear both on the counter and inside its modifiers.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "addedmodifiers", required = true)
    @XmlElements(
        value = { @XmlElement(name = "modifier", type = ProfileModifierChange.class) } )
    private List<ProfileModifierChange> addedModifiers = new ArrayList<>();
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "removedmodifiers", required = true)
    @XmlElements(
        value = { @XmlElement(name = "modifier", type = ProfileModifierChange.class) } )
    private List<ProfileModifierChange> removedModifiers = new ArrayList<>();
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "updatedmodifiers", required = true)
    @XmlElements(
        value = { @XmlElement(name = "modifier", type = ProfileModifierChange.class) } )
    private List<ProfileModifierChange> updatedModifiers = new ArrayList<>();

    // Accessors are plain field reads and writes with no copying or checks; each getter returns
    // the stored wrapper itself.
    public StringValueChange getName() {

        return name;
    }

    public void setName(final StringValueChange name) {

        this.name = name;
    }

    public StringValueChange getDescription() {

        return description;
    }

    public void setDescription(final StringValueChange description) {

        this.description = description;
    }

    public StringValueChange getUnit() {

        return unit;
    }

    public void setUnit(final StringValueChange unit) {

        this.unit = unit;
    }

    public BooleanValueChange getHardLimitNotificationsEnabled() {

        return hardLimitNotificationsEnabled;
    }

    public void setHardLimitNotificationsEnabled(final BooleanValueChange hardLimitNotificationsEnabled) {

        this.hardLimitNotificationsEnabled = hardLimitNotificationsEnabled;
    }

    public StringValueChange getHardLimitNotificationOperationTypeName() {

        return hardLimitNotificationOperationTypeName;
    }

    public void setHardLimitNotificationOperationTypeName(
            final StringValueChange hardLimitNotificationOperationTypeName) {

        this.hardLimitNotificationOperationTypeName = hardLimitNotificationOperationTypeName;
    }

    public DateValueChange getStartDateTime() {

        return startDateTime;
    }

    public void setStartDateTime(final DateValueChange startDateTime) {

        this.startDateTime = startDateTime;
    }

    public DateValueChange getEndDateTime() {

        return endDateTime;
    }

    public void setEndDateTime(final DateValueChange endDateTime) {

        this.endDateTime = endDateTime;
    }

    // Returns the live list, so callers can fill it in place, since it starts as an empty
    // ArrayList.
    public List<ProfileMatchRuleChange> getAddedMatchRules() {

        return addedMatchRules;
    }

    // Stores the given list as-is, so a later change to the caller's list shows up here. Passing
    // null leaves the field null, which fails @NotNull validation and omits the wrapper element on
    // marshalling.
    public void setAddedMatchRules(final List<ProfileMatchRuleChange> addedMatchRules) {

        this.addedMatchRules = addedMatchRules;
    }

    public List<ProfileMatchRuleChange> getRemovedMatchRules() {

        return removedMatchRules;
    }

    public void setRemovedMatchRules(final List<ProfileMatchRuleChange> removedMatchRules) {

        this.removedMatchRules = removedMatchRules;
    }

    public List<ProfileMatchRuleChange> getUpdatedMatchRules() {

        return updatedMatchRules;
    }

    public void setUpdatedMatchRules(final List<ProfileMatchRuleChange> updatedMatchRules) {

        this.updatedMatchRules = updatedMatchRules;
    }

    public StringValueChange getIdentifier() {

        return identifier;
    }

    public void setIdentifier(final StringValueChange identifier) {

        this.identifier = identifier;
    }

    public StringValueChange getExternalId() {

        return externalId;
    }

    public void setExternalId(final StringValueChange externalId) {

        this.externalId = externalId;
    }

    public StringValueChange getCounterType() {

        return counterType;
    }

    public void setCounterType(final StringValueChange counterType) {

        this.counterType = counterType;
    }

    public NumberValueChange getDefaultValue() {

        return defaultValue;
    }

    public void setDefaultValue(final NumberValueChange defaultValue) {

        this.defaultValue = defaultValue;
    }

    public StringValueChange getDynamicType() {

        return dynamicType;
    }

    public void setDynamicType(final StringValueChange dynamicType) {

        this.dynamicType = dynamicType;
    }

    public NumberValueChange getDynamicLength() {

        return dynamicLength;
    }

    public void setDynamicLength(final NumberValueChange dynamicLength) {

        this.dynamicLength = dynamicLength;
    }

    public StringValueChange getPeriodType() {

        return periodType;
    }

    public void setPeriodType(final StringValueChange periodType) {

        this.periodType = periodType;
    }

    public BooleanValueChange getBalanceReuseable() {

        return balanceReuseable;
    }

    public void setBalanceReuseable(final BooleanValueChange balanceReuseable) {

        this.balanceReuseable = balanceReuseable;
    }

    public NumberValueChange getPeriodLength() {

        return periodLength;
    }

    public void setPeriodLength(final NumberValueChange periodLength) {

        this.periodLength = periodLength;
    }

    public NumberValueChange getStartDayInMonth() {

        return startDayInMonth;
    }

    public void setStartDayInMonth(final NumberValueChange startDayInMonth) {

        this.startDayInMonth = startDayInMonth;
    }

    public List<ProfileModifierChange> getAddedModifiers() {

        return addedModifiers;
    }

    public void setAddedModifiers(final List<ProfileModifierChange> addedModifiers) {

        this.addedModifiers = addedModifiers;
    }

    public List<ProfileModifierChange> getRemovedModifiers() {

        return removedModifiers;
    }

    public void setRemovedModifiers(final List<ProfileModifierChange> removedModifiers) {

        this.removedModifiers = removedModifiers;
    }

    public List<ProfileModifierChange> getUpdatedModifiers() {

        return updatedModifiers;
    }

    // Like the other list setters, this keeps the reference it is given rather than a copy.
    public void setUpdatedModifiers(final List<ProfileModifierChange> updatedModifiers) {

        this.updatedModifiers = updatedModifiers;
    }

}
