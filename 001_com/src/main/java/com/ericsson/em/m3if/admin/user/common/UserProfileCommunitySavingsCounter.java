/*
 * Wraps one required ProfileCounterCommon as a community savings counter entry of a user profile,
 * bound to XML through its field. Bean Validation rejects an instance whose common is null and
 * checks the contents of a present one.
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
 * Community Savings Counter specification class for EM M3IF Admin.
 *
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userprofilecommunitysavingscounter", namespace = "http://www.ericsson.com/em/emm/admin/user/common", propOrder = { "common" })
public class UserProfileCommunitySavingsCounter implements Serializable {

    private static final long serialVersionUID = 1L;

    // The setter accepts null, so a missing common element surfaces only when the object is
    // validated, not when it is set or unmarshalled.
    @Valid
    @NotNull
    @XmlElement(name = "common", required = true)
    private ProfileCounterCommon common;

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
        this.common = common;
    }

}
