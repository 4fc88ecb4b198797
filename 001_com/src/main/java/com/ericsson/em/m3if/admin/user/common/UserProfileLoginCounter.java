/*
 * Describes one login counter of a user profile: the shared counter settings in common, which must
 * be present, and optional suspension settings in suspensionData. JAXB fills both fields directly
 * and writes common before suspensiondata. Bean Validation checks the contents of each field that
 * is present.
 */
package com.ericsson.em.m3if.admin.user.common;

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
 * Login transfer Counter specification class for EM M3IF Admin.
 *
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userprofilelogincounter", namespace = "http://www.ericsson.com/em/emm/admin/user/common", propOrder = { "common", "suspensionData" })
public class UserProfileLoginCounter implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "common", type = ProfileCounterCommon.class, required = true)
    private ProfileCounterCommon common;

    // Optional, unlike common: a document without a suspensiondata element leaves this null, so
    // callers must check for null before reading its limits.
    @Valid
    @XmlElement(name = "suspensiondata", type = UserProfileLoginCounterSuspensionData.class)
    private UserProfileLoginCounterSuspensionData suspensionData;

    /**
     * Getter for common
     *
     * @return common
     */
    public ProfileCounterCommon getCommon() {
		return common;
	}

	/**
	 * Setter for common
	 * 
	 * @param common
	 *            common
	 */
	public void setCommon(final ProfileCounterCommon common) {
		// Null is accepted here; the NotNull rule on common is enforced only when the bean is
		// validated.
		this.common = common;
	}

    /**
     * Getter for suspensionData
     *
     * @return suspensionData
     */
	public UserProfileLoginCounterSuspensionData getSuspensionData() {
		return suspensionData;
	}
    
    /**
     * Setter for suspensionData
     *
     * @param suspensionData
     *            suspensionData
     */
	public void setSuspensionData(
			final UserProfileLoginCounterSuspensionData suspensionData) {
		this.suspensionData = suspensionData;
	}

}
