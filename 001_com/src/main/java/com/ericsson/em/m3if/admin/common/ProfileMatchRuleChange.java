/*
 * Describes one change to a profile match rule, binding to XML an operation type, an exclusion
 * flag and a list of property changes. It is the element type of the added, removed and updated
 * match-rule lists in both the counter and modifier change records.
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
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "profilematchrulechange", propOrder = { "operationType", "exclusion",
    "matchingProperties" })
@XmlAccessorType(XmlAccessType.FIELD)
public class ProfileMatchRuleChange {

    // The operation type uses ChangeLogStringValue, where most scalar attributes in the sibling
    // records use StringValueChange.
    @NotNull
    @Valid
    @XmlElement(name = "operationtype", required = true, type = ChangeLogStringValue.class)
    private ChangeLogStringValue operationType;
    @NotNull
    @Valid
    @XmlElement(name = "exclusion", required = true, type = BooleanValueChange.class)
    private BooleanValueChange exclusion;
    // Matching properties are written as a matchingproperties wrapper with one property child per
    // entry. The list starts empty and its getter returns it live, so callers can add entries in
    // place, while the setter keeps whatever list, or null, it is handed.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "matchingproperties", required = true)
    @XmlElements(
        value = { @XmlElement(name = "property", type = StringPropertyChange.class) } )
    private List<StringPropertyChange> matchingProperties = new ArrayList<>();

    public ChangeLogStringValue getOperationType() {

        return operationType;
    }

    public void setOperationType(final ChangeLogStringValue operationType) {

        this.operationType = operationType;
    }

    public BooleanValueChange getExclusion() {

        return exclusion;
    }

    public void setExclusion(final BooleanValueChange exclusion) {

        this.exclusion = exclusion;
    }

    public List<StringPropertyChange> getMatchingProperties() {

        return matchingProperties;
    }

    public void setMatchingProperties(final List<StringPropertyChange> matchingProperties) {

        this.matchingProperties = matchingProperties;
    }

}
