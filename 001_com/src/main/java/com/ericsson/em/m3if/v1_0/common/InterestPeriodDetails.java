/*
 * Carries one interest period for XML exchange: its optional payout id, payout date, status, start
 * and end dates, period kind and truncation flag. It is a mutable bean; JAXB reads and writes the
 * fields directly, and the getters and setters only copy references in or out. The @NotNull rules
 * on six fields are enforced only when a bean validator runs, so the setters accept null.
 */
package com.ericsson.em.m3if.v1_0.common;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Interest period details.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "interestperioddetails", propOrder = {
        "payoutId",
        "payoutDate",
        "status",
        "startDate",
        "endDate",
        "period",
        "isTruncated"})
public class InterestPeriodDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    // This is the only optional element. It is written as id and placed first, because propOrder
    // names the Java field, not the element name.
    @Valid
    @XmlElement(name = "id", type = InterestPayoutId.class, required = false)
    private InterestPayoutId payoutId;

    @Valid
    @NotNull
    @XmlElement(name = "payoutdate", type = Iso8601Date.class, required = true)
    private Iso8601Date payoutDate;

    @Valid
    @NotNull
    @XmlElement(name = "status", type = InterestPeriodStatusValue.class, required = true)
    private InterestPeriodStatusValue status;

    @Valid
    @NotNull
    @XmlElement(name = "startdate", type = Iso8601Date.class, required = true)
    private Iso8601Date startDate;

    @Valid
    @NotNull
    @XmlElement(name = "enddate", type = Iso8601Date.class, required = true)
    private Iso8601Date endDate;

    @Valid
    @NotNull
    @XmlElement(name = "period", type = InterestPeriodValue.class, required = true)
    private InterestPeriodValue period;

    // Stored as the IsInterestPeriodTruncated wrapper, whose own fromBoolean maps null to null.
    // The accessor pair here is isTruncated and setTruncated.
    @Valid
    @NotNull
    @XmlElement(name = "istruncated", type = IsInterestPeriodTruncated.class, required = true)
    private IsInterestPeriodTruncated isTruncated;


    public InterestPayoutId getPayoutId() {
        return payoutId;
    }

    // The parameter name differs from the field, but the value goes straight into payoutId. A null
    // leaves the id element out of the XML.
    public void setPayoutId(final InterestPayoutId payoutPeriodId) {
        this.payoutId = payoutPeriodId;
    }

    public Iso8601Date getPayoutDate() {
        return payoutDate;
    }

    public void setPayoutDate(final Iso8601Date payoutDate) {
        this.payoutDate = payoutDate;
    }

    public InterestPeriodStatusValue getStatus() {
        return status;
    }

    public void setStatus(final InterestPeriodStatusValue status) {
        this.status = status;
    }

    // The getter and setter for endDate sit before those for startDate. Method order has no effect
    // on the XML, which follows propOrder.
    public Iso8601Date getEndDate() {
        return endDate;
    }

    public void setEndDate(final Iso8601Date endDate) {
        this.endDate = endDate;
    }

    public Iso8601Date getStartDate() {
        return startDate;
    }

    public void setStartDate(final Iso8601Date startDate) {
        this.startDate = startDate;
    }

    public InterestPeriodValue getPeriod() {
        return period;
    }

    public void setPeriod(final InterestPeriodValue period) {
        this.period = period;
    }

    public IsInterestPeriodTruncated isTruncated() {
        return isTruncated;
    }

    public void setTruncated(final IsInterestPeriodTruncated isTruncated) {
        this.isTruncated = isTruncated;
    }

}
