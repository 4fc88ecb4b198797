/*
 * Describes what a counter trigger matches: a flag for all communication channels, an explicit
 * channel list, and lists of inclusion and exclusion rules, where each rule is a CounterLimitRule.
 * JAXB binds the fields directly and writes each list inside its own wrapper element, with one
 * child element per item. Valid cascades validation into every channel and rule, so a rule missing
 * its direction makes the whole trigger invalid. The getters hand out the live lists, so callers
 * that add to them change this object.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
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
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/admin/common",
        name = "countertrigger",
        propOrder = {
            "hasAllCommunicationChannels",
            "communicationChannels",
            "inclusionRules",
            "exclusionRules"
        })
public class CounterTrigger implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Starts as false, so a trigger that is never set still writes this element. The Boolean type
    // lets a setter store null, and a null value is then left out of the output.
    @XmlElement(name = "hasallcommunicationchannels")
    private Boolean hasAllCommunicationChannels = false;

    // Starts as an empty list, so an empty wrapper element is written rather than none. Replacing
    // it with null through the setter fails the NotNull check.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(
            name = "communicationchannels",
            required = true)
    @XmlElements(
            { @XmlElement(
                    name = "communicationchannel",
                    type = CommunicationChannel.class) })
    private List<CommunicationChannel> communicationChannels = new ArrayList<>();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(
            name = "inclusionrules",
            required = true)
    @XmlElements(
            { @XmlElement(
                    name = "inclusionrule",
                    type = CounterLimitRule.class) })
    private List<CounterLimitRule> inclusionRules = new ArrayList<>();

    // Uses the same element type as inclusionRules; only the wrapper and item names tell the two
    // lists apart in XML.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(
            name = "exclusionrules",
            required = true)
    @XmlElements(
            { @XmlElement(
                    name = "exclusionrule",
                    type = CounterLimitRule.class) })
    private List<CounterLimitRule> exclusionRules = new ArrayList<>();

    /**
     * @return the hasAllCommunicationChannels
     */
    public Boolean hasAllCommunicationChannels()
    {
        // Returns the boxed value as stored, so it is null after
        // setHasAllCommunicationChannels(null); unboxing it in a condition would then throw
        // NullPointerException.
        return hasAllCommunicationChannels;
    }

    /**
     * @param hasAllCommunicationChannels
     *            the hasAllCommunicationChannels to set
     */
    public void setHasAllCommunicationChannels(Boolean hasAllCommunicationChannels)
    {
        this.hasAllCommunicationChannels = hasAllCommunicationChannels;
    }

    /**
     * @return the communicationChannels
     */
    public List<CommunicationChannel> getCommunicationChannels()
    {
        return communicationChannels;
    }

    /**
     * @param communicationChannels
     *            the communicationChannels to set
     */
    public void setCommunicationChannels(List<CommunicationChannel> communicationChannels)
    {
        this.communicationChannels = communicationChannels;
    }

    /**
     * @return the inclusionRules
     */
    public List<CounterLimitRule> getInclusionRules()
    {
        return inclusionRules;
    }

    /**
     * @param inclusionRules
     *            the inclusionRules to set
     */
    public void setInclusionRules(List<CounterLimitRule> inclusionRules)
    {
        this.inclusionRules = inclusionRules;
    }

    /**
     * @return the exclusionRules
     */
    public List<CounterLimitRule> getExclusionRules()
    {
        return exclusionRules;
    }

    /**
     * @param exclusionRules
     *            the exclusionRules to set
     */
    public void setExclusionRules(List<CounterLimitRule> exclusionRules)
    {
        this.exclusionRules = exclusionRules;
    }
}
