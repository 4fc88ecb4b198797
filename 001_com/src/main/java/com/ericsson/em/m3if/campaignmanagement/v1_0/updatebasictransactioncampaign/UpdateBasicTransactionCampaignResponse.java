/*
 * Wraps the identifier returned after a basic transaction campaign update as a single-element XML
 * root in the v1_0 namespace. With field access and an empty type name, the schema declares its
 * content inline under the root element rather than as a named type.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.updatebasictransactioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0",
        name = "updatebasictransactioncampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "",
        propOrder = {"campaignId"})
public class UpdateBasicTransactionCampaignResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Written as element campaignid. The required flag shapes only the generated schema, and
    // @NotNull is enforced only when Bean Validation runs, so a null set through the setter goes
    // unnoticed until then.
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    /**
     * @return the campaignId
     */
    public CampaignId getCampaignId() {
        return campaignId;
    }

    /**
     * @param campaignId
     *            the campaignId to set
     */
    public void setCampaignId(CampaignId campaignId) {
        this.campaignId = campaignId;
    }
}
