/*
 * Wraps the bonus counters of a user profile, which JAXB marshals as one bonuscounters element
 * holding a bonuscounter element per list entry. UserProfile starts its bonuses field with a new
 * instance and this class starts with an empty list, so a freshly built profile carries an empty
 * bonuses section that passes the @NotNull checks.
 */
package com.ericsson.em.m3if.admin.user.common;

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
 * The bonuses settings for {@link UserProfile}.
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/admin/user/common",
        name = "userprofilebonuses",
        propOrder = { "bonusCounters" })
public class UserProfileBonuses implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "bonuscounters", required = true)
    @XmlElements(@XmlElement(name = "bonuscounter", type = UserProfileBonusCounter.class))
    private List<UserProfileBonusCounter> bonusCounters = new ArrayList<UserProfileBonusCounter>();

    /**
     * Returns the bonus counters.
     * @return The bonus counters.
     */
    public List<UserProfileBonusCounter> getBonusCounters() {
        // Returns the live list rather than a copy, so adding a counter to it changes this object
        // directly.
        return bonusCounters;
    }

    /**
     * Sets the list of bonus counters.
     * @param bonusCounters The bonus counters.
     */
    public void setBonusCounters(final List<UserProfileBonusCounter> bonusCounters) {
        // The list is stored as given; passing null leaves a value that the @NotNull check reports
        // at validation.
        this.bonusCounters = bonusCounters;
    }

}
