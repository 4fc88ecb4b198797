/*
 * Describes one streak as a mutable JAXB bean: a status, start and end dates, a streak day, a
 * break value and a restore count. Each field is written as a child element in the propOrder
 * sequence. Every field may be null; getters return the stored reference and setters replace it
 * without checks. @Valid cascades Bean Validation into each nested value. equals and hashCode read
 * all six fields, so a Streak held in a hash-based collection should not be changed through its
 * setters.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.common;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.StreakDay;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Objects;

/**
 * propOrder names Java fields, not element names; renaming a field without updating this list
 * makes JAXB reject the mapping when its context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0/common",
         name = "streak",
         propOrder = { "status",
                       "startDate",
                       "endDate",
                       "streakDay",
                       "streakBreakInDays",
                       "numberOfRestores" })
public class Streak implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    @XmlElement(name = "status")
    @Valid
    private StreakStatus status;
    
    @XmlElement(name = "startdate")
    @Valid
    private Iso8601DateTime startDate;
    
    @XmlElement(name = "enddate")
    @Valid
    private Iso8601DateTime endDate;
    
    @XmlElement(name = "streakday")
    @Valid
    private StreakDay streakDay;
    
    // Uses the same StreakDay type as streakDay, so both values are bound and validated the same
    // way.
    @XmlElement(name = "streakbreakindays")
    @Valid
    private StreakDay streakBreakInDays;
    
    @XmlElement(name = "numberofrestores")
    @Valid
    private NumberOfRestores numberOfRestores;
    
    public StreakStatus getStatus() {
        return status;
    }
    
    public void setStatus(final StreakStatus status) {
        this.status = status;
    }
    
    public Iso8601DateTime getStartDate() {
        return startDate;
    }
    
    public void setStartDate(final Iso8601DateTime startDate) {
        this.startDate = startDate;
    }
    
    public Iso8601DateTime getEndDate() {
        return endDate;
    }
    
    public void setEndDate(final Iso8601DateTime endDate) {
        this.endDate = endDate;
    }
    
    public StreakDay getStreakDay() {
        return streakDay;
    }
    
    public void setStreakDay(final StreakDay streakDay) {
        this.streakDay = streakDay;
    }
    
    public StreakDay getStreakBreakInDays() {
        return streakBreakInDays;
    }
    
    public void setStreakBreakInDays(final StreakDay streakBreakInDays) {
        this.streakBreakInDays = streakBreakInDays;
    }
    
    public NumberOfRestores getNumberOfRestores() {
        return numberOfRestores;
    }
    
    public void setNumberOfRestores(final NumberOfRestores numberOfRestores) {
        this.numberOfRestores = numberOfRestores;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Streak streak = (Streak) o;
        // Objects.equals treats two nulls as equal, so two Streaks whose fields are all null
        // compare equal.
        return Objects.equals(status, streak.status) && Objects.equals(startDate, streak.startDate)
                && Objects.equals(endDate, streak.endDate) && Objects.equals(streakDay, streak.streakDay)
                && Objects.equals(streakBreakInDays, streak.streakBreakInDays)
                && Objects.equals(numberOfRestores, streak.numberOfRestores);
    }
    
    @Override
    public int hashCode() {
        // Hashes exactly the fields compared in equals, keeping equal instances at equal hash
        // codes; a field added to one method must be added to the other.
        return Objects.hash(status, startDate, endDate, streakDay, streakBreakInDays, numberOfRestores);
    }
}
