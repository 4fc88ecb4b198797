/*
 * Describes a transfer counter as three XML elements in order: the shared counter settings, a
 * CounterTrigger, and an optional corruption message. Validation requires the first two and
 * cascades into all three, so a missing counter name or type inside common also fails validation
 * of this object.
 */
package com.ericsson.em.m3if.admin.counter.common;

import com.ericsson.em.m3if.admin.common.CounterTrigger;
import com.ericsson.em.m3if.admin.common.DescriptionValue;
import com.ericsson.em.m3if.admin.constants.NSConstants;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.annotation.Nullable;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = NSConstants.NS_ADMIN_COUNTER_COMMON, name = "profiletransfercounter", propOrder = {"common",
                                                                                                        "triggerWhen",
                                                                                                        "corruptionMessage"})
public class ProfileTransferCounter implements Serializable {

    private static final long serialVersionUID = 1L;

    // A required element holding the ProfileCounterCommon fields; the setter accepts null, so the
    // requirement is enforced only when Bean Validation runs.
    @XmlElement(name = "common", type = ProfileCounterCommon.class, required = true)
    @Valid
    @NotNull
    private ProfileCounterCommon common;

    @XmlElement(name = "triggerwhen", type = CounterTrigger.class, required = true)
    @Valid
    @NotNull
    private CounterTrigger triggerWhen;

    // Optional: the schema has required = false and the field and both accessors are marked
    // @Nullable, so callers must handle null.
    @XmlElement(name = "corruptionmessage", type = DescriptionValue.class, required = false)
    @Valid
    @Nullable
    private DescriptionValue corruptionMessage;

    public ProfileCounterCommon getCommon() {
        return common;
    }

    public void setCommon(final ProfileCounterCommon common) {
        this.common = common;
    }

    public CounterTrigger getTriggerWhen() {
        return triggerWhen;
    }

    public void setTriggerWhen(final CounterTrigger triggerWhen) {
        this.triggerWhen = triggerWhen;
    }

    // Passing null clears the message.
    public void setCorruptionMessage(final @Nullable DescriptionValue corruptionMessage) {
        this.corruptionMessage = corruptionMessage;
    }

    public @Nullable DescriptionValue getCorruptionMessage() {
        return corruptionMessage;
    }
}
