/*
 * Carries the same single common child as the account threshold but under its own XML type name,
 * so batch thresholds share the common threshold attributes and their validation.
 */
package com.ericsson.em.m3if.admin.threshold.common;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Data type for threshold profile for threshold batch at the SOAP layer.
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/threshold/common", name = "profilebatchthreshold", propOrder = { "common" })
public class ProfileBatchThreshold implements Serializable {
	private static final long serialVersionUID = 34466545L;

	// @NotNull rejects a missing common during bean validation and @Valid cascades into it;
	// required = true only marks the element as mandatory in the generated schema.
	@Valid
	@NotNull
	@XmlElement(name = "common", required = true)
	private ProfileThresholdCommon common;

    public ProfileThresholdCommon getCommon() {
        return common;
    }

    public void setCommon(ProfileThresholdCommon common) {
        this.common = common;
    }
}
