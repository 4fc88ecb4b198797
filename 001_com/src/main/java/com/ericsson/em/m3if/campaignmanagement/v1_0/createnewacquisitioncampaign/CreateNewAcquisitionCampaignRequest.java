/*
 * Carries a request to create a new acquisition campaign as two mandatory parts: the general
 * campaign data and the acquisition-specific settings. JAXB binds them through field access under
 * the root element createnewacquisitioncampaignrequest. Bean Validation rejects either part when
 * null and cascades into both.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.createnewacquisitioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.Campaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.NewAcquisitionCampaign;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "createnewacquisitioncampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = {
        "campaign", "newAcquisitionCampaign"
})
public class CreateNewAcquisitionCampaignRequest implements Serializable {

       // A fixed value keeps serialized forms of this class readable after recompilation, as long
       // as the fields stay compatible.
       private static final long serialVersionUID = 7672411885787682031L;

       @XmlElement(name = "campaign", required = true, type = Campaign.class)
       @Valid
       @NotNull
       private Campaign campaign;

       // Written after campaign as newacquisitioncampaign; propOrder names the Java field, so both
       // must change together if the field is renamed.
       @XmlElement(name = "newacquisitioncampaign", required = true, type = NewAcquisitionCampaign.class)
       @Valid
       @NotNull
       private NewAcquisitionCampaign newAcquisitionCampaign;

       public Campaign getCampaign() {
              return campaign;
       }

       public void setCampaign(Campaign campaign) {
              this.campaign = campaign;
       }

       public NewAcquisitionCampaign getNewAcquisitionCampaign() {
              return newAcquisitionCampaign;
       }

       public void setNewAcquisitionCampaign(NewAcquisitionCampaign newAcquisitionCampaign) {
              this.newAcquisitionCampaign = newAcquisitionCampaign;
       }

}
