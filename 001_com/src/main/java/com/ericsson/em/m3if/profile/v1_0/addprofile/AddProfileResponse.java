/*
 * Empty JAXB root element returned for an add-profile call; it has no fields, so the element
 * itself is the whole reply.
 */
package com.ericsson.em.m3if.profile.v1_0.addprofile;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/profile/v1_0", name = "addprofileresponse")
@XmlType(namespace = "http://www.vendor.example/em/emm/profile/v1_0", name = "")
public class AddProfileResponse implements Serializable {

    /**
     * Default serial id
     */
    private static final long serialVersionUID = 1L;
}
