/*
 * Reply to the account holder reactivation request. It has no fields, so it marshals to an empty
 * root element that signals the request was handled.
 */
package com.ericsson.em.m3if.provisioning.v1_0.reactivateaccountholder;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "reactivateaccountholderresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")

public class ReactivateAccountHolderResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
