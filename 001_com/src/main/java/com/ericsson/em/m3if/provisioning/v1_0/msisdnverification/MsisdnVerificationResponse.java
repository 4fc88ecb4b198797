/*
 * Reply to the verification request. It has no fields, so it marshals to a bare root element, and
 * its presence is all the reply carries.
 */
package com.ericsson.em.m3if.provisioning.v1_0.msisdnverification;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "msisdnverificationresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class MsisdnVerificationResponse implements Serializable {
    
    private static final long serialVersionUID = 1L;

}
