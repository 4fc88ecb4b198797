/*
 * Request message for fetching active timeline campaigns, bound to XML through JAXB field access.
 * It carries a single eligibility filter that starts as EligibilityFilterValue.fromString("NONE"),
 * so an unmarshalled request without an eligibilityfilter element keeps that default. Equality and
 * hashing rest on that one field.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.getactivetimelinecampaigns;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.EligibilityFilterValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Objects;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "getactivetimelinecampaignsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = "eligibilityFilter")
public class GetActiveTimelineCampaignsRequest implements Serializable {

   private static final long serialVersionUID = 1L;

   @XmlElement(name = "eligibilityfilter", type = EligibilityFilterValue.class)
   @Valid
   private EligibilityFilterValue eligibilityFilter = EligibilityFilterValue.fromString("NONE");

   public EligibilityFilterValue getEligibilityFilter() {
      return eligibilityFilter;
   }

   public void setEligibilityFilter(EligibilityFilterValue eligibilityFilter) {
      this.eligibilityFilter = eligibilityFilter;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      // Uses getClass rather than instanceof, so a subclass instance never equals a plain request
      // even with the same filter.
      if (o == null || getClass() != o.getClass()) {
         return false;
      }
      GetActiveTimelineCampaignsRequest that = (GetActiveTimelineCampaignsRequest) o;
      return Objects.equals(eligibilityFilter, that.eligibilityFilter);
   }

   @Override
   public int hashCode() {
      return Objects.hash(eligibilityFilter);
   }
}
