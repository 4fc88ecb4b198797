/*
 * Holds the two required inputs of a contributed-commission query: the receiver account FRI and
 * the search interval, marshalled in that order under the financial namespace. Both fields are
 * final and set only through the two-argument constructor, and there are no setters. equals and
 * hashCode compare exactly these two fields, so two requests with the same account and interval
 * are interchangeable as keys.
 */
package com.ericsson.em.m3if.financial.v1_0.getcontributedcommission;

import com.ericsson.em.m3if.v1_0.common.DateTimeInterval;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.google.common.base.Objects;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operation request.
 * <p>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getcontributedcommissionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", propOrder = {
                "receiverAccountFri", "searchInterval"
        })
public class GetContributedCommissionRequest implements Serializable
{

    private static final long serialVersionUID = 64097427774312983L;

    /**
     * Receiver account FRI
     * (Required)
     *
     */
    @XmlElement(name = "receiveraccountfri", required = true)
    @Valid
    @NotNull
    private final FRIValue receiverAccountFri;

    /**
     * Interval
     * (Required)
     *
     */
    @XmlElement(name = "searchinterval", required = true)
    @Valid
    @NotNull
    private final DateTimeInterval searchInterval;

    // JAXB needs a no-argument constructor. This one leaves both fields null, so an instance built
    // here fails the @NotNull checks unless unmarshalling fills the fields.
    public GetContributedCommissionRequest()
    {
        this(null, null);
    }

    public GetContributedCommissionRequest(
            FRIValue receiverAccountFri,
            DateTimeInterval searchInterval)
    {
        this.receiverAccountFri = receiverAccountFri;
        this.searchInterval = searchInterval;
    }

    /**
     * Get receiver account FRI.
     * @return  The receiver account FRI.
     */
    public FRIValue getReceiverAccountFri()
    {
        return receiverAccountFri;
    }

    /**
     * Get search interval.
     * @return  The search interval.
     */
    public DateTimeInterval getSearchInterval()
    {
        return searchInterval;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Comparing getClass() means an instance of a subclass is never equal to this class, even
        // with the same field values.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        GetContributedCommissionRequest that = (GetContributedCommissionRequest) o;
        // Guava's Objects.equal is null-safe, so two requests that both have a null FRI or a null
        // interval count as equal on that field.
        return Objects.equal(receiverAccountFri, that.receiverAccountFri) &&
                Objects.equal(searchInterval, that.searchInterval);
    }

    @Override
    public int hashCode()
    {
        // This hashes the same two fields that equals compares, so requests that are equal get the
        // same hash code.
        return Objects.hashCode(
                receiverAccountFri,
                searchInterval);
    }

}
