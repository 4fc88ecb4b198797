package com.ericsson.em.m3if.campaignmanagement.v1_0.deletecampaign;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response of the deletecampaignrequest.
 *
 * @see DeleteCampaignRequest
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "deletecampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = {})
public class DeleteCampaignResponse implements Serializable {
}
