/*
 * Models the body of the reject-campaign reply, bound to XML through its field by JAXB and
 * declared in the same namespace as the request. It carries only the identifier of the campaign. A
 * validator requires that identifier to be present and checks it in depth via Valid, while the
 * setter itself accepts null.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.rejectcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "rejectcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = { "campaignId" })
public class RejectCampaignResponse implements Serializable {
    /*
     * A campaign ID
     */
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    public CampaignId getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // Comparing runtime classes rather than using instanceof means a subclass instance is
        // never equal to a plain one, keeping equals symmetric.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        RejectCampaignResponse that = (RejectCampaignResponse)o;

        return Objects.equals(campaignId, that.campaignId);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal identifiers give equal hashes, and a null identifier
        // hashes to a fixed value.
        return Objects.hash(campaignId);
    }
}
