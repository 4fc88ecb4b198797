package com.ericsson.em.m3if.admin.user.common;

import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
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
 * Access control data for the profile.
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/admin/user/common",
        name = "userprofileaccesscontrol",
        propOrder = { "allowAllCommunicationChannels", "allowedCommunicationChannels", "timebasedAccess" })
public class UserProfileAccessControl implements Serializable {

    private static final long serialVersionUID = 1L;
    // Defaults to false and is neither required nor NotNull, so an absent element keeps false
    // while an explicit null from the setter stays null.
    @XmlElement(name = "allowallcommunicationchannels")
    private Boolean allowAllCommunicationChannels = false;
    // This list must be present even when allowAllCommunicationChannels is true; it may be empty
    // but must not hold nulls.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "allowedcommunicationchannels", required = true)
    @XmlElements(@XmlElement(name = "communicationchannel", type = CommunicationChannel.class))
    private List<CommunicationChannel> allowedCommunicationChannels = new ArrayList<CommunicationChannel>();

    // Time-based restrictions are required and NotNull, with no default, so they must be set
    // before validation.
    @Valid
    @NotNull
    @XmlElement(name = "timebasedaccess", type = UserProfileTimebasedAccess.class, required = true)
    private UserProfileTimebasedAccess timebasedAccess;

    /**
     * Returns true if all communication channels are allowed for this account.
     * @return true if all communication channels are allowed for this account.
     */
    public Boolean getAllowAllCommunicationChannels() {
        return allowAllCommunicationChannels;
    }

    /**
     * Sets if all communication channels are allowed for this account.
     * @param allowAllCommunicationChannels true if all communication channels are allowed and false if each channel must
     *        be set individually.
     */
    public void setAllowAllCommunicationChannels(final Boolean allowAllCommunicationChannels) {
        // A boxed Boolean, so null is accepted here and returned as is by the getter.
        this.allowAllCommunicationChannels = allowAllCommunicationChannels;
    }

    /**
     * Returns the list of allowed communication channels for this account.
     * @return a list of all communication channels allowed for this account.
     */
    public List<CommunicationChannel> getAllowedCommunicationChannels() {
        // Returns the live list; edits by the caller change this object.
        return allowedCommunicationChannels;
    }

    /**
     * Sets the list of allowed communication channels for this account.
     * @param allowedCommunicationChannels list of all communication channels allowed for this account.
     */
    public void setAllowedCommunicationChannels(final List<CommunicationChannel> allowedCommunicationChannels) {
        // Stores the caller's list by reference; null fails NotNull.
        this.allowedCommunicationChannels = allowedCommunicationChannels;
    }

    /**
     * Returns access limitation data for this profile.
     * @return a {@link UserProfileTimebasedAccess} that contain information about access restrictions.
     */
    public UserProfileTimebasedAccess getTimebasedAccess() {
        return timebasedAccess;
    }

    /**
     * Set access limitation data for this profile.
     * @param timebasedAccess the {@link UserProfileTimebasedAccess} that contain information about access restrictions.
     */
    public void setTimebasedAccess(final UserProfileTimebasedAccess timebasedAccess) {
        this.timebasedAccess = timebasedAccess;
    }
}
