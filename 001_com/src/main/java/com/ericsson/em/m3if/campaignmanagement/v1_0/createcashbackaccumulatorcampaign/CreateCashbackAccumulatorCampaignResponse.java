/*
 * Returns the identifier of a newly created cashback accumulator campaign under the root element
 * createcashbackaccumulatorcampaignresponse, with equality based on that single field.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.createcashbackaccumulatorcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0",
                name = "createcashbackaccumulatorcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0",
                 name = "",
                 propOrder = {
                               "campaignId"
}) public class CreateCashbackAccumulatorCampaignResponse implements Serializable {

       // Optional in both the XML binding and validation; @Valid checks the id only when it is
       // set.
       @XmlElement(name = "campaignid")
       @Valid
       private CampaignId campaignId;

       public CampaignId getCampaignId() {
              return campaignId;
       }

       public void setCampaignId(CampaignId campaignId) {
              this.campaignId = campaignId;
       }

       @Override
       public boolean equals(final Object o) {
              if (this == o)
                     return true;
              if (o == null || getClass() != o.getClass())
                     return false;
              final com.ericsson.em.m3if.campaignmanagement.v1_0.createcashbackaccumulatorcampaign.CreateCashbackAccumulatorCampaignResponse that = (com.ericsson.em.m3if.campaignmanagement.v1_0.createcashbackaccumulatorcampaign.CreateCashbackAccumulatorCampaignResponse) o;
              return Objects.equals(campaignId, that.campaignId);
       }

       @Override
       public int hashCode() {
              return Objects.hash(campaignId);
       }
}
