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
 * A bill collection counter of a user profile.
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/admin/user/common",
        name = "userprofilebillcollectioncounter",
        propOrder = { "common" })
public class UserProfileBillCollectionCounter implements Serializable {

    // The common counter part is required; Valid cascades its validation.
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "common", required = true)
    private ProfileCounterCommon common;

    /**
     * Returns the {@link ProfileCounterCommon}.
     * @return the {@link ProfileCounterCommon}.
     */
    public ProfileCounterCommon getCommon() {
        // Null until set, as there is no default value.
        return common;
    }

    /**
     * Set the {@link ProfileCounterCommon}.
     * @param common the {@link ProfileCounterCommon}.
     */
    public void setCommon(final ProfileCounterCommon common) {
        this.common = common;
    }
}
