package com.ericsson.em.m3if.quotamanagement.v1_0.initiateupdateaccountconnection;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response of initiate update account connection quota information.
 *
 */

@XmlRootElement(name = "initiateupdateaccountconnectionresponse", namespace = "http://www.ericsson.com/em/emm/quotamanagement/v1_0")
@XmlType(namespace = "http://www.ericsson.com/em/emm/quotamanagement/v1_0", name = "")
public class InitiateUpdateAccountConnectionResponse {

}
