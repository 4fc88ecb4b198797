/*
 * Empty JAXB root element "externalincentiveresponse" that answers an ExternalIncentiveRequest;
 * with no instance fields it marshals to an element with no children.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.externalincentive;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response for ExternalIncentiveRequest. This message carries no data.
 *
 * @see ExternalIncentiveRequest
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "externalincentiveresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "")
public class ExternalIncentiveResponse implements Serializable {
    /**
     * Static, so JAXB does not marshal it; changing the value makes Java deserialization reject
     * instances serialized under the current value.
     */
    private static final long serialVersionUID = 1L;
}
