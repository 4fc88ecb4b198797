/*
 * Defines the empty root element returned for the v2_0 send-acknowledge callback; with no fields,
 * marshalling it produces a sendacknowledgeresponse element without content.
 */
package com.ericsson.em.m3if.callback.v2_0.sendacknowledge;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Empty response for this operation.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/callback/v2_0", name = "sendacknowledgeresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v2_0", name = "")
@Deprecated
public class SendAcknowledgeResponse implements Serializable {

  private static final long serialVersionUID = 1L;

}
