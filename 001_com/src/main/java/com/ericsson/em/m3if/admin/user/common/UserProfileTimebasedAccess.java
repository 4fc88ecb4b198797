/*
 * Describes when a user profile may be used: an on/off flag, the week days it applies to, and an
 * optional start and end time. The flag and the week-day list have non-null defaults (false and an
 * empty list), so a new instance meets their @NotNull checks, while the two times start null. JAXB
 * binds the fields directly and writes them in propOrder order.
 */
package com.ericsson.em.m3if.admin.user.common;

import com.ericsson.em.m3if.admin.common.WeekDay;
import com.ericsson.em.m3if.v1_0.common.Iso8601Time;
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
 * Time based access settings for user profile.
 * 
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/user/common", 
		name = "userprofiletimebasedaccess", 
		propOrder = { 
				"timebasedAccessEnabled", 
				"weekDays", 
				"startTime", 
				"endTime" })
public class UserProfileTimebasedAccess implements Serializable
{

    private static final long serialVersionUID = -7433937267978093530L;
    
    // This is a Boolean object rather than a primitive, so the setter can store null, which then
    // fails @NotNull on validation.
    @NotNull
    @XmlElement(name = "timebasedaccessenabled", required = true) 
    private Boolean timebasedAccessEnabled = false;
    
    // Each day is written as a weekday element inside one weekdays wrapper.
    @Valid
    @NotNull
    @NoNullElements    
    @XmlElementWrapper(name = "weekdays", required = true)    
    @XmlElements({ @XmlElement(name = "weekday", type=WeekDay.class) })
    private List<WeekDay> weekDays = new LinkedList<WeekDay>();

    // Neither time is @NotNull or required. When a time is null JAXB omits its element, and @Valid
    // checks a time only when one is present.
    @Valid
    @XmlElement(name = "starttime", type = Iso8601Time.class)
    private Iso8601Time startTime;

    @Valid
    @XmlElement(name = "endtime", type = Iso8601Time.class)
    private Iso8601Time endTime;

    public Boolean getTimebasedAccessEnabled() {
        return timebasedAccessEnabled;
    }

    public void setTimebasedAccessEnabled(Boolean timebasedAccessEnabled) {
        this.timebasedAccessEnabled = timebasedAccessEnabled;
    }
    
    public List<WeekDay> getWeekDays() {
        return weekDays;
    }

    public void setWeekDays(List<WeekDay> weekDays) {
        this.weekDays = weekDays;
    }

    public Iso8601Time getStartTime() {
        return startTime;
    }

    public void setStartTime(Iso8601Time startTime) {
        this.startTime = startTime;
    }

    public Iso8601Time getEndTime() {
        return endTime;
    }

    public void setEndTime(Iso8601Time endTime) {
        this.endTime = endTime;
    }
}
