/*
 * Combines the shared threshold attributes with a required ThresholdTrigger for transfer profiles,
 * written as common then triggerwhen. Both fields carry @NotNull and @Valid, so validation rejects
 * a missing part and checks the constraints inside each.
 */
package com.ericsson.em.m3if.admin.threshold.common;

import com.ericsson.em.m3if.admin.common.ThresholdTrigger;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Data type for the thresholds for the transfer profile at the
 * SOAP layer.
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/threshold/common", name = "profiletransferthreshold", propOrder = { "common", "triggerWhen" })
public class ProfileTransferThreshold implements Serializable {
	private static final long serialVersionUID = 1L;

	// Reuses ProfileThresholdCommon, the same block used by the account and batch thresholds, so a
	// change there affects all three.
	@Valid
	@NotNull
	@XmlElement(name = "common", type = ProfileThresholdCommon.class, required = true)
	private ProfileThresholdCommon common;

	// Unlike the account and batch types, a transfer threshold needs this trigger; an omitted
	// triggerwhen element leaves it null until validation reports it.
	@Valid
	@NotNull
	@XmlElement(name = "triggerwhen", type = ThresholdTrigger.class, required = true)
	private ThresholdTrigger triggerWhen;

    public ProfileThresholdCommon getCommon() {
        return common;
    }

    public void setCommon(ProfileThresholdCommon common) {
        this.common = common;
    }

    public ThresholdTrigger getTriggerWhen() {
        return triggerWhen;
    }

    public void setTriggerWhen(ThresholdTrigger triggerWhen) {
        this.triggerWhen = triggerWhen;
    }
}
