package com.ericsson.em.m3if.admin.user.common;

import com.ericsson.em.m3if.admin.common.ProfileOverview;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder fixes the child element order in the XML; renaming a field requires the same
 * change in propOrder.
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/admin/user/common",
        name = "userprofile",
        propOrder = { "overview", "general", "permissions", "counters", "thresholds", "notifications", "bonuses" })
public class UserProfile implements Serializable {

    // The serialized form is tied to this value; incompatible field changes need a new one.
    private static final long serialVersionUID = 6841213650640071385L;

    // Every section is required and NotNull, and Valid cascades validation into each nested
    // object.
    @Valid
    @NotNull
    @XmlElement(name = "overview", type = ProfileOverview.class, required = true)
    private ProfileOverview overview;

    @Valid
    @NotNull
    @XmlElement(name = "general", type = UserProfileGeneral.class, required = true)
    private UserProfileGeneral general;

    @Valid
    @NotNull
    @XmlElement(name = "permissions", type = UserProfilePermissions.class, required = true)
    private UserProfilePermissions permissions;

    @Valid
    @NotNull
    @XmlElement(name = "counters", type = UserProfileCounters.class, required = true)
    private UserProfileCounters counters;

    @Valid
    @NotNull
    @XmlElement(name = "thresholds", type = UserProfileThresholds.class, required = true)
    private UserProfileThresholds thresholds;

    @Valid
    @NotNull
    @XmlElement(name = "notifications", type = UserProfileNotifications.class, required = true)
    private UserProfileNotifications notifications;

    // Only bonuses starts non-null, so a fresh profile always has an empty bonuses section while
    // the other sections stay null until set.
    @Valid
    @NotNull
    @XmlElement(name = "bonuses", type = UserProfileBonuses.class, required = true)
    private UserProfileBonuses bonuses = new UserProfileBonuses();

    /**
     * Returns the profile overview.
     * @return The {@link ProfileOverview} containing the overview of this profile.
     */
    public ProfileOverview getOverview() {
        return overview;
    }

    /**
     * Sets the overview of this profile.
     * @param overview The overview of this user profile.
     */
    public void setOverview(ProfileOverview overview) {
        this.overview = overview;
    }

    /**
     * Return the general settings.
     * @return A {@link UserProfileGeneral} object containing the general settings.
     */
    public UserProfileGeneral getGeneral() {
        return general;
    }

    /**
     * Sets the general settings.
     * @param general A {@link UserProfileGeneral} object containing the general settings.
     */
    public void setGeneral(UserProfileGeneral general) {
        this.general = general;
    }

    /**
     * Return the permissions settings.
     * @return A {@link UserProfilePermissions} object containing the permission settings.
     */
    public UserProfilePermissions getPermissions() {
        return permissions;
    }

    /**
     * Sets the permissions settings.
     * @param permissions A {@link UserProfilePermissions} object containing the permission settings.
     */
    public void setPermissions(UserProfilePermissions permissions) {
        this.permissions = permissions;
    }

    /**
     * Return the counters settings.
     * @return A {@link UserProfileCounters} object containing the counters.
     */
    public UserProfileCounters getCounters() {
        return counters;
    }

    /**
     * Sets the counters settings.
     * @param counters A {@link UserProfileCounters} object containing the counters.
     */
    public void setCounters(UserProfileCounters counters) {
        this.counters = counters;
    }

    /**
     * Return the thresholds settings.
     * @return A {@link UserProfileThresholds} object containing the thresholds.
     */
    public UserProfileThresholds getThresholds() {
        return thresholds;
    }

    /**
     * Sets the thresholds settings.
     * @param thresholds A {@link UserProfileThresholds} object containing the thresholds.
     */
    public void setThresholds(UserProfileThresholds thresholds) {
        this.thresholds = thresholds;
    }

    /**
     * Return the notifications settings.
     * @return A {@link UserProfileNotifications} object containing the notification.
     */
    public UserProfileNotifications getNotifications() {
        return notifications;
    }

    /**
     * Sets the notifications settings.
     * @param notifications A {@link UserProfileNotifications} object containing the notification.
     */
    public void setNotifications(UserProfileNotifications notifications) {
        this.notifications = notifications;
    }

    /**
     * Return the bonuses settings.
     * @return A {@link UserProfileBonuses} object containing the bonus.
     */
    public UserProfileBonuses getBonuses() {
        return bonuses;
    }

    /**
     * Sets the bonuses settings.
     * @param bonuses A {@link UserProfileBonuses} object containing the bonus.
     */
    public void setBonuses(UserProfileBonuses bonuses) {
        // Passing null replaces the default object and fails NotNull at validation.
        this.bonuses = bonuses;
    }

}
