/*
 * Empty reply for the set-profile operation. It holds no fields and marshals to a bare
 * setaccountprofileresponse element in the provisioning namespace.
 */
package com.ericsson.em.m3if.provisioning.v1_0.setaccountprofile;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setaccountprofileresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class SetAccountProfileResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
