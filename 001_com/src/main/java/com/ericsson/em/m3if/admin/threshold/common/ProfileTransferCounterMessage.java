/*
 * Pairs a counter common block with a required trigger for transfer counter messages at the SOAP
 * layer, marshalling common before triggerwhen as propOrder fixes. Although it sits in the
 * threshold namespace, its common part is ProfileCounterCommon rather than the threshold common
 * type. Both fields must be non-null for bean validation to pass, and @Valid checks the
 * constraints inside each.
 */
package com.ericsson.em.m3if.admin.threshold.common;

import com.ericsson.em.m3if.admin.common.CounterTrigger;
import com.ericsson.em.m3if.admin.counter.common.ProfileCounterCommon;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Data type for profile transfer counter message for the counter system SOAP layer
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/threshold/common",
    name = "profiletransfercountermessage",
    propOrder = { "common", "triggerWhen" })
public class ProfileTransferCounterMessage implements Serializable {



    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "common", type = ProfileCounterCommon.class, required = true)
    private ProfileCounterCommon common;

    // The type attribute matches the declared field type, so it only restates the binding used for
    // the schema.
    @Valid
    @NotNull
    @XmlElement(name = "triggerwhen", type = CounterTrigger.class, required = true)
    private CounterTrigger triggerWhen;

    public ProfileCounterCommon getCommon() {
        return common;
    }

    public void setCommon(ProfileCounterCommon common) {
        this.common = common;
    }

    public CounterTrigger getTriggerWhen() {
        return triggerWhen;
    }

    public void setTriggerWhen(CounterTrigger triggerWhen) {
        this.triggerWhen = triggerWhen;
    }
}
