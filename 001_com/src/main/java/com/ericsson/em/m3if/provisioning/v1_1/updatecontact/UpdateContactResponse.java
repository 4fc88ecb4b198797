/*
 * An empty XML reply to a contact update, in the same v1_1 namespace as the request.
 */
package com.ericsson.em.m3if.provisioning.v1_1.updatecontact;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "updatecontactresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "")
public class UpdateContactResponse implements Serializable {
    private static final long serialVersionUID = 5092750926466119793L;

    /**
     * The public no-argument constructor lets JAXB create the response, and since the class has no
     * fields it marshals as an empty root element.
     */
    public UpdateContactResponse() {
    }
}
