package com.ericsson.em.emm.ns.v2_0.client.setemaillogo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The answer to a set: the logo is stored (a message of the notification server).
 */
@XmlRootElement(namespace = "http://www.provider.example/em/emm/ns/v2_0/setemaillogo", name = "setemaillogoresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/ns/v2_0/setemaillogo", name = "", propOrder = {  })
public class SetEmailLogoResponse implements Serializable {

    // No fields: an empty element acknowledges the set, and its arrival is the only success
    // signal.
    private static final long serialVersionUID = 1L;
}
