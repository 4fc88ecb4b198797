/*
 * Describes a change to one modifier of a profile counter. Its class name, name, start and end
 * values and data are each held in a change wrapper, and its match rules are held in added,
 * removed and updated lists like those on the counter record. Instances are built with the
 * no-argument constructor and setters, or by JAXB unmarshalling, then placed in a counter change's
 * modifier lists. Validation cascades from the counter into each modifier and from there into each
 * of its match rules.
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
 * propOrder names Java fields and must list all eight mapped fields. The element name name is also
 * used by the counter record without conflict, because each sits inside its own parent element.
 */
@Private
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "profilemodifierchange", propOrder = { "className", "name", "startValue", "endValue",
    "data", "addedMatchRules", "removedMatchRules", "updatedMatchRules" })
@XmlAccessorType(XmlAccessType.FIELD)
public class ProfileModifierChange {

    // The class name is a ChangeLogStringValue, while the other scalar attributes use
    // StringValueChange or NumberValueChange.
    @NotNull
    @Valid
    @XmlElement(name = "classname", required = true, type = ChangeLogStringValue.class)
    private ChangeLogStringValue className;
    @NotNull
    @Valid
    @XmlElement(name = "name", required = true, type = StringValueChange.class)
    private StringValueChange name;
    // Start and end values are separate NumberValueChange wrappers; no order between them is
    // checked in this class.
    @NotNull
    @Valid
    @XmlElement(name = "startvalue", required = true, type = NumberValueChange.class)
    private NumberValueChange startValue;
    @NotNull
    @Valid
    @XmlElement(name = "endvalue", required = true, type = NumberValueChange.class)
    private NumberValueChange endValue;
    @NotNull
    @Valid
    @XmlElement(name = "data", required = true, type = StringValueChange.class)
    private StringValueChange data;
    // These three lists are protected while the scalar fields are private, so classes in the same
    // package can reach them without the accessors. An empty list still marshals as an empty
    // wrapper element, while null omits it.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "addedmatchrules", required = true)
    @XmlElements(
        value = { @XmlElement(name = "matchrule", type = ProfileMatchRuleChange.class) } )
    protected List<ProfileMatchRuleChange> addedMatchRules = new ArrayList<>();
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

    public ChangeLogStringValue getClassName() {

        return className;
    }

    public void setClassName(final ChangeLogStringValue className) {

        this.className = className;
    }

    public StringValueChange getName() {

        return name;
    }

    public void setName(final StringValueChange name) {

        this.name = name;
    }

    public NumberValueChange getStartValue() {

        return startValue;
    }

    public void setStartValue(final NumberValueChange startValue) {

        this.startValue = startValue;
    }

    public NumberValueChange getEndValue() {

        return endValue;
    }

    public void setEndValue(final NumberValueChange endValue) {

        this.endValue = endValue;
    }

    public StringValueChange getData() {

        return data;
    }

    public void setData(final StringValueChange data) {

        this.data = data;
    }

    public List<ProfileMatchRuleChange> getAddedMatchRules() {

        return addedMatchRules;
    }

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

}
