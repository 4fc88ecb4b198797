/*
 * Carries the result of a campaign listing as a JAXB-bound, Bean-Validation-annotated payload. Its
 * one list is created empty, grows only through addCampaignSummaries, is read through a read-only
 * view, and alone decides equality and hashing.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_2.listcampaigns;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_2.common.CampaignSummary;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Response complex type for list all Campaigns.
 *
 * @see CampaignSummary
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "listcampaignsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "", propOrder = {
        "campaignSummaries"
})
public class ListCampaignsResponse implements Serializable {

    // Fixed so that serialized instances stay readable; changing it breaks deserialization of data
    // written earlier.
    private static final long serialVersionUID = 5232614778045550979L;

    // The final, pre-initialised field is never null here; @Valid cascades validation into each
    // summary.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "campaignsummaries", required = true)
    @XmlElements({
        // Each list entry is written as one campaignsummary child inside the campaignsummaries
        // wrapper.
        @XmlElement(name = "campaignsummary", required = true, type = CampaignSummary.class)
    })
    private final List<CampaignSummary> campaignSummaries = new ArrayList<>();

    /**
     * Get a list of campaign summaries matching the search criteria.
     *
     * @return {@link List} of campaign summaries
     */
    public List<CampaignSummary> getCampaignSummaries() {
        // Callers get a view that rejects changes but still reflects later additions.
        return Collections.unmodifiableList(campaignSummaries);
    }

    /**
     * Convenience method for adding campaign summaries to the response.
     *
     * @param summariesToAdd
     *            {@link List} of campaign summaries to add
     */
    public void addCampaignSummaries(List<CampaignSummary> summariesToAdd) {
        // Appends in the given order and keeps duplicates; a null argument makes ArrayList.addAll
        // throw NullPointerException.
        campaignSummaries.addAll(summariesToAdd);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing exact classes keeps subclasses unequal, so equals stays symmetric.
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        final ListCampaignsResponse that = (ListCampaignsResponse) other;
        // Lists match only with equal elements in the same order, so [a, b] differs from [b, a].
        return Objects.equals(campaignSummaries, that.campaignSummaries);
    }

    @Override
    public int hashCode() {
        return Objects.hash(campaignSummaries);
    }

}
