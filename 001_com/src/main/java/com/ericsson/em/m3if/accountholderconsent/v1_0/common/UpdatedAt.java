/*
 * Gives a last-update moment in two XML forms: an ISO 8601 date-time element followed by the
 * matching epoch-seconds element. The only public factory takes a LocalDateTime and converts it
 * through Iso8601DateTime. The private constructor then derives the epoch seconds from the zoned
 * form, so objects built this way carry matching fields. Equality and hashing cover both fields.
 */
package com.ericsson.em.m3if.accountholderconsent.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.validators.IsPositiveLong;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_0/common", name = "updatedat")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_0/common", name = "",
        propOrder = { "dateTime", "epochSeconds" })
public class UpdatedAt implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "datetime")
    private final Iso8601DateTime dateTime;

    @IsPositiveLong
    @XmlElement(name = "epochseconds")
    private final Long epochSeconds;

    protected UpdatedAt() {
        this.dateTime = null;
        this.epochSeconds = null;
    }

    private UpdatedAt(Iso8601DateTime dateTime) {
        this.dateTime = dateTime;
        // The seconds come from the zoned form, so both fields name the same instant. How the
        // local time gets its zone is decided by Iso8601DateTime.
        this.epochSeconds = dateTime != null ? dateTime.getValueAsZonedDateTime().toEpochSecond() : null;
    }

    // Returns null rather than an empty instance for null input, so a caller holds no object at
    // all.
    public static UpdatedAt fromLocalDatetime(LocalDateTime lastUpdated) {
        if (lastUpdated == null) {
            return null;
        }
        return new UpdatedAt(Iso8601DateTime.fromLocalDateTime(lastUpdated));
    }

    public Iso8601DateTime getDateTime() {
        return dateTime;
    }

    public Long getEpochSeconds() {
        return epochSeconds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass())
            return false;
        UpdatedAt updatedAt = (UpdatedAt) o;
        return Objects.equals(getDateTime(), updatedAt.getDateTime()) && Objects.equals(getEpochSeconds(), updatedAt.getEpochSeconds());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getDateTime(), getEpochSeconds());
    }
}
