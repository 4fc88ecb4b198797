/*
 * Carries the result of a get-cashback-information call as cashbackinformation elements inside a
 * required cashbackinformations wrapper. The list starts empty, so a default-constructed response
 * marshals an empty wrapper. Validation requires the list to be non-null with no null entries, and
 * it cascades into each element. The constructor and setter store the caller's list reference as
 * it is, and the getter returns a read-only view of that same list, so later changes the caller
 * makes to it show through the getter and in equality.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.getcashbackinformation;

import com.ericsson.em.m3if.campaignmanagement.v1_0.common.CashbackInformation;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "getcashbackinformationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = { "cashbackInformations" })
public class GetCashbackInformationResponse {

    private static final long serialVersionUID = 2L;

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "cashbackinformations", required = true)
    @XmlElements(@XmlElement(name = "cashbackinformation", type = CashbackInformation.class))
    private List<CashbackInformation> cashbackInformations = new ArrayList<>();

    public GetCashbackInformationResponse() {
        // Default constructor
    }

    // Keeps the given reference without copying it, and replaces the empty default list.
    public GetCashbackInformationResponse(final List<CashbackInformation> cashbackInformations) {
        this.cashbackInformations = cashbackInformations;
    }

    public void setCashbackInformations(final List<CashbackInformation> cashbackInformations) {
        this.cashbackInformations = cashbackInformations;
    }

    public List<CashbackInformation> getCashbackInformations() {
        // The view rejects add and remove through the getter but reflects any change made to the
        // stored list afterwards.
        return Collections.unmodifiableList(cashbackInformations);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GetCashbackInformationResponse that = (GetCashbackInformationResponse) o;
        // List equality is ordered and element-wise, so [a, b] and [b, a] give unequal responses.
        return cashbackInformations.equals(that.cashbackInformations);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one list yields 31 + list.hashCode(), which stays consistent with the
        // list-based equals.
        return Objects.hash(cashbackInformations);
    }
}
