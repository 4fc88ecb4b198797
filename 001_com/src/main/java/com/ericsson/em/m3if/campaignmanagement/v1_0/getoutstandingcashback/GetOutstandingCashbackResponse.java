/*
 * Returns outstanding cashback as two wrapped lists, summaries first and details second, each
 * under its own required wrapper element. Both lists start empty, and validation requires each to
 * be non-null, free of null entries and valid element by element. The two-argument constructor
 * copies the given lists into the fresh internal ones. The setters instead replace the internal
 * lists with the caller's own. The getters expose read-only views of whichever list is current,
 * and equality and hashing cover both lists in order.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.getoutstandingcashback;

import com.ericsson.em.m3if.campaignmanagement.v1_0.common.OutstandingCashbackDetail;
import com.ericsson.em.m3if.campaignmanagement.v1_0.common.OutstandingCashbackSummary;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "getoutstandingcashbackresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = { "outstandingCashbackSummaries", "outstandingCashbackDetails" })
public class GetOutstandingCashbackResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Initialised at declaration so that both constructors start from an empty mutable list, which
    // the copying constructor then fills.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "outstandingcashbacksummaries", required = true)
    @XmlElements(@XmlElement(name = "outstandingcashbacksummary", type = OutstandingCashbackSummary.class))
    private List<OutstandingCashbackSummary> outstandingCashbackSummaries = new ArrayList<>();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "outstandingcashbackdetails", required = true)
    @XmlElements(@XmlElement(name = "outstandingcashbackdetail", type = OutstandingCashbackDetail.class))
    private List<OutstandingCashbackDetail> outstandingCashbackDetails = new ArrayList<>();

    public GetOutstandingCashbackResponse() {
        // Default constructor
    }

    public GetOutstandingCashbackResponse(final List<OutstandingCashbackSummary> outstandingCashbackSummaries,
        final  List<OutstandingCashbackDetail> outstandingCashbackDetails) {

        // addAll copies the entries, so later changes to the caller's lists don't reach this
        // response. A null argument makes addAll throw NullPointerException, and if only the
        // details list is null, the summaries have already been added by then.
        this.outstandingCashbackSummaries.addAll(outstandingCashbackSummaries);
        this.outstandingCashbackDetails.addAll(outstandingCashbackDetails);
    }

    public List<OutstandingCashbackSummary> getOutstandingCashbackSummaries() {
        // The view rejects modification but follows the current field, so it reflects a list
        // installed by the setter and any later change to that list.
        return Collections.unmodifiableList(outstandingCashbackSummaries);
    }

    public void setOutstandingCashbackSummaries(List<OutstandingCashbackSummary> outstandingCashbackSummaries) {
        // Stores the caller's reference without copying it, unlike the constructor, so the caller
        // can still change the list after setting it.
        this.outstandingCashbackSummaries = outstandingCashbackSummaries;
    }

    public List<OutstandingCashbackDetail> getOutstandingCashbackDetails() {
        return Collections.unmodifiableList(outstandingCashbackDetails);
    }

    public void setOutstandingCashbackDetails(List<OutstandingCashbackDetail> outstandingCashbackDetails) {
        this.outstandingCashbackDetails = outstandingCashbackDetails;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GetOutstandingCashbackResponse that = (GetOutstandingCashbackResponse) o;
        // Order matters: summaries [a, b] and [b, a] give unequal responses even when the details
        // are identical.
        return outstandingCashbackSummaries.equals(that.outstandingCashbackSummaries)
            && outstandingCashbackDetails.equals(that.outstandingCashbackDetails);
    }

    @Override
    public int hashCode() {
        // Objects.hash combines the lists as 31 * (31 + summaries.hashCode()) +
        // details.hashCode(), which keeps hashing consistent with equals.
        return Objects.hash(outstandingCashbackSummaries, outstandingCashbackDetails);
    }
}
