/*
 * Describes the changes recorded for one named service within a profile: a change type, scalar and
 * list property changes, and separate added, removed and updated lists for children, counters,
 * thresholds and shared counters. JAXB reads and writes the sixteen fields directly, in propOrder
 * sequence. Each list sits inside its own required wrapper element, and its items repeat under a
 * fixed item name (property, child, counter or threshold). Every list starts empty and the class
 * keeps no other state, so the whole change is read by walking the fields in that order.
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

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "profileservicechange", propOrder = {
    "name",
    "changeType",
    "propertyChanges",
    "listPropertyChanges",
    "removedChildren",
    "addedChildren",
    "updatedChildren",
    "removedCounters",
    "addedCounters",
    "updatedCounters",
    "removedThresholds",
    "addedThresholds",
    "updatedThresholds",
    "addedSharedCounters",
    "removedSharedCounters",
    "updatedSharedCounters" })
public class ProfileServiceChange {

    // Names the entry this change describes; null fails validation, and required = true makes the
    // element mandatory in a generated schema.
    @NotNull
    @Valid
    @XmlElement(name = "name", type = ChangeLogStringValue.class, required = true)
    private ChangeLogStringValue name;

    // The kind of change for the whole entry, taken from ProfileChangeType; like name, it must be
    // present for validation to pass.
    @NotNull
    @Valid
    @XmlElement(name = "changetype", type = ProfileChangeType.class, required = true)
    private ProfileChangeType changeType;

    // Each list is initialised empty, so a fresh instance passes @NotNull and marshals an empty
    // propertychanges wrapper instead of omitting it. Items are written as repeated property
    // elements inside the wrapper; for example, two changes give one propertychanges element with
    // two property children.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "propertychanges", required = true)
    @XmlElements({
        @XmlElement(name = "property", type = StringPropertyChange.class)})
    private List<StringPropertyChange> propertyChanges = new ArrayList<StringPropertyChange>();

    // Holds ListPropertyChange items under the same item name, property, as propertyChanges; only
    // the wrapper name listpropertychanges tells the two apart in XML.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "listpropertychanges", required = true)
    @XmlElements({
        @XmlElement(name = "property", type = ListPropertyChange.class)})
    private List<ListPropertyChange> listPropertyChanges = new ArrayList<ListPropertyChange>();

    // Removed, added and updated children are all plain ProfileNameValue names under repeated
    // child elements, so a child entry carries only its name and no change details of its own.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "removedchildren", required = true)
    @XmlElements({
        @XmlElement(name = "child", type = ProfileNameValue.class)})
    private List<ProfileNameValue> removedChildren = new ArrayList<ProfileNameValue>();

    // Same shape as removedChildren; only the wrapper element says the child was added.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "addedchildren", required = true)
    @XmlElements({
        @XmlElement(name = "child", type = ProfileNameValue.class)})
    private List<ProfileNameValue> addedChildren = new ArrayList<ProfileNameValue>();

    // Same shape again; only the updatedchildren wrapper marks these names as updated.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "updatedchildren", required = true)
    @XmlElements({
        @XmlElement(name = "child", type = ProfileNameValue.class)})
    private List<ProfileNameValue> updatedChildren = new ArrayList<ProfileNameValue>();

    // All three counter lists use ProfileCounterChange items under repeated counter elements and
    // differ only in their wrapper names.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "removedcounters", required = true)
    @XmlElements({
        @XmlElement(name = "counter", type = ProfileCounterChange.class)})
    private List<ProfileCounterChange> removedCounters = new ArrayList<ProfileCounterChange>();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "addedcounters", required = true)
    @XmlElements({
        @XmlElement(name = "counter", type = ProfileCounterChange.class)})
    private List<ProfileCounterChange> addedCounters = new ArrayList<ProfileCounterChange>();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "updatedcounters", required = true)
    @XmlElements({
        @XmlElement(name = "counter", type = ProfileCounterChange.class)})
    private List<ProfileCounterChange> updatedCounters = new ArrayList<ProfileCounterChange>();

    // The threshold lists follow the same pattern, with ProfileThresholdChange items under
    // threshold elements.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "removedthresholds", required = true)
    @XmlElements({
        @XmlElement(name = "threshold", type = ProfileThresholdChange.class)})
    private List<ProfileThresholdChange> removedThresholds = new ArrayList<ProfileThresholdChange>();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "addedthresholds", required = true)
    @XmlElements({
        @XmlElement(name = "threshold", type = ProfileThresholdChange.class)})
    private List<ProfileThresholdChange> addedThresholds = new ArrayList<ProfileThresholdChange>();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "updatedthresholds", required = true)
    @XmlElements({
        @XmlElement(name = "threshold", type = ProfileThresholdChange.class)})
    private List<ProfileThresholdChange> updatedThresholds = new ArrayList<ProfileThresholdChange>();

    // The shared-counter lists use ProfileSharedCounterChange items and reuse the counter item
    // name of the plain counter lists. In propOrder, and so in XML, they come in the order added,
    // removed, updated, unlike the removed, added, updated order of the other groups; reordering
    // propOrder changes the emitted element sequence.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "addedsharedcounters", required = true)
    @XmlElements({
        @XmlElement(name = "counter", type = ProfileSharedCounterChange.class)})
    private List<ProfileSharedCounterChange> addedSharedCounters = new ArrayList<ProfileSharedCounterChange>();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "removedsharedcounters", required = true)
    @XmlElements({
        @XmlElement(name = "counter", type = ProfileSharedCounterChange.class)})
    private List<ProfileSharedCounterChange> removedSharedCounters = new ArrayList<ProfileSharedCounterChange>();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "updatedsharedcounters", required = true)
    @XmlElements({
        @XmlElement(name = "counter", type = ProfileSharedCounterChange.class)})
    private List<ProfileSharedCounterChange> updatedSharedCounters = new ArrayList<ProfileSharedCounterChange>();

    public ChangeLogStringValue getName() {
        return name;
    }

    public ProfileChangeType getChangeType() {
        return changeType;
    }

    // Plain assignment; nothing checks the type against the lists, so an entry of any change type
    // may carry any mix of list contents.
    public void setChangeType(final ProfileChangeType changeType) {
        this.changeType = changeType;
    }

    public void setName(final ChangeLogStringValue name) {
        this.name = name;
    }

    // Returns the live list rather than a copy, so callers add entries through it; every list
    // getter below does the same.
    public List<StringPropertyChange> getPropertyChanges() {
        return propertyChanges;
    }

    // Stores the caller's list itself, so later changes to that list show up here. Passing null
    // makes validation fail and drops the wrapper element when marshalling. Every list setter
    // below behaves the same way.
    public void setPropertyChanges(final List<StringPropertyChange> propertyChanges) {
        this.propertyChanges = propertyChanges;
    }

    public List<ListPropertyChange> getListPropertyChanges() {
        return listPropertyChanges;
    }

    public void setListPropertyChanges(final List<ListPropertyChange> listPropertyChanges) {
        this.listPropertyChanges = listPropertyChanges;
    }

    public List<ProfileNameValue> getRemovedChildren() {
        return removedChildren;
    }

    public void setRemovedChildren(final List<ProfileNameValue> removedChildren) {
        this.removedChildren = removedChildren;
    }

    public List<ProfileNameValue> getAddedChildren() {
        return addedChildren;
    }

    public void setAddedChildren(final List<ProfileNameValue> addedChildren) {
        this.addedChildren = addedChildren;
    }

    public List<ProfileNameValue> getUpdatedChildren() {
        return updatedChildren;
    }

    public void setUpdatedChildren(final List<ProfileNameValue> updatedChildren) {
        this.updatedChildren = updatedChildren;
    }

    public List<ProfileCounterChange> getRemovedCounters() {
        return removedCounters;
    }

    public void setRemovedCounters(final List<ProfileCounterChange> removedCounters) {
        this.removedCounters = removedCounters;
    }

    public List<ProfileCounterChange> getAddedCounters() {
        return addedCounters;
    }

    public void setAddedCounters(final List<ProfileCounterChange> addedCounters) {
        this.addedCounters = addedCounters;
    }

    public List<ProfileCounterChange> getUpdatedCounters() {
        return updatedCounters;
    }

    public void setUpdatedCounters(final List<ProfileCounterChange> updatedCounters) {
        this.updatedCounters = updatedCounters;
    }

    public List<ProfileThresholdChange> getRemovedThresholds() {
        return removedThresholds;
    }

    public void setRemovedThresholds(final List<ProfileThresholdChange> removedThresholds) {
        this.removedThresholds = removedThresholds;
    }

    public List<ProfileThresholdChange> getAddedThresholds() {
        return addedThresholds;
    }

    public void setAddedThresholds(final List<ProfileThresholdChange> addedThresholds) {
        this.addedThresholds = addedThresholds;
    }

    public List<ProfileThresholdChange> getUpdatedThresholds() {
        return updatedThresholds;
    }

    public void setUpdatedThresholds(final List<ProfileThresholdChange> updatedThresholds) {
        this.updatedThresholds = updatedThresholds;
    }

    public List<ProfileSharedCounterChange> getAddedSharedCounters() {
        return addedSharedCounters;
    }

    public void setAddedSharedCounters(final List<ProfileSharedCounterChange> addedSharedCounters) {
        this.addedSharedCounters = addedSharedCounters;
    }

    public List<ProfileSharedCounterChange> getRemovedSharedCounters() {
        return removedSharedCounters;
    }

    public void setRemovedSharedCounters(final List<ProfileSharedCounterChange> removedSharedCounters) {
        this.removedSharedCounters = removedSharedCounters;
    }

    public List<ProfileSharedCounterChange> getUpdatedSharedCounters() {
        return updatedSharedCounters;
    }

    public void setUpdatedSharedCounters(final List<ProfileSharedCounterChange> updatedSharedCounters) {
        this.updatedSharedCounters = updatedSharedCounters;
    }
}
