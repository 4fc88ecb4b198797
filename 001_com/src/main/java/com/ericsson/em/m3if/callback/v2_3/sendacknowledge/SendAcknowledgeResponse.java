/*
 * Maps the empty root element sendacknowledgeresponse in the callback v2_3 namespace. It has no
 * fields, so marshalling writes only that element, and unmarshalling yields an instance that holds
 * no data.
 */
package com.ericsson.em.m3if.callback.v2_3.sendacknowledge;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://schemas.example/em/emm/callback/v2_3", name = "sendacknowledgeresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://schemas.example/em/emm/callback/v2_3", name = "")
public class SendAcknowledgeResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
