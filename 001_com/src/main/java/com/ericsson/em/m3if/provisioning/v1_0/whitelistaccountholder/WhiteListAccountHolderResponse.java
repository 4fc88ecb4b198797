/*
 * Deprecated empty response to the whitelist request. It has no @XmlAccessorType, but since it has
 * no fields, marshalling still yields only the root element.
 */
package com.ericsson.em.m3if.provisioning.v1_0.whitelistaccountholder;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response to a whitelist account holder request.
 */

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "whitelistaccountholderresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class WhiteListAccountHolderResponse implements Serializable {

  private static final long serialVersionUID = 1L;
}
