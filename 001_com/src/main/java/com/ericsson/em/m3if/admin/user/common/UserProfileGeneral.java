package com.ericsson.em.m3if.admin.user.common;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * User Profile General Specification class for EM M3IF Admin.
 *
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userprofilegeneral", namespace = "http://www.ericsson.com/em/emm/admin/user/common", propOrder = { "settings", "rating",
        "accounts", "security", "preApprovals" })
public class UserProfileGeneral implements Serializable {

    // This fixed id must stay unchanged for serialized profiles to keep deserializing.
    private static final long serialVersionUID = 1397862686076131095L;

    // All five sections are mandatory: a missing element makes validation fail through NotNull,
    // and Valid then checks each section in turn.
    @Valid
    @NotNull
    @XmlElement(name = "settings", type = UserProfileSettings.class, required = true)
    private UserProfileSettings settings;

    @Valid
    @NotNull
    @XmlElement(name = "accounts", type = UserProfileAccounts.class, required = true)
    private UserProfileAccounts accounts;

    // The field order here differs from propOrder, which puts rating second; XML output follows
    // propOrder, not declaration order.
    @Valid
    @NotNull
    @XmlElement(name = "rating", type = UserProfileRating.class, required = true)
    private UserProfileRating rating;

    @Valid
    @NotNull
    @XmlElement(name = "security", type = UserProfileSecurity.class, required = true)
    private UserProfileSecurity security;

    @Valid
    @NotNull
    @XmlElement(name = "preapprovals", type = UserProfilePreApprovals.class, required = true)
    private UserProfilePreApprovals preApprovals;

    /**
     * Getter for settings
     *
     * @return settings
     */
    public UserProfileSettings getSettings() {
        return settings;
    }

    /**
     * Setter for settings
     *
     * @param settings
     *            settings
     */
    public void setSettings(final UserProfileSettings settings) {
        // Null is accepted here and only caught when the object is validated.
        this.settings = settings;
    }

    /**
     * Getter for accounts
     *
     * @return accounts
     */
    public UserProfileAccounts getAccounts() {
        return accounts;
    }

    /**
     * Setter for accounts
     *
     * @param accounts
     *            accounts
     */
    public void setAccounts(final UserProfileAccounts accounts) {
        this.accounts = accounts;
    }

    /**
     * Getter for preapprovals
     * 
     * @return preApprovals
     */
    public UserProfilePreApprovals getPreApprovals() {
        return preApprovals;
    }

    /**
     * Setter for preapprovals
     * 
     * @param preApprovals
     *            preApprovals
     */
    public void setPreApprovals(final UserProfilePreApprovals preApprovals) {
        this.preApprovals = preApprovals;
    }

    /**
     * Getter for rating
     *
     * @return rating
     */
    public UserProfileRating getRating() {
        return rating;
    }

    /**
     * Setter for rating
     * 
     * @param rating
     *            rating
     */
    public void setRating(final UserProfileRating rating) {
        this.rating = rating;
    }

    /**
     * Getter for security
     * @return security
     */
    public UserProfileSecurity getSecurity() {
        // May return null on an object that has not been validated yet.
        return security;
    }
    
    /**
     * Setter for security
     * @param security
     */
    public void setSecurity(final UserProfileSecurity security) {
        this.security = security;
    }

}
