/*
 * Describes a search for pre-reservations by source FRI, destination FRI, status, currency and
 * creation date interval. The class-level @NotAllNull constraint names fromFRI and toFRI. Status,
 * currency and the interval are optional, and their getters wrap them in Optional. equals and
 * hashCode both cover all five fields, so two requests with the same filters behave as the same
 * key in maps and sets.
 */
package com.ericsson.em.m3if.financial.v1_1.getprereservations;

import com.ericsson.em.m3if.financial.v1_0.common.PreReservationStatus;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.DateInterval;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.validators.NotAllNull;

import jakarta.annotation.Nullable;
import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "getprereservationsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = {"fromFRI", "toFRI", "status", "currency", "creationDateInterval"})
@NotAllNull(properties = {"fromFRI", "toFRI"})
public class GetPreReservationsRequest implements Serializable
{
    @Valid
    @XmlElement(name = "fromfri", type = FRIValue.class)
    private FRIValue fromFRI;

    @Valid
    @XmlElement(name = "tofri", type = FRIValue.class)
    private FRIValue toFRI;

    @Valid
    @XmlElement(name = "status", type = PreReservationStatus.class)
    private PreReservationStatus status;

    @Valid
    @XmlElement(name = "currency", type = CurrencyCode.class)
    private CurrencyCode currency;

    @Valid
    @XmlElement(name = "creationdateinterval", type = DateInterval.class)
    private DateInterval creationDateInterval;

    public FRIValue getFromFRI()
    {
        return fromFRI;
    }

    public void setFromFRI(FRIValue fromFRI)
    {
        this.fromFRI = fromFRI;
    }

    public FRIValue getToFRI()
    {
        return toFRI;
    }

    public void setToFRI(FRIValue toFRI)
    {
        this.toFRI = toFRI;
    }

    // Wraps a possibly null field in Optional.ofNullable, so a request with no status filter
    // yields Optional.empty() rather than null. getCreationDateInterval and getCurrency follow the
    // same rule, whereas the FRI getters return the raw value.
    public Optional<PreReservationStatus> getStatus()
    {
        return Optional.ofNullable(status);
    }

    public void setStatus(@Nullable PreReservationStatus status)
    {
        this.status = status;
    }

    public Optional<DateInterval> getCreationDateInterval()
    {
        return Optional.ofNullable(creationDateInterval);
    }

    public Optional<CurrencyCode> getCurrency()
    {
        return Optional.ofNullable(currency);
    }

    public void setCurrency(@Nullable CurrencyCode currency)
    {
        this.currency = currency;
    }

    public void setCreationDateInterval(@Nullable DateInterval creationDateInterval)
    {
        this.creationDateInterval = creationDateInterval;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Using instanceof rather than a getClass comparison lets a subclass instance compare
        // equal when its fields match. It also makes the method return false for null.
        if (!(o instanceof GetPreReservationsRequest))
        {
            return false;
        }
        GetPreReservationsRequest that = (GetPreReservationsRequest) o;
        // status is compared with ==, while the other fields use Objects.equals, which treats two
        // nulls as equal. For example, two requests with the same fromFRI and every other field
        // null are equal.
        return Objects.equals(fromFRI, that.fromFRI) && Objects.equals(toFRI, that.toFRI) && Objects.equals(currency, that.currency) && status == that.status
            && Objects.equals(creationDateInterval, that.creationDateInterval);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same five fields that equals compares, so equal requests get equal hash
        // codes. If a field changes after the request is placed in a HashSet, its hash changes and
        // the entry can no longer be found.
        return Objects.hash(fromFRI, toFRI, status, currency, creationDateInterval);
    }
}
