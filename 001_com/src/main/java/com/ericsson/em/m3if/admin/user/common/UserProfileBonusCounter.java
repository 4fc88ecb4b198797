package com.ericsson.em.m3if.admin.user.common;

import com.ericsson.em.m3if.admin.common.CounterTrigger;
import com.ericsson.em.m3if.admin.counter.common.ProfileCounterCommon;
import com.ericsson.em.m3if.v1_0.common.AmountValue;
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
 * A bonus counter of a user profile.
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/admin/user/common",
        name = "userprofilebonuscounter",
        propOrder = { "common", "triggerWhen", "bonusLevels" })
public class UserProfileBonusCounter implements Serializable {

    // A bonus counter needs common data, a trigger and a level list that may be empty but must not
    // contain nulls.
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "common", type = ProfileCounterCommon.class, required = true)
    private ProfileCounterCommon common;

    @Valid
    @NotNull
    @XmlElement(name = "triggerwhen", type = CounterTrigger.class, required = true)
    private CounterTrigger triggerWhen;

    // Levels are serialized in list order inside the wrapper element.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "bonuslevels", required = true)
    @XmlElements(@XmlElement(name = "bonuslevel", type = AmountValue.class))
    private List<AmountValue> bonusLevels = new ArrayList<AmountValue>();

    /**
     * Returns the {@link ProfileCounterCommon}.
     * @return the {@link ProfileCounterCommon}.
     */
    public ProfileCounterCommon getCommon() {
        return common;
    }

    /**
     * Set the {@link ProfileCounterCommon}.
     * @param common the {@link ProfileCounterCommon}.
     */
    public void setCommon(final ProfileCounterCommon common) {
        this.common = common;
    }

    /**
     * Returns the {@link CounterTrigger}.
     * @return the {@link CounterTrigger}.
     */
    public CounterTrigger getTriggerWhen() {
        return triggerWhen;
    }

    /**
     * Sets the {@link CounterTrigger}.
     * @param triggerWhen the {@link CounterTrigger}.
     */
    public void setTriggerWhen(final CounterTrigger triggerWhen) {
        this.triggerWhen = triggerWhen;
    }

    /**
     * Returns the list of bonus levels.
     * @return the list of bonus levels.
     */
    public List<AmountValue> getBonusLevels() {
        // Returns the live list, so changes by the caller are kept in this object.
        return bonusLevels;
    }

    /**
     * Set the list of bonus levels.
     * @param bonusLevels the list of bonus levels.
     */
    public void setBonusLevels(final List<AmountValue> bonusLevels) {
        // Stored by reference; null fails NotNull at validation.
        this.bonusLevels = bonusLevels;
    }
}
