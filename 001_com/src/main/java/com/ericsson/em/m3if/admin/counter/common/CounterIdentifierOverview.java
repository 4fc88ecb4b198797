/*
 * Carries a single required counter identifier for XML exchange. Validation demands the identifier
 * and cascades into its own string constraints.
 */
package com.ericsson.em.m3if.admin.counter.common;

import com.ericsson.em.m3if.admin.constants.NSConstants;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "counteridentifieroverview", namespace = NSConstants.NS_ADMIN_COUNTER_COMMON, propOrder = { "counterIdentifier" })
public class CounterIdentifierOverview implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "counteridentifier", type = CounterIdentifierValue.class, required = true)
    @NotNull
    @Valid
    private CounterIdentifierValue counterIdentifier;

    public CounterIdentifierOverview() {

    }

    // Delegates to CounterIdentifierValue.fromString. A null argument leaves the field null, and
    // the object then fails the @NotNull check. For example, "abc" is stored as a wrapper whose
    // getValueAsString returns "abc".
    public CounterIdentifierOverview(String counterIdentifier) {
        this.counterIdentifier = CounterIdentifierValue.fromString(counterIdentifier);
    }

    public CounterIdentifierValue getCounterIdentifier() {
        return counterIdentifier;
    }

    public void setCounterIdentifier(CounterIdentifierValue counterIdentifier) {
        this.counterIdentifier = counterIdentifier;
    }
}
