/*
 * Response message listing timeline campaign summaries, bound to XML through JAXB field access so
 * each summary becomes a timelinecampaignsummary element inside a required
 * timelinecampaignsummaries wrapper. The list starts empty, the setter replaces it wholesale, and
 * callers read it through an unmodifiable view. equals and hashCode follow the list's own ordered,
 * element-by-element comparison.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.getactivetimelinecampaigns;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.TimelineCampaignSummary;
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

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "getactivetimelinecampaignsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = "timelineCampaignSummaries")
public class GetActiveTimelineCampaignsResponse implements Serializable {

   private static final long serialVersionUID = 1L;

   @XmlElementWrapper(name = "timelinecampaignsummaries", required = true)
   @XmlElements(@XmlElement(name = "timelinecampaignsummary", type = TimelineCampaignSummary.class))
   @Valid
   @NotNull
   @NoNullElements
   private List<TimelineCampaignSummary> timelineCampaignSummaries = new ArrayList<>();

   public List<TimelineCampaignSummary> getTimelineCampaignSummaries() {
      // Returns a read-only view, not a copy, so later changes to the stored list show through it.
      // If the field was set to null, Collections.unmodifiableList throws NullPointerException
      // here.
      return Collections.unmodifiableList(timelineCampaignSummaries);
   }

   public void setTimelineCampaignSummaries(List<TimelineCampaignSummary> summariesToAdd) {
      // Keeps the caller's list reference itself, so the caller can still change the response
      // contents through that list.
      timelineCampaignSummaries = summariesToAdd;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other == null || getClass() != other.getClass()) {
         return false;
      }
      GetActiveTimelineCampaignsResponse that = (GetActiveTimelineCampaignsResponse) other;
      return Objects.equals(timelineCampaignSummaries, that.timelineCampaignSummaries);
   }

   @Override
   public int hashCode() {
      return Objects.hash(timelineCampaignSummaries);
   }
}
