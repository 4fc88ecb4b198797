/*
 * Deprecated request for pre-reservations, keyed by a from and to FRI, with optional status,
 * currency and creation-date-interval filters. The class-level NotAllNull constraint names fromFRI
 * and toFRI as the pair its validator checks together. Instances are built with the no-arg
 * constructor plus setters. The filter getters wrap their fields in Optional, while the FRI
 * getters return the raw, possibly null, values. equals and hashCode cover all five fields, so
 * requests can act as map keys or be compared in tests.
 */
package com.ericsson.em.m3if.financial.v1_0.getprereservations;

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

@Deprecated
@NotAllNull(properties = {
    "fromFRI", "toFRI"
})
@XmlRootElement(name = "getprereservationsrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", propOrder = {
    "fromFRI",
    "toFRI",
    "status",
    "currency",
    "creationDateInterval",
})
public class GetPreReservationsRequest implements Serializable {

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

    public GetPreReservationsRequest() {
        // only default constructor. when modifying bag params use setters
    }

    public FRIValue getFromFRI() {
        return fromFRI;
    }

    public void setFromFRI(FRIValue fromFRI) {
        this.fromFRI = fromFRI;
    }

    public FRIValue getToFRI() {
        return toFRI;
    }

    public void setToFRI(FRIValue toFRI) {
        this.toFRI = toFRI;
    }

    // An unset status yields Optional.empty() rather than null. Callers use isPresent to decide
    // whether to filter.
    public Optional<PreReservationStatus> getStatus() {
        return Optional.ofNullable(status);
    }

    // Null clears the filter, and getStatus then returns an empty Optional.
    public void setStatus(@Nullable PreReservationStatus status) {
        this.status = status;
    }

    public Optional<DateInterval> getCreationDateInterval() {
        return Optional.ofNullable(creationDateInterval);
    }

    public Optional<CurrencyCode> getCurrency() {
        return Optional.ofNullable(currency);
    }

    public void setCurrency(@Nullable CurrencyCode currency) {
        this.currency = currency;
    }

    public void setCreationDateInterval(@Nullable DateInterval creationDateInterval) {
        this.creationDateInterval = creationDateInterval;
    }

    // The instanceof test also accepts subclasses. Objects.equals treats two null fields as equal,
    // while status is compared with == by identity.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof GetPreReservationsRequest)) {
            return false;
        }

        GetPreReservationsRequest that = (GetPreReservationsRequest) o;
        return Objects.equals(fromFRI, that.fromFRI) &&
            Objects.equals(toFRI, that.toFRI) &&
            Objects.equals(currency, that.currency) &&
            status == that.status &&
            Objects.equals(creationDateInterval, that.creationDateInterval);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal requests get equal hashes.
        // Argument order differs from equals, which does not affect correctness.
        return Objects.hash(fromFRI, toFRI, status, currency, creationDateInterval);
    }
}
