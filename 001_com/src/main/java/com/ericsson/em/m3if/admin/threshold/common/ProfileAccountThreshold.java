/*
 * Wraps a single ProfileThresholdCommon so that an account threshold passes through the SOAP layer
 * as an element with one required child named common. Field access means JAXB reads and writes the
 * field directly, and bean validation cascades into the nested common block.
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
 * Data type for threshold profile for threshold account system SOAP layer.
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/threshold/common", name = "profileaccountthreshold", propOrder = { "common" })
public class ProfileAccountThreshold implements Serializable {
	// Changing this value makes previously serialized instances fail to deserialize.
	private static final long serialVersionUID = 1397862685677131095L;

	@Valid
	@NotNull
	@XmlElement(name = "common", type = ProfileThresholdCommon.class, required = true)
	private ProfileThresholdCommon common;

    public ProfileThresholdCommon getCommon() {
        return common;
    }

    public void setCommon(ProfileThresholdCommon common) {
        this.common = common;
    }
}
