/*
 * Carries no data; JAXB marshals it as an empty root element in the campaign namespace, and the
 * empty XmlType name makes its schema type anonymous.
 */
package com.ericsson.em.m3if.admin.campaign.getcampaignincentiveconfiguration;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * This class represents the request object for the <code>getcampaignincentiveconfiguration</code> operation, which
 * takes no parameters.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/campaign", name = "getcampaignincentiveconfigurationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/campaign", name = "")
public class GetCampaignIncentiveConfigurationRequest implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling; changing it
     * makes older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
}
