/*
 * Empty request element asking for the communication channels; it has no fields, so only the root
 * element is written.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getcommunicationchannels;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getcommunicationchannelsrequest")
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "")
public class GetCommunicationChannelsRequest implements Serializable {
    private static final long serialVersionUID = 1L;

}
