/*
 * Describes a rating counter in a user profile: a required common counter section, an optional
 * validity window given as two Iso8601Date values, and a list of thresholds. JAXB binds the fields
 * directly and writes them in the propOrder sequence common, validitystart, validityend,
 * thresholds, which differs from the order of the accessors. Validation cascades into the common
 * part, into both dates when they are set, and into every threshold.
 */
package com.ericsson.em.m3if.admin.user.common;

import com.ericsson.em.m3if.admin.counter.common.ProfileCounterCommon;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;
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
@XmlType(namespace = "http://www.vendor.example/em/emm/admin/user/common", name = "userprofileratingcounter", propOrder = {
    "common",
    "validityStart",
    "validityEnd",
    "thresholds"
})
public class UserProfileRatingCounter implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "common", required = true)
    private ProfileCounterCommon common;
    
    @Valid
    @XmlElement(name = "validitystart")
    private Iso8601Date validityStart;
    
    @Valid
    @XmlElement(name = "validityend")
    private Iso8601Date validityEnd;
    
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "thresholds", required = true)
    @XmlElements({ @XmlElement(name = "threshold", type = UserProfileRatingCounterThreshold.class) })
    private List<UserProfileRatingCounterThreshold> thresholds = new ArrayList<UserProfileRatingCounterThreshold>();

    public List<UserProfileRatingCounterThreshold> getThresholds() {
        // Returns the live list, so callers can append thresholds to it directly.
        return thresholds;
    }

    public void setThresholds(List<UserProfileRatingCounterThreshold> thresholds) {
        this.thresholds = thresholds;
    }

    public ProfileCounterCommon getCommon() {
        return common;
    }

    public void setCommon(ProfileCounterCommon common) {
        this.common = common;
    }

    public Iso8601Date getValidityStart() {
        return validityStart;
    }

    public void setValidityStart(Iso8601Date validityStart) {
        this.validityStart = validityStart;
    }

    public Iso8601Date getValidityEnd() {
        return validityEnd;
    }

    public void setValidityEnd(Iso8601Date validityEnd) {
        this.validityEnd = validityEnd;
    } 
}
