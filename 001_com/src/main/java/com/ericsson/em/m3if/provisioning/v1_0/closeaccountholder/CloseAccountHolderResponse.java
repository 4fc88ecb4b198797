/*
 * Empty response for the close-account-holder operation. It has no fields, so it marshals to an
 * empty root element and carries no data beyond that element's name.
 */
package com.ericsson.em.m3if.provisioning.v1_0.closeaccountholder;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "closeaccountholderresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class CloseAccountHolderResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
