/*
 * Defines the JAXB root element for a cancel campaign subscription response. It has no fields and
 * an empty propOrder, so it marshals to an empty element in the campaign management namespace.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.cancelcampaignsubscription;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * The response to cancelling a campaign subscription.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "cancelcampaignsubscriptionresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder =
{
})
public class CancelCampaignSubscriptionResponse implements Serializable
{
    // Kept fixed at 1 so that serialized forms of this empty class stay compatible.
    private static final long serialVersionUID = 1L;
}
