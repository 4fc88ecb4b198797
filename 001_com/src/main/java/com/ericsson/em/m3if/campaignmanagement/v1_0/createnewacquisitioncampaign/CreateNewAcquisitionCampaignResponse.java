/*
 * Returns the identifier of a newly created new acquisition campaign under the root element
 * createnewacquisitioncampaignresponse.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.createnewacquisitioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "createnewacquisitioncampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = {
        "campaignId"
})
public class CreateNewAcquisitionCampaignResponse implements Serializable {

       // Changing this value makes instances serialized earlier fail to deserialize into this
       // class.
       private static final long serialVersionUID = 6177254830750930604L;

       // Neither required nor @NotNull, so a null id passes validation and JAXB omits the element;
       // @Valid checks the id only when present.
       @XmlElement(name = "campaignid")
       @Valid
       private CampaignId campaignId;

       public CampaignId getCampaignId() {
              return campaignId;
       }

       public void setCampaignId(CampaignId campaignId) {
              this.campaignId = campaignId;
       }
}
