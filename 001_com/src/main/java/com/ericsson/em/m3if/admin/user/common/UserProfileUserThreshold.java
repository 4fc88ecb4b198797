/*
 * Wraps a single ProfileThresholdCommon as the content of one entry in the userThresholds list of
 * UserProfileThresholds, bound by JAXB through its field as a common element.
 */
package com.ericsson.em.m3if.admin.user.common;

import com.ericsson.em.m3if.admin.threshold.common.ProfileThresholdCommon;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * User threshold assigned to the user.
 * 
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/user/common", 
		name = "userprofileuserthreshold", 
		propOrder = { "common" })
public class UserProfileUserThreshold implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    // Starts null and is @NotNull, so common must be set before validation passes; @Valid then
    // checks the nested object's own constraints.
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
