/*
 * Returns the counter identifiers found for a list request, each as a CounterIdentifierOverview.
 * The list is written inside one wrapper element with one child element per identifier. It starts
 * empty, so a response built without results still marshals an empty wrapper.
 */
package com.ericsson.em.m3if.admin.listcounteridentifiers;

import com.ericsson.em.m3if.admin.counter.common.CounterIdentifierOverview;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * ListCounterIdentifiers Response
 */

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "listcounteridentifiersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "", propOrder = "counterIdentifiers")
public class ListCounterIdentifiersResponse implements Serializable {

    private static final long serialVersionUID = 2412412412L;

    /**
     * The counter identifiers
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "counteridentifiers", required = true)
    @XmlElements({ @XmlElement(name = "counteridentifier", type = CounterIdentifierOverview.class) })
    private List<CounterIdentifierOverview> counterIdentifiers = new ArrayList<>();

    public void setCounterIdentifiers(List<CounterIdentifierOverview> counterIdentifiers) {
        this.counterIdentifiers = counterIdentifiers;
    }

    /**
     * Returns the live list, so callers can add results to it directly instead of calling the
     * setter.
     */
    public List<CounterIdentifierOverview> getCounterIdentifiers() {
        return counterIdentifiers;
    }
}
