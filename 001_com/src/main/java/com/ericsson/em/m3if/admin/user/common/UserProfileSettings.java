/*
 * Holds a user profile's settings as one bean annotated for JAXB and Bean Validation: two lists
 * (currency codes and tags) and five single nested setting objects for statistics, partner id,
 * periodic fee schedule, self-registration and balance hiding. Because access is FIELD, JAXB reads
 * and writes the fields directly and emits them in propOrder sequence, so a renamed field must
 * also be renamed in propOrder. Every field is marked @NotNull and @Valid, so validation cascades
 * into each nested object. A freshly built instance fails validation until all five single-valued
 * fields are set.
 */
package com.ericsson.em.m3if.admin.user.common;

import com.ericsson.em.m3if.admin.common.CurrencyCodeValue;
import com.ericsson.em.m3if.admin.common.PeriodicFeeSchedule;
import com.ericsson.em.m3if.admin.common.ProfileHideBalances;
import com.ericsson.em.m3if.admin.common.ProfileSelfRegistration;
import com.ericsson.em.m3if.admin.common.ProfileStatistics;
import com.ericsson.em.m3if.admin.common.ProfileTagNameValue;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * List of user profile settings data.
 * 
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/user/common", name = "userprofilesettings", propOrder = { "currencyCodes", "tags",
        "statistics", "partnerId", "periodicFeeSchedule", "selfRegistration", "hideBalances" })
public class UserProfileSettings implements Serializable
{
    // Fixed version id for Java serialization; changing it makes previously serialized instances
    // fail to deserialize.
    private static final long serialVersionUID = -6552427148618545069L;
    
    // Starts as an empty list so a new instance meets @NotNull here. The wrapper writes each entry
    // as a currencycode element inside one currencycodes element.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "currencycodes", required = true)
    @XmlElements({ @XmlElement(name = "currencycode", type = CurrencyCodeValue.class) })
    private List<CurrencyCodeValue> currencyCodes = new LinkedList<CurrencyCodeValue>();
    
    // Same pattern as currencyCodes: empty by default, with each entry written as a tag element
    // inside a tags wrapper.
    @Valid    
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "tags", required = true)
    @XmlElements({ @XmlElement(name = "tag", type = ProfileTagNameValue.class) })
    private List<ProfileTagNameValue> tags = new LinkedList<ProfileTagNameValue>();
    
    // Unlike the two lists, the single-valued fields start null, so each one must be set before
    // validation passes.
    @Valid
    @NotNull
    @XmlElement(name = "statistics", type = ProfileStatistics.class, required = true)
    private ProfileStatistics statistics;
    
    @Valid
    @NotNull
    @XmlElement(name = "partnerid", type = UserProfilePartnerId.class, required = true)
    private UserProfilePartnerId partnerId;
    
    @Valid
    @NotNull
    @XmlElement(name = "periodicfeeschedule", type = PeriodicFeeSchedule.class, required = true)
    private PeriodicFeeSchedule periodicFeeSchedule;
    
    @Valid
    @NotNull
    @XmlElement(name = "selfregistration", type = ProfileSelfRegistration.class, required = true)
    private ProfileSelfRegistration selfRegistration;
    
    @Valid
    @NotNull
    @XmlElement(name = "hidebalances", type = ProfileHideBalances.class, required = true)
    private ProfileHideBalances hideBalances;

    public List<CurrencyCodeValue> getCurrencyCodes() {
        return currencyCodes;
    }

    // Stores the given list itself, not a copy, and getCurrencyCodes returns that same live list,
    // so later edits by the caller change this object. Passing null is accepted here but fails
    // @NotNull when the object is validated.
    public void setCurrencyCodes(List<CurrencyCodeValue> currencyCodes) {
        this.currencyCodes = currencyCodes;
    }

    public List<ProfileTagNameValue> getTags() {
        return tags;
    }

    public void setTags(List<ProfileTagNameValue> tags) {
        this.tags = tags;
    }
    
    public ProfileStatistics getStatistics() {
        return statistics;
    }

    public void setStatistics(ProfileStatistics statistics) {
        this.statistics = statistics;
    }

    public UserProfilePartnerId getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(UserProfilePartnerId partnerId) {
        this.partnerId = partnerId;
    }

    public PeriodicFeeSchedule getPeriodicFeeSchedule() {
        return periodicFeeSchedule;
    }

    public void setPeriodicFeeSchedule(PeriodicFeeSchedule periodicFeeSchedule) {
        this.periodicFeeSchedule = periodicFeeSchedule;
    }

    public ProfileSelfRegistration getSelfRegistration() {
        return selfRegistration;
    }

    public void setSelfRegistration(ProfileSelfRegistration selfRegistration) {
        this.selfRegistration = selfRegistration;
    }

    public ProfileHideBalances getHideBalances() {
        return hideBalances;
    }

    public void setHideBalances(ProfileHideBalances hideBalances) {
        this.hideBalances = hideBalances;
    }
    
}
