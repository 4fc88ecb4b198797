package com.ericsson.em.emm.ns.v2_0.client.deleteemaillogo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The answer to a delete: the logo is gone (a message of the notification server).
 */
@XmlRootElement(namespace = "http://www.provider.example/em/emm/ns/v2_0/deleteemaillogo", name = "deleteemaillogoresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/ns/v2_0/deleteemaillogo", name = "", propOrder = {  })
public class DeleteEmailLogoResponse implements Serializable {

    // There are no fields; an empty element is the whole answer, matching the empty propOrder.
    private static final long serialVersionUID = 1L;
}
