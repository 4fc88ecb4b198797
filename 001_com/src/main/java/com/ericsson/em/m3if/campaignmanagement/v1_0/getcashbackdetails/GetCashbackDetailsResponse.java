/*
 * Holds the list of cashback details returned for a getcashbackdetails request, written as
 * cashbackdetail elements inside a required cashbackdetails wrapper. The list is filled at
 * construction or by JAXB during unmarshalling, and callers only get a read-only view of it.
 * Equality and hashing follow the list contents in order.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.getcashbackdetails;

import com.ericsson.em.m3if.campaignmanagement.v1_0.common.CashbackDetail;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response object for the M3IF getcashbackdetails service operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "getcashbackdetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "",
        propOrder = { "cashbackDetails" })
public class GetCashbackDetailsResponse implements Serializable {

    private static final long serialVersionUID = 702360873163231451L;

    /**
     * Details of the cashback transactions
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "cashbackdetails", required = true)
    @XmlElements(@XmlElement(name = "cashbackdetail", type = CashbackDetail.class))
    private final List<CashbackDetail> cashbackDetails = new ArrayList<>();

    /**
     * Constructs a new instance.
     */
    public GetCashbackDetailsResponse() {
    }

    /**
     * Constructs a new instance.
     * 
     * @param details
     *            A List of cashback details.
     */
    public GetCashbackDetailsResponse(final List<CashbackDetail> details) {
        // Copies the elements, so later changes to the caller's list do not reach this object. A
        // null list makes addAll throw NullPointerException, while null elements get in here and
        // are rejected only by NoNullElements at validation.
        cashbackDetails.addAll(details);
    }

    /**
     * Returns the unmodifiable list of cashback details.
     * 
     * @return The unmodifiable list of cashback details.
     */
    public List<CashbackDetail> getCashbackDetails() {
        // Returns a view, not a copy: writes through it throw UnsupportedOperationException.
        return Collections.unmodifiableList(cashbackDetails);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        final GetCashbackDetailsResponse that = (GetCashbackDetailsResponse) obj;
        // List equality compares elements pairwise in order, so the same details in a different
        // order are not equal.
        return cashbackDetails.equals(that.cashbackDetails);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Uses List.hashCode to match equals; for example, an empty list hashes to 1.
        return cashbackDetails.hashCode();
    }
}
