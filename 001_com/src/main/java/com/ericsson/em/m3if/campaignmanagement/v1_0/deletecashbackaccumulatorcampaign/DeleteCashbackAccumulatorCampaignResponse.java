package com.ericsson.em.m3if.campaignmanagement.v1_0.deletecashbackaccumulatorcampaign;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response of the deletecashbackaccumulatorcampaignrequest.
 *
 * @see DeleteCashbackAccumulatorCampaignRequest
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "deletecashbackaccumulatorcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = {})
public class DeleteCashbackAccumulatorCampaignResponse implements Serializable {
}
