/*
 * Groups the thresholds assigned to a user profile into three lists: transfer thresholds, user
 * thresholds and batch thresholds. JAXB binds each list through its field and writes it inside its
 * own wrapper element in propOrder order. Validation cascades into every element through @Valid.
 * The lists start empty, so a new instance already meets the @NotNull checks, and callers fill
 * them through the getters or swap them through the setters.
 */
package com.ericsson.em.m3if.admin.user.common;

import com.ericsson.em.m3if.admin.threshold.common.ProfileBatchThreshold;
import com.ericsson.em.m3if.admin.threshold.common.ProfileTransferThreshold;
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
 * Class that includes list of thresholds assigned to the user.
 * 
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/user/common", 
		name = "userprofilethresholds", 
		propOrder = { 
				"transferThresholds", 
				"userThresholds", 
				"batchThresholds" })
public class UserProfileThresholds implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    // Serialized as a transferthresholds element holding one transferthreshold element per entry;
    // the two lists below follow the same wrapper pattern.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "transferthresholds", required = true)    
    @XmlElements({ @XmlElement(name = "transferthreshold", type = ProfileTransferThreshold.class) })
    private List<ProfileTransferThreshold> transferThresholds = new ArrayList<ProfileTransferThreshold>();

    // Each entry is a UserProfileUserThreshold, which wraps a single common threshold object.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "userthresholds", required = true)    
    @XmlElements({ @XmlElement(name = "userthreshold", type = UserProfileUserThreshold.class) })
    private List<UserProfileUserThreshold> userThresholds = new ArrayList<UserProfileUserThreshold>();
    
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "batchthresholds", required = true)    
    @XmlElements({ @XmlElement(name = "batchthreshold", type = ProfileBatchThreshold.class) })
    private List<ProfileBatchThreshold> batchThresholds = new ArrayList<ProfileBatchThreshold>();

    public List<ProfileTransferThreshold> getTransferThresholds() {
        return transferThresholds;
    }

    // Keeps the caller's list reference, not a copy. A null argument is stored as is and is only
    // caught by @NotNull when the object is validated. The other two setters behave the same way.
    public void setTransferThresholds(List<ProfileTransferThreshold> transferThresholds) {
        this.transferThresholds = transferThresholds;
    }

    public List<UserProfileUserThreshold> getUserThresholds() {
        return userThresholds;
    }

    public void setUserThresholds(List<UserProfileUserThreshold> userThresholds) {
        this.userThresholds = userThresholds;
    }
    
    public List<ProfileBatchThreshold> getBatchThresholds() {
        return batchThresholds;
    }

    public void setBatchThresholds(List<ProfileBatchThreshold> batchThresholds) {
        this.batchThresholds = batchThresholds;
    }
}
