/*
 * Defines when a threshold limit applies, using a flag for all communication channels, an explicit
 * channel list, and lists of inclusion and exclusion rules made of ThresholdLimitRule entries.
 * JAXB binds the fields directly and writes them in propOrder sequence. Each list is wrapped in a
 * plural element that holds singular entries.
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

/**
 * Class representation of the "thresholdtrigger" type.
 *
 * Define rules for inclusion or exclusion of a threshold limit
 *
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "thresholdtrigger", namespace = "http://www.vendor.example/em/emm/admin/common", propOrder = {
                "hasAllCommunicationChannels",
                "communicationChannels",
                "inclusionRules",
                "exclusionRules"
})
public class ThresholdTrigger implements Serializable {

    /**
     * Needed for serialization.
     */
    private static final long serialVersionUID = 1L;

    // Defaults to false and is neither required nor @NotNull, so the element may be omitted.
    // Because the type is boxed, a null can be set and is returned as is.
    @XmlElement(name = "hasallcommunicationchannels")
    private Boolean hasAllCommunicationChannels = false;

    // Wrapped as communicationchannels containing communicationchannel entries. It starts empty,
    // so a new trigger passes validation and marshals an empty wrapper.
    @Valid
    @NotNull
    @XmlElementWrapper(name = "communicationchannels", required = true)
    @XmlElements({
                    @XmlElement(name = "communicationchannel", type = CommunicationChannel.class)
    })
    @NoNullElements
    private List<CommunicationChannel> communicationChannels = new ArrayList<CommunicationChannel>();

    // Inclusion and exclusion rules share the ThresholdLimitRule type and differ only in their
    // wrapper and entry names.
    @Valid
    @NotNull
    @XmlElementWrapper(name = "inclusionrules", required = true)
    @XmlElements({
                    @XmlElement(name = "inclusionrule", type = ThresholdLimitRule.class)
    })
    @NoNullElements
    private List<ThresholdLimitRule> inclusionRules = new ArrayList<ThresholdLimitRule>();

    @Valid
    @NotNull
    @XmlElementWrapper(name = "exclusionrules", required = true)
    @XmlElements({
                    @XmlElement(name = "exclusionrule", type = ThresholdLimitRule.class)
    })
    @NoNullElements
    private List<ThresholdLimitRule> exclusionRules = new ArrayList<ThresholdLimitRule>();

    // Named like a query rather than a getter, which works because field access means JAXB does
    // not use it. It returns the Boolean itself, which may be null.
    public Boolean hasAllCommunicationChannels() {
        return hasAllCommunicationChannels;
    }

    public void setHasAllCommunicationChannels(Boolean hasAllCommunicationChannels) {
        this.hasAllCommunicationChannels = hasAllCommunicationChannels;
    }

    // Returns the live list, so callers that add channels change this trigger directly.
    public List<CommunicationChannel> getCommunicationChannels() {
        return communicationChannels;
    }

    // Stores the caller's list without copying it, and a null here fails @NotNull at validation.
    public void setCommunicationChannels(List<CommunicationChannel> communicationChannels) {
        this.communicationChannels = communicationChannels;
    }

    public List<ThresholdLimitRule> getInclusionRules() {
        return inclusionRules;
    }

    public void setInclusionRules(List<ThresholdLimitRule> inclusionRules) {
        this.inclusionRules = inclusionRules;
    }

    public List<ThresholdLimitRule> getExclusionRules() {
        return exclusionRules;
    }

    public void setExclusionRules(List<ThresholdLimitRule> exclusionRules) {
        this.exclusionRules = exclusionRules;
    }
}
