/*
 * Empty response for the send acknowledge callback, marked Deprecated like its request. It has no
 * instance fields, so it marshals to a bare sendacknowledgeresponse element, and JAXB creates it
 * on unmarshalling through the no-arg constructor.
 */
package com.ericsson.em.m3if.callback.v1_0.sendacknowledge;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * M3IF SendAcknowledgeResponse
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "sendacknowledgeresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "")
public class SendAcknowledgeResponse implements Serializable
{

    private static final long serialVersionUID = 1L;

    /**
     * Public constructor for XmlMarshalling
     */
    public SendAcknowledgeResponse()
    {
        super();
    }
}
